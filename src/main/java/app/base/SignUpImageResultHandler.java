package app.base;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.meldetia.user.activities.SignUpActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Handles the sign-up screen's image-picker result and the device-token task result.
 */
public final class SignUpImageResultHandler implements Z1.d_2, d.b_2 {

    public final SignUpActivity activity;

    public SignUpImageResultHandler(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void a(Object obj) {
        // Checked exceptions from opening the picked image's stream escape through sneakyThrow
        // without being wrapped.
        try {
            d.a_2 activityResult = (d.a_2) obj;
            int requestCode = SignUpActivity.requestCode;
            SignUpActivity signUpActivity = this.activity;
            InputStream inputStream;
            String str = null;
            int resultCode = activityResult.j;
            Intent intent = activityResult.k;
            // -1 is Activity.RESULT_OK. Result 64 shows the intent's "extra.error" text or
            // "Unknown Error!", and any other result shows "Task Cancelled".
            if (resultCode != -1) {
                if (resultCode != 64) {
                    Toast.makeText(signUpActivity, "Task Cancelled", 0).show();
                    return;
                }
                if (intent != null) {
                    str = intent.getStringExtra("extra.error");
                }
                Toast.makeText(signUpActivity, str == null ? "Unknown Error!" : str, 0).show();
                return;
            }
            Uri data = intent != null ? intent.getData() : null;
            // The picked image goes into both the header and the profile views, with the same
            // drawable as placeholder and error image.
            b1.a_2 requestBuilder = (com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.c(signUpActivity.getBinding().headerImage).m(data)
                    .j(2131165447)).e(2131165447);
            S0.p_2 downsampleStrategy = S0.p_2.b;
            ((com.bumptech.glide.j_2) requestBuilder.s(new S0.k_2())).z(signUpActivity.getBinding().profileImage);
            ContentResolver contentResolver = signUpActivity.getContentResolver();
            if (contentResolver != null) {
                inputStream = contentResolver.openInputStream(data);
            } else {
                inputStream = null;
            }
            Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(inputStream);
            // If the stream cannot be decoded, profileImageBase64 keeps its earlier value.
            if (bitmapDecodeStream != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Re-encodes the image as JPEG at quality 80. Base64 flag 2 (NO_WRAP) keeps the
                // string free of line breaks.
                bitmapDecodeStream.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                signUpActivity.profileImageBase64 = Base64.encodeToString(byteArray, 2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void e(Z1.o_2 task) {
        int requestCode = SignUpActivity.requestCode;
        // On success, the token is stored on the activity and only a status line is logged. On
        // failure, deviceToken is left as it was.
        if (task.i()) {
            String str = ((String) task.g()).toString();
            this.activity.deviceToken = str;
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
