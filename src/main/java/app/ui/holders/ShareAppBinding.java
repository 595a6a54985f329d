/*
 * Holds the share-app screen's views for its caller: the copy image, the share button, three
 * texts, and the toolbar include as a nested ToolbarBinding. It has no inflate or bind. The public
 * constructor stores views found elsewhere, and getRoot returns the ConstraintLayout passed first.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the share-app screen (layout 2131492914): the copy icon (2131296368), the share
 * button (2131296379), the toolbar include, the overview text (2131297054), the referral code
 * (2131297060) and the referral count (2131297061). The root is passed twice, as root and
 * rootView.
 */
public final class ShareAppBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AppCompatImageView copyButton;

  @NonNull public final MaterialButton shareButton;

  @NonNull public final ConstraintLayout rootView;

  /**
   * This is a binding, not a view: its toolbar and title are reached through it. Since
   * ToolbarBinding's constructor is private, it must come from ToolbarBinding.bind on the
   * include's root.
   */
  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final AppCompatTextView overviewText;

  @NonNull public final AppCompatTextView referralCodeText;

  @NonNull public final AppCompatTextView referralCountText;

  /**
   * Three AppCompatTextView parameters sit side by side, so their order alone decides which text
   * each field refers to.
   */
  public ShareAppBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView copyButton,
      @NonNull MaterialButton shareButton, @NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbarBinding, @NonNull AppCompatTextView overviewText,
      @NonNull AppCompatTextView referralCodeText, @NonNull AppCompatTextView referralCountText) {
    this.root = root;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.overviewText = overviewText;
    this.referralCodeText = referralCodeText;
    this.referralCountText = referralCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
