/*
 * Exposes parking search operations to Java while the work is done in native code. The abstract
 * class lists the calls, and its nested CppProxy forwards each one to a matching private native
 * method along with its stored native pointer. Callers obtain an instance from getInstance and can
 * register ParkingSearchEventListener objects, whose callbacks carry the request IDs and list
 * handles that cancelRequestParkingList and closeParkingList take as parameters.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ParkingSearchController {

    /**
     * Delegates to the native CppProxy.getInstance, so native code decides which object comes back
     * and whether repeated calls share one.
     */
    public static ParkingSearchController getInstance()
    {
        return CppProxy.getInstance();
    }

    /**
    * 駐車場サービスの利用可否を取得する
    * @return true：有効、false：無効
    */
    public abstract boolean getParkingServiceEnabled();

    /**
    * 駐車場一覧検索を行う
    * @param applicationInfo アプリケーション情報
    * @param searchLocation 検索基準地点
    * @param loadStartIndex 取得先頭インデックス
    * @param askNumItems 取得件数
    * @param searchOption 検索オプション
    */
    public abstract int requestParkingList(
        ApplicationInfo applicationInfo,
        GeoCoordinates searchLocation,
        int loadStartIndex,
        int askNumItems,
        ParkingSearchOption searchOption);

    /**
    * 駐車場一覧検索をキャンセルする
    * @param requestId 検索ID
    */
    public abstract void cancelRequestParkingList(int requestId);

    /**
    * 駐車場詳細検索を行う
    * @param data 駐車場情報
    */
    public abstract int getParkingDetails(ParkingData data);

    /**
    * 駐車場一覧を閉じる
    * @param handle 駐車場一覧ハンドル
    * @param data 駐車場一覧情報
    */
    public abstract int closeParkingList(int handle, ArrayList<ParkingData> data);

    /**
    * リスナ追加（通知先追加）
    * @param listener リスナインスタンス
    */
    public abstract void addListener(ParkingSearchEventListener listener);

    /**
    * リスナ削除（通知先削除）
    * @param listener リスナインスタンス
    */
    public abstract void removeListener(ParkingSearchEventListener listener);

    /**
     * Pairs one Java object with one native object through nativeRef, and the destroyed flag makes
     * sure that native object is released at most once.
     */
    public static final class CppProxy extends ParkingSearchController
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero pointer would make every forwarded call pass zero to native code, so
            // construction rejects it with a RuntimeException.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public static native ParkingSearchController getInstance();

        /**
         * This is the explicit release path, which can run before garbage collection; finalize
         * calls it again later without releasing twice.
         */
        public void _djinni_private_destroy()
        {
            // getAndSet flips the flag and returns its old value in one atomic step. When two
            // threads race, or an explicit call and finalize both run, only the first sees false
            // and calls nativeDestroy.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            // Runs after the native release so that the superclass finalization still takes place.
            super.finalize();
        }

        @Override
        public boolean getParkingServiceEnabled()
        {
            return native_getParkingServiceEnabled(this.nativeRef);
        }

        /**
         * Passes the paging window on unchanged: loadStartIndex and askNumItems reach native code
         * without bounds checks here, and the returned int comes straight from native code.
         */
        @Override
        public int requestParkingList(ApplicationInfo applicationInfo, GeoCoordinates searchLocation, int loadStartIndex, int askNumItems, ParkingSearchOption searchOption)
        {
            return native_requestParkingList(this.nativeRef, applicationInfo, searchLocation, loadStartIndex, askNumItems, searchOption);
        }

        @Override
        public void cancelRequestParkingList(int requestId)
        {
            native_cancelRequestParkingList(this.nativeRef, requestId);
        }

        @Override
        public int getParkingDetails(ParkingData data)
        {
            return native_getParkingDetails(this.nativeRef, data);
        }

        /**
         * Takes a list handle and a data list, the same kinds of parameter that
         * ParkingSearchEventListener.onResultParkingList delivers.
         */
        @Override
        public int closeParkingList(int handle, ArrayList<ParkingData> data)
        {
            return native_closeParkingList(this.nativeRef, handle, data);
        }

        @Override
        public void addListener(ParkingSearchEventListener listener)
        {
            native_addListener(this.nativeRef, listener);
        }

        @Override
        public void removeListener(ParkingSearchEventListener listener)
        {
            native_removeListener(this.nativeRef, listener);
        }

        private native void nativeDestroy(long nativeRef);
        private native boolean native_getParkingServiceEnabled(long nativeRef);
        private native int native_requestParkingList(long nativeRef, ApplicationInfo applicationInfo, GeoCoordinates searchLocation, int loadStartIndex, int askNumItems, ParkingSearchOption searchOption);
        private native void native_cancelRequestParkingList(long nativeRef, int requestId);
        private native int native_getParkingDetails(long nativeRef, ParkingData data);
        private native int native_closeParkingList(long nativeRef, int handle, ArrayList<ParkingData> data);
        private native void native_addListener(long nativeRef, ParkingSearchEventListener listener);
        private native void native_removeListener(long nativeRef, ParkingSearchEventListener listener);
    }
}
