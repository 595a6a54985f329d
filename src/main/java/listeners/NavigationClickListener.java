/*
 * One OnClickListener class serves many buttons. The constructor stores an action id and an owner,
 * and onClick casts the owner to the type that the id needs. An owner of the wrong type for its id
 * fails with a ClassCastException at click time.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldetia.user.activities.DoctorSearchActivity;
import com.meldetia.user.models.InfoDateVO;

import app.ui.viewholder.ItemViewHolder;
import callback.DateSelectListener;

/**
 * Click listeners of several screens; {@code id} picks the action and the type of {@code owner}:
 * 6 and 8 to 12 close the owning Activity (toolbar back), 13 opens the doctor search from a
 * Fragment, 14 reports the tapped date card of an ItemViewHolder to its DateSelectListener.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int id;
    public final Object owner;

    public NavigationClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.id) {
            case 13: {
                Fragment fragment = (Fragment) this.owner;
                fragment.startActivity(new Intent(fragment.requireContext(), DoctorSearchActivity.class));
                return;
            }
            case 14: {
                ItemViewHolder holder = (ItemViewHolder) this.owner;
                // The holder's owner must be a DateSelectListener; a null owner is allowed and is
                // skipped below.
                DateSelectListener callback = (DateSelectListener) holder.getMOwner();
                // A card that is no longer bound to the list reports nothing.
                if (callback != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    callback.onDateSelected((InfoDateVO) holder.item);
                }
                return;
            }
            // Any id other than 13 and 14 lands here and closes the owner, which must be an
            // Activity.
            default:
                ((Activity) this.owner).finish();
        }
    }
}
