/*
 * Demo search result list in which choosing a spot opens the demo detail screen with the spot's
 * data and its one-based position. getFirstSpotView returns the first row's view and also takes
 * over touch handling on the list. After that, any single tap on the list opens the first item,
 * whichever row was touched.
 */
package jp.co.ralmetro.hmi.demo;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import multimodal.MapDataFragment;
import multimodal.SearchResultFragment;
import multimodal.SpotListFragment;

import jp.co.ralmetro.hmi.R;

public class SearchResultListDemoFragment extends SearchResultFragment {
    @Override
    public String getScreenName() {
        return "SearchResultFragmentForRoutePlanDemo";
    }
    @Override
    public boolean onBackPressed() {
        return true;
    }
    @Override
    public void onItemClicked(SpotListFragment.SpotItem item) {
        // 次画面を設定
        SparseArray<Object> args = new SparseArray<>();
        args.put(MapDataFragment.MODE_SINGLE, item.listItem.getData());
        // The position is one-based: the item at index 0 is sent as 1.
        args.put(MapDataFragment.MODE_MULTI, item.index + 1);
        args.put(3, true);
        // 次画面にフローを回す
        requestScreenChange(getFragmentManager(), "SearchResultDetailFragmentForRoutePlanDemo", args);
    }
    @SuppressLint("ClickableViewAccessibility")
    public View getFirstSpotView() {
        View result = null;
        View v = getView();
        if (v != null) {
            ListView listView = (ListView) v.findViewById(R.id.spot_list);
            if (listView != null) {
                // getChildAt counts only the rows on screen, so this is the first visible row;
                // with an empty list null is returned, but the touch listener below is still
                // installed.
                if (listView.getCount() > 0) {
                    result = listView.getChildAt(0);
                }
                // 処理はonItemClicked()側
                listView.setOnTouchListener(new View.OnTouchListener() {
                    public GestureDetector gestureDetector = new GestureDetector(SearchResultListDemoFragment.this.getContext(), new GestureDetector.OnGestureListener() {
                        @Override
                        public boolean onDown(MotionEvent motionEvent) { return false; }
                        @Override
                        public void onShowPress(MotionEvent motionEvent) { }
                        @Override
                        public boolean onSingleTapUp(MotionEvent motionEvent) {
                            // 1件目のみ
                            final int FIRST_ITEM = 0;
                            // Always opens item 0, wherever the tap landed; with no adapter or a
                            // null item nothing happens.
                            SpotListFragment.SpotAdapter adapter = getSpotAdapter();
                            if (adapter != null) {
                                SpotListFragment.SpotItem spotItem = adapter.getItem(FIRST_ITEM);
                                // リストアイテムが存在する場合のみ処理
                                if (spotItem != null) {
                                    onItemClicked(spotItem);
                                }
                            }
                            return false;
                        }
                        @Override
                        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) { return false; }
                        @Override
                        public void onLongPress(MotionEvent motionEvent) { }
                        @Override
                        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                            return false;
                        }
                    });
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Returning true consumes every touch, so the ListView neither scrolls nor
                        // fires its own item clicks while this listener is set.
                        gestureDetector.onTouchEvent(motionEvent);
                        // ListViewに処理を渡さない
                        return true;
                    }
                });
            }
        }
        return result;
    }
}
