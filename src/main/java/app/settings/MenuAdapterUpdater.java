/*
 * A Runnable that replaces the adapter of the fragment's settings menu list with a new driving
 * advice adapter built from the given items.
 */
package app.settings;

import android.widget.ListView;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;

public final class MenuAdapterUpdater implements Runnable {
    public final UsefulInformationSettingFragment fragment;

    public final ArrayList items;

    public MenuAdapterUpdater(UsefulInformationSettingFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * getView must return a view when this runs, so the fragment's view has to exist at that time.
     */
    @Override
    public final void run() {
        ((ListView) fragment
                .getView().findViewById(R.id.setting_menu_list))
                .setAdapter(
                        new UsefulInformationSettingFragment.DrivingAdviceAdapter(
                                fragment.getActivity(), items));
    }
}
