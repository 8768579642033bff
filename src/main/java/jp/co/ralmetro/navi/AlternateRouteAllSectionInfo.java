/*
 * Gives Java access to the whole-route summary of an alternate route, whose data is held in native
 * memory. The abstract class declares the totals, a combined text and the per-section list. The
 * nested proxy implements each of them by passing its stored native handle to a matching native
 * method, so no figure is computed or cached in Java. A proxy's native side is released at most
 * once, either by an explicit destroy call or when the garbage collector finalizes it.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * クラス概要：全区間合計のAlternateRouteInfo
 */
public abstract class AlternateRouteAllSectionInfo {
    /**
     * 全区間合計の料金を取得します。
     *
     * @param costConditions 料金計算条件
     *
     * @return Money 全区間合計の料金
     */
    public abstract Money getTotalCost(CostConditions costConditions);

    /**
     * 全区間合計の有料道路の利用有無を取得します。
     *
     * @return 有料道路を利用する区間がある場合： true
     */
    public abstract boolean hasTollSection();

    /**
     * 全区間合計の到着時刻差(秒)を取得します。
     * @return int 全区間合計の到着時刻差(秒)
     */
    public abstract int getTotalTimeDifference();

    /**
     * 全区間合計の走行距離差を取得します。
     * @return Distance 全区間合計の走行距離差
     */
    public abstract Distance getTotalDistanceDifference();

    /**
     * 以下情報のテキスト文字列を結合したものを返します。
     * - 各AlternateRouteInfoの分岐点
     * - [料金] 全区間合計の料金
     * - [有料道路] 全区間合計の有料道路利用有無
     *
     * @param isBranchPointEnabled         分岐点の表示ON/OFF
     * @param isCostEnabled                料金表示ON/OFF
     * @param isTollEnabled                有料道路利用表示ON/OFF
     * @param costConditions               料金計算条件
     * @return 全区間合計の料金、有料道路の利用有無、および分岐点を結合した文字列
     */
    public abstract String getText(boolean isBranchPointEnabled, boolean isCostEnabled, boolean isTollEnabled,
                                   CostConditions costConditions
    );

    /**
     * AlternateRouteInfo一覧を取得します。
     *
     * @return AlternateRouteInfo一覧を返します。
     */
    public abstract ArrayList<AlternateRouteInfo> getAlternateRouteInfo();


    /**
     * Java face of one native summary object; every override is a single forward with nativeRef
     * put first.
     */
    public static final class CppProxy extends AlternateRouteAllSectionInfo
    {
        /**
         * Handle of the native object. It is fixed at construction, never zero, and is the first
         * argument of every native call.
         */
        private final long nativeRef;
        /**
         * Goes from false to true once and never back, which limits the native release to a single
         * call.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so Java code outside this class cannot create proxies. A zero handle throws a
         * RuntimeException before any field is set.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * getAndSet(true) returns the old value. The first caller sees false and runs
         * nativeDestroy; every later or concurrent caller sees true and skips it.
         */
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Backstop for proxies that were never destroyed explicitly. Its timing is up to the
         * garbage collector, so calling the destroy method directly releases the native side
         * sooner.
         */
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public Money getTotalCost(CostConditions costConditions)
        {
            return native_getTotalCost(this.nativeRef, costConditions);
        }
        private native Money native_getTotalCost(long _nativeRef, CostConditions costConditions);

        @Override
        public boolean hasTollSection()
        {
            return native_hasTollSection(this.nativeRef);
        }
        private native boolean native_hasTollSection(long _nativeRef);

        @Override
        public int getTotalTimeDifference()
        {
            return native_getTotalTimeDifference(this.nativeRef);
        }
        private native int native_getTotalTimeDifference(long _nativeRef);

        @Override
        public Distance getTotalDistanceDifference()
        {
            return native_getTotalDistanceDifference(this.nativeRef);
        }
        private native Distance native_getTotalDistanceDifference(long _nativeRef);

        @Override
        public String getText(boolean isBranchPointEnabled, boolean isCostEnabled, boolean isTollEnabled, CostConditions costConditions)
        {
            return native_getText(this.nativeRef, isBranchPointEnabled, isCostEnabled, isTollEnabled, costConditions);
        }
        private native String native_getText(long _nativeRef, boolean isBranchPointEnabled, boolean isCostEnabled, boolean isTollEnabled, CostConditions costConditions);

        /**
         * The proxy keeps no reference to the returned list; each call asks native code again.
         */
        @Override
        public ArrayList<AlternateRouteInfo> getAlternateRouteInfo()
        {
            return native_getAlternateRouteInfo(this.nativeRef);
        }
        private native ArrayList<AlternateRouteInfo> native_getAlternateRouteInfo(long _nativeRef);
    }
}
