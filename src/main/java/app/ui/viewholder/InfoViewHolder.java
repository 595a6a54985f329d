/*
 * Shows one of three kinds of RecyclerView row: a doctor schedule, a facility or a time slot.
 * Which kind is fixed once, by the binding passed to the constructor, which sets holderType and
 * keeps the binding as a plain Object. bind() then switches on holderType and casts both the
 * binding and the incoming data to the matching types. The adapter must therefore pass data of the
 * type that fits the binding it built the holder with, or the cast throws ClassCastException.
 */
package app.ui.viewholder;

import app.rows.TimeTableBinding;

import app.cards.DoctorScheduleBinding;

import images.ImageLoader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldetia.user.fragments.HomeFragment;
import com.meldetia.user.models.DoctorScheduleVO;
import com.meldetia.user.models.FacilityVO;
import com.meldetia.user.models.TimeSlotVO;

import app.ui.holders.ItemHeaderHolder;

/**
 * ViewHolder for simple info items: doctor schedules, facilities and time slots.
 *
 * Data type: DoctorScheduleVO, FacilityVO, TimeSlotVO
 */
public final class InfoViewHolder extends BindableViewHolder {

    // 0: doctor schedule, 1: facility, 2: time slot
    public final int holderType;
    /**
     * Held as Object because the three constructors store unrelated binding classes; bind() casts
     * it back using holderType.
     */
    public final @NonNull Object binding;

    public InfoViewHolder(@NonNull ItemHeaderHolder viewBinding) {
        super(viewBinding.rootLayout);
        // The constructor chosen by binding type fixes holderType: ItemHeaderHolder is 1,
        // TimeTableBinding is 2, DoctorScheduleBinding is 0.
        this.holderType = 1;
        this.binding = viewBinding;
    }

    public InfoViewHolder(@NonNull TimeTableBinding viewBinding) {
        super(viewBinding.rootView);
        this.holderType = 2;
        this.binding = viewBinding;
    }

    public InfoViewHolder(@NonNull DoctorScheduleBinding viewBinding, @Nullable HomeFragment parent) {
        super(viewBinding.rootView);
        this.holderType = 0;
        this.binding = viewBinding;
    }

    /**
     * Bind data object to the binding of ViewHolder.
     *
     * @param data Data object to bind.
     */
    @Override
    public void bind(Object data) {
        // Only the constructors set holderType, to 0, 1 or 2, so the default branch is reached
        // only by the holder built from TimeTableBinding.
        switch (this.holderType) {

            case 0: {
                DoctorScheduleVO item = (DoctorScheduleVO) data;
                // Kept on the holder as the model it currently shows; each rebind of a recycled
                // holder overwrites it.
                this.item = item;

                DoctorScheduleBinding binding = (DoctorScheduleBinding) this.binding;

                ImageLoader.loadImage(binding.image, item.getImage(), 2131165542);
                binding.nameView.setText(item.getName());
                binding.specialityView.setText(item.getSpeciality());
                binding.dateView.setText(item.getScheduleDate());
                binding.timeView.setText(item.getScheduleTime());

                break;
            }

            case 1: {
                FacilityVO item = (FacilityVO) data;
                this.item = item;

                ItemHeaderHolder binding = (ItemHeaderHolder) this.binding;

                ImageLoader.loadImage(binding.iconImage, item.getIcon(), 2131689472);
                binding.labelText.setText(item.getName());
                break;
            }

            default: {
                TimeSlotVO item = (TimeSlotVO) data;
                this.item = item;

                TimeTableBinding binding = (TimeTableBinding) this.binding;

                binding.dayTextView.setText(item.getDayText());
                binding.timeSlotTextView.setText(item.getTimeSlotText());
            }
        }

    }

    @Override
    public void onClick(@NonNull View v) {
        // Uses the same holderType dispatch as bind(); this.item is whatever bind() last stored,
        // or null before the first bind, and casting null raises no exception.
        switch (this.holderType) {

            case 0: {
                DoctorScheduleVO item = (DoctorScheduleVO) this.item;
                break;
            }
            case 1: {
                FacilityVO item = (FacilityVO) this.item;
                break;
            }
            default: {
                TimeSlotVO item = (TimeSlotVO) this.item;
                break;
            }

        }

    }
}
