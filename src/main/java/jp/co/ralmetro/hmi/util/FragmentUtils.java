/*
 * Finds the fragment on top of a FragmentManager's back stack. The name of the newest back-stack
 * entry is used as a fragment tag, so the result is null when the stack is empty or no fragment
 * carries that tag.
 */
package jp.co.ralmetro.hmi.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public class FragmentUtils {
    public static Fragment getTopFragment(FragmentManager fragmentManager) {
        Fragment fragment;
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount <= 0) {
            fragment = null;
        } else {
            String topFragmentTag = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).getName();
            fragment = fragmentManager.findFragmentByTag(topFragmentTag);
            Objects.toString(fragment);
            if (fragment != null) {
                fragment.getTag();
            }
        }
        return fragment;
    }
}
