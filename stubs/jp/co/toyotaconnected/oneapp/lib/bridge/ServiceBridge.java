// Stand-in for the host app's service library (the host program that loads this navigation part).
// Only the members the navigation code uses are declared here.
package jp.co.toyotaconnected.oneapp.lib.bridge;

import android.os.Bundle;

import jp.co.toyotaconnected.oneapp.lib.service.ServiceListener;

/**
 * Sends a request to one of the host's services, named by category ("AUTH", "CAR_CONNECTION"); the
 * service answers through the listener's onStop. Without the host program no service is present,
 * so no answer is delivered.
 */
public final class ServiceBridge {
    public static final ServiceBridge INSTANCE = new ServiceBridge();

    private ServiceBridge() {
    }

    public void start(String service, Bundle params, ServiceListener listener) {
    }
}
