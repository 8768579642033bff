/*
 * Screen showing one selected traffic advice (DrivingAdvice) over the map. initializeUI fills the
 * icon, name and text views from drivingAdvice and configures the icon menu. onMapElementsSelected
 * routes a map tap by element type. A named POI or a matching memory point opens
 * SelectedPointFragment. An unnamed POI starts a POI search that onPoiDetailReceived completes,
 * and a new advice is shown again on the UI thread through SelectionUpdateTask. The bundle hooks
 * center the map on the advice and hide the follow-car control.
 */
package app.routeguide;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import app.navi.events.AbsFragment;
import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.CoreImageView;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DrivingAdvice;
import jp.co.ralmetro.navi.ElementsType;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.Marker;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.SelectedMapElement;

/**
 * 交通情報選択画面 フラグメント
 *
 */
public class SelectedTrafficInfoFragment extends BaseMapFragment {

    /**
     * 交通情報詳細
     */
    public DrivingAdvice drivingAdvice;

    /**
     * 問い合わせID
     */
    public IntegerHolder pendingRequest;

    /**
     * Fixed label that is passed to the dispatcher in onStart and used in error logs.
     */
    @Override
    public final String getScreenName() {
        return "SelectedTrafficInformationFragment";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        final View view = inflater.inflate(R.layout.nav_hmi_fragment_selected_traffic_information, container, false);

        initializeUI(view, getArguments());

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Tells the dispatcher this screen has started, identified by its screen name.
        NaviEventDispatcher.getInstance().onMessageReceived(getScreenName());
    }

    @Override
    public final void onMapElementsSelected(MapInfo mapInfo, ArrayList<SelectedMapElement> array) {

        // Picks the first element whose type is not REGULATION; a null or empty list, or one
        // holding only REGULATION entries, leaves element null.
        SelectedMapElement element = null;
        if (null != array && 0 < array.size()) {
            for (int i = 0; i < array.size(); i++) {
                if (ElementsType.REGULATION == array.get(i).getMType()) continue;
                element = array.get(i);
                break;
            }
        }

        if (null != element) {
            element.toString();
        }

        // With nothing selectable, the map data is saved and the screen goes back.
        if (null == element) {
            //地図更新
            saveMapData();

            //前の画面に戻る
            goBack();

            getScreenName();
            return;
        }

        SparseArray<Object> extras = null;
        // Cases that break out of the switch save the map data and open SelectedPointFragment with
        // extras under key 1; cases that return leave the screen as it is.
        switch (element.getMType()) {
            case POI:
                // A POI whose name is empty is not shown directly; its position is sent to
                // onMapCenterUpdated, which starts a POI search answered in onPoiDetailReceived.
                if (null != element.getMPoi() && element.getMPoi().getName().isEmpty()) {
                    onMapCenterUpdated(mapInfo, element.getMPosition());
                    return;
                } else {
                    PointOfInterest poi = element.getMPoi();
                    if (null != poi) {
                        extras = new SparseArray<>();
                        extras.put(1, new AbsFragment.PoiItem(poi, true));
                    } else {
                        return;
                    }
                }
                break;
            case MARKER:
                Marker marker = element.getMMarker();
                MemoryPoint memPoint = null;
                // A memory point matches when its place number as a string equals the marker tag,
                // so tag "12" matches place number 12; with no match the tap is ignored.
                for (final MemoryPoint point : MemoryPointStore.memoryPoints) {
                    if (marker.getTag().equals(String.valueOf(point.getPlaceNo()))) {
                        memPoint = point;
                        break;
                    }
                }
                if (null == memPoint) {
                    return;
                }
                MemoryPointHolder item = new MemoryPointHolder();
                item.setPoint(memPoint);
                extras = new SparseArray<>();
                extras.put(1, new AbsFragment.ScreenChangeItem(item));
                break;
            case DRIVING_ADVICE:
                DrivingAdvice data = element.getMDrivingAdvice();
                // A new advice replaces drivingAdvice, and the views are refilled on the UI
                // thread; without an activity the advice is stored but the views are not
                // refreshed.
                if (null != data) {
                    drivingAdvice = data;
                    final Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new SelectionUpdateTask(this));
                    return;
                }
                //交通情報がなければ default と同じ処理
            default:
                getScreenName();
                return;
        }

        //地図更新
        saveMapData();

