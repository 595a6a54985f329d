/*
 * Creates row view holders for a list adapter. Each call inflates a card layout, resolves the date
 * container and three text views in turn, wraps them in a CardBinding, and passes that binding
 * together with the date-select callback to a new ItemViewHolder. The binding field keeps only the
 * binding from the latest call. The callback is read when each holder is created, so a later
 * change to it does not reach holders that already exist.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.cards.CardBinding;
import callback.DateSelectListener;
import app.ui.viewholder.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends BaseListAdapter {

    public CardBinding binding;
    public DateSelectListener callback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492951, parent, false);
        MaterialCardView card = (MaterialCardView) view;
        // id always holds the ID of the view being looked up, so a failed lookup falls through and
        // reports that view's name. For example, if the date layout is found but the day-name view
        // is not, id still holds the second ID.
        int id = 2131296609;
        ConstraintLayout dateLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296609);
        if(dateLayout != null) {
            id = 2131297034;
            AppCompatTextView dayNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297034);
            if (dayNameText != null) {
                id = 2131297035;
                AppCompatTextView dayNumberText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297035);
                if (dayNumberText != null) {
                    id = 2131297049;
                    AppCompatTextView monthText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297049);
                    if (monthText != null) {
                        // The card is passed twice, once as the binding's root and once as the
                        // card view itself.
                        this.binding = new CardBinding(card, card, dateLayout, dayNameText, dayNumberText, monthText);
                        Intrinsics.checkNotNull(this.binding);
                        return new ItemViewHolder(this.binding, this.callback);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);

    }
}
