/*
 * Binds the category rows and the time row, which share one layout shape: a card, a content view
 * and a name text. The two inflate methods inflate their layout without attaching it to the parent
 * and pass it to bind. bind looks up the three views by id and fails on the first one that is
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.meldetia.user.R;

/**
 * Binding of the selectable item rows: the appointment time row
 * (viewholder_appointment_time, built by DoctorAppointmentAdapter) and the category grid items
 * of the health and doctor tabs, each a card holding a content view and a name.
 */
public final class SelectableItemBinding {

  @NonNull public final View rootView;

  @NonNull public final MaterialCardView cardView;

  @NonNull public final View contentView;

  @NonNull public final AppCompatTextView textView;

  public SelectableItemBinding(
      @NonNull View rootView,
      @NonNull MaterialCardView cardView,
      @NonNull View contentView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentView = contentView;
    this.textView = textView;
  }

  /** The health package category item: the content is a ConstraintLayout. */
  @NonNull
  public static SelectableItemBinding inflateHealthCategory(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    return bind(inflater.inflate(R.layout.viewholder_health_package_category, parent, false));
  }

  /** The specialty category item: the content is the specialty icon, a CircleImageView. */
  @NonNull
  public static SelectableItemBinding inflateSpecialtyCategory(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return bind(inflater.inflate(R.layout.viewholder_specialty_category, parent, false));
  }

  @NonNull
  private static SelectableItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so on failure it names the first missing view. For
    // example, if the card is present but category_content is not, the message names
    // category_content.
    int id = R.id.card_category;
    MaterialCardView cardView = rootView.findViewById(id);
    if (cardView != null) {
      id = R.id.category_content;
      View contentView = rootView.findViewById(id);
      if (contentView != null) {
        id = R.id.tv_category_name;
        AppCompatTextView textView = rootView.findViewById(id);
        if (textView != null) {
          return new SelectableItemBinding(rootView, cardView, contentView, textView);
        }
      }
    }
    // Takes the Resources from the row itself, so the message gives the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
