/*
 * Copies the item picked in one of three spinners on the profile screen into fields of the owning
 * activity, with kind choosing the spinner; other kind values do nothing. Picking a state also
 * drives the township list: an id of -1 empties it at once, and any other id shows the loading
 * dialog and asks the view model for that state's townships. Clearing a selection leaves every
 * stored value as it was.
 */
package app.base;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.meldetia.user.activities.MyProfileActivity;
import com.meldetia.user.models.NRCTypeVO;
import com.meldetia.user.models.StateVO;
import com.meldetia.user.models.TownshipVO;
import com.meldetia.user.network.request.TownshipByStateIDRequest;

import app.adapter.LookupArrayAdapter;
import app.core.SignUpViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * kind 0 handles the NRC type spinner, 1 the state spinner and 2 the township spinner.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    /**
     * Cast to MyProfileActivity in every branch, so any other owner type throws ClassCastException
     * on the first selection.
     */
    public final Object owner;

    public SpinnerSelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public void onItemSelected(AdapterView parent, View view, int pos, long id) {
        switch (this.kind) {
            case 0: {
                MyProfileActivity activity = (MyProfileActivity) this.owner;
                LookupArrayAdapter adapter = activity.nrcTypeAdapter;
                // The adapter must be assigned before the spinner reports a selection; otherwise
                // this throws UninitializedPropertyAccessException naming the property.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nrcTypeAdapter");
                    throw null;
                } else {
                    // pos indexes adapter.items directly, so that list must match the spinner's
                    // entries in order; a pos past its end throws IndexOutOfBoundsException.
                    NRCTypeVO nrcType = (NRCTypeVO) adapter.items.get(pos);
                    activity.nrcTypeCode = nrcType.getCode();
                }
                break;
            }
            case 1: {
                MyProfileActivity activity = (MyProfileActivity) this.owner;
                LookupArrayAdapter adapter = activity.stateAdapter;
                StateVO state = null;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateAdapter");
                    throw null;
                } else {
                    state = (StateVO) adapter.items.get(pos);
                    activity.stateId = state.getId();

                    // For id -1 the township id is also reset to -1 and the township spinner gets
                    // an empty list, with no request; switching from a real state to that item
                    // drops the earlier township.
                    if (activity.stateId == -1) {
                        activity.townshipId = -1;
                        activity.populateTownships(new ArrayList<>());
                    } else {
                        try {
                            // A missing dialog, or a failure to show it, is ignored, so the
                            // township request is still made.
                            Dialog dialog = activity.loadingDialog;
                            if (dialog != null) {
                                dialog.show();
                            }
                        } catch (Exception ignored) {
                        }

                        ((SignUpViewModel) activity.townshipViewModel.getValue())
                                .fetchTownships(new TownshipByStateIDRequest(activity.stateId));
                    }
                }
                break;
            }
            case 2: {
                MyProfileActivity activity = (MyProfileActivity) this.owner;
                LookupArrayAdapter adapter = activity.townshipAdapter;
                TownshipVO township = null;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("townshipAdapter");
                    throw null;
                } else {
                    township = (TownshipVO) adapter.items.get(pos);
                    // A later state selection with id -1 resets this value to -1.
                    activity.townshipId = township.getTownShipId();
                }
                break;
            }
        }
    }

    /**
     * Does nothing, so the last picked codes and ids stay in place.
     */
    @Override public void onNothingSelected(AdapterView parent) {
    }

    private void ignoreSelectionD(AdapterView view) {
        // No operation currently exists for this listener.
    }

    private void ignoreSelectionC(AdapterView view) {
        // No operation currently exists for this listener.
    }

    private void ignoreSelectionB(AdapterView view) {
        // No operation currently exists for this listener.
    }

    private void ignoreSelectionA(AdapterView view) {
        // No operation currently exists for this listener.
    }
}
