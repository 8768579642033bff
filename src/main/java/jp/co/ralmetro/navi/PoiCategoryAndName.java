/*
 * Describes a POI category node whose data lives in native code: ID, icon URI, name, version and
 * visibility. Child categories come back as more objects of the same type, so categories form a
 * tree that is walked one getSubPoiCategories call at a time. CppProxy forwards every getter and
 * the single setter to native methods with its stored pointer, so setVisibility keeps no value in
 * a Java field. Unlike ParkingSearchController, no factory method is declared here.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract so that Java code depends on these methods alone, and CppProxy below is the
 * implementation in this file.
 */
public abstract class PoiCategoryAndName {

    /**
    * IDを取得する
    * @return ID
    */
    public abstract long getID();

    /**
    * アイコン画像のURIを取得する
    * @return String 画像URI
    */
    public abstract String getImgUri();

    /**
    * 名称を取得する
    * @return String 名称
    */
    public abstract String getName();

    /**
    * サブカテゴリ情報を取得する
    * @return ArrayList<PoiCategoryAndName> カテゴリ配列
    */
    public abstract ArrayList<PoiCategoryAndName> getSubPoiCategories();

    /**
    * バージョンを取得する
    * @return バージョン
    */
    public abstract long getVersion();

    /**
    * 表示状態を取得する
    * @return Visibility 表示可否区分
    */
    public abstract Visibility getVisibility();

    /**
    * 表示状態を設定する
    * @param visibility 表示可否区分
    */
    public abstract void setVisibility(Visibility visibility);

    public static final class CppProxy extends PoiCategoryAndName
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Applies the same zero-pointer guard as ParkingSearchController.CppProxy.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // The atomic check-and-set makes nativeDestroy run only once, even when finalize
            // follows an explicit destroy.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public long getID()
        {
            return native_getID(this.nativeRef);
        }

        @Override
        public String getImgUri()
        {
            return native_getImgUri(this.nativeRef);
        }

        @Override
        public String getName()
        {
            return native_getName(this.nativeRef);
        }

        @Override
        public ArrayList<PoiCategoryAndName> getSubPoiCategories()
        {
            // Each call asks native code for the list again, and native code decides whether the
            // children come back as shared or freshly wrapped proxies.
            return native_getSubPoiCategories(this.nativeRef);
        }

        @Override
        public long getVersion()
        {
            return native_getVersion(this.nativeRef);
        }

        @Override
        public Visibility getVisibility()
        {
            return native_getVisibility(this.nativeRef);
        }

        @Override
        public void setVisibility(Visibility visibility)
        {
            // Writes through to the native object, because this class caches no visibility value.
            native_setVisibility(this.nativeRef, visibility);
        }

        private native void nativeDestroy(long nativeRef);
        private native long native_getID(long nativeRef);
        private native String native_getImgUri(long nativeRef);
        private native String native_getName(long nativeRef);
        private native ArrayList<PoiCategoryAndName> native_getSubPoiCategories(long nativeRef);
        private native long native_getVersion(long nativeRef);
        private native Visibility native_getVisibility(long nativeRef);
        private native void native_setVisibility(long nativeRef, Visibility visibility);
    }
}
