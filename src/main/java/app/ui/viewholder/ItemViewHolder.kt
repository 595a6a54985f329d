/*
 * Binds one list-item holder to one of ten kinds of row, chosen by which constructor built it.
 * Each constructor stores the view binding, the owning screen or listener, and a type code. `bind`
 * reads that code, casts the data and the binding to the matching classes, and fills the views;
 * most branches also store the model in `item`. `onClick` reads `item` back and, for medical
 * packages, notifications and rooms, writes the model's id into a static field on the target
 * activity before starting it, so `bind` must run before a click. A data object or inflated root
 * of the wrong class throws `ClassCastException` rather than failing quietly.
 */
package app.ui.viewholder

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.meldetia.user.R
import com.meldetia.user.activities.AppointmentHistoryActivity
import com.meldetia.user.activities.HealthHotlineActivity
import com.meldetia.user.activities.HealthPackageDetailActivity
import com.meldetia.user.activities.MedicalCheckUpHistoryActivity
import com.meldetia.user.activities.NotificationActivity
import com.meldetia.user.activities.NotificationDetailActivity
import com.meldetia.user.activities.RoomDetailActivity
import com.meldetia.user.fragments.HealthFragment
import com.meldetia.user.fragments.HomeFragment
import com.meldetia.user.fragments.RoomFragment
import com.meldetia.user.models.AppointmentHistoryVO
import com.meldetia.user.models.HealthPackageVO
import com.meldetia.user.models.InfoDateVO
import com.meldetia.user.models.MedicalCheckUpHistoryVO
import com.meldetia.user.models.MedicalPackageVO
import com.meldetia.user.models.NotificationVO
import com.meldetia.user.models.RoomRateVO
import com.meldetia.user.models.SpecialtyDoctorVO
import app.cards.CardBinding
import app.common.CheckUpFileChipListener
import app.common.TileBinding
import app.rows.HealthPackageBinding
import app.rows.RowBinding
import app.ui.ClickHandler
import app.listener.DoctorSelectListener
import callback.DateSelectListener
import app.ui.holders.ItemHeaderHolder
import listeners.NavigationClickListener
import app.util.setImageWithURL
import io.woong.shapedimageview.RoundImageView
import io.woong.shapedimageview.RoundSquareImageView

class ItemViewHolder : BindableViewHolder {

    /**
     * Type codes 0 to 9. Both `when` blocks give codes 0 to 8 their own branch, so only
     * SPECIALTY_DOCTOR (9) reaches their `else` branches.
     */
    companion object {
        private const val APPOINTMENT_HISTORY = 0
        private const val HEALTH_HOTLINE = 1
        private const val HEALTH_PACKAGE = 2
        private const val MEDICAL_CHECK_UP = 3
        private const val MEDICAL_PACKAGE = 4
        private const val NOTIFICATION = 5
        private const val HOME_ROOM = 6
        private const val ROOM = 7
        private const val INFO_DATE = 8
        private const val SPECIALTY_DOCTOR = 9
    }

    // Selects which item layout this holder binds and how it reacts to clicks.
    val mViewType: Int
    /**
     * Stored as Any. Each `bind` branch casts it back to the binding class its constructor took,
     * so a type code and its binding class must stay paired.
     */
    val mBinding: Any
    /**
     * Holds an activity, a fragment or a listener, depending on the constructor. It is nullable in
     * every constructor except the DateSelectListener one, and `onClick` casts it back to the
     * class that constructor took.
     */
    val mOwner: Any?

    constructor(binding: RowBinding, activity: AppointmentHistoryActivity?) : super(binding.root as ConstraintLayout) {
        mBinding = binding
        mOwner = activity
        mViewType = APPOINTMENT_HISTORY
    }

    constructor(binding: TileBinding, activity: MedicalCheckUpHistoryActivity?) : super(binding.root as ConstraintLayout) {
        mBinding = binding
        mOwner = activity
        mViewType = MEDICAL_CHECK_UP
    }

