/*
 * Builds the row views for a list whose items BaseListAdapter stores and binds. Each new row is
 * inflated from one layout and its card, inner layout and text view are looked up. They are
 * wrapped in a SelectableItemBinding, which is handed to a SelectableViewHolder along with the
 * listener activity and this adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.viewholder.SelectableViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.meldetia.user.activities.DoctorAppointmentActivity;

import databinding.SelectableItemBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter for the selectable rows of the doctor appointment screen.
 */
public final class DoctorAppointmentAdapter extends BaseListAdapter {

  /**
   * Read only when a row is created, so assigning a new activity later does not reach holders that
   * already exist.
   */
  public DoctorAppointmentActivity listener;
  public int selectedPosition;

  @NotNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int itemViewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(2131493028, parent, false);
        // Holds the ID of the view being searched for, and each successful lookup advances it, so
        // a failed lookup leaves it on exactly the missing view.
        int id = 2131296436;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(itemView, 2131296436);
        if (cardView != null) {
          id = 2131296443;
          ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131296443);
          if (layout != null) {
            id = 2131297026;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297026);
            if (textView != null) {
              SelectableItemBinding binding = new SelectableItemBinding((LinearLayout) itemView, cardView, layout, textView);
              return new SelectableViewHolder(binding, listener, this);
            }
          }
        }
        // Reached only when some lookup returned null; getResourceName turns the pending id into a
        // readable name for the message.
        String name = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
  }
}
