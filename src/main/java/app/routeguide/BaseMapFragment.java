/*
 * Base class for the map screens. It adds shared map-data handling and a process-wide registry of
 * live instances. Each fragment adds itself to the FragmentRegistry list in onCreate and removes
 * itself in onDestroy. clearSharedState empties and drops both the list and the registry, and
 * getInstance rebuilds them empty on its next call. Only the topmost visible fragment saves or
 * restores map data, while the bundle hooks always refresh the controller copy.
 */
package app.routeguide;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.navi.events.AbsFragment;
import heading.HeadingMode;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.MapArea;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.PixelCoordinates;

/**
 * 地図系フラグメント
 */
public abstract class BaseMapFragment extends AbsFragment {

    public static final String TAG2 = BaseMapFragment.class.getName();

    //フラグメントレジストリ取得
    public ArrayList<BaseMapFragment> getFragments() { return FragmentRegistry.getInstance().fragments; }

    /* =========================================================================*/
    /**
     * フラグメント登録一項目管理クラス
     *
     */
    public static final class FragmentRegistry {
        //インスタンス
        public static FragmentRegistry instance = new FragmentRegistry();
        //ロックオブジェクト
        public static final Object LOCK = new Object();
        //フラグメント配列
        public ArrayList<BaseMapFragment> fragments = new ArrayList<>();
        //コンストラクタ
        public FragmentRegistry() {
            fragments = new ArrayList<>();
        }

        /**
         * Creates a registry under LOCK whenever instance is null, which is the state
         * clearSharedState leaves behind, so callers never receive null.
         */
        public static FragmentRegistry getInstance() {
            //自クラスのインスタンス取得
            synchronized (LOCK) {
                if( instance == null) {
                    instance = new FragmentRegistry();
                }
            }
            return instance;
        }
    }

    @Override
    public void clearSharedState( final boolean save ) {
        // The base teardown runs first; with save true the map data is stored before the registry
        // is dropped.
        super.clearSharedState( save );

        /// 保持
        if( save ) {
            saveMapData();
        }

        //登録済みフラグメントとインスタンスを破棄
        final FragmentRegistry registry = FragmentRegistry.getInstance();
        // Clearing and nulling the list and the instance under LOCK makes the next getInstance
        // call build a fresh, empty registry rather than return the cleared one.
        synchronized (FragmentRegistry.LOCK) {
            final ArrayList<BaseMapFragment> list = registry.fragments;
            if (list != null) {
                list.clear();
                registry.fragments = null;
            }
            FragmentRegistry.instance = null;
        }
    }

    /**
     * Only the topmost visible fragment copies the controller's map data into the dispatcher's
     * current map data; any other fragment returns without changes.
     */
    @Override
    public void restoreMapData() {
        getScreenName();

        //このフラグメントが表示中のものかどうかを判定
        if (!isTopVisibleFragment()) {
            getScreenName();
            //自己が表示中でないときは処理しない
            return;
        }

        //コントローラー用マップデータ取得
        final MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();

        //イベントディスパッチャに通知する
        NaviEventDispatcher.getInstance().setCurrentMapData(mapData);

        getScreenName();
    }

    @Override
    public void onSaveBundle(Bundle outState) {
        getScreenName();

        // The controller copy is refreshed after the base save, on every call, whether or not this
        // fragment is on top.
        super.onSaveBundle(outState);

        //コントローラー用マップデータ更新
        refreshMapData();

        getScreenName();
    }

    @Override
    public void onPostBundle( final Bundle args ) {
        getScreenName();

        //コントローラー用マップデータ更新
        refreshMapData();

        getScreenName();
    }

    @Override
    public void onScreenChange(String newLabel) {
        getScreenName();

        //このフラグメントが表示中のものかどうかを判定
        if (isTopVisibleFragment()) {
            //画面再描画
            saveMapData();
        }

        // Runs after the save above, so the top fragment's map data is stored before the base
        // class acts on newLabel.
        super.onScreenChange(newLabel);

        getScreenName();
    }

    @Override
    public void updateMapData( final MapData mapData ) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //既存の中になければ追加する
        if (!getFragments().contains(this))
        {
            // The contains check keeps one instance from being listed twice if onCreate runs again
            // on it.
            getFragments().add( this );
        }
    }

    @Override
    public void onDestroy() {
        // Removing a fragment that is not in the list leaves the list unchanged.
        super.onDestroy();

        //現在のインスタンスを削除
        getFragments().remove( this );
    }

    @Override
    public boolean setMapCenterOffset(View mapView) {
        // Only RouteGuideFragment keeps the base offset from mapView; other screens put the map
        // center at pixel (0, 0), and the result is true in both cases.
        if( this instanceof RouteGuideFragment ) {
            super.setMapCenterOffset( mapView );
        } else {
            setMapCenterPixel( new PixelCoordinates( 0f, 0f ) );
        }
        return true;
    }

    @Override
    public void updateSaveArea(View mapView) {
        if( this instanceof RouteGuideFragment ) {
            super.updateSaveArea( mapView );
            return;
        }
        // Other screens ignore mapView and set the fixed area MapArea(0, 1, 0, 1).
        setMapCenterGeoCoordinates( new MapArea( 0, 1, 0, 1 ) );
    }

    /**
     * Only the topmost visible fragment saves its map data when paused.
     */
    @Override
    public void onPause() {
        super.onPause();

        //保存処理
        if (isTopVisibleFragment()) {
            //マップデータ保存
            saveMapData();
        }
    }

    /**
     * The icon menu's heading mode for the map heading the screens keep: north-up shows north-up;
     * heading-up and free-up (rotated by the user) show heading-up, as AbsFragment sets it.
     */
    public CameraHeadingModeType getHeadingMode() {
        // Any dispatcher value other than NORTH_UP_HMI yields HEADING_UP.
        return NaviEventDispatcher.getInstance().getNorthUpMode() == HeadingMode.NORTH_UP_HMI
                ? CameraHeadingModeType.NORTH_UP : CameraHeadingModeType.HEADING_UP;
    }
}
