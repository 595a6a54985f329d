/*
 * Immutable holder for the home tab's views: a user header with profile image, name, phone and
 * member type, a banner pager with its dots, four cards, and three lists for doctor schedules,
 * medical packages and room rates, each with a title and a see-all text. It does not implement
 * ViewBinding and has no getRoot, so the root is reached through the root field. Nothing is looked
 * up here; the constructor stores each argument as given.
 */
package app.ui.holders;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of the home tab (R.layout.homefragment). HomeFragment builds it; the home callback
 * (ApiResponseHandler type 8) fills the user header and shows or hides the three sections.
 */
public final class HomeBinding {

  @NonNull public final NestedScrollView root;

  /**
   * The four cards are declared, and taken by the constructor, in the order one, health hotline,
   * three, two, so cardTwo is the last card argument, not the second.
   */
  @NonNull public final MaterialCardView cardOne;

  @NonNull public final MaterialCardView cardHealthHotline;

  @NonNull public final MaterialCardView cardThree;

  @NonNull public final MaterialCardView cardTwo;

  /**
   * The dot indicator and bannerPager are separate fields; any link between them is made outside
   * this class.
   */
  @NonNull public final SpringDotsIndicator dots;

  @NonNull public final CircleImageView profileImage;

  @NonNull public final AppCompatImageView memberTypeIcon;

  @NonNull public final AppCompatTextView bannerTitle;

  /**
   * The medical package and room rate sections each have a title and a see-all text, but the
   * doctor schedule list has neither here.
   */
  @NonNull public final AppCompatTextView medicalPackageTitle;

  @NonNull public final AppCompatTextView medicalPackageSeeAll;

  @NonNull public final AppCompatTextView roomRateTitle;

  @NonNull public final AppCompatTextView roomRateSeeAll;

  /**
   * Holds the member type header area, apart from the icon and name fields that are also held on
   * their own.
   */
  @NonNull public final ConstraintLayout memberTypeLayout;

  @NonNull public final RecyclerView doctorScheduleList;

  @NonNull public final RecyclerView medicalPackageList;

  @NonNull public final RecyclerView roomRateList;

  @NonNull public final AppCompatTextView memberTypeName;

  @NonNull public final AppCompatTextView userName;

  @NonNull public final AppCompatTextView phoneNumber;

  @NonNull public final ViewPager bannerPager;

  /**
   * Twenty-one parameters, many sharing the MaterialCardView, AppCompatTextView or RecyclerView
   * type, so a call with arguments out of order still compiles. Check each argument against its
   * field name when the layout changes.
   */
  public HomeBinding(
      @NonNull NestedScrollView root,
      @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardHealthHotline,
      @NonNull MaterialCardView cardThree,
      @NonNull MaterialCardView cardTwo,
      @NonNull SpringDotsIndicator dots,
      @NonNull CircleImageView profileImage,
      @NonNull AppCompatImageView memberTypeIcon,
      @NonNull AppCompatTextView bannerTitle,
      @NonNull AppCompatTextView medicalPackageTitle,
      @NonNull AppCompatTextView medicalPackageSeeAll,
      @NonNull AppCompatTextView roomRateTitle,
      @NonNull AppCompatTextView roomRateSeeAll,
      @NonNull ConstraintLayout memberTypeLayout,
      @NonNull RecyclerView doctorScheduleList,
      @NonNull RecyclerView medicalPackageList,
      @NonNull RecyclerView roomRateList,
      @NonNull AppCompatTextView memberTypeName,
      @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView phoneNumber,
      @NonNull ViewPager bannerPager) {
    this.root = root;
    this.cardOne = cardOne;
    this.cardHealthHotline = cardHealthHotline;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.dots = dots;
    this.profileImage = profileImage;
    this.memberTypeIcon = memberTypeIcon;
    this.bannerTitle = bannerTitle;
    this.medicalPackageTitle = medicalPackageTitle;
    this.medicalPackageSeeAll = medicalPackageSeeAll;
    this.roomRateTitle = roomRateTitle;
    this.roomRateSeeAll = roomRateSeeAll;
    this.memberTypeLayout = memberTypeLayout;
    this.doctorScheduleList = doctorScheduleList;
    this.medicalPackageList = medicalPackageList;
    this.roomRateList = roomRateList;
    this.memberTypeName = memberTypeName;
    this.userName = userName;
    this.phoneNumber = phoneNumber;
    this.bannerPager = bannerPager;
  }
}
