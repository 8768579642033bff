/*
 * Declares two binder calls: one returns an id string, one a boolean.
 */
package app.advertisingid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    String getId() throws RemoteException;

    boolean getBooleanFlag() throws RemoteException;
}