        //選択地点画面へ遷移
        requestScreenChange(getFragmentManager(), "SelectedPointFragment", extras);
    }

    /**
     * Also runs from SelectionUpdateTask, so it must work on a view that is already filled.
     */
    public final void initializeUI( View view, Bundle args ) {
        /// アイコンメニュー設定
        IconMenuFragment iconMenuFragment = getIconMenuFragment();

        // When the icon menu exists, this fragment becomes its listener and gets the heading mode
        // chosen by getHeadingMode.
        if( iconMenuFragment != null )
        {
            ///アイコンメニュー設定
            iconMenuFragment.setMenuListener( this );
            //カメラヘディングモード設定
            iconMenuFragment.setCameraHeadingMode( getHeadingMode() );
            //検索レイアウト状態更新
            updateSearchLayoutVisibility();
        }else{
            HmiLog.logError( "SelectedTrafficInformationFragment".toString(), "iconMenuFragment is null at initializeUI" );
        }

        // With no advice, the three views keep their layout contents and only an error is logged.
        if(drivingAdvice != null)
        {
            CoreImageView cIman = (CoreImageView)view.findViewById(R.id.spot_type_img);
            cIman.setCoreImageUri(drivingAdvice.getIconUri());

            TextView spotNameTxt = (TextView)view.findViewById(R.id.spot_name_txt);
            spotNameTxt.setText(drivingAdvice.getDrivingAdvicePointName());

            TextView spotDetailTxt = (TextView)view.findViewById(R.id.spot_detail_txt);
            spotDetailTxt.setText(drivingAdvice.getDrivingAdviceText());

        }else{
            HmiLog.logError( "SelectedTrafficInformationFragment".toString(), "mDrivingAdvice is null at initializeUI" );
        }
    }

    /**
     * Only the last request handle is kept, so a newer search replaces it and an older reply no
     * longer matches in onPoiDetailReceived.
     */
    @Override
    public final void onMapCenterUpdated(MapInfo mapInfo, GeoCoordinates geoCoordinates) {
        //地点問い合わせ
        pendingRequest = NaviEventDispatcher.getInstance().requestSearchPoi(geoCoordinates);
    }

    @Override
    public final void onPoiDetailReceived(int requestId, int responseId, int iT, PointOfInterest poi) {
        final IntegerHolder request = pendingRequest;
        Objects.toString(request == null ? "null" : request.getValue());

        // A reply is handled only when its requestId equals the pending handle. Clearing the
        // handle makes a second reply with the same id, such as 7 after 7, be ignored.
        if (pendingRequest != null && pendingRequest.getValue() == requestId) {
            pendingRequest = null;

            //POI問い合わせ結果
            if (responseId != 1) {
                return;
            }
            // A hidden fragment drops the result and does not open the next screen.
            if (!isHidden()) {
                final SparseArray<Object> args = new SparseArray<>();
                args.put(1, new AbsFragment.PoiItem(poi, false));
                //地図更新
                saveMapData();

                //選択地点画面へ遷移
                requestScreenChange(getFragmentManager(), "SelectedPointFragment", args);
            }
        }
    }

    /**
     * Only the topmost visible fragment passes the icon menu, the auto-zoom flag and the new mode
     * to applyHeadingMode.
     */
    @Override
    public final void onCameraHeadingModeChanged(int sT, int rT, MapInfo mapInfo, CameraHeadingModeType headingMode) {
        getScreenName();
        //このフラグメントが表示中のものかどうかを判定
        if (!isTopVisibleFragment()) {
            //自己が表示中でないときは処理しない
            getScreenName();
            return;
        }
        final IconMenuFragment fragment = getIconMenuFragment();
        final boolean autoZoom = NaviEventDispatcher.getInstance().getAutoZoomEnabled();
        applyHeadingMode(fragment, autoZoom, headingMode);

        getScreenName();
    }

    /**
     * A compass tap switches the map mode only when this fragment is on top and follow-car mode is
     * off.
     */
    @Override
    public final void onCompassClick() {
        getScreenName();
        //このフラグメントが表示中のものかどうかを判定
        if (!isTopVisibleFragment()) {
            //自己が表示中でないときは処理しない
            getScreenName();
            return;
        }
        //フォローカーモードのときは処理しない
        final boolean followMode = NaviEventDispatcher.getInstance().getFollowCar();
        if (followMode) {
            getScreenName();
            return;
        }
        //カメラヘディングとの切替タップ
        onMapModeChanged(NaviEventDispatcher.getInstance().getAutoZoomEnabled());

        getScreenName();
    }

    @Override
    public final void onFollowingMeClick() {
        getScreenName();
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        // The target is set only when both the advice and the map info exist.
        // super.onFollowingMeClick runs in either case.
        if (null == drivingAdvice || null == mapInfo) {
            HmiLog.logError(getScreenName(), "fail to call requestSetTargetPoint, so mapInfo is null ");
        } else {
            //目的地設定
            NaviEventDispatcher.getInstance().requestSetTargetPoint(mapInfo, drivingAdvice.getCoordinates());
        }
        super.onFollowingMeClick();
        getScreenName();
    }

    /**
     * Only the topmost visible fragment updates the compass from the dispatcher's current map
     * data.
     */
    @Override
    public final void onMapInitialized(int sT, int roadCost, MapInfo mapInfo) {
        getScreenName();
        //このフラグメントが表示中のものかどうかを判定
        if (!isTopVisibleFragment()) {
            //自己が表示中でないときは処理しない
            getScreenName();
            return;
        }
        //地図データ取得
        MapData mapData = NaviEventDispatcher.getInstance().getMapData();

        //コンパス更新処理実施
        applyHeadingFromMapData(getIconMenuFragment(), mapData);

        getScreenName();
    }

    /**
     * Single-element selections are ignored; taps are handled through the list form in
     * onMapElementsSelected.
     */
    @Override
    public final void onMapElementSelected(MapInfo mapInfo, SelectedMapElement element) {
    }

    @Override
    public final void onSaveBundle(Bundle outState) {
        // The base refresh of the controller map data runs first, so the advice centering below is
        // applied after it.
        super.onSaveBundle(outState);

        if (drivingAdvice != null) {
            NaviEventDispatcher.getInstance().setMapCenter(drivingAdvice.getCoordinates());
            setFollowCarModeVisibility(false);
        } else {
            HmiLog.logError("SelectedTrafficInformationFragment", "mDrivingAdvice is null at onFragmentStart");
        }
    }

    @Override
    public final void onPostBundle(Bundle args) {
        // Same order as onSaveBundle: the base refresh runs first, then the map is centered on the
        // advice and the follow-car control is hidden.
        super.onPostBundle(args);

        if (drivingAdvice != null) {
            NaviEventDispatcher.getInstance().setMapCenter(drivingAdvice.getCoordinates());
            setFollowCarModeVisibility(false);
        } else {
            HmiLog.logError("SelectedTrafficInformationFragment", "mDrivingAdvice is null at onFragmentStart");
        }
    }
}
