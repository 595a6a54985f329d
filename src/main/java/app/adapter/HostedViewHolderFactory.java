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
   * Fixed at construction, so every call to e() takes the same branch of the switch.
   */
  public final int viewType;
  /**
   * With view type 0 this must be null or an AppointmentHistoryActivity, or the cast in e() throws
   * ClassCastException. Every other view type overwrites it on each call with the binding just
   * built, so it then refers only to the last row created.
   */
  @Nullable public Object host;

  public HostedViewHolderFactory(int viewType) {
    this.viewType = viewType;
  }

  @NotNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int itemViewType) {
    // Any view type other than 0 or 1 falls through to the default layout.
    switch (viewType) {
      case 0: {
        LayoutInflater layoutInflater0 = LayoutInflater.from(parent.getContext());
        // Inflating against parent without attaching gives the row layout params taken from
        // parent.
        View itemView0 = layoutInflater0.inflate(2131493027, parent, false);
        // Holds the id currently being checked. When a lookup comes back null, the exception below
        // names that first missing view. Every branch follows the same pattern.
        int id0 = 2131296381;
        MaterialButton buttonContainer0 = (MaterialButton) ViewBindings.findChildViewById(itemView0, 2131296381);
        if (buttonContainer0 != null) {
          id0 = 2131296593;
          RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(itemView0, 2131296593);
          if (image != null) {
            id0 = 2131297038;
            AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(itemView0, 2131297038);
            if (txtDate != null) {
              id0 = 2131297066;
              AppCompatTextView txtSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView0, 2131297066);
              if (txtSubTitle != null) {
                id0 = 2131297069;
                AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView0, 2131297069);
                if (txtTitle != null) {
                  id0 = 2131297125;
                  View view = ViewBindings.findChildViewById(itemView0, 2131297125);
                  if (view != null) {
                    // Reached only when all six lookups found a view. The layout's root must be a
                    // ConstraintLayout, or this cast throws.
                    RowBinding binding0 = new RowBinding((ConstraintLayout) itemView0, buttonContainer0, txtDate, txtSubTitle, txtTitle);
                    return new ItemViewHolder(binding0, (AppointmentHistoryActivity) this.host);
                  }
                }
              }
            }
          }
        }
        String s0 = itemView0.getResources().getResourceName(id0);
        throw new NullPointerException("Missing required view with ID: " + s0);
      }
      case 1: {
        LayoutInflater layoutInflater1 = LayoutInflater.from(parent.getContext());
        View itemView1 = layoutInflater1.inflate(2131493039, parent, false);
        int id1 = 2131296593;
        AppCompatImageView imgArrow = (AppCompatImageView) ViewBindings.findChildViewById(itemView1, 2131296593);
        if (imgArrow != null) {
          id1 = 2131297046;
          AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView1, 2131297046);
          if (txtTitle != null) {
            this.host = new ItemHeaderHolder((ConstraintLayout) itemView1, imgArrow, txtTitle);
            Intrinsics.checkNotNull(this.host);
            return new InfoViewHolder(((ItemHeaderHolder) this.host));
          }
        }
        String s1 = itemView1.getResources().getResourceName(id1);
        throw new NullPointerException("Missing required view with ID: " + s1);
      }
      default: {
        LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
        View itemView2 = layoutInflater2.inflate(2131493042, parent, false);
        int id2 = 2131297032;
        AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(itemView2, 2131297032);
        if (text1 != null) {
          id2 = 2131297072;
          AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(itemView2, 2131297072);
          if (text2 != null) {
            ConstraintLayout root2 = (ConstraintLayout) itemView2;
            this.host = new TimeTableBinding(root2, text1, text2);
            Intrinsics.checkNotNull(this.host);
            return new InfoViewHolder(((TimeTableBinding) this.host));
          }
        }
        String s2 = itemView2.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: " + s2);
      }
    }
  }
}
