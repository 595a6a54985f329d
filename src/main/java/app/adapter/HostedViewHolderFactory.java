/*
 * Creates view holders for a list that BaseListAdapter stores and binds, using one of three row
 * layouts fixed by viewType. Each branch inflates its layout, looks up its required children in
 * order and wraps them in a binding. Case 0 returns an ItemViewHolder wired to the host activity,
 * while case 1 and the default return an InfoViewHolder and also store their binding in host. A
 * missing child makes the branch throw with that view's resource name.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.rows.TimeTableBinding;
import app.rows.RowBinding;
import app.ui.holders.ItemHeaderHolder;
import app.ui.viewholder.InfoViewHolder;
import app.ui.viewholder.ItemViewHolder;

import com.google.android.material.button.MaterialButton;
import com.meldetia.user.activities.AppointmentHistoryActivity;

import io.woong.shapedimageview.RoundImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapter that inflates one of three row layouts, chosen by its view type.
 */
public final class HostedViewHolderFactory extends BaseListAdapter {

  /**
   * Fixed at construction, so every call to onCreateViewHolder() takes the same branch of the switch.
   */
  public final int viewType;
  /**
   * With view type 0 this must be null or an AppointmentHistoryActivity, or the cast in onCreateViewHolder() throws
   * ClassCastException. Every other view type overwrites it on each call with the binding just
   * built, so it then refers only to the last row created.
   */
  @Nullable public Object host;

  /**
   * No range check: any value other than 0 or 1, such as 2 or -5, selects the default layout.
   */
  public HostedViewHolderFactory(int viewType) {
    this.viewType = viewType;
  }

  @NotNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int itemViewType) {
    // Switches on the field, so the itemViewType RecyclerView passes in has no effect on the
    // layout chosen.
    switch (viewType) {
      case 0: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493027, parent, false);
        // Tracks the view being searched for, advancing after each hit, so a failed lookup is
        // reported under its own resource name.
        int id = 2131296381;
        MaterialButton dateButton = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131296381);
        if (dateButton != null) {
          id = 2131296593;
          RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(itemView, 2131296593);
          if (image != null) {
            id = 2131297038;
            AppCompatTextView doctorNameText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297038);
            if (doctorNameText != null) {
              id = 2131297066;
              AppCompatTextView specialtyText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297066);
              if (specialtyText != null) {
                id = 2131297069;
                AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297069);
                if (statusText != null) {
                  id = 2131297125;
                  View divider = ViewBindings.findChildViewById(itemView, 2131297125);
                  if (divider != null) {
                    // All six lookups above must succeed before this line is reached; the binding
                    // takes the root cast to ConstraintLayout plus four of the views found.
                    RowBinding rowBinding = new RowBinding((ConstraintLayout) itemView, dateButton, doctorNameText, specialtyText, statusText);
                    // Host is only read here, never written, so it still holds what the caller
                    // assigned; null passes the cast.
                    return new ItemViewHolder(rowBinding, (AppointmentHistoryActivity) this.host);
                  }
                }
              }
            }
          }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
      // Icon-and-name row; it needs no host and overwrites it instead.
      case 1: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493039, parent, false);
        int id = 2131296593;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296593);
        if (iconImage != null) {
          id = 2131297046;
          AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297046);
          if (nameText != null) {
            // Storing the binding in host replaces whatever object the caller had put there.
            this.host = new ItemHeaderHolder((ConstraintLayout) itemView, iconImage, nameText);
            Intrinsics.checkNotNull(this.host);
            // InfoViewHolder receives only the binding, so these rows get no listener.
            return new InfoViewHolder(((ItemHeaderHolder) this.host));
          }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
      // Day-and-time row used for every viewType other than 0 and 1.
      default: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493042, parent, false);
        int id = 2131297032;
        AppCompatTextView dayText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297032);
        if (dayText != null) {
          id = 2131297072;
          AppCompatTextView timeSlotText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297072);
          if (timeSlotText != null) {
            ConstraintLayout root = (ConstraintLayout) itemView;
            // As in case 1, the new binding replaces the current value of host.
            this.host = new TimeTableBinding(root, dayText, timeSlotText);
            Intrinsics.checkNotNull(this.host);
            return new InfoViewHolder(((TimeTableBinding) this.host));
          }
        }
        // Reached only when a lookup returned null; id names the missing view.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
    }
  }
}
