/*
 * Client side of the advertising id service: each call writes the interface token, sends a
 * numbered transaction code and reads one value from the reply.
 */
package app.advertisingid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BinderProxy implements AdvertisingIdInterface {

    public AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService", 0);
    }

    @Override
    public final boolean getBooleanFlag() throws RemoteException {
        Parcel parcel = newParcel();
        // Writes 1 as the sole argument, since NO_FLAGS is 0; any nonzero reply int then reads as
        // true.
        parcel.writeInt(ProxyConstants.NO_FLAGS | 1);
        parcel = transactWithReply(2, parcel);
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel parcel = transactWithReply(1, newParcel());
        // The reply has already been checked for a remote exception by transactWithReply, so the
        // string is the first value left in it.
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }
}
