/*
 * Adds multi-section car conditions to the alternate-route search: one condition for the
 * destination and an ordered list of via points. The nested CppProxy forwards each getter and
 * setter with its native handle to a matching native method, and keeps no Java-side state beyond
 * that handle and a destroyed flag. The native object is released once, by an explicit destroy or
 * by the finalizer.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SearchCarAlternateRouteConditionForMultiSection extends SearchAlternateRouteCondition {

    /**
     * Private, so CppProxy, nested here, is the only subclass that can exist.
     */
    private SearchCarAlternateRouteConditionForMultiSection() {}

    /**
     * 目的地の条件
     **/
    abstract public CarAlternateRouteSectionCondition getDestinationCondition();

    /**
     * Both setters hand their argument straight to the native object without Java-side null or
     * content checks.
     */
    abstract public void setDestinationCondition(CarAlternateRouteSectionCondition val);

    /**
     * 経由地
     **/
    abstract public ArrayList<CarAlternateRouteViaPoint> getViaPoints();

    abstract public void setViaPoints(ArrayList<CarAlternateRouteViaPoint> val);


    public static final class CppProxy extends SearchCarAlternateRouteConditionForMultiSection
    {
        /**
         * Guards the one-time release shared by the explicit destroy and finalize.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long nativeRef)
        {
            // A zero handle is refused at construction, so each live proxy refers to some native
            // object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first caller sees false from getAndSet and frees the handle; later calls do
            // nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws Throwable
        {
            // Frees native memory during garbage collection when destroy was never called, then
            // runs the superclass finalizer.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public CarAlternateRouteSectionCondition getDestinationCondition()
        {
            return native_getDestinationCondition(this.nativeRef);
        }
        private native CarAlternateRouteSectionCondition native_getDestinationCondition(long _nativeRef);

        @Override
        public void setDestinationCondition(CarAlternateRouteSectionCondition val)
        {
            native_setDestinationCondition(this.nativeRef, val);
        }
        private native void native_setDestinationCondition(long _nativeRef, CarAlternateRouteSectionCondition val);

        @Override
        public ArrayList<CarAlternateRouteViaPoint> getViaPoints()
        {
            // Fetched through the native handle on every call; nothing is cached on the Java side.
            return native_getViaPoints(this.nativeRef);
        }
        private native ArrayList<CarAlternateRouteViaPoint> native_getViaPoints(long _nativeRef);

        @Override
        public void setViaPoints(ArrayList<CarAlternateRouteViaPoint> val)
        {
            native_setViaPoints(this.nativeRef, val);
        }
        private native void native_setViaPoints(long _nativeRef, ArrayList<CarAlternateRouteViaPoint> val);

    }
}
