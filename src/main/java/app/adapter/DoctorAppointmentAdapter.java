package app.adapter;

import K4.l_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.viewholder.SelectableViewHolder;

import com.google.android.material.card.MaterialCardView;
import com.meldetia.user.activities.DoctorAppointmentActivity;

import f3.w_2;

import org.jetbrains.annotations.NotNull;

import w0.V;

/**
 * Adapter for the selectable rows of the doctor appointment screen.
 */
public final class DoctorAppointmentAdapter extends BaseListAdapter {

  /**
   * Passed to every holder this adapter creates. It is not checked for null here.
   */
  public DoctorAppointmentActivity activity;
  public int viewType;

  @NotNull
  @Override
  public final V e(@NotNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(2131493028, parent, false);
        // Tracks the id being checked, so the exception names the first view the layout lacks.
        int id = 2131296436;
        MaterialCardView cardView = (MaterialCardView) l_2.j(itemView, 2131296436);
        if (cardView != null) {
          id = 2131296443;
          ConstraintLayout layout = (ConstraintLayout) l_2.j(itemView, 2131296443);
          if (layout != null) {
            id = 2131297026;
            AppCompatTextView textView = (AppCompatTextView) l_2.j(itemView, 2131297026);
            if (textView != null) {
              // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
              w_2 binding = new w_2((LinearLayout) itemView, cardView, layout, textView);
              // Each holder receives this adapter as well as the activity.
              return new SelectableViewHolder(binding, activity, this);
            }
          }
        }
        String name = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
  }
}
