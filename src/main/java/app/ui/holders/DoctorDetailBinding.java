/*
 * Mutable holder for the doctor detail screen: its fields are public and non-final, and it has no
 * constructor, so every field stays null until code assigns it.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.woong.shapedimageview.RoundImageView;

/**
 * Binding of the doctor detail screen (layout 2131492898). DoctorDetailActivity looks the views up
 * and assigns the fields one by one.
 */
public final class DoctorDetailBinding implements ViewBinding {

  public ConstraintLayout rootView;

  public MaterialButton bookButton;

  public MaterialCardView timeTableCard;

  public AppCompatImageView backButton;

  public RoundImageView profileImage;

  public AppCompatTextView timeTableTitle;

  public RecyclerView timeTableList;

  public AppCompatTextView biographyText;

  public AppCompatTextView nameText;

  public AppCompatTextView educationText;

  public AppCompatTextView specialtyText;

  public AppCompatTextView specialtyTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
