/*
 * Native-backed via point used when editing a car route. It exposes the search point, its point
 * type and the section options, and only the section options can be replaced. The proxy forwards
 * each call with its handle. The condition getter hands back another native-backed object, and the
 * setter passes one in.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * クラス概要：車用ルート編集経由地クラス
 */
public abstract class CarAlternateRouteViaPoint {
    /**
     * 車の区間情報のゲッター。
     *
     * @return 車用区間情報。
     */
    public abstract CarAlternateRouteSectionCondition getCarAlternateRouteSectionCondition();

    /**
     * 車区間情報のセッター。
     *
     * @param value 車用区間情報。
     */
    public abstract void setCarAlternateRouteSectionCondition(CarAlternateRouteSectionCondition value);

    /**
     * 探索地点のゲッター。
     *
     * @return 探索地点。
     */
    public abstract PointOfInterest getPoint();

    /**
     * 探索地点の種類。
     *
     * @return 探索地点の種類。
     */
    public abstract RoutePointType getRoutePointType();


    /**
     * Proxy holding only a native handle; the point, type and condition are all fetched from
     * native code on each call.
     */
    public static final class CppProxy extends CarAlternateRouteViaPoint
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is refused with a RuntimeException.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Once-only native release guarded by the atomic flag.
         */
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Finalization falls back to the same guarded release.
         */
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Returns a separate proxy object. Java cannot see whether it refers to this point's own
         * native options or to a copy.
         */
        @Override
        public CarAlternateRouteSectionCondition getCarAlternateRouteSectionCondition()
        {
            return native_getCarAlternateRouteSectionCondition(this.nativeRef);
        }
        private native CarAlternateRouteSectionCondition native_getCarAlternateRouteSectionCondition(long _nativeRef);

        /**
         * The given condition object is passed to native code, and no null check is done here.
         */
        @Override
        public void setCarAlternateRouteSectionCondition(CarAlternateRouteSectionCondition value)
        {
            native_setCarAlternateRouteSectionCondition(this.nativeRef, value);
        }
        private native void native_setCarAlternateRouteSectionCondition(long _nativeRef, CarAlternateRouteSectionCondition value);

        /**
         * Read-only: this class has no setter for the point or its type.
         */
        @Override
        public PointOfInterest getPoint()
        {
            return native_getPoint(this.nativeRef);
        }
        private native PointOfInterest native_getPoint(long _nativeRef);

        @Override
        public RoutePointType getRoutePointType()
        {
            return native_getRoutePointType(this.nativeRef);
        }
        private native RoutePointType native_getRoutePointType(long _nativeRef);
    }
}
