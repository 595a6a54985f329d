/*
 * A self-repeating step of a banner carousel: run moves the adapter's pager on by one page and
 * schedules itself again on the adapter's handler.
 */
package tasks;

import androidx.viewpager.widget.ViewPager;

import app.adapter.BannerPagerAdapter;

/**
 * Auto-scroll of a banner pager; {@code id} 24 (home banners) and 25 (login banners) both move the
 * pager to the next page, wrapping to the first, and post themselves again after the adapter's
 * delay. Pausing removes the posted task from the adapter's handler.
 */
public final class BannerAutoScrollTask implements Runnable {
    public final int id;
    public final BannerPagerAdapter adapter;

    public BannerAutoScrollTask(int id, BannerPagerAdapter adapter) {
        this.id = id;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        int count = adapter.banners.size();
        if (count > 1) {
            ViewPager pager = adapter.pager;
            // Example: 3 banners at page 2 give (2+1)%3 = 0, back to the first page.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
        // Posted again even with one banner or none, so the loop keeps running until it is removed
        // from the handler.
        adapter.handler.postDelayed(this, adapter.delay);
    }
}
