package jp.co.ralmetro.navi.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Writes each battery broadcast (level, scale, plugged state) to the navigation log while log
 * output is on. LogManager holds the registered instance; NaviComponents.setLogStatus unregisters
 * it when logging stops.
 */
public class BatteryInfoReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!LogManager.outputEnabled) {
            return;
        }
        LogManager.output("[ INFO ]", "batteryInfo action=%s level=%d scale=%d plugged=%d",
                intent.getAction(),
                intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1),
                intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1),
                intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1));
    }
}
