/*
 * Shows the image at the static imageUrl full screen. onCreate binds the layout, makes the close
 * image finish the activity, and has Glide load the URL as a Bitmap into a BitmapImageTarget that
 * holds the binding.
 */
package com.meldetia.user.activities;

import android.os.Bundle;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;
import app.base.BitmapImageTarget;
import app.viewer.FullScreenImageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one image (the member's QR code) full screen, zoomable. The caller
 * sets imageUrl before starting this screen.
 */
public final class FullScreenImageActivity extends BaseActivity {

    /**
     * Static, so every instance reads the URL most recently stored by a caller.
     */
    public static String imageUrl = "";

    public FullScreenImageBinding binding;

    public final FullScreenImageBinding getBinding() {
        FullScreenImageBinding b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = FullScreenImageBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        topAndBottomPadding(getBinding().root);
        getBinding().closeButton.setOnClickListener(view -> finish());
        // The image is loaded as a Bitmap; BitmapImageTarget hands it to the zoomable view.
        Glide.with(this).asBitmap().load(imageUrl).into(new BitmapImageTarget(getBinding()));
    }
}
