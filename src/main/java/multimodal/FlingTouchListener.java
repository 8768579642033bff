/*
 * Detects an upward fling on a scroll view and collapses the route condition panel, but only when
 * the gesture began with the content already scrolled to its bottom. On each ACTION_DOWN, onTouch
 * records atBottom by comparing the visible height plus scroll offset with the bottom of the
 * scroll frame. It then feeds every event to a GestureDetector whose onFling checks the direction,
 * atBottom, and that route info exists.
 */
package multimodal;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import jp.co.ralmetro.hmi.R;

/**
 * 上方向へのフリックを検出するタッチリスナー
 */
public final class FlingTouchListener implements View.OnTouchListener {
    public final MultiModalFragment.BaseUi owner;
    public final View itemView;
    /**
     * Set only on ACTION_DOWN and read by onFling, so it reflects the scroll position at the start
     * of the current gesture.
     */
    public boolean atBottom;
    public GestureDetector gestureDetector;

    public FlingTouchListener(final MultiModalFragment.BaseUi owner, final View itemView) {
        super();
        this.owner = owner;
        this.itemView = itemView;
        this.atBottom = false;
        gestureDetector = new GestureDetector(owner.fragment.getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onDown(final MotionEvent event) {
                // Returning true on down lets the GestureDetector keep tracking the gesture so
                // that onFling can fire later.
                return true;
            }

            @Override
            public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
                // 上にフリックされたのを検出、かつ画面の下端にスクロールし終えていたらスライドアウト動作を実行
                if (e1.getY() > e2.getY() && FlingTouchListener.this.atBottom && MultiModalFragment.getRouteInfo(FlingTouchListener.this.owner.fragment) != null) {
                    MultiModalFragment.getRouteInfo(FlingTouchListener.this.owner.fragment).collapseConditionPanel(FlingTouchListener.this.itemView);
                }
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        // タッチダウンの場合...
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 各種パラメータ取得
            final ScrollView scrollView = (ScrollView) v;
            // The cast requires this listener to be attached to a ScrollView. Example: height 800
            // plus scrollY 400 against a frame bottom of 1200 gives 1200 >= 1200, so atBottom is
            // true.
            final int scrollViewHeight = scrollView.getHeight();
            final int scrollYDiff = scrollView.getScrollY();
            final int bottom = scrollView.findViewById(R.id.multi_modal_route_select_scroll_frame).getBottom();
            // 画面の中身の下端までスクロールし終えているか
            this.atBottom = scrollViewHeight + scrollYDiff >= bottom;
        }
        // ジェスチャー入力判定
        return gestureDetector.onTouchEvent(event);
    }
}
