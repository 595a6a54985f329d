/*
 * Supplies a ViewModelProvider.Factory on demand. invoke resolves the ViewModelStoreOwner held in
 * the wrapped Lazy and returns that owner's default factory, falling back to the fragment's own
 * default factory. The three kind branches run identical steps, so kind never changes the result.
 */
package app.ui.hilt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meldetia.user.fragments.AccountFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelStoreSupplier extends Lambda implements Function0 {
    public final int kind;
    public final AccountFragment fragment;
    /**
     * Typed as Object but cast to Lazy on every call; Lazy.getValue runs its initializer only on
     * first access, so later calls reuse the same owner.
     */
    public final Object viewModelOwnerSupplier;

    public AccountViewModelStoreSupplier(AccountFragment accountFragment, Lazy viewModelOwner, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = accountFragment;
        this.viewModelOwnerSupplier = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory factory;
        // Kind 0 falls through to the copy after the switch; 1 and any other value return from
        // inside it.
        switch (this.kind) {
            default: {
                owner = (ViewModelStoreOwner) ((Lazy) this.viewModelOwnerSupplier).getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory becomes null here and
                // goes straight to the fragment's factory.
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // A factory-capable owner whose factory is null also falls back, so the fragment's
                // factory is skipped only when the owner supplies a non-null one.
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                return factory;
            }
            case 1: {
                owner = (ViewModelStoreOwner) ((Lazy) this.viewModelOwnerSupplier).getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                return factory;
            }
            case 0:
        }
        owner = (ViewModelStoreOwner) ((Lazy) this.viewModelOwnerSupplier).getValue();
        factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        factory = this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