    constructor(binding: ItemHeaderHolder, activity: HealthHotlineActivity?) : super(binding.rootLayout) {
        mBinding = binding
        mOwner = activity
        mViewType = HEALTH_HOTLINE
    }

    constructor(binding: HealthPackageBinding, fragment: HealthFragment?) : super(binding.root) {
        mBinding = binding
        mOwner = fragment
        mViewType = HEALTH_PACKAGE
    }

    /**
     * With CardBinding, a literal null second argument resolves here, because the
     * DateSelectListener overload does not accept null.
     */
    constructor(binding: CardBinding, fragment: HomeFragment?) : super(binding.root as MaterialCardView) {
        mBinding = binding
        mOwner = fragment
        mViewType = MEDICAL_PACKAGE
    }

    constructor(binding: CardBinding, delegate: DateSelectListener) : super(binding.root as MaterialCardView) {
        mBinding = binding
        mOwner = delegate
        mViewType = INFO_DATE
    }

    constructor(binding: RowBinding, activity: NotificationActivity?) : super(binding.root as ConstraintLayout) {
        mBinding = binding
        mOwner = activity
        mViewType = NOTIFICATION
    }

    /**
     * This is the only TileBinding constructor whose root is cast to MaterialCardView. The other
     * two expect a ConstraintLayout root.
     */
    constructor(binding: TileBinding, fragment: HomeFragment?) : super(binding.root as MaterialCardView) {
        mBinding = binding
        mOwner = fragment
        mViewType = HOME_ROOM
    }

    constructor(binding: TileBinding, fragment: RoomFragment?) : super(binding.root as ConstraintLayout) {
        mBinding = binding
        mOwner = fragment
        mViewType = ROOM
    }

    constructor(binding: RowBinding, listener: DoctorSelectListener?) : super(binding.root as ConstraintLayout) {
        mViewType = SPECIALTY_DOCTOR
        mBinding = binding
        mOwner = listener
    }

    private fun onTouchDown(v: View) {
    }

    private fun onTouchUp(v: View) {
    }

