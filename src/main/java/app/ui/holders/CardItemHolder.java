/*
 * Holds final references to a card layout's views, taken from the constructor, with no behaviour
 * of its own. The text views, the two RecyclerViews and the RoundImageView thumbnail are reached
 * directly through these public fields.
 */
package app.ui.holders;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import io.woong.shapedimageview.RoundImageView;

public final class CardItemHolder {

  public final MaterialButton actionButton;

  public final AppCompatImageView avatarImage;

  public final RoundImageView thumbnail;

  public final AppCompatTextView titleText;

  public final ConstraintLayout contentLayout;

  /**
   * itemList and gridList are separate RecyclerViews, and each needs its own adapter and layout
   * manager before it shows rows.
   */
  public final RecyclerView itemList;

  public final RecyclerView gridList;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView captionText;

  public final AppCompatTextView footerText;

  /**
   * Arguments are positional and many share a type, so swapping two AppCompatTextView or
   * RecyclerView arguments still compiles and binds the wrong view.
   */
  public CardItemHolder(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton,
      @NonNull AppCompatImageView avatarImage,
      @NonNull RoundImageView heroImage,
      @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout footerLayout,
      @NonNull RecyclerView detailsList,
      @NonNull RecyclerView statsList,
      @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView topRightText) {
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.thumbnail = heroImage;
    this.titleText = title;
    this.contentLayout = footerLayout;
    this.itemList = detailsList;
    this.gridList = statsList;
    this.subtitleText = footerText;
    this.captionText = subtitleText;
    this.footerText = topRightText;
  }
}
