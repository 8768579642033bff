/*
 * Reports whether the device has a connected active network, asking the system ConnectivityManager
 * through ContextHolder's application context. The component needs no setup of its own.
 */
package app.config;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityCheck extends ServiceComponent {
   @Override
   public final boolean isNetworkAvailable() {
      this.ensureReady();
      ConnectivityManager connectivityManager = (ConnectivityManager)ContextHolder.appContext.getSystemService("connectivity");
      NetworkInfo networkInfo;
      if (connectivityManager != null) {
         try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
         } catch (SecurityException e) {
            // Without access to the network state it is treated as not connected.
            networkInfo = null;
         }
      } else {
         networkInfo = null;
      }

      boolean connected = false;
      // A missing manager, a refused permission, no active network, or a network not yet connected
      // all give false.
      if (networkInfo != null && networkInfo.isConnected()) {
         connected = true;
      }

      return connected;
   }

   @Override
   public final void onInitialize() {
   }

   public ConnectivityCheck(MeasurementService service) {
      super(service);
   }
}
