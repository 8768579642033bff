/*
 * Resets the map to a plain state while its parent fragment is being created. Each of the three
 * lifecycle dispatches runs the base handling first and then clearMapOverlays. That method hides
 * every POI subcategory, removes the markers recorded in MemoryPointStore and turns off follow-car
 * mode visibility on the parent. After the first run the marker list is empty, so later runs skip
 * the removal call.
 */
package app.parking;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

import app.navi.events.AbsFragment;
import app.navi.events.SdlComponentGroup;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.Visibility;
import app.memory.MemoryPointStore;
import app.memory.PoiCategories;

public final class MapStateResetFragment extends SdlComponentGroup {

    public MapStateResetFragment(AbsFragment parent) {
        super(parent);
    }

    @Override
    public final void dispatchCreate(Bundle savedInstanceState) {
        parent.getScreenName();
        super.dispatchCreate(savedInstanceState);

        clearMapOverlays();

        parent.getScreenName();
    }

    @Override
    public final void dispatchViewCreated(Bundle savedInstanceState) {
        parent.getScreenName();
        super.dispatchViewCreated(savedInstanceState);

        clearMapOverlays();

        parent.getScreenName();
    }

    @Override
    public final void dispatchActivityCreated(Bundle savedInstanceState) {
        parent.getScreenName();
        super.dispatchActivityCreated(savedInstanceState);

        clearMapOverlays();

        parent.getScreenName();
    }

    public final void clearMapOverlays() {
        parent.getScreenName();

        // all POI icons are removed from the map.
        final var store = PoiCategories.load(parent.getContext());
        // Every subcategory of every group is set invisible, and apply is called once after all
        // groups have been changed.
        for (PoiCategories.Category entry
                : (ArrayList<PoiCategories.Category>) (ArrayList) store.getGroups()) {
            var subPoiCategories = entry.item.getSubPoiCategories();
            Objects.toString(subPoiCategories);
            for (var subcategory : subPoiCategories) {
                subcategory.setVisibility(Visibility.INVISIBLE);
            }
        }
        store.apply();

        // all markers are removed on map.
        final var markers = MemoryPointStore.markers;
        // The dispatcher call is skipped when there is no list or nothing in it. After removal the
        // shared list is emptied and markersShown is reset, so the store no longer records any
        // markers as shown.
        if ((null != markers) && (0 != markers.size())) {
            NaviEventDispatcher.getInstance().removeMarkers(MemoryPointStore.markers);

            MemoryPointStore.markers.clear();
            MemoryPointStore.markersShown = false;
        }

        // Follow-car mode visibility is switched off on every call, whether or not markers were
        // present.
        parent.setFollowCarModeVisibility(false);

        parent.getScreenName();
    }
}
