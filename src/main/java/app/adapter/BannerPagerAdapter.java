/*
 * Supplies ViewPager pages that each show one banner image, taken from the banners list, which
 * holds either BannerVO objects or plain image URL strings depending on kind. The constructor
 * picks a BannerAutoScrollTask variant from kind and keeps it beside the pager and a main-looper
 * handler. instantiateItem inflates a page layout, finds its image view, loads the image into it
 * and adds the root to the container. destroyItem removes that same view, and isViewFromObject
 * matches pages by identity. The list must hold the element type that kind expects, because items
 * are cast without checks.
 */
package app.adapter;

import images.ImageLoader;
import tasks.BannerAutoScrollTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meldetia.user.models.BannerVO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPagerAdapter extends PagerAdapter {
    public boolean autoScroll;
    public Context context;
    // 0 = BannerVO items, 1 = image URL strings
    public final int kind;
    public final ViewPager pager;
    public final long delay = 5000L;

    /**
     * Raw list whose element type depends on kind: BannerVO when kind is 0, and String for any
     * other kind value.
     */
    public List banners = new ArrayList();
    /**
     * Bound to the main looper, so any runnable posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable autoScrollTask;

    public BannerPagerAdapter(ViewPager pager, int kind) {
        this.kind = kind;
        this.pager = pager;
        // Only kind 1 gets variant 25, so kind 0 and any unexpected value share variant 24.
        switch (kind) {
            case 1:
                this.autoScrollTask = new BannerAutoScrollTask(25, this);
                break;
            default:
                this.autoScrollTask = new BannerAutoScrollTask(24, this);
                break;
        }
    }

    @Override
    public int getCount() {
        int count = 0;
        // An empty list falls through to 0, which is the same result size() would give.
        if(this.banners.size() > 0) {
            count = this.banners.size();
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Kind 0 reads getImage() from a BannerVO; every other kind casts the element straight to
        // String, so a list of the wrong type throws ClassCastException here.
        switch (this.kind) {
            case 0: {
                View view = LayoutInflater.from(container.getContext()).inflate(2131493029, container, false);
                AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296586);
                // findChildViewById returns null when the inflated layout lacks this child, and
                // the resulting exception names the missing resource.
                if (image == null) {
                    String resourceName = view.getResources().getResourceName(2131296586);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ConstraintLayout root = (ConstraintLayout) view;
                if(this.banners.size() > 0) {
                    // With a null context the image load is skipped, but the page is still added
                    // and returned, so it shows without an image.
                    if(this.context != null) {
                        ImageLoader.loadImage(image, ((BannerVO) this.banners.get(position)).getImage(), 2131689472);
                    }
                }
                // The same root is added and returned, which is what isViewFromObject's identity
                // check and destroyItem's removeView depend on.
                container.addView(root);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            default: {
                View view = LayoutInflater.from(container.getContext()).inflate(2131493034, container, false);
                AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296586);
                if (image == null) {
                    String resourceName = view.getResources().getResourceName(2131296586);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ConstraintLayout root = (ConstraintLayout) view;
                if(this.banners.size() > 0) {
                    if(this.context != null) {
                        ImageLoader.loadImage(image, (String) this.banners.get(position), 2131689472);
                    }
                }
                container.addView(root);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

}
