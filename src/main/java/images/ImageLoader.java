/*
 * Wraps Glide so every screen loads a URL into an ImageView, with one drawable used both while
 * loading and on failure.
 */
package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads pictures from URLs into image views. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Loads the picture at url into view in the background. The placeholder drawable shows while it
     * loads, and stays when url is null or the load fails.
     */
    public static void loadImage(ImageView view, String url, int placeholder) {
        // into(view) replaces any earlier load into the same view, which suits recycled rows.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}
