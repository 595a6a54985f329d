/*
 * Creates the view holders for a list that BaseListAdapter stores and binds, choosing one of nine
 * item layouts by the fixed viewType. Each branch inflates its layout against the parent and looks
 * up its required child views in a fixed order. It wraps them in a binding object that it also
 * keeps in the binding field, and returns an ItemViewHolder or InfoViewHolder holding that binding
 * and the listener cast to the screen type that branch expects. Three card branches also size the
 * card to a fraction of the screen width, and any missing child makes its branch throw with that
 * view's resource name.
 */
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
   * Fixed at construction. It selects both the layout in onCreateViewHolder() and the type that fragment is cast
   * to. Values 0 to 7 have their own case; anything else uses the default layout.
   */
  public final int viewType;
  /**
   * Handed to every holder after a cast chosen by viewType: HomeFragment for 0, 4 and 6,
   * HealthHotlineActivity for 1, HealthFragment for 2, MedicalCheckUpHistoryActivity for 3,
   * NotificationActivity for 5, RoomFragment for 7 and DoctorSelectListener otherwise. Null passes
   * every cast; a non-null object of the wrong type makes onCreateViewHolder() throw
   * ClassCastException on the first row created.
   */
  @Nullable public Object listener;
  /**
   * Overwritten by every call to onCreateViewHolder(), so it refers only to the binding of the row created last.
   */
  @Nullable public Object binding;

  /**
   * The value is not range-checked, so for example 8 or -1 both lead to the default layout.
   */
  public HomeCardAdapter(int viewType) {
    this.viewType = viewType;
  }

  @NotNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int itemViewType) {
    // The switch reads the field rather than itemViewType, so every row from one adapter uses the
    // same layout whatever RecyclerView passes in.
    switch (viewType) {
      case 0: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating against parent without attaching gives the root view layout parameters
        // generated by parent, which the width change below relies on; RecyclerView attaches the
        // view itself later.
        View itemView = inflater.inflate(2131493030, parent, false);
        // Tracks the view currently being looked up; each hit moves it on, so when a lookup fails
        // the message below names exactly that view.
        int id = 2131296593;
        CircleImageView image = (CircleImageView) ViewBindings.findChildViewById(itemView, 2131296593);
        if (image != null) {
          id = 2131297050;
          AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297050);
          if (nameText != null) {
            id = 2131297065;
            AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297065);
            if (dateText != null) {
              id = 2131297066;
              AppCompatTextView specialityText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297066);
              if (specialityText != null) {
                id = 2131297072;
                AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297072);
                if (timeText != null) {
                  // The layout's root is itself the card, so this cast succeeds only while that
                  // layout's outermost element is a MaterialCardView.
                  MaterialCardView card = (MaterialCardView) itemView;
                  DoctorScheduleBinding cardBinding = new DoctorScheduleBinding(card, image, nameText, dateText, specialityText, timeText);
                  // Stored before sizing and returning, so after this call the field refers to
                  // this newest card's binding and no longer to any earlier row's.
                  this.binding = cardBinding;
                  // The card takes a fixed share of the screen width.
                  DisplayMetrics displayMetrics = card.getContext().getResources().getDisplayMetrics();
                  int widthPixels = displayMetrics.widthPixels;
                  // The int cast truncates: on a 1080-pixel-wide screen 1080 / 2.8 = 385.71,
                  // giving a 385-pixel card, so roughly two and a half cards fit across.
                  card.getLayoutParams().width = (int) (widthPixels / 2.8);
                  // The width is changed by mutating the existing layout parameters in place, so
                  // requestLayout() is needed for the view to be measured again with the new
                  // value.
                  card.requestLayout();
                  Intrinsics.checkNotNull(cardBinding);
                  // The only branch returning an InfoViewHolder; the listener must be null or a
                  // HomeFragment here.
                  return new InfoViewHolder(cardBinding, (HomeFragment) listener);
                }
              }
            }
          }
        }
        // Reached only when some lookup returned null; the resource name of the pending id points
        // the error at the view absent from the layout.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
      // Icon-and-text row; it sets no width, so the width declared in its layout applies.
      case 1: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493033, parent, false);
        int id = 2131296592;
        AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296592);
        if (imgIcon != null) {
          id = 2131297045;
          AppCompatTextView hotlineText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297045);
          if (hotlineText != null) {
            // Unlike the card branches, this root is cast to ConstraintLayout, so the layout's
            // outermost element must be one.
            ConstraintLayout root = (ConstraintLayout) itemView;
            this.binding = new ItemHeaderHolder(root, imgIcon, hotlineText);
            Intrinsics.checkNotNull(binding);
            // The field is read back and cast to ItemHeaderHolder, which holds because it was
            // assigned that type on the line before.
            return new ItemViewHolder(((ItemHeaderHolder) binding), (HealthHotlineActivity) listener);
          }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
      // The largest branch: eight child views must all be found, in this order, before any binding
      // is built, and the first absent one ends the search.
      case 2: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493031, parent, false);
        int id = 2131296381;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131296381);
        if (actionButton != null) {
          id = 2131296593;
          RoundSquareImageView image = (RoundSquareImageView) ViewBindings.findChildViewById(itemView, 2131296593);
          if (image != null) {
            id = 2131296694;
            ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131296694);
            if (priceLayout != null) {
              id = 2131297037;
              AppCompatTextView highlightText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297037);
              if (highlightText != null) {
                id = 2131297053;
                AppCompatTextView oldPriceText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297053);
                if (oldPriceText != null) {
                  id = 2131297058;
                  AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297058);
                  if (priceText != null) {
                    id = 2131297064;
                    AppCompatTextView discountText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297064);
                    if (discountText != null) {
                      id = 2131297073;
                      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297073);
                      if (nameText != null) {
                        ConstraintLayout root = (ConstraintLayout) itemView;
                        // The binding receives the root and seven of the eight views found, in a
                        // fixed argument order the constructor depends on.
                        this.binding = new HealthPackageBinding(root, actionButton, image, highlightText, oldPriceText, priceText, discountText, nameText);
                        Intrinsics.checkNotNull(binding);
                        // Same holder class as most branches, here built from HealthPackageBinding
                        // with the listener cast to HealthFragment.
                        return new ItemViewHolder(((HealthPackageBinding) binding), (HealthFragment) listener);
                      }
                    }
                  }
                }
              }
            }
          }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
      // Row with a chip group and two texts; the root must be a ConstraintLayout and no width
      // change is made.
      case 3: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493035, parent, false);
        int id = 2131296403;
        ChipGroup fileChipGroup = (ChipGroup) ViewBindings.findChildViewById(itemView, 2131296403);
        if (fileChipGroup != null) {
          id = 2131297032;
          AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297032);
          if (dateText != null) {
            id = 2131297040;
            AppCompatTextView downloadText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297040);
            if (downloadText != null) {
              ConstraintLayout root = (ConstraintLayout) itemView;
              this.binding = new TileBinding(root, fileChipGroup, dateText, downloadText);
              Intrinsics.checkNotNull(binding);
              // The listener is cast to MedicalCheckUpHistoryActivity; a listener prepared for a
              // different viewType fails at this line.
              return new ItemViewHolder(((TileBinding) binding), (MedicalCheckUpHistoryActivity) listener);
            }
          }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
      // Card branch that shares the screen-width divisor 1.7 with case 6.
      case 4: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493036, parent, false);
        int id = 2131296593;
        RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(itemView, 2131296593);
        if (image != null) {
          id = 2131297053;
          AppCompatTextView oldPriceText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297053);
          if (oldPriceText != null) {
            id = 2131297058;
            AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297058);
            if (priceText != null) {
              id = 2131297064;
              AppCompatTextView discountText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297064);
              if (discountText != null) {
                id = 2131297073;
                AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297073);
                if (nameText != null) {
                  MaterialCardView card = (MaterialCardView) itemView;
                  CardBinding cardBinding = new CardBinding(card, image, oldPriceText, priceText, discountText, nameText);
                  this.binding = cardBinding;
                  DisplayMetrics displayMetrics = card.getContext().getResources().getDisplayMetrics();
                  int widthPixels = displayMetrics.widthPixels;
                  // On a 1080-pixel screen 1080 / 1.7 = 635.29 truncates to 635 pixels, a wider
                  // card than the 385 of case 0 at the same width.
                  card.getLayoutParams().width = (int) (widthPixels / 1.7);
                  card.requestLayout();
                  Intrinsics.checkNotNull(cardBinding);
                  return new ItemViewHolder(cardBinding, (HomeFragment) listener);
                }
              }
            }
          }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
      // The same lookup ID serves different roles across layouts: the view found here as the
      // message text is found as the highlight text in case 2 and the price text in case 6.
      case 5: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493037, parent, false);
        int id = 2131296595;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296595);
        if (image != null) {
          id = 2131297032;
          AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297032);
          if (dateText != null) {
            id = 2131297037;
            AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297037);
            if (messageText != null) {
              id = 2131297073;
              AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297073);
              if (titleText != null) {
                ConstraintLayout root = (ConstraintLayout) itemView;
                // This RowBinding takes an image and three texts, while the default branch calls a
                // different RowBinding constructor that includes a button.
                this.binding = new RowBinding(root, image, dateText, messageText, titleText);
                Intrinsics.checkNotNull(binding);
                // The listener is cast to NotificationActivity; null passes.
                return new ItemViewHolder(((RowBinding) binding), (NotificationActivity) listener);
              }
            }
          }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
      // Compact card with three required views, sized like case 4 to the screen width divided by
      // 1.7.
      case 6: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493040, parent, false);
        int id = 2131296593;
        RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(itemView, 2131296593);
        if (image != null) {
          id = 2131297037;
          AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297037);
          if (priceText != null) {
            id = 2131297073;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297073);
            if (nameText != null) {
              MaterialCardView card = (MaterialCardView) itemView;
              // This TileBinding receives the card as its root, whereas case 7 passes a
              // ConstraintLayout root to the same class.
              TileBinding cardBinding = new TileBinding(card, image, priceText, nameText);
              this.binding = cardBinding;
              DisplayMetrics displayMetrics = card.getContext().getResources().getDisplayMetrics();
              int widthPixels = displayMetrics.widthPixels;
              // For example a 720-pixel screen gives 720 / 1.7 = 423.53, so the card becomes 423
              // pixels wide.
              card.getLayoutParams().width = (int) (widthPixels / 1.7);
              card.requestLayout();
              Intrinsics.checkNotNull(cardBinding);
              return new ItemViewHolder(cardBinding, (HomeFragment) listener);
            }
          }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
      // Inflates a different layout but looks up the same three IDs as case 6; it keeps the
      // layout's own width because its root is not resized.
      case 7: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493038, parent, false);
        int id = 2131296593;
        RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(itemView, 2131296593);
        if (image != null) {
          id = 2131297037;
          AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297037);
          if (priceText != null) {
            id = 2131297073;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297073);
            if (nameText != null) {
              ConstraintLayout root = (ConstraintLayout) itemView;
              this.binding = new TileBinding(root, image, priceText, nameText);
              Intrinsics.checkNotNull(binding);
              // The listener is cast to RoomFragment; null passes.
              return new ItemViewHolder(((TileBinding) binding), (RoomFragment) listener);
            }
          }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
      // Taken by any viewType outside 0 to 7, including negative values; the listener is cast to
      // the DoctorSelectListener type rather than a particular screen.
      default: {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(2131493041, parent, false);
        int id = 2131296381;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131296381);
        if (actionButton != null) {
          id = 2131296593;
          RoundSquareImageView image = (RoundSquareImageView) ViewBindings.findChildViewById(itemView, 2131296593);
          if (image != null) {
            id = 2131297037;
            AppCompatTextView specialtyText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297037);
            if (specialtyText != null) {
              id = 2131297073;
              AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131297073);
              if (nameText != null) {
                ConstraintLayout root = (ConstraintLayout) itemView;
                this.binding = new RowBinding(root, actionButton, image, specialtyText, nameText);
                Intrinsics.checkNotNull(binding);
                // The binding is read back from the field and cast to RowBinding, which matches
                // the object assigned just above.
                return new ItemViewHolder(((RowBinding) binding), (DoctorSelectListener) listener);
              }
            }
          }
        }
        // Reached only on a failed lookup; id still holds the missing view's ID.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
    }
  }
}
