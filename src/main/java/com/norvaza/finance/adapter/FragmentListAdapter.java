/*
 * ViewPager2 adapter that pages through a caller-supplied list of already-built fragment
 * instances. Each fragment's hashCode serves as its stable item id. containsItem scans the current
 * list for that id, which lets FragmentStateAdapter tell which kept fragments are still present
 * after setFragments swaps the list.
 */
package com.norvaza.finance.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter<T extends Fragment> extends FragmentStateAdapter {

    private List<T> fragments = new ArrayList<>();

    public FragmentListAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public boolean containsItem(long itemId) {
        for (T item: fragments) {
            // The int hashCode is widened to long so it matches the value that getItemId reports.
            if (item.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public void setFragments(List<T> fragments) {
        // The caller's list is kept by reference, and the whole pager is refreshed.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of constructing one, so each position always maps to
        // the same fragment object.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }
}
