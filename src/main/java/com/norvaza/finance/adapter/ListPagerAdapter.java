/*
 * Keeps one list and builds pages on demand. instantiateItem inflates the layout, calls bind with
 * the item at that position and adds the page to the container; destroyItem removes it again. Each
 * page view is also its own key object, which isViewFromObject relies on. Subclasses write only
 * bind, and setData is the only way to change the list.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of one page per item, each inflated from the given layout and filled by the subclass;
 * a new list (setData) redraws every page.
 */
public abstract class ListPagerAdapter<T> extends PagerAdapter {

    protected final Context context;
    private final int layoutId;
    /**
     * Starts empty, so getCount returns 0 until the first setData.
     */
    private List<T> data = new ArrayList<>();

    protected ListPagerAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setData(List<T> data) {
        // A null list becomes an empty one, so getCount always has a list to size. A non-null list
        // is kept by reference.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** Fills the inflated page with the item. */
    protected abstract void bind(View page, T item);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated with the container's layout params but not attached, so that bind
        // runs first and addView attaches it exactly once.
        View page = LayoutInflater.from(context).inflate(layoutId, container, false);
        bind(page, data.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as gone. So after setData, notifyDataSetChanged
        // destroys and rebuilds all pages instead of keeping ones bound to old items.
        return POSITION_NONE;
    }
}
