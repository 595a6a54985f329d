/*
 * Serves the sign-up screen as two callbacks. As an activity result callback it takes a picked
 * image, shows it cropped to a circle in the profile view with Glide, and stores it on the
 * activity as a Base64 JPEG string; a failed or cancelled pick ends in a short toast instead. As a
 * task completion listener it saves a successful task's string result as the activity's device
 * token.
 */
package app.base;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.meldetia.user.activities.SignUpActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class SignUpImageResultHandler implements OnCompleteListener<String>, ActivityResultCallback<ActivityResult> {

    public final SignUpActivity activity;

    public SignUpImageResultHandler(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        try {
            SignUpActivity signUpActivity = this.activity;
            InputStream inputStream;
            String errorText = null;
            int resultCode = activityResult.getResultCode();
            Intent intent = activityResult.getData();
            // -1 is Activity.RESULT_OK; 64 is handled as an error whose text comes from the
            // "extra.error" extra, and any other code counts as a cancel.
            if (resultCode != -1) {
                if (resultCode != 64) {
                    Toast.makeText(signUpActivity, "Task Cancelled", 0).show();
                    return;
                }
                if (intent != null) {
                    errorText = intent.getStringExtra("extra.error");
                }
                Toast.makeText(signUpActivity, errorText == null ? "Unknown Error!" : errorText, 0).show();
                return;
            }
            Uri imageUri = intent != null ? intent.getData() : null;
            // The picked image is shown round in the profile view, with the same drawable as
            // placeholder and error image.
            RequestBuilder<Drawable> requestBuilder = Glide.with(signUpActivity).load(imageUri)
                    .placeholder(2131165447).error(2131165447);
            requestBuilder.circleCrop().into(signUpActivity.getBinding().profileImage);
            // The image is read a second time, apart from Glide's load, so it can be re-encoded
            // for the Base64 value.
            ContentResolver contentResolver = signUpActivity.getContentResolver();
            if (contentResolver != null) {
                inputStream = contentResolver.openInputStream(imageUri);
            } else {
                inputStream = null;
            }
            // If the data cannot be decoded the bitmap is null, and profileImageBase64 keeps
            // whatever value it had before.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Re-encoded as JPEG at quality 80 whatever the source format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
                signUpActivity.profileImageBase64 = Base64.encodeToString(byteArray, 2);
            }
        } catch (Throwable thrown) {
            // Any failure in this handler, including from decoding, closing or compressing, leaves
            // through here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            // Only a successful task sets the token; a failure is just logged and leaves
            // deviceToken as it was.
            String token = task.getResult().toString();
            this.activity.deviceToken = token;
            Log.e("TOKEN", "Token received");
            return;
        }
        Log.e("TOKEN", "isNot Success");
    }

    // Rethrows checked exceptions (such as from openInputStream) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
