/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePickerActivity (JitPack library "ImagePicker"
 * 2.1, not served by any registry here; it needs its <activity> entry in the app manifest, as the
 * library's own manifest would give it). Starts the camera (ACTION_IMAGE_CAPTURE) or the gallery
 * (ACTION_GET_CONTENT, image/*), scales the picture down to the requested size, compresses it under
 * the requested file size into the app's cache, and returns RESULT_OK with that file's Uri as the
 * result data. A cancelled pick returns RESULT_CANCELED, a failure ImagePicker.RESULT_ERROR with
 * the message in the "extra.error" extra.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICK = 4281;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        boolean camera = ImageProvider.CAMERA.name().equals(
                getIntent().getStringExtra(ImagePicker.EXTRA_IMAGE_PROVIDER));
        Intent pick;
        if (camera) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException | SecurityException e) {
            finishWithError(camera ? "Camera app not found" : "Gallery app not found");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Bitmap picture = null;
            if (data != null && data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    picture = BitmapFactory.decodeStream(in);
                }
            } else if (data != null && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                // A camera started without an output Uri returns the photo in the "data" extra.
                picture = (Bitmap) data.getExtras().get("data");
            }
            if (picture == null) {
                finishWithError("Failed to read the picked image");
                return;
            }
            Uri result = Uri.fromFile(save(scaleDown(picture)));
            setResult(RESULT_OK, new Intent().setData(result));
            finish();
        } catch (Exception e) {
            finishWithError(String.valueOf(e.getMessage()));
        }
    }

    private Bitmap scaleDown(Bitmap picture) {
        int maxWidth = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        float scale = 1f;
        if (maxWidth > 0 && picture.getWidth() > maxWidth) {
            scale = Math.min(scale, (float) maxWidth / picture.getWidth());
        }
        if (maxHeight > 0 && picture.getHeight() > maxHeight) {
            scale = Math.min(scale, (float) maxHeight / picture.getHeight());
        }
        if (scale >= 1f) {
            return picture;
        }
        return Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)),
                Math.max(1, Math.round(picture.getHeight() * scale)), true);
    }

    /** Writes the picture as JPEG, lowering the quality until it fits the size limit. */
    private File save(Bitmap picture) throws Exception {
        long maxSize = getIntent().getLongExtra(ImagePicker.EXTRA_IMAGE_MAX_SIZE, 0L);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        picture.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxSize > 0 && bytes.size() > maxSize && quality > 10) {
            quality -= 10;
            bytes.reset();
            picture.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new java.io.IOException("Cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file;
    }

    private void finishWithError(String message) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, message));
        finish();
    }
}
