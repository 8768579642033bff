/*
 * Fills the debug settings list. Its run method finds the settingsContainer ListView in the
 * fragment's view, sets an adapter over the stored items on it and attaches the fragment's item
 * click listener. It must run only after the fragment's view exists, because getView is used
 * directly.
 */
package app.settings;

import android.widget.ListView;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;

public final class SettingsListRunnable implements Runnable {

    public final DebugSettingFragment fragment;

    public final ArrayList items;

    public SettingsListRunnable(DebugSettingFragment debugSettingFragment, ArrayList arrayList) {
        this.fragment = debugSettingFragment;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        ListView listView = (ListView) this.fragment.getView().findViewById(R.id.settingsContainer);
        listView.setAdapter(new DebugSettingFragment.DebugItemAdapter(this.fragment.getActivity(), this.items));
        listView.setOnItemClickListener(this.fragment.itemClickListener);
    }
}
