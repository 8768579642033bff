/*
 * Search result detail screen whose title is the selected-point icon URI, whatever argument is
 * passed, with the destination list icon and its own screen name.
 */
package app.parking;

import android.content.Context;

import app.strings.MapIconCache;

import jp.co.ralmetro.hmi.R;

public class SearchResultDetailDirectFragment extends SearchResultDetailFragment {
    @Override
    public final String getTitle(Integer title) {
        Context context = getContext();
        return MapIconCache.getPointIconUri(context, MapIconCache.PointType.SELECTED_POINT);
    }

    @Override
    public final int getTypeIconRes() {return R.mipmap.nav_hmi_search_list_item_destination;
    }

    @Override
    public final String getScreenName() {
        return "SearchResultDetailDirectScreenChangedFragment";
    }
}
