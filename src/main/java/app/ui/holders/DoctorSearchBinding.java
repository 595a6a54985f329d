/*
 * Immutable holder for the doctor search screen: a search field with its icon, the results list,
 * two specialty labels and the included toolbar. getRoot returns root.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of the doctor search screen (layout 2131492899). DoctorSearchActivity looks the views up
 * and builds it; root and rootView are the same inflated ConstraintLayout.
 */
public final class DoctorSearchBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  /**
   * The only editable view here. Search filtering is not done in this class.
   */
  @NonNull public final TextInputEditText searchInput;

  @NonNull public final AppCompatImageView searchIcon;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView doctorList;

  /**
   * Both specialty labels are AppCompatTextView, so keep selectSpecialtyText and specialtyNameText
   * in their constructor positions.
   */
  @NonNull public final AppCompatTextView selectSpecialtyText;

  @NonNull public final ToolbarBinding toolbarBinding;

  @NonNull public final AppCompatTextView specialtyNameText;

  /**
   * The arguments are stored unchecked. root and rootView both arrive as ConstraintLayout, so
   * passing them in the wrong order is not caught.
   */
  public DoctorSearchBinding(@NonNull ConstraintLayout root, @NonNull TextInputEditText searchInput,
      @NonNull AppCompatImageView searchIcon, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView doctorList, @NonNull AppCompatTextView selectSpecialtyText,
      @NonNull ToolbarBinding toolbarBinding, @NonNull AppCompatTextView specialtyNameText) {
    this.root = root;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.rootView = rootView;
    this.doctorList = doctorList;
    this.selectSpecialtyText = selectSpecialtyText;
    this.toolbarBinding = toolbarBinding;
    this.specialtyNameText = specialtyNameText;
  }

  /**
   * Returns root; rootView is kept but never read here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
