/*
 * Turns a downward pull at the top of a list into a back navigation. A touch scroll that starts
 * with the first child's top at 0 sets atTop, and any onScroll clears it, so it survives only if
 * no scroll was reported in between. When scrolling goes idle with atTop still set, the first
 * child at top 0, and the fragment's touchLastY greater than touchStartY, goBack is called.
 */
package multimodal;

import android.widget.AbsListView;
import android.widget.ListView;

public final class ScrollStateListener implements AbsListView.OnScrollListener {

    /**
     * This flag is set only at touch-scroll start and cleared by every onScroll and every idle
     * state.
     */
    public boolean atTop;
    public final MultiModalDetailListFragment.FragmentHolder parent;

    public final ListView listView;

    // -------------------------------------------------------------//
    // constructor method
    // -------------------------------------------------------------//
    public ScrollStateListener(final MultiModalDetailListFragment.FragmentHolder parent, final ListView listView) {
        this.parent = parent;
        this.atTop = false;
        this.listView = listView;
    }

    @Override
    public final void onScroll(
            final AbsListView view,
            final int firstVisibleItem,
            final int visibleItemCount,
            final int totalItemCount) {
        // 条件を満たさないようリセット
        this.atTop = false;
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // 静止中のリスト先頭位置を取得
            final int top = listView.getChildAt(0).getTop();
            if (this.atTop && top == 0) {
                MultiModalDetailListFragment fragment = parent.fragment;
                if (fragment.touchLastY != null && fragment.touchStartY != null &&
                       fragment.touchLastY > fragment.touchStartY) {
                       parent.fragment.goBack();
                }
            }
            // フラグをリセット
            this.atTop = false;
        } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            // ユーザーが画面を触っている間のリスト先頭位置を取得
            final int top = this.listView.getChildAt(0).getTop();
            // A top of 0 means the first child sits flush with the list's top edge.
            if (top == 0) {
                this.atTop = true;
            }
        }
    }
}
