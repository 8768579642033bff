/*
 * Home search result detail that fixes its type icon and returns as its title the URI of the
 * selected-point map icon from MapIconCache, ignoring the typeIcon argument.
 */
package app.parking;

import app.strings.MapIconCache;

import multimodal.HomeSearchResultDetailFragment;

import jp.co.ralmetro.hmi.R;

public class MyHomeSearchResultFragment extends HomeSearchResultDetailFragment {
    @Override
    public final int getTypeIconRes() {
        return R.mipmap.nav_hmi_search_list_item_destination;
    }

    @Override
    public final String getScreenName() {
        return "MyHomeSearchResultDetailDirectScreenChangedFragment";
    }

    @Override
    public final String getTitle(Integer typeIcon) {
        return MapIconCache.getPointIconUri(getContext(), MapIconCache.PointType.SELECTED_POINT);
    }
}
