/*
 * Relays operation-log broadcasts sent through LocalBroadcastManager to OperationLogger. A single
 * shared instance registers itself for the oplog send action when it is created. Each matching
 * intent's category, action, label and value extras are forwarded as one sendEvent call.
 */
package jp.co.ralmetro.hmi.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OperationLogReceiver extends BroadcastReceiver {
    private static final Object LOCK = new Object();
    private static OperationLogReceiver instance;

    private final LocalBroadcastManager broadcastManager;

    private OperationLogReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("jp.co.ralmetro.naviactionsender.oplog.send");
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(this, filter);
    }

    /**
     * The lock ensures only one instance is created and registered. The application context is
     * used so the receiver does not hold on to an activity.
     */
    public static OperationLogReceiver getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new OperationLogReceiver(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * The cached instance stays, so a later getInstance returns this same receiver without
     * registering it again.
     */
    public void unregister() {
        broadcastManager.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "jp.co.ralmetro.naviactionsender.oplog.send".equals(intent.getAction())) {
            String category = intent.getStringExtra("EXTRA_EVENT_CATEGORY");
            String action = intent.getStringExtra("EXTRA_EVENT_ACTION");
            String label = intent.getStringExtra("EXTRA_EVENT_LABEL");
            // A missing value extra is sent as 0.
            int value = intent.getIntExtra("EXTRA_EVENT_VALUE", 0);
            OperationLogger.getInstance().sendEvent(category, action, label, value);
        }
    }
}
