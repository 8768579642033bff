/*
 * Gives Java access to one section of an alternate route: toll use, cost under given conditions,
 * distance to and position of its branch point, time and distance differences against the default
 * route, and refund. Its nested proxy answers every getter by calling a native method with its
 * stored handle. The list returned by AlternateRouteAllSectionInfo.getAlternateRouteInfo holds
 * objects of this type. Release of the native side uses the same once-only flag as the other
 * proxies here.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 機能：区間別AlternateRouteInfo
 *
 */
public abstract class AlternateRouteInfo {
    /**
     * 有料道路の利用有無を取得します。
     */
    public abstract boolean hasTolls();

    /**
     * 料金を取得します。
     *
     * @param costTime 料金計算条件
     *
     * @return Money 料金
     */
    public abstract Money getCost(CostConditions costTime);

    /**
     * 機能：分岐点までの走行距離を取得します。<br>
     * @return Distance 分岐点までの走行距離
     */
    public abstract Distance getBranchPointDistance();

    /**
     * 機能：デフォルトルートとの到着時刻差(秒)を取得します。
     * @return int デフォルトルートとの到着時刻差(秒)
     */
    public abstract int getTimeDifference();

    /**
     * 機能：デフォルトルートとの走行距離差を取得します。
     * @return Distance デフォルトルートとの走行距離差
     */
    public abstract Distance getDistanceDifference();

    /**
     * 機能：払い戻しの有無を取得します。
     * @return boolean 払い戻しがある場合はtrue
     */
    public abstract boolean hasRefund();

    /**
     * 機能：分岐点の地点情報を取得します。
     * @return GeoCoordinates 分岐点の地点情報
     */
    public abstract GeoCoordinates getBranchPointCoordinate();


    /**
     * Holds only a native handle and a release flag; it keeps no route values on the Java side.
     */
    public static final class CppProxy extends AlternateRouteInfo
    {
        /**
         * Non-zero handle that is passed to every native call, including the release.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is refused with a RuntimeException, so a constructed proxy always has a
         * usable-looking handle.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * The atomic flag makes release idempotent: a second call, whether concurrent or from
         * finalize, finds it already true and skips nativeDestroy.
         */
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Runs the once-only release when the collector finalizes the proxy, then chains to the
         * superclass finalizer.
         */
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean hasTolls()
        {
            return native_hasTolls(this.nativeRef);
        }
        private native boolean native_hasTolls(long _nativeRef);

        /**
         * Despite its name, costTime is the CostConditions value, and it is passed to native code
         * unchanged.
         */
        @Override
        public Money getCost(CostConditions costTime)
        {
            return native_getCost(this.nativeRef, costTime);
        }
        private native Money native_getCost(long _nativeRef, CostConditions costTime);

        @Override
        public Distance getBranchPointDistance()
        {
            return native_getBranchPointDistance(this.nativeRef);
        }
        private native Distance native_getBranchPointDistance(long _nativeRef);

        /**
         * The int of seconds comes straight from native code with no conversion on the Java side.
         */
        @Override
        public int getTimeDifference()
        {
            return native_getTimeDifference(this.nativeRef);
        }
        private native int native_getTimeDifference(long _nativeRef);

        @Override
        public Distance getDistanceDifference()
        {
            return native_getDistanceDifference(this.nativeRef);
        }
        private native Distance native_getDistanceDifference(long _nativeRef);

        @Override
        public boolean hasRefund()
        {
            return native_hasRefund(this.nativeRef);
        }
        private native boolean native_hasRefund(long _nativeRef);

        @Override
        public GeoCoordinates getBranchPointCoordinate()
        {
            return native_getBranchPointCoordinate(this.nativeRef);
        }
        private native GeoCoordinates native_getBranchPointCoordinate(long _nativeRef);
    }
}
