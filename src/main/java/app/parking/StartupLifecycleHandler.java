/*
 * Lifecycle group for a parent fragment that calls ensureInitialized after each of the create,
 * activity-created and view-created dispatches, each time after the super dispatch. One startup
 * can therefore run it three times. Each run applies the stored POI category states, gives the
 * dispatcher the context while MemoryPointStore is not initialized, and shows the follow-car
 * control.
 */
package app.parking;

import android.os.Bundle;

import app.memory.MemoryPointStore;
import app.memory.PoiCategories;
import app.navi.events.AbsFragment;
import app.navi.events.SdlComponentGroup;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

public final class StartupLifecycleHandler extends SdlComponentGroup {
    public StartupLifecycleHandler(AbsFragment parent) {
        super(parent);
    }

    @Override
    public final void dispatchCreate(Bundle savedInstanceState) {
        parent.getScreenName();
        super.dispatchCreate(savedInstanceState);
        ensureInitialized();
        parent.getScreenName();
    }

    @Override
    public final void dispatchActivityCreated(Bundle savedInstanceState) {
        parent.getScreenName();
        super.dispatchActivityCreated(savedInstanceState);
        ensureInitialized();
        parent.getScreenName();
    }

    @Override
    public final void dispatchViewCreated(Bundle savedInstanceState) {
        parent.getScreenName();
        super.dispatchViewCreated(savedInstanceState);
        ensureInitialized();
        parent.getScreenName();
    }

    public final void ensureInitialized() {
        parent.getScreenName();
        // Runs on every call: the stored POI category states go to the map (the counterpart of
        // MapStateResetFragment, which hides them); nothing while the engine has no categories.
        PoiCategories categories = PoiCategories.load(parent.getContext());
        if (categories != null) {
            categories.apply();
        }
        // onContextReady runs on every call while MemoryPointStore.initialized stays false, not
        // just once.
        if (!MemoryPointStore.initialized) {
            NaviEventDispatcher.getInstance().onContextReady(parent.getContext());
        }
        parent.setFollowCarModeVisibility(true);
        parent.getScreenName();
    }
}
