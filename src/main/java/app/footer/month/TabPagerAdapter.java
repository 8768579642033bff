/*
 * Supplies a ViewPager2 with pages drawn from a list of fragments, one page per list entry in list
 * order. The two-argument constructor starts with an empty list of its own and variant 2, while
 * the other stores the caller's list and variant as given.
 */
package app.footer.month;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {
    // Which adapter flavour created this instance; every flavour pages through the same list
    public final int variant;
    public final List fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.variant = 2;
        this.fragments = new ArrayList<>();
    }

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List fragments, int variant) {
        super(fragmentManager, lifecycle);
        this.variant = variant;
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        // The page count follows the list's current size.
        return this.fragments.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // Throws IndexOutOfBoundsException for a position beyond the list, and ClassCastException
        // for an entry that is not a Fragment.
        Object obj = this.fragments.get(position);
        return (Fragment) obj;
    }
}