    override fun onClick(v: View?) {
        when (mViewType) {

            MEDICAL_PACKAGE -> {
                // The cast to a nullable type lets a null item through, but an item of another
                // class still throws.
                val vo = item as MedicalPackageVO?
                if (vo != null) {
                    val fragment = mOwner as HomeFragment?
                    if (fragment != null) {
                        // `requireContext` throws if the fragment is not attached at click time.
                        val context = fragment.requireContext()
                        // The id travels in a static field, not in the intent. Every holder shares
                        // it, so the last click before the activity starts decides which package
                        // is shown.
                        HealthPackageDetailActivity.packageId = vo.id
                        val intent = Intent(context, HealthPackageDetailActivity::class.java)
                        fragment.startActivity(intent)
                    }
                }
            }
            // These codes take no action on click.
            APPOINTMENT_HISTORY -> {}
            INFO_DATE -> {}
            HEALTH_PACKAGE -> {
                val vo = item as HealthPackageVO?
            }
            NOTIFICATION -> {
                val vo = item as NotificationVO?
                if (vo != null) {
                    // The activity is itself a Context, so it starts the detail screen directly
                    // without going through a fragment.
                    val context: Context? = mOwner as NotificationActivity?
                    if (context != null) {
                        NotificationDetailActivity.notificationId = vo.notificationId
                        val intent = Intent(context, NotificationDetailActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            }
            MEDICAL_CHECK_UP -> {
                val vo = item as MedicalCheckUpHistoryVO?
            }
            // Same flow as MEDICAL_PACKAGE, but the room id goes to RoomDetailActivity. HOME_ROOM
            // and ROOM differ only in which owner class `mOwner` is cast to.
            HOME_ROOM -> {
                val vo = item as RoomRateVO?
                if (vo != null) {
                    val fragment = mOwner as HomeFragment?
                    if (fragment != null) {
                        val context = fragment.requireContext()
                        RoomDetailActivity.roomId = vo.id
                        val intent = Intent(context, RoomDetailActivity::class.java)
                        fragment.startActivity(intent)
                    }
                }
            }
            ROOM -> {
                val vo = item as RoomRateVO?
                if (vo != null) {
                    val fragment = mOwner as RoomFragment?
                    if (fragment != null) {
                        val context = fragment.requireContext()
                        RoomDetailActivity.roomId = vo.id
                        val intent = Intent(context, RoomDetailActivity::class.java)
                        fragment.startActivity(intent)
                    }
                }
            }

            HEALTH_HOTLINE -> {
                val vo = item as String?
            }
            else -> {
                val vo = item as SpecialtyDoctorVO?
            }
        }
    }

    /**
     * The data is cast before any view is touched, so a mismatched model throws and leaves the row
     * as it was. The stored `item` is what `onClick` and the click handlers later act on.
     */
    override fun bind(data: Any) {
        when (mViewType) {
            HEALTH_HOTLINE -> {
                // The header text is stored as `item` and also handed to ClickHandler together
                // with this holder.
                val mItem = data as String
                this.item = mItem
                (mBinding as ItemHeaderHolder).apply {
                    labelText.text = mItem
                    rootLayout.setOnClickListener(
                        ClickHandler(8, this@ItemViewHolder, mItem)
                    )
                }

            }
            // This branch does not assign `item`, so the model reaches the click code only through
            // the ClickHandler built below.
            APPOINTMENT_HISTORY -> {
                val vo = data as AppointmentHistoryVO
                (mBinding as RowBinding).apply {
                    (secondView as AppCompatTextView).text = vo.doctorName
                    (thirdView as AppCompatTextView).text = vo.specialtyName
                    (fourthView as AppCompatTextView).text =
                        root.resources.getString(R.string.status) + " : " + vo.statusDesc
                    val bookingTime = firstView as MaterialButton
                    // The button shows `meetingDate`, a " | " separator, then `meetingTime`, all
                    // concatenated into one string.
                    bookingTime.text = vo.meetingDate + " | " + vo.meetingTime

                    bookingTime.setOnClickListener(
                        ClickHandler(6, this@ItemViewHolder, vo)
                    )
                }
            }
            HEALTH_PACKAGE -> {
                val mItem = data as HealthPackageVO
                this.item = mItem
                (mBinding as HealthPackageBinding).apply {
                    image.setImageWithURL(mItem.image, 2131689472)
                    nameText.text = mItem.name
                    // The highlight shows only when it is not the empty string. Visibility is set
                    // in both branches, so a reused row cannot keep another package's highlight.
                    val showHighlight = mItem.hightlight != ""
                    if (showHighlight) {
                        highlightText.visibility = View.VISIBLE
                        highlightText.text = mItem.hightlight
                    }
                    else highlightText.visibility = View.GONE
                    priceText.text = mItem.priceText

                    // The old price and discount appear only when originalPrice converts to a
                    // nonzero Int; otherwise a recycled row hides them again.
                    if (mItem.originalPrice.toInt() != 0) {
                        oldPriceText.visibility = View.VISIBLE
                        discountText.visibility = View.VISIBLE
                        oldPriceText.text = mItem.originalPriceText
                        // The OR keeps the view's existing paint flags and adds strike-through to
                        // the old price.
                        oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        discountText.text = mItem.discountText
                    } else {
                        oldPriceText.visibility = View.GONE
                        discountText.visibility = View.GONE
                    }
                    // Only the detail button is wired here. The whole-row HEALTH_PACKAGE branch of
                    // `onClick` does not navigate.
                    detailButton.setOnClickListener(
                        ClickHandler(9, this@ItemViewHolder, mItem)
                    )
                }
            }
            INFO_DATE -> {
                val mItem = data as InfoDateVO
                this.item = mItem
                (mBinding as CardBinding).apply {

                    // Only the day name and the month are recoloured on selection. The day number
                    // keeps its layout colour in both states.
                    val tvDayName = thirdView as AppCompatTextView
                    tvDayName.text = mItem.showDayName
                    (fourthView as AppCompatTextView).text = mItem.dayNumber
                    val tvMonth = fifthView as AppCompatTextView
                    tvMonth.text = mItem.monthName
                    val isSelected = mItem.isSelected
                    val clDate = secondView as ConstraintLayout
                    val cvDate = firstView as MaterialCardView
                    val card = root as MaterialCardView
                    // These are colour resource ids, resolved through `context.getColor` at each
                    // bind.
                    val selectedMain: Int = R.color.psp_yellow_less_light
                    val onSelectedMain: Int = R.color.main
                    val backgroundColor: Int = R.color.white
                    val onBackground: Int = R.color.black
                    val context = card.context
                    // Selected dates get the tinted background, a stroke width of 2 on the inner
                    // card and the main text colour. Unselected dates reset all three, so a
                    // recycled card shows its own state.
                    if (isSelected) {
                        clDate.setBackgroundColor(context.getColor(selectedMain))
                        cvDate.strokeWidth = 2
                        tvMonth.setTextColor(context.getColor(onSelectedMain))
                        tvDayName.setTextColor(context.getColor(onSelectedMain))
                    }
                    else {
                        clDate.setBackgroundColor(context.getColor(backgroundColor))
                        cvDate.strokeWidth = 0
                        tvMonth.setTextColor(context.getColor(onBackground))
                        tvDayName.setTextColor(context.getColor(onBackground))
                    }
                    // Date cards route clicks through NavigationClickListener rather than
                    // ClickHandler. The DateSelectListener kept in `mOwner` is not read in this
                    // method.
                    card.setOnClickListener(
                        NavigationClickListener(14, this@ItemViewHolder)
                    )
                }
            }

            MEDICAL_CHECK_UP -> {
                val mItem = data as MedicalCheckUpHistoryVO
                this.item = mItem
                (mBinding as TileBinding).apply {
                    (secondView as AppCompatTextView).text = mItem.checkupDate
                    (thirdView as AppCompatTextView).setOnClickListener(ClickHandler(10, this@ItemViewHolder, mItem))

                    // The chip group is rebuilt for a non-empty file list and emptied otherwise.
                    if (mItem.medicalCheckupFiles.isNotEmpty()) {
                        val cgCheckUpFiles = firstView as ChipGroup
                        // The listener is attached before the old chips are removed and the new
                        // ones added. Each bind replaces all chips, so the group never mixes files
                        // from two check-ups.
                        cgCheckUpFiles.setOnCheckedChangeListener(CheckUpFileChipListener(8, mItem, this@ItemViewHolder))
                        cgCheckUpFiles.removeAllViews()
                        mItem.medicalCheckupFiles.onEach { item ->
                            val chip: Chip = LayoutInflater.from(cgCheckUpFiles.context)
                                .inflate(R.layout.item_chip_file, cgCheckUpFiles, false) as Chip
                            with(chip) {
                                // Each chip takes its file's id. ChipGroup reports checked chips
                                // by view id, which links a checked chip back to its file.
                                id = item.id
                                // The label is underlined. A remark of "Blood test" shows as
                                // underlined "Blood test", and an empty remark shows "File".
                                text = Html.fromHtml("<u>${if (item.remark != "") item.remark else "File"}</u>", 0)
                                // Inside `with(chip)` this call still targets the group, adding
                                // the chip as its last child.
                                cgCheckUpFiles.addView(chip)
                            }
                        }
                    } else (firstView as ChipGroup).removeAllViews()

                }
            }
            // HOME_ROOM and ROOM bind the same way: image, name and price description. Navigation
            // for both happens only in `onClick`.
            HOME_ROOM -> {
                val mItem = data as RoomRateVO
                this.item = mItem
                (mBinding as TileBinding).apply {
                    (firstView as RoundImageView).setImageWithURL(mItem.image, 2131165543)

                    (thirdView as AppCompatTextView).text = mItem.name
                    (secondView as AppCompatTextView).text = mItem.priceDesc

                }
            }
            ROOM -> {
                val mItem = data as RoomRateVO
                this.item = mItem
                (mBinding as TileBinding).apply {
                    (firstView as RoundImageView).setImageWithURL(mItem.image, 2131165543)

                    (thirdView as AppCompatTextView).text = mItem.name
                    (secondView as AppCompatTextView).text = mItem.priceDesc

                }
            }
            // Notification rows set no click listener here. Opening the detail screen is left to
            // `onClick`, which uses the stored `item`.
            NOTIFICATION -> {
                val mItem = data as NotificationVO
                this.item = mItem
                (mBinding as RowBinding).apply {
                    (firstView as AppCompatImageView).setImageWithURL(mItem.image, 2131689472)
                    (fourthView as AppCompatTextView).text = mItem.title
                    (secondView as AppCompatTextView).text = mItem.createdTime
                    (thirdView as AppCompatTextView).text = mItem.message
                }
            }
            MEDICAL_PACKAGE -> {
                val mItem = data as MedicalPackageVO
                this.item = mItem
                (mBinding as CardBinding).apply {
                    // The discount and old-price views are looked up first so both branches below
                    // can toggle them together.
                    val tvDiscountPercent = fourthView as AppCompatTextView
                    val tvOldPrice = secondView as AppCompatTextView

                    (firstView as RoundImageView).setImageWithURL(mItem.image, 2131689472)
                    (fifthView as AppCompatTextView).text = mItem.name
                    // Any exception raised inside this block is swallowed. The image and name are
                    // already set, but the price text and the old-price and discount views keep
                    // whatever a previous bind left.
                    try {
                        // The conversion runs before `priceText` is assigned, so a failure here
                        // also skips setting the current price.
                        val originalPrice = mItem.originalPrice.toInt()
                        (thirdView as AppCompatTextView).text = mItem.priceText

                        // A nonzero original price shows the struck-through old price and the
                        // discount. Zero hides both views.
                        if (originalPrice != 0) {
                            tvOldPrice.visibility = View.VISIBLE
                            tvDiscountPercent.visibility = View.VISIBLE

                            if (mItem.discountText != "")
                                // Parentheses are stripped from a non-empty discount, e.g. "(20%)"
                                // becomes "20%"; an empty discount empties the view, so a reused
                                // card does not keep another package's discount.
                                tvDiscountPercent.text = mItem.discountText.replace("(", "").replace(")", "")
                            else tvDiscountPercent.text = ""
                            tvOldPrice.text = mItem.originalPriceText
                            // Same flag OR as in HEALTH_PACKAGE: strike-through is added while the
                            // other paint flags are kept.
                            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                        } else {
                            tvOldPrice.visibility = View.GONE
                            tvDiscountPercent.visibility = View.GONE
                        }
                    } catch (e: java.lang.Exception) {}
                }
            }
            else -> {
                // Only SPECIALTY_DOCTOR reaches this branch. Any other unhandled code would fail
                // the cast on its data.
                val mItem = data as SpecialtyDoctorVO
                this.item = mItem
                (mBinding as RowBinding).apply {
                    (secondView as RoundSquareImageView).setImageWithURL(mItem.profilePhoto, 2131689472)
                    (fourthView as AppCompatTextView).text = mItem.name
                    (thirdView as AppCompatTextView).text = mItem.specialty

                    (firstView as MaterialButton).setOnClickListener(
                        ClickHandler(11, this@ItemViewHolder, mItem)
                    )
                }
            }

        }
    }
}
