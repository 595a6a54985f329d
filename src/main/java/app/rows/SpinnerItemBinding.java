/*
 * Inflates a spinner row and finds its text view, failing at once if the layout lacks it.
 */
package app.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldetia.user.R;

/**
 * Binding of the spinner row (item_spinner, 2131492953): a LinearLayout holding the text
 * android.R.id.text1.
 */
public final class SpinnerItemBinding {

  @NonNull public final LinearLayout root;

  @NonNull public final AppCompatTextView content;

  private SpinnerItemBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView content) {
    this.root = root;
    this.content = content;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The row is inflated without being attached, and the cast assumes the layout's root is a
    // LinearLayout.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_spinner, parent, false);
    AppCompatTextView content = root.findViewById(android.R.id.text1);
    // A missing text view throws during inflation, naming the id's resource, instead of causing a
    // later null dereference when the text is set.
    if (content == null) {
      String missingId = root.getResources().getResourceName(android.R.id.text1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SpinnerItemBinding(root, content);
  }
}
