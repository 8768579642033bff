/*
 * Handles taps on the settings menu list by looking up the tapped HomeMenu item in the adapter at
 * the tapped position. An item that has its own OnSelectedListener handles the tap itself. Any
 * other item is logged, and menu ID 80000 also opens the useful-information settings screen.
 */
package app.settings;

import android.view.View;
import android.widget.AdapterView;

import jp.co.ralmetro.hmi.HomeMenu;
import jp.co.ralmetro.hmi.util.OperationLogger;

public final class HomeMenuItemClickListener implements AdapterView.OnItemClickListener {

    public final SettingTopFragment fragment;

    public final SettingTopFragment.SettingMenuAdapter adapter;

    public HomeMenuItemClickListener(SettingTopFragment settingTopFragment, SettingTopFragment.SettingMenuAdapter settingMenuAdapter) {
        this.fragment = settingTopFragment;
        this.adapter = settingMenuAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        HomeMenu.Item item = this.adapter.getItem(i);
        HomeMenu.Item.OnSelectedListener onSelectedListener = item.getOnSelectedListener();
        // Items that have their own listener skip the operation log.
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(item, view);
            return;
        }
        OperationLogger.getInstance().sendEvent(this.fragment.getScreenName(), "Tap_List", this.fragment.getCallerMethodName(), 256);
        // Any other menu ID is only logged and opens nothing.
        if (item.getMenuID() == 80000) {
            SettingTopFragment settingTopFragment = this.fragment;
            settingTopFragment.requestScreenChange(settingTopFragment.getFragmentManager(), "UsefulInformationSettingFragment", null);
        }
    }
}
