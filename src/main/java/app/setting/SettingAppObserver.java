/*
 * Observer for the app-settings fragment with two modes. Mode 0 refreshes the owned adapter. Any
 * other mode reacts to the dealer-message notice switch. In that case it compares the new value
 * with the saved one and launches DealerMessageNoticeSwitchCoroutine only when they differ.
 */
package app.setting;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp.MU98_02_SettingAppFragment;


import logging.AppLogger;
import app.zaltenor.ZalteNorData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class SettingAppObserver implements Observer {

    public SettingAppObserver(MU98_02_SettingAppFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final int mode;
    public final MU98_02_SettingAppFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                MU98_02_SettingAppFragment settingAppFragment = fragment;
                // The observed list only triggers the refresh. Rows come from ownedSettingAppData,
                // and if that is null or empty, the old rows stay in place.
                ArrayList<ZalteNorData> list = (ArrayList<ZalteNorData>) obj;
                AppLogger.logger.debug("Observer ownedSettingAppDataList " + list);
                if (list != null) {
                    SettingAppViewModel viewModel = (SettingAppViewModel) settingAppFragment.getStateHolder();
                    ArrayList<ZalteNorData> ownedList = viewModel.ownedSettingAppData.getValue();
                    if (ownedList != null && ownedList.size() > 0) {
                        viewModel.ownedAdapter.updateItems(ownedList);
                    }
                }
                return;
            }
            default: {
                AppLogger.Logger logger = AppLogger.logger;
                logger.debug("Observer dealerMessageNoticesChecked start " + (Boolean) obj);
                Boolean savedChecked = (Boolean) ((SettingAppViewModel) fragment.getStateHolder()).saveDealerMessageNoticesChecked.getValue();
                // A missing saved value counts as false, so the first incoming true is treated as
                // a change.
                if (savedChecked == null) {
                    savedChecked = false;
                }
                logger.debug("Observer dealerMessageNoticesChecked save " + savedChecked);
                Boolean checked = (Boolean) obj;
                // For example, a null saved value becomes false. An incoming true then differs and
                // launches with true, while an incoming false matches and does nothing. A null
                // incoming value is ignored.
                if (checked != null && !Objects.equals(checked, savedChecked)) {
                    SettingAppViewModel viewModel = (SettingAppViewModel) fragment.getStateHolder();
                    // Unboxed into an effectively final local that the launch lambda can capture.
                    boolean newChecked = checked;
                    // Hands DealerMessageNoticeSwitchCoroutine, carrying the new state, to the
                    // view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new DealerMessageNoticeSwitchCoroutine(newChecked, viewModel).invoke(continuation));
                }
            }
        }
    }
}
