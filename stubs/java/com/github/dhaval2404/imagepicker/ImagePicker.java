/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (JitPack library "ImagePicker" 2.1,
 * not served by any registry here). Builds the Intent of ImagePickerActivity, which takes a photo
 * or picks one from the gallery and returns RESULT_OK with the picture's Uri as the result data,
 * RESULT_CANCELED, or RESULT_ERROR with a message for getError(Intent). Only the members the app
 * calls.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {
    /** Result code of a failed pick; the message is in the result Intent (see getError). */
    public static final int RESULT_ERROR = 64;

    static final String EXTRA_IMAGE_PROVIDER = "extra.image_provider";
    static final String EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_ERROR = "extra.error";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The error message of a RESULT_ERROR result. */
    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Unknown Error!";
    }

    public static final class Builder {
        private final Activity activity;
        private ImageProvider imageProvider = ImageProvider.BOTH;
        private long maxSize;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder provider(ImageProvider imageProvider) {
            this.imageProvider = imageProvider;
            return this;
        }

        public Builder cameraOnly() {
            return provider(ImageProvider.CAMERA);
        }

        public Builder galleryOnly() {
            return provider(ImageProvider.GALLERY);
        }

        /** Largest file size of the result, in KB. */
        public Builder compress(int maxSize) {
            this.maxSize = maxSize * 1024L;
            return this;
        }

        /** Largest width and height of the result, in pixels. */
        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        /** Hands the picker's Intent to onResult, which starts it for a result. */
        public void createIntent(Function1<? super Intent, Unit> onResult) {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            // BOTH lets the picker choose; with no chooser dialog here it takes the gallery.
            ImageProvider provider = imageProvider == ImageProvider.BOTH
                    ? ImageProvider.GALLERY : imageProvider;
            intent.putExtra(EXTRA_IMAGE_PROVIDER, provider.name());
            intent.putExtra(EXTRA_IMAGE_MAX_SIZE, maxSize);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            onResult.invoke(intent);
        }
    }
}
