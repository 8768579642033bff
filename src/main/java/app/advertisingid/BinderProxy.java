/*
 * Wraps an IBinder to send parcels to a remote service. newParcel starts a request stamped with
 * the interface token, then transactWithReply or transactWithoutReply sends it under a transaction
 * code and recycles the request in every case. The proxy type only picks the descriptor at
 * construction; the remote binder is stored unchanged either way.
 */
package app.advertisingid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final int proxyType;
    public final IBinder remote;
    /**
     * Written as the interface token at the head of every request, so it has to match the
     * descriptor the remote side expects.
     */
    public final String descriptor;

    // Type 1 uses the given descriptor; any other type uses the advertising id service descriptor
    public BinderProxy(IBinder iBinder, String str, int i) {
        this.proxyType = i;
        if (i != 1) {
            this.remote = iBinder;
            this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
            return;
        }
        this.remote = iBinder;
        this.descriptor = str;
    }

    /**
     * The caller owns the returned parcel and should hand it to one of the transact methods, which
     * recycle it.
     */
    public final Parcel newParcel() {
        switch (this.proxyType) {
            case 0:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    /**
     * Returns the reply positioned after its exception header, so the caller reads results
     * directly and must recycle it. A remote exception recorded in the reply is rethrown by
     * readException. On a RuntimeException the reply is recycled before the rethrow.
     */
    public final Parcel transactWithReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Same as transactWithReply but the reply is discarded. Any throwable, a checked
     * RemoteException included, leaves through sneakyThrow even though this method declares none.
     */
    public final void transactWithoutReply(int i, Parcel parcel2) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel2, obtain, 0);
                obtain.readException();
            } finally {
                parcel2.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.proxyType) {
            case 0:
                return this.remote;
            default:
                return this.remote;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
