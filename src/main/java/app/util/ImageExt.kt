/*
 * Lets callers load a picture by URL into an ImageView by forwarding to ImageLoader.loadImage.
 */
package app.util

import android.widget.ImageView
import images.ImageLoader

/** Loads the picture at [url] into this view, showing [placeholder] while it loads or if it fails. */
fun ImageView.setImageWithURL(url: String?, placeholder: Int) {
    ImageLoader.loadImage(this, url, placeholder)
}
