/*
 * Applies the volume chosen in a settings radio group by mapping the checked button id to level 0,
 * 1 or 2. The level is set through the settings fragment, and only when that call returns 0 is it
 * also saved into the stored navigation settings.
 */
package app.settings;

import android.widget.RadioGroup;

import app.memory.RoutePreferenceUtil;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

public final class VolumeRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingTopFragment.SettingMenuAdapter adapter;

    public VolumeRadioListener(SettingTopFragment.SettingMenuAdapter settingMenuAdapter) {
        this.adapter = settingMenuAdapter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int level;
        if (i == R.id.small_volume_btn) {
            level = 0;
        } else if (i == R.id.medium_volume_btn) {
            level = 1;
        } else if (i == R.id.large_volume_btn) {
            level = 2;
        } else {
            HmiLog.logError("SettingTopFragment", "get press button failed at mOnClickVolume");
            return;
        }
        if (this.adapter.topFragment.setVolume(level) == 0) {
            // Loading the settings, changing one field and saving them back keeps the other stored
            // values unchanged.
            RoutePreferenceUtil.NaviSettings naviSettings = RoutePreferenceUtil.loadNaviSettings(this.adapter.getContext());
            naviSettings.volume = level;
            RoutePreferenceUtil.saveNaviSettings(this.adapter.getContext(), naviSettings);
            return;
        }
        HmiLog.logError("SettingTopFragment", "setVolumeLevel failed at mOnClickVolume");
    }
}
