/*
 * Renders a selectable card for two lists: appointment time slots and health package categories.
 * The constructor used sets the mode through host, which holds the GridPagerAdapter in category
 * mode. bind() and onClick() test host instanceof GridPagerAdapter to take the category path, and
 * anything else takes the appointment path. Category selection is kept as an id in
 * GridPagerAdapter.lastPosition, which onClick() writes and bind() reads. Appointment selection
 * comes from DoctorAppointmentAdapter.selectedPosition, which this class only reads.
 */
package app.ui.viewholder;

import app.adapter.BaseListAdapter;
import app.adapter.DoctorAppointmentAdapter;
import app.adapter.FragmentBoundAdapter;
import app.adapter.GridPagerAdapter;
import app.ui.ClickHandler;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.meldetia.user.activities.DoctorAppointmentActivity;
import com.meldetia.user.fragments.HealthFragment;
import com.meldetia.user.models.AppointmentTimeVO;
import com.meldetia.user.models.HealthPackageCategoryVO;

import databinding.SelectableItemBinding;

/**
 * A ViewHolder for item where user can make it select/highlighted.
 * Doctor appointment time select; Health category select
 * <p>
 * Data type: [AppointmentTimeVO, HealthPackageCategoryVO]
 */
public final class SelectableViewHolder extends BindableViewHolder {

    // UI
    public final @NonNull Object binding;

    /**
     * Holds the activity in appointment mode and the GridPagerAdapter in category mode; its
     * runtime type is what selects the mode.
     */
    public final @Nullable Object host;
    /**
     * In category mode this is the adapter refreshed after a click; in appointment mode it is the
     * DoctorAppointmentAdapter whose selectedPosition bind() reads.
     */
    public final @NonNull BaseListAdapter adapter;

    public SelectableViewHolder(
            @NonNull SelectableItemBinding viewBinding,
            @Nullable DoctorAppointmentActivity parent,
            @NonNull DoctorAppointmentAdapter adapter
    ) {
        super((LinearLayout) viewBinding.rootView);

        this.binding = viewBinding;
        this.host = parent;
        this.adapter = adapter;
    }

    public SelectableViewHolder(
            @NonNull SelectableItemBinding viewBinding,
            @Nullable HealthFragment host,
            @NonNull GridPagerAdapter adapter,
            @NonNull FragmentBoundAdapter categoryAdapter
    ) {
        // The root must be a ConstraintLayout here; the GridPagerAdapter argument goes into host,
        // and categoryAdapter becomes the adapter refreshed on click.
        super((ConstraintLayout) viewBinding.rootView);
        this.binding = viewBinding;
        this.host = adapter;
        this.adapter = categoryAdapter;
    }

    @Override
    public void onClick(@NonNull View v) {
        final Object item = this.item;
        if (item == null) return;

        // Appointment time items get their own click listener in bind()
        if (host instanceof GridPagerAdapter) {
            final GridPagerAdapter boundAdapter = (GridPagerAdapter) host;
            HealthPackageCategoryVO category = (HealthPackageCategoryVO) item;

            if (category != null) {
                // lastPosition holds a category id, not a list position: with lastPosition 3, a
                // click on the category with id 5 sets it to 5 and refreshes the list, while a
                // second click on id 5 changes nothing.
                final int previous = boundAdapter.lastPosition;

                // Do not update the state if the view is already selected
                if (previous != category.getId()) {
                    boundAdapter.lastPosition = category.getId();

                    // Update the category list
                    // Reached only when the selection changes, so clicking the already selected
                    // category does nothing.
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }


    @Override
    public void bind(Object data) {
        final Object host = this.host;

        if (host instanceof GridPagerAdapter) {
            HealthPackageCategoryVO category = (HealthPackageCategoryVO) data;

            // Update state
            this.item = category;

            final GridPagerAdapter boundAdapter = (GridPagerAdapter) host;
            final SelectableItemBinding viewBinding = (SelectableItemBinding) this.binding;

            // Both branches are needed because holders are recycled: without the else, a view that
            // once showed the selected category would keep its stroke after being rebound to
            // another.
            if (boundAdapter.lastPosition == category.getId()) {
                // Highlight stroke of the selected category
                viewBinding.cardView.setStrokeColor(ColorStateList.valueOf(viewBinding.rootView.getContext().getColor(2131034168)));
            } else {
                viewBinding.cardView.setStrokeColor(null);
            }

            viewBinding.textView.setText(category.getName());
        } else {
            AppointmentTimeVO time = (AppointmentTimeVO) data;

            DoctorAppointmentAdapter boundAdapter = (DoctorAppointmentAdapter) adapter;

            // Pick up color resources
            SelectableItemBinding viewBinding = (SelectableItemBinding) this.binding;
            final Context context = viewBinding.rootView.getContext();

            {
                final TextView timeView = viewBinding.textView;

                timeView.setText(time.getTime());

                final MaterialCardView card = viewBinding.cardView;
                {
                    // tvBook and timeView are the same TextView, so the booked color set here is
                    // what the unselected branch below leaves in place.
                    boolean alreadyBook = time.getAlreadyBook();
                    TextView tvBook = viewBinding.textView;

                    if (alreadyBook) {
                        tvBook.setTextColor(context.getColor(2131034162));
                    } else {
                        tvBook.setTextColor(context.getColor(2131034186));
                    }
                }

                int positionInParent, viewType;
                {
                    viewType = boundAdapter.selectedPosition;

                    // Position in the RecyclerView, only if it shows this holder's own adapter
                    positionInParent = getBindingAdapterPosition();
                }

                // selected is true only when selectedPosition equals this holder's own adapter
                // position; for example, selectedPosition 2 highlights just the row bound at
                // position 2.
                boolean selected = (viewType == positionInParent);
                final ConstraintLayout background = (ConstraintLayout) viewBinding.contentView;

                {

                    if (selected) {
                        // Highlight stroke
                        card.setStrokeColor(context.getColor(2131034168));

                        // Highlight background
                        background.setBackgroundColor(context.getColor(2131034169));

                        // A selected slot always gets this text color, replacing the booked color
                        // set above even when the slot is booked.
                        timeView.setTextColor(context.getColor(2131034186));
                    } else {
                        // Reset to default color
                        card.setStrokeColor(context.getColor(2131034160));
                        // Reset to default color
                        background.setBackgroundColor(context.getColor(2131034173));

                        // Booked slots skip this reset, so they keep the color from the
                        // alreadyBook check.
                        if (!time.getAlreadyBook()) timeView.setTextColor(context.getColor(2131034186));
                    }
                }


            }
            // This replaces the listener set in the BindableViewHolder constructor, so this
            // holder's onClick() no longer runs for appointment rows; each bind hands ClickHandler
            // the current slot and this holder.
            this.itemView.setOnClickListener(new ClickHandler(7, time, this));
        }

    }
}
