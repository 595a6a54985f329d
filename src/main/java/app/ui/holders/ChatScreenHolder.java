package app.ui.holders;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatScreenHolder {

  @NonNull public final AppCompatImageView headerImage;

  @NonNull public final ConstraintLayout bodyLayout;

  @NonNull public final RecyclerView messageList;

  @NonNull public final ItemBinding inputBinding;

  @NonNull public final AppCompatTextView nameText;

  @NonNull public final AppCompatTextView emailText;

  public ChatScreenHolder(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage,
      @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView messageRecycler,
      @NonNull ItemBinding inputContainer,
      @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView emailText) {
    this.rootLayout = rootView;
    this.headerImage = avatarImage;
    this.bodyLayout = contentLayout;
    this.messageList = messageRecycler;
    this.inputBinding = inputContainer;
    this.nameText = nameText;
    this.emailText = emailText;
  }

  public final ConstraintLayout rootLayout;
}
