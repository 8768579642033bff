/*
 * Deferred task on the destination edit screen, chosen by action. Action 0 scrolls the list to the
 * pending selectedIndex and clears it. Action 1 shows the maximum-via-point notice in a toast. Any
 * other value calls setItemBgVisibilityLayout on each destination row.
 */
package app.parking;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import multimodal.MultiModalEditDestinationFragment;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.fragment.parts.OnsToastFragment;
import jp.co.ralmetro.hmi.fragment.parts.OnsSnackBarContent;

public final class RecyclerActionRunnable implements Runnable {
    public final int action;
    public final MultiModalEditDestinationFragment target;

    public RecyclerActionRunnable(MultiModalEditDestinationFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                MultiModalEditDestinationFragment fragment = target;
                // -1 means no scroll is pending.
                int selectedIndex = fragment.selectedIndex;
                if (selectedIndex != -1) {
                    if (fragment.destinationRecyclerView != null) {
                        // The cast requires the list's layout manager to be a LinearLayoutManager.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.destinationRecyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            int first = layoutManager.findFirstVisibleItemPosition();
                            int last = layoutManager.findLastVisibleItemPosition();

                            // Calls scrollToPosition only outside [first, last]. For example, with first 2
                            // and last 6, index 8 calls it and index 4 does not.
                            if ((selectedIndex < first) || (selectedIndex > last)) {
                                layoutManager.scrollToPosition(selectedIndex);
                            }
                        }
                    }
                    // Cleared even when the list or layout manager is missing, so a request is
                    // used at most once.
                    fragment.selectedIndex = -1;
                }
                break;
            }
            case 1: {
                Fragment fragment = target;
                // Nothing is shown when there is no toast instance in the parent fragment manager.
                OnsToastFragment toastFragment = OnsToastFragment.getInstance(fragment.getParentFragmentManager());
                if (toastFragment != null) {
                    String msg = fragment.getResources().getString(R.string.nav_hmi_max_via_point_notify_message);
                    toastFragment.setContent(new OnsSnackBarContent(msg)).showNext();
                }
                break;
            }
            default: {
                MultiModalEditDestinationFragment fragment = target;
                // Unlike case 0, this requires destinationRecyclerView to be non-null.
                RecyclerView.LayoutManager layoutManager = fragment.destinationRecyclerView.getLayoutManager();
                for (int i = 0; i < MultiModalEditDestinationFragment.destinationList.size(); i++) {
                    if (layoutManager != null) {
                        // findViewByPosition returns null for rows that are not laid out, and that
                        // null is passed on as the view.
                        fragment.setItemBgVisibilityLayout(layoutManager.findViewByPosition(i), true, false, false);
                    }
                }
                break;
            }
        }
    }
}
