/*
 * Maps screen fragment classes to fixed screen-code strings, keyed by each class's simple name.
 * Callers get the one shared instance from getInstance and call lookup. The table is filled on the
 * first lookup, so no setup call is needed first. lookup takes a name that may be dot-qualified,
 * compares only its last segment against the keys, and returns the input unchanged when nothing
 * matches, so a null name comes back as null.
 */
package jp.co.ralmetro.hmi.util;

import app.hmi.multimodal.MultiModalConditionFragment;
import app.hmi.multimodal.SavedRouteListFragment;
import app.hmi.multimodal.SearchFragment;
import app.hmi.multimodal.TransportMeansSettingFragment;

import app.map.MapFragment;

import app.parking.CustomIconSettingFragment;
import app.parking.FavoriteDetailFragment;
import app.parking.MyHomeFragment;
import app.parking.ParkingDetailFragment;
import app.parking.RecentVisitDetailFragment;
import app.parking.SearchResultDetailFragment;
import app.parking.SelectedPointDetailFragment;
import app.parking.SelectedPointDetailFragment2;
import app.parking.TrafficJamFragment;

import app.routeguide.RouteGuideFragment;
import app.routeguide.SelectedPointFragment;

import app.settings.PoiCategoryListFragment;
import app.settings.ParkingReservationSiteFragment;
import app.settings.MultiModalTimeSettingFragment;
import app.settings.SearchResultDetailInfoFragment;
import app.settings.MyHomeSearchFragment;
import app.settings.SettingTopFragment;
import app.settings.UsefulInformationSettingFragment;

import multimodal.FavoriteDeleteFragment;
import multimodal.FavoriteListFragment;
import multimodal.HomeSearchResultDetailFragment;
import multimodal.MultiModalDetailFragment;
import multimodal.MultiModalDetailListFragment;
import multimodal.MultiModalFragment;
import multimodal.ParkingSearchResultFragment;
import multimodal.RecentVisitDeleteFragment;
import multimodal.RecentVisitFragment;
import multimodal.SearchResultFragment;

import java.util.HashMap;
import java.util.Map;

public class AppCodeRegistry
{
    /**
     * Created when the class loads, so getInstance only builds a new object if this field has been
     * set to null.
     */
    private static AppCodeRegistry instance = new AppCodeRegistry();
    /**
     * Guards the null check and the creation in getInstance so two threads cannot both build an
     * instance.
     */
    private static final Object LOCK = new Object();

    /**
     * Keys come from Class.getSimpleName(), which drops the package, so a later put with the same
     * simple name would replace the earlier code.
     */
    private HashMap<String, String> codes;

    private AppCodeRegistry()
    {
        this.codes = new HashMap<>();
    }

    // Maps the simple class names of screens to their screen codes
    private void loadCodes()
    {
        // The isEmpty check makes the table fill once per instance; every later lookup skips the
        // puts.
        if (codes.isEmpty())
        {
            codes.put(MapFragment.class.getSimpleName(), "CPM001-HMP-00");
            codes.put(RouteGuideFragment.class.getSimpleName(), "CPM002-AIC-00");
            codes.put(SelectedPointFragment.class.getSimpleName(), "CPM004-AIC-00");
            codes.put(SelectedPointDetailFragment.class.getSimpleName(), "CPM005-MIM-00");
            codes.put(SelectedPointDetailFragment2.class.getSimpleName(), "CPM007-MIM-00");
            codes.put(CustomIconSettingFragment.class.getSimpleName(), "CPM010-MIM-00");

            codes.put(UsefulInformationSettingFragment.class.getSimpleName(), "NTS005-FSM-00");
            codes.put(SettingTopFragment.class.getSimpleName(), "NTS001-FSM-00");

            codes.put(PoiCategoryListFragment.class.getSimpleName(), "IRR001-FSM-00");
            codes.put(FavoriteListFragment.class.getSimpleName(), "IRR005-MIM-00");
            // Related screens share a base code and differ only in the last two digits, e.g. the
            // favorite list is "-00" and the recent-visit list is "-01".
            codes.put(RecentVisitFragment.class.getSimpleName(), "IRR005-MIM-01");
            codes.put(FavoriteDetailFragment.class.getSimpleName(), "IRR008-MIM-00");
            codes.put(RecentVisitDetailFragment.class.getSimpleName(), "IRR008-MIM-01");
            codes.put(MyHomeFragment.class.getSimpleName(), "IRR008-MIM-02");
            codes.put(MyHomeSearchFragment.class.getSimpleName(), "IRR014-FSM-00");
            codes.put(HomeSearchResultDetailFragment.class.getSimpleName(), "IRR016-MIM-00");

            codes.put(SearchFragment.class.getSimpleName(), "NKB001-FSM-00");
            codes.put(SearchResultFragment.class.getSimpleName(), "IRR017-MIM-00");
            codes.put(SearchResultDetailFragment.class.getSimpleName(), "IRR019-MIM-00");
            codes.put(SearchResultDetailInfoFragment.class.getSimpleName(), "IRR024-FSM-00");
            codes.put(FavoriteDeleteFragment.class.getSimpleName(), "IRR025-FSM-00");
            codes.put(RecentVisitDeleteFragment.class.getSimpleName(), "IRR025-FSM-01");

            codes.put(MultiModalFragment.class.getSimpleName(), "MMDL001-MIM-00");
            codes.put(MultiModalDetailListFragment.class.getSimpleName(), "MMDL003-FSM-00");
            codes.put(MultiModalConditionFragment.class.getSimpleName(), "MMDL006-FSM-00");
            codes.put(MultiModalDetailFragment.class.getSimpleName(), "MMDL007-FSM-00");
            codes.put(MultiModalTimeSettingFragment.class.getSimpleName(), "MMDL009-FSM-01");
            codes.put(SavedRouteListFragment.class.getSimpleName(), "MMDL012-FSM-00");
            codes.put(TransportMeansSettingFragment.class.getSimpleName(), "MMDL015-FSM-00");

            codes.put(ParkingSearchResultFragment.class.getSimpleName(), "PAK001-MIM-00");
            codes.put(ParkingDetailFragment.class.getSimpleName(), "PAK002-MIM-00");
            codes.put(ParkingReservationSiteFragment.class.getSimpleName(), "PAK007-FSM-00");

            codes.put(TrafficJamFragment.class.getSimpleName(), "XMT004-MIM-00");
        }
    }

    /**
     * Returns the shared registry, creating it under LOCK if the field is null.
     */
    public static AppCodeRegistry getInstance()
    {
        synchronized (LOCK)
        {
            if (instance == null)
            {
                instance = new AppCodeRegistry();
            }
        }

        return instance;
    }

    // Returns the code registered for the last dot-separated part of name, or name itself if none matches
    public String lookup(String name)
    {
        // Runs before the search so a lookup on a fresh instance does not see an empty table and
        // fall through to returning name.
        loadCodes();

        String result = name;

        if (name != null)
        {
            // The dot is escaped because split takes a regex; e.g. "app.map.MapFragment" splits to
            // three parts, and the last part "MapFragment" yields "CPM001-HMP-00", while a name
            // with no dot is compared whole.
            String[] fragments = name.split("\\.");

            // Linear scan over the entries; keys are unique, so at most one entry can match, and
            // break stops at it.
            for (Map.Entry<String, String> codeEntry : codes.entrySet())
            {
                if (fragments[fragments.length - 1].equals(codeEntry.getKey()))
                {
                    result = codeEntry.getValue();
                    break;
                }
            }
        }

        return result;
    }
}
