/*
 * Tracks whether the device has usable network connectivity and reports changes to native code.
 * Below Android Q it listens for connectivity broadcasts and reads the active NetworkInfo. From Q
 * onward it registers a NetworkCallback and checks the active network's capabilities.
 * startMonitoringNetworkStatus and stopMonitoringNetworkStatus are meant to be paired, and
 * isNetworkAvailable answers on demand using the same version split. Native hooks are set up at
 * class load and again for each instance in the constructor.
 */
package jp.co.ralmetro.navi.platform;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

class NetworkStatusManager {
    private Context mContext;
    private ConnectivityReceiver mLocalBroadcastReceiver = null;
    private ConnectivityManager mConnectivityManager = null;
    private ConnectivityManager.NetworkCallback mCallback = null;
    /**
     * Updated only on the callback path; it keeps onAvailable from reporting online twice in a
     * row.
     */
    private boolean mIsOnline = false;

    public NetworkStatusManager(Context context) {
        // Holds the application context so registrations are not tied to any single activity.
        mContext = context.getApplicationContext();
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        nativeActivateObject();
    }

    public boolean isNetworkAvailable() {
        return canUseGetActiveNetworkInfo() ? isOnline() : getActiveNetworkState();
    }

    public void startMonitoringNetworkStatus() {
        if (canUseGetActiveNetworkInfo()) {
            if (mLocalBroadcastReceiver == null) {
                mLocalBroadcastReceiver = new ConnectivityReceiver();
            }
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(mLocalBroadcastReceiver, intentFilter);
        } else {
            registerNetworkCallback();
        }
    }

    /**
     * True below Android Q, selecting the broadcast and NetworkInfo path; Q and later use the
     * callback path.
     */
    private boolean canUseGetActiveNetworkInfo() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public void stopMonitoringNetworkStatus() {
        if (canUseGetActiveNetworkInfo()) {
            if (mLocalBroadcastReceiver != null) {
                mContext.unregisterReceiver(mLocalBroadcastReceiver);
                mLocalBroadcastReceiver = null;
            }
        } else {
            // Both are checked because registration is skipped when the manager is missing.
            if (mCallback != null && mConnectivityManager != null) {
                mConnectivityManager.unregisterNetworkCallback(mCallback);
                mCallback = null;
            }
        }
    }

    /**
     * Online only when the active network has internet capability and the system has validated it;
     * a missing manager, active network or capabilities object gives false.
     */
    private boolean getActiveNetworkState() {
        if (mConnectivityManager != null) {
            Network activeNetwork = mConnectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = mConnectivityManager.getNetworkCapabilities(activeNetwork);
                return networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private void registerNetworkCallback() {
        // An existing callback makes repeated starts do nothing.
        if (mCallback != null || mConnectivityManager == null) {
            return;
        }

        // The request matches validated internet networks on any listed transport; the callbacks
        // below recheck the active network rather than the one passed in.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        NetworkRequest request = builder.build();
        mCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(Network network) {
                super.onAvailable(network);
                // Reports only the change from offline to online, so extra networks becoming
                // available do not repeat it.
                if (getActiveNetworkState() && !mIsOnline) {
                    mIsOnline = true;
                    notifyNetworkStatusChanged(mIsOnline);
                }
            }

            @Override
            public final void onLost(Network network) {
                super.onLost(network);
                // Losing one network while the active one is still validated reports nothing;
                // otherwise offline is reported, even when already offline.
                if (!getActiveNetworkState()) {
                    mIsOnline = false;
                    notifyNetworkStatusChanged(mIsOnline);
                }
            }
        };
        mConnectivityManager.registerNetworkCallback(request, mCallback);
    }

    /**
     * Fetches ConnectivityManager again instead of using the cached field; connected means an
     * active NetworkInfo exists and isConnected returns true.
     */
    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private void notifyNetworkStatusChanged(boolean connected) {
        nativeNotifyConnectingStatusChanged(connected);
    }

    private static native void nativeActivateClass();

    private native void nativeActivateObject();

    private native void nativeNotifyConnectingStatusChanged(boolean connected);

    static {
        // Runs once when the class loads, before any instance exists.
        nativeActivateClass();
    }

    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Each broadcast forwards the current state, even when it has not changed.
            notifyNetworkStatusChanged(isOnline());
        }
    }
}
