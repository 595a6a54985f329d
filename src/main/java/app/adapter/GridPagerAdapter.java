/*
 * Pages a flat items list for a ViewPager, showing four items per page for the health fragment and
 * eight for the doctor fragment. getCount rounds items.size() / pageSize up to a whole page count.
 * instantiateItem slices out the current page's range and builds a FragmentBoundAdapter of the
 * matching kind, wired to the fragment and to this pager. That adapter is placed in a RecyclerView
 * grid. Because getItemPosition reports every page as gone, a data-set change rebuilds all pages
 * from the current items.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.meldetia.user.fragments.DoctorFragment;
import com.meldetia.user.fragments.HealthFragment;

import java.util.ArrayList;
import java.util.List;

import app.rows.GridPageBinding;
import app.ui.hilt.HiltBaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Splits items into fixed-size pages and shows each page as a grid. Which constructor runs fixes
 * kind and pageSize, so kind always matches the delegate's real type for the casts in instantiateItem().
 */
public final class GridPagerAdapter extends PagerAdapter {
    // 0 = health grid, 1 = doctor grid
    public final int kind;
    public final HiltBaseFragment mdelegate;

    public List items;
    public int lastPosition;
    public final int pageSize;

    public GridPagerAdapter(Context context, HealthFragment mdelegate) {
        this.kind = 0;
        this.mdelegate = mdelegate;
        this.items = new ArrayList();
        this.lastPosition = -1;
        this.pageSize = 4;
    }

    public GridPagerAdapter(Context context, DoctorFragment mdelegate) {
        this.kind = 1;
        this.mdelegate = mdelegate;
        this.items = new ArrayList();
        this.lastPosition = -1;
        this.pageSize = 8;
    }

    @Override
    public int getCount() {
        int totalPage;
        // Ceiling division. With pageSize 4, 9 items give 9 / 4 = 2 full pages plus 1 for the
        // remainder, so 3 pages; 8 items give exactly 2; an empty list gives 0.
        if (items.size() % pageSize == 0){
            totalPage = (items.size() / pageSize) ;
        }
        else {
            totalPage = (items.size() / pageSize) + 1;
        }
        return totalPage;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        GridPageBinding page = GridPageBinding.inflate(
                LayoutInflater.from(container.getContext()), container);
        List<Object> subItems = new ArrayList<>();
        // Page 0 takes min(size, pageSize) items. For example, 3 items with pageSize 8 give
        // subList(0, 3).
        if ( position == 0) {
            if(items.size() < pageSize) {
                subItems.addAll(items.subList(0, items.size()));
            } else {
                subItems.addAll(items.subList(0, pageSize));
            }
        } else {
            // Later pages start at position * pageSize and end at the next page boundary, capped
            // at size. For example, 9 items with pageSize 4 at position 2 end at 12, which is past
            // 9, so the page gets subList(8, 9), a single item.
            if((position+ 1) * pageSize >= items.size()) {
                subItems.addAll(items.subList(position * pageSize, items.size()));
            } else {
                subItems.addAll(items.subList(position * pageSize, ((position+ 1) * pageSize)));
            }
        }

        // Health pages use adapter kind 0 in 2 columns, and doctor pages use kind 1 in 4 columns.
        // A full page therefore fills two rows in both cases: 4 / 2 and 8 / 4.
        if(kind == 0) {
            HealthFragment delegate = (HealthFragment) mdelegate;
            Intrinsics.checkNotNullParameter(delegate, "mdelegate");
            FragmentBoundAdapter grid = new FragmentBoundAdapter(0);
            grid.delegate = delegate;
            grid.pagerAdapter = this;
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(container.getContext(), 2);
            page.content.setLayoutManager(layoutManager);
            // Tells RecyclerView that adapter content changes do not resize it, so item updates do
            // not trigger a relayout of the grid itself.
            page.content.setHasFixedSize(true);
            page.content.setAdapter(grid);
            // Items are handed over after the adapter and layout manager are attached, so the
            // first bind uses the grid layout.
            grid.setItems(subItems);
        } else {
            DoctorFragment delegate = (DoctorFragment) mdelegate;
            Intrinsics.checkNotNullParameter(delegate, "mdelegate");
            FragmentBoundAdapter grid = new FragmentBoundAdapter(1);
            grid.delegate = delegate;
            grid.pagerAdapter = this;
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(container.getContext(), 4);
            page.content.setLayoutManager(layoutManager);
            page.content.setHasFixedSize(true);
            page.content.setAdapter(grid);
            grid.setItems(subItems);
        }

        // The returned root is the same instance added to the container, which destroyItem() and isViewFromObject() rely
        // on.
        RecyclerView root = page.root;
        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // This is an identity check, so a page matches only the exact root view instantiateItem() returned for
        // it.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is PagerAdapter.POSITION_NONE. On notifyDataSetChanged the ViewPager destroys and
        // re-creates every page, so pages pick up new slices and the page count from getCount.
        return -2;
    }
}
