/*
 * Builds and holds the health package detail screen's views. inflate parses the layout with no
 * parent, and bind looks up eight required children by id in a fixed order, stopping at the first
 * that is absent. Each step overwrites the shared id variable before its lookup, so the exception
 * at the end names the missing view. Every field is final once built.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldetia.user.R;

/**
 * Binding of the health package detail screen (activity_health_package_detail): the toolbar
 * include, the package image, name, price, old price, discount, description and the terms link.
 */
public final class HealthPackageDetailBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final AppCompatImageView packageImage;

  @NonNull public final AppCompatTextView descriptionText;

  @NonNull public final AppCompatTextView oldPriceText;

  @NonNull public final AppCompatTextView priceText;

  @NonNull public final AppCompatTextView discountText;

  @NonNull public final AppCompatTextView termsText;

  @NonNull public final AppCompatTextView nameText;

  /**
   * Private, so every instance comes from bind with all eight views found.
   */
  private HealthPackageDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ToolbarBinding toolbarBinding, @NonNull AppCompatImageView packageImage,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView oldPriceText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView discountText,
      @NonNull AppCompatTextView termsText, @NonNull AppCompatTextView nameText) {
    this.root = root;
    this.toolbarBinding = toolbarBinding;
    this.packageImage = packageImage;
    this.descriptionText = descriptionText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.termsText = termsText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HealthPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave attaching the returned root to the caller.
    return bind(inflater.inflate(R.layout.activity_health_package_detail, null, false));
  }

  /** Binds the screen's root view; throws NullPointerException if a view is missing. */
  @NonNull
  public static HealthPackageDetailBinding bind(@NonNull View rootView) {
    // Lookups run toolbar first, then image, description, old price, price, discount, terms and
    // name; a missing view stops the chain there.
    int id = R.id.toolbar_health_package_detail;
    View toolbarView = ViewBindings.findChildViewById(rootView, id);
    if (toolbarView != null) {
      // The toolbar include gets its own nested binding built from the found view.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
      id = R.id.img_item;
      AppCompatImageView packageImage = ViewBindings.findChildViewById(rootView, id);
      if (packageImage != null) {
        id = R.id.tv_description;
        AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText != null) {
          id = R.id.tv_old_price;
          AppCompatTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
          if (oldPriceText != null) {
            id = R.id.tv_price;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText != null) {
              // The discount text is found under tv_save_percent, so its field name and id differ;
              // search by id, not by field name, when editing the layout.
              id = R.id.tv_save_percent;
              AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
              if (discountText != null) {
                id = R.id.tv_terms;
                AppCompatTextView termsText = ViewBindings.findChildViewById(rootView, id);
                if (termsText != null) {
                  // nameText is bound to tv_title, so the package name view carries a title id in
                  // the layout.
                  id = R.id.tv_title;
                  AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
                  if (nameText != null) {
                    // Casts the root; if the layout's root is not a ConstraintLayout this throws
                    // ClassCastException rather than the missing-view error.
                    return new HealthPackageDetailBinding((ConstraintLayout) rootView,
                        toolbarBinding, packageImage, descriptionText, oldPriceText, priceText,
                        discountText, termsText, nameText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if img_item is absent, the toolbar
    // has already been found, id holds R.id.img_item and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
