/*
 * While the owning fragment has a drop pending, each vertical scroll picks the item just beyond
 * the edge being scrolled toward and passes its view to the owner's updateItemVisibility.
 * Scrolling down targets the item after the last fully visible one, and scrolling up targets the
 * one before the first fully visible one. There is no update when no drop is pending, the layout
 * manager is missing, or dy is 0.
 */
package multimodal;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * スクロール方向に隣接するアイテムの表示状態を更新する
 */
public final class AutoScrollListener extends RecyclerView.OnScrollListener {
    public final MultiModalEditDestinationFragment owner;

    public AutoScrollListener(final MultiModalEditDestinationFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
        // The pending-drop flag is read on every scroll callback, so clearing it on the owner
        // stops these updates at once.
        if (!owner.dropPending) {
            return;
        }
        // The cast requires the destination list to use a LinearLayoutManager.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) owner.destinationRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        final int n;
        if (0 < dy) {
            // 最後に完全表示されているアイテムの次のアイテムを対象にする
            final int i = layoutManager.getChildCount() - 1; // 最終表示アイテムのViewの位置
            final View itemView = layoutManager.findViewByPosition(layoutManager.findLastCompletelyVisibleItemPosition());
            final int itemPosition = itemView != null ? layoutManager.getPosition(itemView) : RecyclerView.NO_POSITION; // 最終表示アイテムの位置
            // Example: last fully visible position 7 gives n = 8. When no item is fully visible,
            // the position is NO_POSITION (-1), so n becomes 0.
            n = itemPosition + 1;
        } else if (dy < 0) {
            // 最初に完全表示されているアイテムの前のアイテムを対象にする
            final int i = 0; // 最初表示アイテムのViewの位置
            final View itemView = layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
            final int itemPosition = itemView != null ? layoutManager.getPosition(itemView) : RecyclerView.NO_POSITION; // 最初表示アイテムの位置
            // Example: first fully visible position 3 gives n = 2. With NO_POSITION, n becomes -2.
            n = itemPosition - 1;
        } else {
            // dy == 0のときは縦にスクロールしていないので処理不要
            return;
        }
        // 対象位置のViewを取得し、表示状態を更新する
        final View itemView = layoutManager.findViewByPosition(n);
        // findViewByPosition returns null when position n has no attached view, and that null is
        // handed to updateItemVisibility unchanged.
        owner.updateItemVisibility(itemView, true, false, false);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 処理なし
    }
}
