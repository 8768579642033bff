/*
 * Reacts to a change of transport type in the multimodal route screen. Each change clears the
 * stored parking point, logs the tap and writes a searchMode into the fragment's route search
 * setting. When the fragment has a context, it then saves the setting and restarts the route
 * search with a UI reset and a map refresh.
 */
package app.parking;

import android.content.Context;
import android.widget.RadioGroup;

import multimodal.MultiModalFragment;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.RoutePointInfo;

public final class TransportationCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MultiModalFragment.BaseUi host;

    public TransportationCheckListener(MultiModalFragment.BaseUi baseUi) {
        this.host = baseUi;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The stored parking point and the setting's parking point are dropped on every check change, including
        // unknown ids, before the new type is set.
        MultiModalFragment.clearRoutePointInfo(this.host.fragment, (RoutePointInfo) null);
        MultiModalFragment.getRouteSearchSettingOf(this.host.fragment).parkingPoint = null;
        // Ids map to search modes as car 1, walking 2, bus/train 3 and custom 4.
        if (checkedId == R.id.transportation_car) {
            OperationLogger.getInstance().sendEvent(this.host.fragment.getScreenName(), "Tap_Driving", this.host.fragment.getCallerMethodName(), 256);
            MultiModalFragment.getRouteSearchSettingOf(this.host.fragment).searchMode = 1;
        } else if (checkedId == R.id.transportation_walking) {
            OperationLogger.getInstance().sendEvent(this.host.fragment.getScreenName(), "Tap_Walking", this.host.fragment.getCallerMethodName(), 256);
            MultiModalFragment.getRouteSearchSettingOf(this.host.fragment).searchMode = 2;
        } else if (checkedId == R.id.transportation_bus_train) {
            OperationLogger.getInstance().sendEvent(this.host.fragment.getScreenName(), "Tap_Train", this.host.fragment.getCallerMethodName(), 256);
            MultiModalFragment.getRouteSearchSettingOf(this.host.fragment).searchMode = 3;
        } else if (checkedId == R.id.transportation_custom) {
            OperationLogger.getInstance().sendEvent(this.host.fragment.getScreenName(), "Tap_Custom", this.host.fragment.getCallerMethodName(), 256);
            MultiModalFragment.getRouteSearchSettingOf(this.host.fragment).searchMode = 4;
        } else {
            OperationLogger.getInstance().sendEvent(this.host.fragment.getScreenName(), "Tap_Driving", this.host.fragment.getCallerMethodName(), 256);
            MultiModalFragment.getRouteSearchSettingOf(this.host.fragment).searchMode = 1;
        }
        Context context = this.host.fragment.getContext();
        // Without a context, searchMode has already changed, but the settings are not applied
        // and no route, map or navigation update runs.
        if (context != null) {
            // The setting is saved and searching is set to true before the UI reset, map refresh
            // and searchRoute call, so all three run with the new mode stored and the searching
            // flag already on.
            MultiModalFragment.getRouteSearchSettingOf(this.host.fragment).save(context);
            MultiModalFragment.setSearching(this.host.fragment, true);
            MultiModalFragment.resetUiOf(this.host.fragment);
            MultiModalFragment.refreshMapViewOf(this.host.fragment);
            MultiModalFragment.searchRoute(this.host.fragment);
        }
    }
}
