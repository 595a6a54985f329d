/*
 * Shows a specialty category card that takes part in single selection and, when a different card
 * is clicked, requests that specialty's doctors. The selected specialty id is kept in
 * GridPagerAdapter.lastPosition. bind() compares each category against it to choose the stroke
 * color. onClick() overwrites it, updates the DoctorFragment's selected id, header text and
 * loading dialog, and starts the fetch through the fragment's SpecialtyViewModel. It then calls
 * notifyDataSetChanged() on categoryAdapter so the cards rebind with the new highlight.
 */
package app.ui.viewholder;

import app.adapter.FragmentBoundAdapter;
import app.adapter.GridPagerAdapter;
import app.core.SpecialtyViewModel;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldetia.user.fragments.DoctorFragment;
import com.meldetia.user.models.SpecialtyCategoryVO;
import com.meldetia.user.network.request.SpecialtyDoctorRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import databinding.SelectableItemBinding;

import images.ImageLoader;

import layouts.DoctorBinding;

/**
 * A ViewHolder for item supporting single selection within the parent UI element.
 * Pick up the clicked item and highlight the clicked view, un-highlight all previously highlighted view(s) if any.
 * <p>
 * Data type: SpecialtyCategoryVO
 */
public final class SpecialtyViewHolder extends BindableViewHolder {

    public final @NonNull SelectableItemBinding binding;

    /**
     * Any holder built with the same GridPagerAdapter sees a write to lastPosition from another
     * holder's click on its next bind().
     */
    public final @NonNull GridPagerAdapter adapter;
    /**
     * May be null; onClick() then still moves the selection and refreshes the list, but skips the
     * header update and the fetch.
     */
    public final @Nullable DoctorFragment fragment;
    public final @NonNull FragmentBoundAdapter categoryAdapter;


    public SpecialtyViewHolder(
            @NonNull SelectableItemBinding viewBinding,
            @Nullable DoctorFragment fragment,
            @NonNull GridPagerAdapter adapter,
            @NonNull FragmentBoundAdapter categoryAdapter) {
        super((ConstraintLayout) viewBinding.rootView);

        this.binding = viewBinding;
        this.adapter = adapter;
        this.fragment = fragment;
        this.categoryAdapter = categoryAdapter;
    }

    /**
     * Bind data to the binding.
     *
     * @param data the SpecialtyCategoryVO to show
     */
    @Override
    public void bind(Object data) {

        // Retrieve the data model
        SpecialtyCategoryVO category = (SpecialtyCategoryVO) data;
        this.item = category;

        // Set highlight according to the current selected position
        {
            final GridPagerAdapter boundAdapter = this.adapter;
            final SelectableItemBinding viewBinding = this.binding;
            final int position = boundAdapter.lastPosition;

            // The stroke color is set in both branches, so a recycled card never keeps the
            // highlight of the category it showed before.
            if (position == category.getSpecialtyId()) {
                viewBinding.cardView.setStrokeColor(ColorStateList.valueOf(viewBinding.rootView.getContext().getColor(2131034168)));

            } else {
                viewBinding.cardView.setStrokeColor(ColorStateList.valueOf(viewBinding.rootView.getContext().getColor(2131034161)));
            }

            // Bind the data
            ImageLoader.loadImage((CircleImageView) viewBinding.contentView, category.getIcon(), 2131689472);

            // Bind the data
            viewBinding.textView.setText(category.getName());

        }
    }

    @Override
    public void onClick(@NonNull View v) {
        final Object item = this.item;
        if (item == null) {
            return;
        }

        // Retrieve the underlying model
        {
            final GridPagerAdapter boundAdapter = this.adapter;
            SpecialtyCategoryVO category = (SpecialtyCategoryVO) item;
            if (category != null) {
                // lastPosition stores a specialty id: with lastPosition 4, clicking specialty 7
                // runs the whole update, while clicking specialty 4 again does nothing.
                final int previous = boundAdapter.lastPosition;

                // Do not update the state if the view is already selected
                if (previous != category.getSpecialtyId()) {
                    boundAdapter.lastPosition = category.getSpecialtyId();

                    // Update UI state
                    {
                        final DoctorFragment fragment = this.fragment;
                        if (null != fragment) {
                            // Update selected specialty
                            fragment.selectedSpecialtyId = category.getSpecialtyId();
                            DoctorBinding fragmentBinding = fragment.binding;
                            {
                                fragmentBinding.categoryText.setText(category.getName());
                                // Any exception thrown while showing the dialog is caught and
                                // ignored, so the doctor fetch below still runs.
                                try {
                                    if (fragment.loadingDialog != null) {
                                        fragment.loadingDialog.show();
                                    }
                                } catch (Exception e) {
                                }

                                // The cast requires the value of doctorViewModel to be a
                                // SpecialtyViewModel; any other type throws ClassCastException.
                                SpecialtyViewModel specialtyViewModel = (SpecialtyViewModel) fragment.doctorViewModel.getValue();

                                SpecialtyDoctorRequest specialtyDoctorRequest = new SpecialtyDoctorRequest(1, 1, fragment.selectedSpecialtyId, "");

                                specialtyViewModel.fetchSpecialtyDoctors(specialtyDoctorRequest);
                            }
                        }
                    }

                    // Update the category list
                    this.categoryAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
