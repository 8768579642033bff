/*
 * A binder interface with one remote call, which sends a named request with a Bundle and a
 * callback object and may throw RemoteException.
 */
package app.verification;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface VerificationService extends IInterface {
    void sendVerificationRequest(final String name, final Bundle bundle, final ScheduleListViewModel callback) throws RemoteException;
}
