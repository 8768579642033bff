/*
 * Parcelable wrapper around a Messenger whose identity is its IBinder. equals and hashCode both
 * compare getBinder(), and a parcel carries only that binder, which MessengerCreator turns back
 * into a new wrapper.
 */
package app.measurement.tasks;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class MessengerWrapper implements Parcelable {

    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new MessengerCreator();

    /**
     * Public and mutable; every use checks it for null and throws NullPointerException if it has
     * been cleared.
     */
    public Messenger messenger;

    public MessengerWrapper(IBinder target) {
        this.messenger = new Messenger(target);
    }

    public final IBinder getBinder() {
        Messenger messenger = this.messenger;
        Objects.requireNonNull(messenger);
        return messenger.getBinder();
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        try {
            // An object of any other class makes the cast throw, which is caught and reported as
            // unequal.
            return getBinder().equals(((MessengerWrapper) other).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Messenger messenger = this.messenger;
        Objects.requireNonNull(messenger);
        out.writeStrongBinder(messenger.getBinder());
    }
}
