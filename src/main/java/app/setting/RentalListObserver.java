/*
 * Observer for the app-settings fragment whose behavior depends on mode. Mode 0 refreshes the
 * rental adapter. Any other mode logs an event/param Pair and forwards it to the view model's
 * analyticsEvent.
 */
package app.setting;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp.MU98_02_SettingAppFragment;

import kotlin.Pair;

import logging.AppLogger;
import app.zaltenor.ZalteNorData;

public final class RentalListObserver implements Observer {

    public RentalListObserver(MU98_02_SettingAppFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final int mode;
    public final MU98_02_SettingAppFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                // The observed list only triggers the refresh. The rows come from the view model's
                // rentalSettingAppData, and if that is null or empty, the adapter keeps its old
                // rows.
                ArrayList list = (ArrayList) obj;
                AppLogger.logger.debug("Observer rentalSettingAppDataList " + list);
                if (list != null) {
                    SettingAppViewModel viewModel = (SettingAppViewModel) fragment.getStateHolder();
                    ArrayList<ZalteNorData> rentalList = viewModel.rentalSettingAppData.getValue();
                    if (rentalList != null && rentalList.size() > 0) {
                        viewModel.rentalAdapter.updateItems(rentalList);
                    }
                }
                return;
            }
            default: {
                // Assumes the observed value is a Pair; any other type fails the cast.
                Pair pair = (Pair) obj;
                AppLogger.logger.debug("send analytics event : event=" + pair.getFirst() + ", param=" + pair.getSecond());
                fragment.getViewModel().analyticsEvent.setValue(pair);
            }
        }
    }

}
