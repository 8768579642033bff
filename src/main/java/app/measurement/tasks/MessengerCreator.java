/*
 * Rebuilds a MessengerWrapper by reading back the single strong binder that
 * MessengerWrapper.writeToParcel writes.
 */
package app.measurement.tasks;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        IBinder readStrongBinder = in.readStrongBinder();
        return new MessengerWrapper(readStrongBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array elements are all null.
        return new MessengerWrapper[size];
    }
}
