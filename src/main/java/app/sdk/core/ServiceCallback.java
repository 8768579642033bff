/*
 * Abstract base for service calls that carries a status code and leaves execution, result handling
 * and failure handling to subclasses.
 */
package app.sdk.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ServiceCallback {
    public final int statusCode;
    public ServiceCallback(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Wraps the exception as status code 19 with the message "SimpleName: message". A
     * DeadObjectException with no message gives "DeadObjectException: null".
     */
    public static Status fromRemoteException(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public abstract void onFailure(Exception e);
    
    public abstract void notifyResult(PendingResultTracker tracker, boolean isSuccess);

    public abstract void execute(Reflection reflection) throws DeadObjectException;

    public abstract void onResult(Status status);
}
