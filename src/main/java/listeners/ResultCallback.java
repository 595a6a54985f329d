/*
 * Routes results from screens started through the Activity Result API. Each instance stores an
 * action id and an owner, and onActivityResult casts the owner to the type that id expects. Ids 9,
 * 10 and the default act only on RESULT_OK. Id 12 passes every result to onProfilePhotoPicked,
 * which also reports errors and cancels.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.meldetia.user.R;
import com.meldetia.user.activities.AppointmentHistoryActivity;
import com.meldetia.user.activities.MyProfileActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Results of screens started for a result; {@code id} picks the owner and the action:
 * 9 the appointment history reloads its first page when the detail screen reports a change (a
 * cancelled booking), 10 the booking screen closes once the confirmation screen reports a booking,
 * 12 the profile screen shows the picked photo and keeps it as Base64 JPEG for the update request,
 * 14 the account tab recreates its activity when a new language was saved.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int id;
    public final Object owner;

    public ResultCallback(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (this.id) {
            case 9: {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    AppointmentHistoryActivity activity = (AppointmentHistoryActivity) this.owner;
                    // Reset before loadAppointments, so the list reloads from its first page.
                    activity.currentPage = 1;
                    activity.loadAppointments();
                }
                return;
            }
            case 10: {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ((Activity) this.owner).finish();
                }
                return;
            }
            case 12: {
                onProfilePhotoPicked((MyProfileActivity) this.owner, result);
                return;
            }
            default: {
                // Any id other than 9, 10 and 12 lands here with a Fragment owner; recreating the
                // activity redraws it in the saved language.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ((Fragment) this.owner).requireActivity().recreate();
                }
            }
        }
    }

    private static void onProfilePhotoPicked(MyProfileActivity activity, ActivityResult result) {
        Intent data = result.getData();
        // RESULT_ERROR shows the picker's message; any other result but RESULT_OK is a cancel.
        if (result.getResultCode() != Activity.RESULT_OK) {
            // Example: the picker's RESULT_ERROR shows ImagePicker.getError(data), while
            // RESULT_CANCELED or any other code shows "Task Cancelled".
            String message = result.getResultCode() == ImagePicker.RESULT_ERROR
                    ? ImagePicker.getError(data) : "Task Cancelled";
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }
        // An OK result with no data or no Uri changes nothing.
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            return;
        }
        // The preview is shown first, cropped to a circle, with the launcher icon while it loads
        // or if it fails; it does not wait for the encoding below.
        Glide.with(activity).load(uri).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).circleCrop()
                .into(activity.getBinding().avatarView);
        // The photo is sent as a Base64 JPEG (quality 80, no line breaks); an unreadable file
        // keeps the earlier value.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // try-with-resources closes the stream on both the normal and the exception path.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
                activity.profileImageBase64 = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            }
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null".
            Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }
}
