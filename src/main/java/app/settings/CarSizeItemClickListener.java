/*
 * Handles a tap on a row of the car size list. It records the tapped position in the owning
 * fragment and saves the matching car size name in the settings preferences file. It then asks the
 * adapter to redraw so that the new selection shows.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.memory.RoutePreferenceUtil;

public final class CarSizeItemClickListener implements AdapterView.OnItemClickListener {
    public final CarSizeSettingFragment owner;

    public final Context context;

    public final CarSizeSettingFragment.CarSizeAdapter adapter;

    public CarSizeItemClickListener(CarSizeSettingFragment carSizeSettingFragment, Context context, CarSizeSettingFragment.CarSizeAdapter carSizeAdapter) {
        owner = carSizeSettingFragment;
        this.context = context;
        adapter = carSizeAdapter;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The loaded state only serves as a holder here, because its carSize is overwritten with
        // the tapped entry before it is saved.
        RoutePreferenceUtil.CarSizeState carSize = RoutePreferenceUtil.loadCarSize(context);
        owner.selectedIndex = position;
        // position must be a valid index into carSizes, or this line throws.
        carSize.carSize = CarSizeSettingFragment.carSizes[position];
        SharedPreferences prefs = context.getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SETTINGS_CAR_SIZE_KEY", carSize.carSize.name());
        // apply writes in the background, so the redraw below does not wait for the disk write.
        editor.apply();
        adapter.notifyDataSetChanged();
    }
}
