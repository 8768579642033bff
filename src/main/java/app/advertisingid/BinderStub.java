/*
 * Abstract Binder base for the advertising id interface; it adds only NO_FLAGS, which is 0.
 */
package app.advertisingid;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements AdvertisingIdInterface, IInterface {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
