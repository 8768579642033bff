/*
 * Handles clicks on the restroom search filter buttons. Each of three button ids toggles one
 * filter between on and off and swaps that button's icon, while any other id sets all three
 * filters off. After every click, all three values are saved to the nav_hmi_settings.pref
 * preferences as enum ordinals, and the fragment's search runs again.
 */
package app.parking;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.memory.RoutePreferenceUtil;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.SearchCategoryInfoValue;
import multimodal.CategorySearchResultFragment;

public final class RestroomFilterClickListener implements View.OnClickListener {
    public final CategorySearchResultFragment fragment;

    public RestroomFilterClickListener(CategorySearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CategorySearchResultFragment searchFragment = fragment;
        ImageView button = (ImageView) v;
        // The filter state is loaded fresh on each click, and the branches below change fields of
        // this copy.
        RoutePreferenceUtil.RestroomSearchState settings = RoutePreferenceUtil.loadRestroomSearch(searchFragment.getContext());
        if (button.getId() == R.id.ex_option_btn) {
            // toggle the parking filter
            SearchCategoryInfoValue on = SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON;
            // Any value other than ON, including null, counts as off here, so such a tap turns the
            // filter on.
            if (on == settings.parking) {
                button.setImageResource(R.mipmap.nav_hmi_restroom_search_parking_icon_unselected);
                settings.parking = SearchCategoryInfoValue.SEARCHCATEGORYINFO_OFF;
            } else {
                button.setImageResource(R.mipmap.nav_hmi_restroom_search_parking_icon_selected);
                settings.parking = on;
            }
        } else if (button.getId() == R.id.ex2_option_btn) {
            // toggle the 24h filter
            SearchCategoryInfoValue on = SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON;
            if (on == settings.hour) {
                button.setImageResource(R.mipmap.nav_hmi_restroom_search_24h_icon_unselected);
                settings.hour = SearchCategoryInfoValue.SEARCHCATEGORYINFO_OFF;
            } else {
                button.setImageResource(R.mipmap.nav_hmi_restroom_search_24h_icon_selected);
                settings.hour = on;
            }
        } else {
            SearchCategoryInfoValue off;
            if (button.getId() == R.id.option_btn) {
                // toggle the barrier-free filter
                SearchCategoryInfoValue on = SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON;
                // The test is the other way round from the two branches above, with the same
                // effect: a value that is not ON becomes ON, and ON becomes OFF.
                if (on != settings.barrierFree) {
                    button.setImageResource(R.mipmap.nav_hmi_restroom_search_wheelchair_icon_selected);
                    settings.barrierFree = on;
                } else {
                    button.setImageResource(R.mipmap.nav_hmi_restroom_search_wheelchair_icon_unselected);
                    off = SearchCategoryInfoValue.SEARCHCATEGORYINFO_OFF;
                    settings.barrierFree = off;
                }
            } else {
                // any other button clears all filters
                button.setImageResource(R.mipmap.nav_hmi_restroom_search_parking_icon_unselected);
                button.setImageResource(R.mipmap.nav_hmi_restroom_search_24h_icon_unselected);
                button.setImageResource(R.mipmap.nav_hmi_restroom_search_wheelchair_icon_unselected);
                off = SearchCategoryInfoValue.SEARCHCATEGORYINFO_OFF;
                settings.parking = off;
                settings.hour = off;
                settings.barrierFree = off;
            }
        }
        SharedPreferences.Editor editor = searchFragment.getContext().getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE).edit();
        // Ordinals depend on the declaration order of SearchCategoryInfoValue, so reordering its
        // constants changes the meaning of stored values. All three keys are written even when
        // only one filter changed.
        editor.putInt("RestroomSearch$categoryParking", settings.parking.ordinal());
        editor.putInt("RestroomSearch$categoryHour", settings.hour.ordinal());
        editor.putInt("RestroomSearch$categoryBarrierFree", settings.barrierFree.ordinal());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the search below does not wait on the disk.
        editor.apply();
        // The search runs after every click, including one that clears all filters.
        searchFragment.performSearch();
    }
}
