/*
 * ViewPager2 adapter that serves pages from a fixed fragment list given at construction: the item
 * count is the list size, and createFragment returns the list element at that position.
 */
package app.home.filter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class TopPagerAdapter extends FragmentStateAdapter {
    public final int adapterType;
    public final List<? extends Fragment> fragments;

    public TopPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<? extends Fragment> pages, int adapterType) {
        super(fm, lifecycle);
        this.adapterType = adapterType;
        this.fragments = pages;
    }

    @Override
    public int getItemCount() {
        // Positions run from 0 to size-1, and an empty list shows no pages.
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment)this.fragments.get(position);
    }
}
