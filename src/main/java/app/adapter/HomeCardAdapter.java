package app.adapter;

import app.cards.CardBinding;
import app.cards.DoctorScheduleBinding;
import app.common.TileBinding;
import app.rows.HealthPackageBinding;
import app.rows.RowBinding;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listener.DoctorSelectListener;
import app.ui.holders.ItemHeaderHolder;
import app.ui.viewholder.InfoViewHolder;
import app.ui.viewholder.ItemViewHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.meldetia.user.activities.HealthHotlineActivity;
import com.meldetia.user.activities.MedicalCheckUpHistoryActivity;
import com.meldetia.user.activities.NotificationActivity;
import com.meldetia.user.fragments.HealthFragment;
import com.meldetia.user.fragments.HomeFragment;
import com.meldetia.user.fragments.RoomFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.woong.shapedimageview.RoundImageView;
import io.woong.shapedimageview.RoundSquareImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapter whose view type picks one of nine card or row layouts and the screen handed to its view holders.
 */
public final class HomeCardAdapter extends BaseListAdapter {

  /**
   * Fixed at construction. It selects both the layout in e() and the type that fragment is cast
   * to. Values 0 to 7 have their own case; anything else uses the default layout.
   */
  public final int viewType;
  /**
   * Must be null or match the cast for this view type. That is HomeFragment for 0, 4 and 6,
   * HealthHotlineActivity for 1, HealthFragment for 2, MedicalCheckUpHistoryActivity for 3,
   * NotificationActivity for 5, RoomFragment for 7, and DoctorSelectListener otherwise. A mismatch
   * throws ClassCastException when the first row is created.
   */
  @Nullable public Object listener;
  /**
   * Overwritten by every call to e(), so it refers only to the binding of the row created last.
   */
  @Nullable public Object binding;

  public HomeCardAdapter(int viewType) {
    this.viewType = viewType;
  }

