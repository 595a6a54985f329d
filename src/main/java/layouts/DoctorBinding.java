/*
 * Holds the doctor tab's views as plain mutable fields, with no inflate or bind method; each stays
 * null until DoctorFragment assigns it.
 */
package layouts;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldetia.user.widgets.WrapContentHeightViewPager;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Binding of the doctor tab (fragment_doctor). DoctorFragment fills it view by view; the selected
 * specialty's name goes to categoryText, also from SpecialtyViewHolder.
 */
public final class DoctorBinding {

  public ConstraintLayout root;

  public SpringDotsIndicator indicator;

  public AppCompatTextView categoryText;

  public WrapContentHeightViewPager pager;
}
