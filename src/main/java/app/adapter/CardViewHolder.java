package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import w0.V;
import layouts.CardBinding;
import callbacks.ItemCallback;
import app.ui.viewholder.ItemViewHolder;
import K4.l_2;

/**
 * Builds card rows; binding keeps only the most recently created card.
 */
public final class CardViewHolder extends BaseListAdapter {

    public CardBinding binding;
    public ItemCallback callback;

    @Override
    public w0.V onCreateViewHolder(ViewGroup parent) {
        l4.i.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492951, parent, false);
        MaterialCardView card = (MaterialCardView) view;
        // id tracks the lookup in progress, so the exception below names the first missing view.
        // Lookups stop at the first failure.
        int id = 2131296609;
        ConstraintLayout cardHeader = (ConstraintLayout) l_2.j(view, 2131296609);
        if(cardHeader != null) {
            id = 2131297034;
            AppCompatTextView title = (AppCompatTextView) l_2.j(view, 2131297034);
            if (title != null) {
                id = 2131297035;
                AppCompatTextView date = (AppCompatTextView) l_2.j(view, 2131297035);
                if (date != null) {
                    id = 2131297049;
                    AppCompatTextView text = (AppCompatTextView) l_2.j(view, 2131297049);
                    if (text != null) {
                        // The card view is passed twice, once as the root and once as the card.
                        this.binding = new CardBinding(card, card, cardHeader, title, date, text);
                        CardBinding cardBinding = this.binding;
                        l4.i.b(cardBinding);
                        // Each holder gets the callback set at creation time, so later changes to
                        // the field don't reach existing holders.
                        V holder = new ItemViewHolder(cardBinding, this.callback);
                        return holder;
                    }
                }
            }
        }

        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);

    }
}