  @NotNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int itemViewType) {
    switch (viewType) {
      case 0: {
        LayoutInflater layoutInflater0 = LayoutInflater.from(parent.getContext());
        // Inflating against parent without attaching gives the card layout params from parent. The
        // width change below writes into those params.
        View itemView0 = layoutInflater0.inflate(2131493030, parent, false);
        // Records the id being checked, so if a lookup comes back null the exception names that
        // first missing view. The same pattern repeats in every case.
        int id0 = 2131296593;
        CircleImageView image = (CircleImageView) ViewBindings.findChildViewById(itemView0, 2131296593);
        if (image != null) {
          id0 = 2131297050;
          AppCompatTextView txtAmPm = (AppCompatTextView) ViewBindings.findChildViewById(itemView0, 2131297050);
          if (txtAmPm != null) {
            id0 = 2131297065;
            AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(itemView0, 2131297065);
            if (txtDate != null) {
              id0 = 2131297066;
              AppCompatTextView txtDay = (AppCompatTextView) ViewBindings.findChildViewById(itemView0, 2131297066);
              if (txtDay != null) {
                id0 = 2131297072;
                AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView0, 2131297072);
                if (txtTitle != null) {
                  // This layout's root must be a MaterialCardView; any other root type throws
                  // ClassCastException.
                  MaterialCardView card0 = (MaterialCardView) itemView0;
                  DoctorScheduleBinding binding1 = new DoctorScheduleBinding(card0, image, txtAmPm, txtDate, txtDay, txtTitle);
                  this.binding = binding1;
                  // The card takes a fixed share of the screen width.
                  DisplayMetrics displayMetrics0 = card0.getContext().getResources().getDisplayMetrics();
                  int widthPixels = displayMetrics0.widthPixels;
                  // The cast truncates toward zero. On a 1080 px wide screen, 1080 / 2.8 = 385.7,
                  // so the card is 385 px wide.
                  card0.getLayoutParams().width = (int) (widthPixels / 2.8);
                  card0.requestLayout();
                  Intrinsics.checkNotNull(binding1);
                  return new InfoViewHolder(binding1, (HomeFragment) listener);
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
        View itemView1 = layoutInflater1.inflate(2131493033, parent, false);
        int id1 = 2131296592;
        AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(itemView1, 2131296592);
        if (imgIcon != null) {
          id1 = 2131297045;
          AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView1, 2131297045);
          if (txtTitle != null) {
            ConstraintLayout root1 = (ConstraintLayout) itemView1;
            this.binding = new ItemHeaderHolder(root1, imgIcon, txtTitle);
            Intrinsics.checkNotNull(binding);
            return new ItemViewHolder(((ItemHeaderHolder) binding), (HealthHotlineActivity) listener);
          }
        }
        String s1 = itemView1.getResources().getResourceName(id1);
        throw new NullPointerException("Missing required view with ID: " + s1);
      }
      case 2: {
        LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
        View itemView2 = layoutInflater2.inflate(2131493031, parent, false);
        int id2 = 2131296381;
        MaterialButton buttonContainer0 = (MaterialButton) ViewBindings.findChildViewById(itemView2, 2131296381);
        if (buttonContainer0 != null) {
          id2 = 2131296593;
          RoundSquareImageView image = (RoundSquareImageView) ViewBindings.findChildViewById(itemView2, 2131296593);
          if (image != null) {
            id2 = 2131296694;
            // The lookup must succeed for the row to be built, even though this view is not passed
            // to the binding.
            ConstraintLayout sub = (ConstraintLayout) ViewBindings.findChildViewById(itemView2, 2131296694);
            if (sub != null) {
              id2 = 2131297037;
              AppCompatTextView txtAction = (AppCompatTextView) ViewBindings.findChildViewById(itemView2, 2131297037);
              if (txtAction != null) {
                id2 = 2131297053;
                AppCompatTextView txtCount = (AppCompatTextView) ViewBindings.findChildViewById(itemView2, 2131297053);
                if (txtCount != null) {
                  id2 = 2131297058;
                  AppCompatTextView txtTime = (AppCompatTextView) ViewBindings.findChildViewById(itemView2, 2131297058);
                  if (txtTime != null) {
                    id2 = 2131297064;
                    AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView2, 2131297064);
                    if (txtTitle != null) {
                      id2 = 2131297073;
                      AppCompatTextView txtType = (AppCompatTextView) ViewBindings.findChildViewById(itemView2, 2131297073);
                      if (txtType != null) {
                        ConstraintLayout root2 = (ConstraintLayout) itemView2;
                        this.binding = new HealthPackageBinding(root2, buttonContainer0, image, txtAction, txtCount, txtTime, txtTitle, txtType);
                        Intrinsics.checkNotNull(binding);
                        return new ItemViewHolder(((HealthPackageBinding) binding), (HealthFragment) listener);
                      }
                    }
                  }
                }
              }
            }
          }
        }
        String s2 = itemView2.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: " + s2);
      }
      case 3: {
        LayoutInflater layoutInflater3 = LayoutInflater.from(parent.getContext());
        View itemView3 = layoutInflater3.inflate(2131493035, parent, false);
        int id3 = 2131296403;
        ChipGroup filterContainer = (ChipGroup) ViewBindings.findChildViewById(itemView3, 2131296403);
        if (filterContainer != null) {
          id3 = 2131297032;
          AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(itemView3, 2131297032);
          if (txtDate != null) {
            id3 = 2131297040;
            AppCompatTextView txtHospital = (AppCompatTextView) ViewBindings.findChildViewById(itemView3, 2131297040);
            if (txtHospital != null) {
              ConstraintLayout root3 = (ConstraintLayout) itemView3;
              this.binding = new TileBinding(root3, filterContainer, txtDate, txtHospital);
              Intrinsics.checkNotNull(binding);
              return new ItemViewHolder(((TileBinding) binding), (MedicalCheckUpHistoryActivity) listener);
            }
          }
        }
        String s3 = itemView3.getResources().getResourceName(id3);
        throw new NullPointerException("Missing required view with ID: " + s3);
      }
      case 4: {
        LayoutInflater layoutInflater4 = LayoutInflater.from(parent.getContext());
        View itemView4 = layoutInflater4.inflate(2131493036, parent, false);
        int id4 = 2131296593;
        RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(itemView4, 2131296593);
        if (image != null) {
          id4 = 2131297053;
          AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(itemView4, 2131297053);
          if (txtDate != null) {
            id4 = 2131297058;
            AppCompatTextView txtDay = (AppCompatTextView) ViewBindings.findChildViewById(itemView4, 2131297058);
            if (txtDay != null) {
              id4 = 2131297064;
              AppCompatTextView txtSeat = (AppCompatTextView) ViewBindings.findChildViewById(itemView4, 2131297064);
              if (txtSeat != null) {
                id4 = 2131297073;
                AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView4, 2131297073);
                if (txtTitle != null) {
                  // As in case 0, the root of this layout must be a MaterialCardView.
                  MaterialCardView card4 = (MaterialCardView) itemView4;
                  CardBinding binding2 = new CardBinding(card4, image, txtDate, txtDay, txtSeat, txtTitle);
                  this.binding = binding2;
                  DisplayMetrics displayMetrics1 = card4.getContext().getResources().getDisplayMetrics();
                  int widthPixels = displayMetrics1.widthPixels;
                  // Wider than case 0. On a 1080 px screen, 1080 / 1.7 = 635.3, so the card is 635
                  // px, a little over half the width.
                  card4.getLayoutParams().width = (int) (widthPixels / 1.7);
                  card4.requestLayout();
                  Intrinsics.checkNotNull(binding2);
                  return new ItemViewHolder(binding2, (HomeFragment) listener);
                }
              }
            }
          }
        }
        String s4 = itemView4.getResources().getResourceName(id4);
        throw new NullPointerException("Missing required view with ID: " + s4);
      }
      case 5: {
        LayoutInflater layoutInflater5 = LayoutInflater.from(parent.getContext());
        View itemView5 = layoutInflater5.inflate(2131493037, parent, false);
        int id5 = 2131296595;
        AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(itemView5, 2131296595);
        if (imgIcon != null) {
          id5 = 2131297032;
          AppCompatTextView txtDescription = (AppCompatTextView) ViewBindings.findChildViewById(itemView5, 2131297032);
          if (txtDescription != null) {
            id5 = 2131297037;
            AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView5, 2131297037);
            if (txtTitle != null) {
              id5 = 2131297073;
              AppCompatTextView txtTitleOne = (AppCompatTextView) ViewBindings.findChildViewById(itemView5, 2131297073);
              if (txtTitleOne != null) {
                ConstraintLayout root5 = (ConstraintLayout) itemView5;
                this.binding = new RowBinding(root5, imgIcon, txtDescription, txtTitle, txtTitleOne);
                Intrinsics.checkNotNull(binding);
                return new ItemViewHolder(((RowBinding) binding), (NotificationActivity) listener);
              }
            }
          }
        }
        String s5 = itemView5.getResources().getResourceName(id5);
        throw new NullPointerException("Missing required view with ID: " + s5);
      }
      case 6: {
        LayoutInflater layoutInflater6 = LayoutInflater.from(parent.getContext());
        View itemView6 = layoutInflater6.inflate(2131493040, parent, false);
        int id6 = 2131296593;
        RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(itemView6, 2131296593);
        if (image != null) {
          id6 = 2131297037;
          AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(itemView6, 2131297037);
          if (txtDate != null) {
            id6 = 2131297073;
            AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView6, 2131297073);
            if (txtTitle != null) {
              MaterialCardView card6 = (MaterialCardView) itemView6;
              TileBinding binding3 = new TileBinding(card6, image, txtDate, txtTitle);
              this.binding = binding3;
              DisplayMetrics displayMetrics2 = card6.getContext().getResources().getDisplayMetrics();
              int widthPixels = displayMetrics2.widthPixels;
              // Same share as case 4: a 1080 px wide screen gives a 635 px card.
              card6.getLayoutParams().width = (int) (widthPixels / 1.7);
              card6.requestLayout();
              Intrinsics.checkNotNull(binding3);
              return new ItemViewHolder(binding3, (HomeFragment) listener);
            }
          }
        }
        String s6 = itemView6.getResources().getResourceName(id6);
        throw new NullPointerException("Missing required view with ID: " + s6);
      }
      case 7: {
        LayoutInflater layoutInflater7 = LayoutInflater.from(parent.getContext());
        View itemView7 = layoutInflater7.inflate(2131493038, parent, false);
        int id7 = 2131296593;
        RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(itemView7, 2131296593);
        if (image != null) {
          id7 = 2131297037;
          AppCompatTextView txtTime = (AppCompatTextView) ViewBindings.findChildViewById(itemView7, 2131297037);
          if (txtTime != null) {
            id7 = 2131297073;
            AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView7, 2131297073);
            if (txtTitle != null) {
              ConstraintLayout root7 = (ConstraintLayout) itemView7;
              this.binding = new TileBinding(root7, image, txtTime, txtTitle);
              Intrinsics.checkNotNull(binding);
              return new ItemViewHolder(((TileBinding) binding), (RoomFragment) listener);
            }
          }
        }
        String s7 = itemView7.getResources().getResourceName(id7);
        throw new NullPointerException("Missing required view with ID: " + s7);
      }
      // Reached for every view type outside 0 to 7, including negative values.
      default: {
        LayoutInflater layoutInflater8 = LayoutInflater.from(parent.getContext());
        View itemView8 = layoutInflater8.inflate(2131493041, parent, false);
        int id8 = 2131296381;
        MaterialButton buttonContainer1 = (MaterialButton) ViewBindings.findChildViewById(itemView8, 2131296381);
        if (buttonContainer1 != null) {
          id8 = 2131296593;
          RoundSquareImageView image = (RoundSquareImageView) ViewBindings.findChildViewById(itemView8, 2131296593);
          if (image != null) {
            id8 = 2131297037;
            AppCompatTextView txtTime = (AppCompatTextView) ViewBindings.findChildViewById(itemView8, 2131297037);
            if (txtTime != null) {
              id8 = 2131297073;
              AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView8, 2131297073);
              if (txtTitle != null) {
                ConstraintLayout root8 = (ConstraintLayout) itemView8;
                this.binding = new RowBinding(root8, buttonContainer1, image, txtTime, txtTitle);
                Intrinsics.checkNotNull(binding);
                return new ItemViewHolder(((RowBinding) binding), (DoctorSelectListener) listener);
              }
            }
          }
        }
        String s8 = itemView8.getResources().getResourceName(id8);
        throw new NullPointerException("Missing required view with ID: " + s8);
      }
    }
  }
}
