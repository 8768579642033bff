/*
 * Delete screen for the recent-visit history, reusing FavoriteDeleteFragment but drawing numbered
 * map icons from MapIconCache and requesting HISTORY points sorted by date.
 */
package multimodal;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.strings.MapIconCache;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.RequestPointsType;

public class RecentVisitDeleteFragment extends FavoriteDeleteFragment {
    @Override
    public final String getScreenName() {
        return "RecentVisitDeleteFragment";
    }

    @Override
    public final String getItemLabel(SpotItem asset) {
        // The number is the 1-based position, and the last argument is true only for the item at
        // savedPosition.
        return MapIconCache.getBaseIconUri(getContext(), asset.index + 1, true, savedPosition == asset.index);
    }

    @Override
    public final void bindIcon(SpotItem item, ImageView imageView, TextView textView) {
        // BitmapFactory.decodeFile returns null for a file it cannot decode, which leaves the
        // image empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(
                MapIconCache.getBaseIconUri(getContext(), item.index + 1, false, savedPosition == item.index)));
        if (textView != null) {
            // INVISIBLE hides the text but keeps its space in the row layout.
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final int getTitleResId() {
        return R.string.nav_hmi_irr025_fsm_01_1;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_recent_visit_delete, container, false);
    }

    @Override
    public final SyncListener createListener() {
        return new SpotListFragment.MapSyncListener();
    }

    @Override
    public final IntegerHolder requestPoints() {
        // Unlike FavoriteListFragment.requestPoints, this shows no progress dialog and does not
        // clear MemoryPointStore.
        return NaviEventDispatcher.getInstance().requestPointsList(
                PointsSortType.DATE, RequestPointsType.HISTORY, 4);
    }

}
