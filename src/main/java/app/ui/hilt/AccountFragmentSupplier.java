/*
 * Function0 that returns the AccountFragment it was built with; kind is stored at construction,
 * but every branch of invoke yields the same fragment.
 */
package app.ui.hilt;

import com.meldetia.user.fragments.AccountFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountFragmentSupplier extends Lambda implements Function0 {
    public final int kind;
    public final AccountFragment fragment;

    public AccountFragmentSupplier(AccountFragment accountFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = accountFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 fall through to the return after the switch, and any other kind returns
        // inside it.
        switch (this.kind) {
            default: {
                return this.fragment;
            }
            case 0:
            case 1:
        }
        return this.fragment;
    }
}
