/*
 * Plain holder for the account tab's views. Its fields are public, mutable and null until
 * assigned, and there is no constructor or check, so a field read before the fragment sets it
 * gives null.
 */
package app.ui.holders;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the account tab (fragment_account). AccountFragment fills it view by view; only the
 * views read after onCreateView have a field, the other menu buttons get their listeners there.
 */
public final class AccountBinding {

  /**
   * There is no getRoot, so this field is the only way to reach the tab's root.
   */
  public NestedScrollView root;

  public MaterialButton aboutUsButton;

  public MaterialButton faqButton;

  public MaterialButton helpCenterButton;

  public MaterialButton checkUpHistoryButton;

  public AppCompatImageView qrImage;

  public AppCompatImageView memberIcon;

  public AppCompatTextView customerCodeText;

  public AppCompatTextView genderText;

  public AppCompatTextView nameText;

  public AppCompatTextView phoneText;

  public AppCompatTextView memberTypeText;
}
