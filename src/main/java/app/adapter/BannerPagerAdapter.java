package app.adapter;

import K4.l_2;
import images.ImageLoader;
import tasks.DispatchRunnable;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.meldetia.user.models.BannerVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image per page. Entries in banners are BannerVO objects when kind is 0 and URL strings
 * for any other kind.
 */
public final class BannerPagerAdapter extends F0.a_2 {
    public boolean paused;
    public Context context;
    // 0 = BannerVO items, 1 = image URL strings
    public final int kind;
    public final ViewPager pager;
    public final long delay = 5000L;

    public List banners = new ArrayList();
    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable autoScrollTask;

    public BannerPagerAdapter(ViewPager pager, int kind) {
        this.kind = kind;
        this.pager = pager;
        // Only kind 1 gets task code 25; every other kind, including 0, gets 24.
        switch (kind) {
            case 1:
                this.autoScrollTask = new DispatchRunnable(25, this);
                break;
            default:
                this.autoScrollTask = new DispatchRunnable(24, this);
                break;
        }
    }

    @Override
    public int b() {
        int count = 0;
        // An empty list gives 0 pages; otherwise there is one page per banner.
        if(this.banners.size() > 0) {
            count = this.banners.size();
        }
        return count;
    }

    @Override
    public boolean e(View view, Object object) {
        l4.i.e(view, "view");
        l4.i.e(object, "object");
        return view == object;
    }

    @Override
    public Object d(ViewPager container, int position) {
        switch (this.kind) {
            case 0: {
                View view = LayoutInflater.from(container.getContext()).inflate(2131493029, container, false);
                AppCompatImageView image = (AppCompatImageView) l_2.j(view, 2131296586);
                // Fails fast with the resource name when the layout lacks the image view.
                if (image == null) {
                    String resourceName = view.getResources().getResourceName(2131296586);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ConstraintLayout root = (ConstraintLayout) view;
                // The image loads only when context has been assigned and there is at least one
                // banner. Otherwise the page is added without an image.
                if(this.banners.size() > 0) {
                    if(this.context != null) {
                        ImageLoader.loadImage(image, ((BannerVO) this.banners.get(position)).getImage(), 2131689472);
                    }
                }
                container.addView(root);
                l4.i.d(root, "getRoot(...)");
                return root;
            }
            default: {
                View view = LayoutInflater.from(container.getContext()).inflate(2131493034, container, false);
                AppCompatImageView image = (AppCompatImageView) l_2.j(view, 2131296586);
                if (image == null) {
                    String resourceName = view.getResources().getResourceName(2131296586);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ConstraintLayout root = (ConstraintLayout) view;
                if(this.banners.size() > 0) {
                    if(this.context != null) {
                        // In this branch every entry must be a String, or the cast throws
                        // ClassCastException.
                        ImageLoader.loadImage(image, (String) this.banners.get(position), 2131689472);
                    }
                }
                container.addView(root);
                l4.i.d(root, "getRoot(...)");
                return root;
            }
        }
    }

    @Override
    public void a(ViewPager container, Object object) {
        l4.i.e(object, "object");
        container.removeView((View) object);
    }

}
