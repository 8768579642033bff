/*
 * Shows and edits the details of one map point (name, phone number, group id, address, distance
 * and type icon) and turns its footer buttons into save, delete and route actions. onCreateView
 * builds the screen from the data source's point of interest and wires the shared edit,
 * editor-action and focus listeners; the other handlers are callbacks from the base map fragment
 * and the event dispatcher. Edits, deletes and saves each show an in-progress dialog and send a
 * request through NaviEventDispatcher, and the edit and remove result callbacks dismiss it, update
 * MemoryPointStore or the holder, and toast a result. memoryPoints carries the delete batch from
 * the tap to its result, and pendingRequest matches a point search reply to the latest map-center
 * change.
 */
package app.parking;

import app.navi.events.PointOfInterestSource;

import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import app.memory.RouteSummary;
import app.navi.events.AbsFragment;
import app.routeguide.MapSessionProvider;
import app.strings.MapIconCache;
import multimodal.HeadingModeFragment;
import multimodal.MapDataFragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.EditTextWithRemoveFocus;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.MapDataRequest;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.KeyboardUtils;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.PhoneDialer;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.ArrivalRoadInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;

/**
 * Subclasses tune the screen through hooks where -1 means "keep the layout's value" (hint, icon
 * and button text resources), and through canCallPhone, shouldShowRoute, getDefaultPoiType and
 * formatPhoneNumber.
 */
public abstract class PoiDetailFragment extends MapDataFragment {
    @Override
    public AbsFragment.SavePointProxy createSavePointProxy() {
        return new AbsFragment.SavePointProxy();
    }

    @Override
    public void onPoiDetailReceived(int requestId, int requestResult, int type, PointOfInterest poi) {
        // This is logged for every reply before the request id check, so stale replies are logged
        // too.
        OperationLogger.getInstance().sendEvent(getScreenName(), "LTap_SelectPoint", getCallerMethodName(), 258);

        final PointOfInterest selectedPoint = poi;

        Objects.toString(pendingRequest == null ? "null" : pendingRequest.getValue());
        // Only the reply to the latest search is accepted. onMapCenterChanged replaces
        // pendingRequest each time, so a reply whose id no longer matches is dropped, and so is
        // one that arrives with no request pending.
        if (pendingRequest == null || pendingRequest.getValue() != requestId) {
            return;
        }
        // The request is cleared before the result check. A failed reply (any result other than 1)
        // therefore also ends the wait, and a later duplicate reply with the same id is ignored.
        pendingRequest = null;
        if (requestResult != 1) {
            return;
        }
        // With SDL enabled the reply is consumed but no screen opens.
        if (!isSdlEnabled()) {
            // getActivity() must be non-null when the reply arrives, or posting to the UI thread
            // throws.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 選択地点の詳細画面表示
                    final String FRAGMENT_NAME_EDIT = HeadingModeFragment.TAG;
                    SparseArray<Object> args = new SparseArray<>();
                    args.put(4, Boolean.FALSE);
                    // The point is wrapped as an unsaved memory point with place number -1 and
                    // place type 1, which getTypeIconRes maps to the star icon.
                    MemoryPointHolder holder = new MemoryPointHolder();
                    holder.setPoint(new MemoryPoint(-1, selectedPoint, 1));
                    args.put(MapDataFragment.MODE_SINGLE, holder);
                    args.put(MapDataFragment.MODE_MULTI, 0);
                    requestScreenChange(getFragmentManager(), "SelectedPointDetailFragment", args);
                }
            });
        }
    }

    @Override
    public void onCameraHeadingModeChanged(int mapUpdateResultCode, int mapControllerResultCode, MapInfo mapInfo, final CameraHeadingModeType headingModeForEvent) {
        getScreenName();
        // Heading changes are ignored unless this fragment is on top, and also when there is no
        // icon menu to update.
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }

        final IconMenuFragment fragment = getIconMenuFragment();
        if (fragment == null) {
            getScreenName();
            return;
        }
        // The auto zoom state is read from the dispatcher at the time of the event, not cached
        // here.
        applyHeadingMode(fragment, NaviEventDispatcher.getInstance().getAutoZoomEnabled(), headingModeForEvent);

        getScreenName();
    }

    @Override
    public void onRemovePointsFinished(int requestId, MemoryPointControllerResultCode result) {
        String resultMsg;
        getScreenName();
        // Any open dialog, such as the in-progress one from onDeleteClick, is dismissed whatever
        // the result.
        dismissDialogIfAny();

        if (result == MemoryPointControllerResultCode.SUCCESS) {
            // memoryPoints is the one-point batch built by onDeleteClick. It must still hold that
            // batch here, because another delete tap in between replaces it.
            MemoryPointStore.remove(memoryPoints);
            showToast(getString(R.string.nav_hmi_remove_points_finish));

            // UIスレッドキュー処理：画面更新
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 画面更新
                    final String FRAGMENT_NAME_EDIT = HeadingModeFragment.TAG;
                    // Views are refreshed from dataSource on the UI thread, so getView() must be
                    // non-null by the time the runnable runs.
                    updateViews(getView());
                }
            });

        } else {
            // Only sync and disconnect errors get their own message; every other non-success code
            // shows the generic error.
            switch (result) {
                case SYNC_ERROR:
                    resultMsg = getString(R.string.nav_hmi_sync_error);
                    break;
                case COM_DISCONNECTED_ERROR:
                    resultMsg = getString(R.string.nav_hmi_com_disconnected_error);
                    break;
                default:
                    resultMsg = getString(R.string.nav_hmi_other_error);
                    break;
            }
            showToast(resultMsg);
        }
        getScreenName();
    }

    @Override
    public void onEditPointsFinished(int requestId, MemoryPointControllerResultCode mode,
                             ArrayList<MemoryPoint> memoryPoints) {
        getScreenName();
        Objects.toString(mode);
        memoryPoints.size();

        dismissDialogIfAny();
        // Map touches are unblocked first, as the editor's DONE path also does.
        getView().findViewById(R.id.map_disable_touch_view).setClickable(false);

        String resultMsg;
        boolean isReset = true;
        // Success with an empty list counts as failure. For example, SUCCESS with zero points
        // falls into the switch, reaches default, shows the generic error and resets the fields.
        if (mode == MemoryPointControllerResultCode.SUCCESS && memoryPoints.size() > 0) {
            MemoryPointStore.save(getContext(), memoryPoints);
            MemoryPoint memoryPoint = memoryPoints.get(0);
            // Only the first returned point replaces the holder's point. The data source must hold
            // a MemoryPointHolder or the cast throws.
            MemoryPointHolder memoryPointHolder = (MemoryPointHolder) getDataSource().getData();
            memoryPointHolder.setPoint(memoryPoint);
            isReset = false;
            resultMsg = getString(R.string.nav_hmi_edit_points_finish);
        } else {
            switch (mode) {
                case SYNC_ERROR:
                    resultMsg = getString(R.string.nav_hmi_sync_error);
                    break;
                case COM_DISCONNECTED_ERROR:
                    resultMsg = getString(R.string.nav_hmi_com_disconnected_error);
                    break;
                case NAME_TOO_LONG_ERROR:
                    resultMsg = getString(R.string.nav_hmi_name_too_long_error);
                    break;
                case PHONE_PARAM_ERROR:
                    resultMsg = getString(R.string.nav_hmi_phone_param_error);
                    break;
                default:
                    resultMsg = getString(R.string.nav_hmi_other_error);
                    break;
            }
        }

        // On failure the edit fields and labels are put back to the holder's unchanged point,
        // discarding what the user typed. On success they keep the typed values.
        if (isReset) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 画面更新
                    final String FRAGMENT_NAME_EDIT = HeadingModeFragment.TAG;

                    MemoryPoint memoryPoint = ((MemoryPointHolder) getDataSource().getData()).getPoint();

                    // 名称
                    nameEdit.setText(memoryPoint.getPoi().getName());
                    nameEdit.setVisibility(View.GONE);
                    nameTextView.setText(memoryPoint.getPoi().getName());
                    nameTextView.setVisibility(View.VISIBLE);

                    // 電話番号
                    phoneEdit.setText(memoryPoint.getPoi().getTelNumber());
                    phoneEdit.setVisibility(View.GONE);
                    phoneTextView.setText(formatPhoneNumber(memoryPoint.getPoi().getTelNumber()));
                    phoneTextView.setVisibility(View.VISIBLE);
                }
            });
        }

        // トーストメッセージ表示
        showToast(resultMsg);
    }

    @Override
    public void showMultiModalConfirm(SparseArray<Object> args, final Runnable onDone) {
        // The base confirm gets a wrapped callback. With a data source present, the route is
        // refreshed and navigation to the point starts 100 ms later, and the caller's onDone is
        // not run. Without a data source, onDone runs if one was given.
        super.showMultiModalConfirm(args, new Runnable() {
            @Override
            public void run() {
                if (dataSource != null) {
                    applyCurrentRoute();
                    // The runnable is posted on the current thread's looper after 100 ms, so the
                    // selected point is read when it runs, not when it is posted.
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PointOfInterest poi = selectedPoi;
                            if (selectedPoi == null) {
                                // 選択POI未保持時は表示POIを利用する。
                                poi = dataSource.getPointOfInterest();
                            }
                            navigateToPoi(poi);
                        }
                    }, 100);
                } else if (onDone != null) {
                    onDone.run();
                }
            }
        });
    }

    /**
     * Deletes the point shown on screen. It builds a one-element batch in memoryPoints for
     * onRemovePointsFinished to remove from the store, shows the in-progress dialog and hands the
     * batch to the dispatcher.
     */
    public final View.OnClickListener onDeleteClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Delete",
                    getCallerMethodName(), 256);
            // 処理対象のメモリーポイントの部分リスト作成
            memoryPoints = new ArrayList<>();
            memoryPoints.add(((MemoryPointHolder) getDataSource().getData()).getPoint());

            // ダイアログ表示（進行中）
            showMessageDialog(getString(R.string.nav_hmi_remove_points_doing), null, null);
            NaviEventDispatcher.getInstance().countMemoryPoints(memoryPoints);
        }
    };


    /**
     * This is the POI type that onSaveClick saves with; subclasses may return another type.
     */
    public PoiType getDefaultPoiType() {
        return PoiType.FAVORITE;
    }

    @Override
    public void onMapTouched(MotionEvent touch) {
        getScreenName();
        // Any action except ACTION_UP (down, move or cancel) shows the follow-car control. Lifting
        // the finger alone changes nothing.
        if (touch.getAction() != MotionEvent.ACTION_UP) {
            setFollowCarModeVisibility(true);
        }
        getScreenName();
    }

    /**
     * Shows or hides the two separators and the address type icon together. This class calls it
     * only with VISIBLE, and only when an address is present.
     */
    public void setSeparatorsVisibility(View v, int visibility) {
        v.findViewById(R.id.spot_dtl_separator_1).setVisibility(visibility);
        v.findViewById(R.id.spot_dtl_separator_2).setVisibility(visibility);
        v.findViewById(R.id.spot_type_address_img).setVisibility(visibility);
    }

    /**
     * Set by onCoordinatesChanged and cleared by the matching onPoiDetailReceived. Each coordinate
     * change replaces it.
     */
    public IntegerHolder pendingRequest;

    /**
     * Holds the batch of points for the pending delete. onDeleteClick writes it and
     * onRemovePointsFinished reads it.
     */
    public ArrayList<MemoryPoint> memoryPoints;

    /**
     * Route action waiting on routeReady. onRouteClick runs it and clears it at once when
     * routeReady is true; otherwise it leaves the action set here.
     */
    public Runnable pendingRouteAction = null;


    /**
     * Length cap in characters, applied to both the name and phone edit fields; the group id field
     * has no cap.
     */
    private static final int NAME_MAX_SIZE = 128;

    /**
     * Gate read by onRouteClick; it starts true, so a route tap acts immediately.
     */
    public Boolean routeReady = true;

    /**
     * In each label/edit pair this class keeps one view VISIBLE and the other GONE, and
     * onSaveInstanceState records which edit is showing. These fields are null between
     * onDestroyView and the next onCreateView.
     */
    public TextView nameTextView, phoneTextView, groupIdTextView;
    public EditTextWithRemoveFocus nameEdit, phoneEdit, groupIdEdit;

    /**
     * Hint resource for the name label and edit; -1 keeps the layout's hint.
     */
    public int getNameHintRes() {
        return -1;
    }

    /**
     * Same as the name hint, for the phone label and edit.
     */
    public int getPhoneHintRes() {
        return -1;
    }

    /**
     * Maps the holder point's place type to an icon: 1 star, 2 exclamation, 3 building, 4 heart, 5
     * flag, 6 home. Any other type returns -1, so callers fall back to a default icon. The data
     * source must hold a MemoryPointHolder.
     */
    public int getTypeIconRes() {
        MemoryPointHolder holder = (MemoryPointHolder) getDataSource().getData();
        MemoryPoint memoryPoint = holder.getPoint();
        switch (memoryPoint.getPlaceType()) {
            case 6:
                return R.mipmap.nav_hmi_search_result_list_index_icon_home_default;
            case 1:
                return R.mipmap.nav_hmi_search_result_list_index_icon_star_default;
            case 2:
                return R.mipmap.nav_hmi_search_result_list_index_icon_exclamation_default;
            case 3:
                return R.mipmap.nav_hmi_search_result_list_index_icon_building_default;
            case 4:
                return R.mipmap.nav_hmi_search_result_list_index_icon_heart_default;
            case 5:
                return R.mipmap.nav_hmi_search_result_list_index_icon_flag_default;
        }

        return -1;
    }

    /**
     * -1 leaves the custom icon text as laid out.
     */
    public int getCustomIconTextRes() {
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Main-thread handler used to delay showing the soft keyboard until an edit field is on
        // screen.
        handler6 = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        getScreenName();

        // The superclass inflates the base layout. The option button and detail area start hidden;
        // updateViews later shows the detail area only when the point has detail info.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.option_btn).setVisibility(View.GONE);
        view.findViewById(R.id.detail_info_area).setVisibility(View.GONE);

        // Footer wiring runs only when the layout has this frame. All three button groups start
        // GONE, the left option button deletes, the center and two-button left frames save, and
        // the right frames start route setup.
        if (view.findViewById(R.id.footer_btn_frame) != null) {
            view.findViewById(R.id.one_btn).setVisibility(View.GONE);
            view.findViewById(R.id.two_btn).setVisibility(View.GONE);
            view.findViewById(R.id.three_btn).setVisibility(View.GONE);

            View leftView = view.findViewById(R.id.option_delete_btn);
            leftView.setOnClickListener(onDeleteClick);
            if (getLeftButtonTextRes() != -1) {
                TextView oneBtnTxt = view.findViewById(R.id.one_btn_txt);
                oneBtnTxt.setText(getLeftButtonTextRes());
                TextView twoBtnLeftTxt = view.findViewById(R.id.two_btn_left_txt);
                twoBtnLeftTxt.setText(getLeftButtonTextRes());
                TextView threeBtnLeftTxt = view.findViewById(R.id.three_btn_left_txt);
                threeBtnLeftTxt.setText(getLeftButtonTextRes());
            }

            View centerView = view.findViewById(R.id.center_btn_frame);
            centerView.setOnClickListener(onSaveClick);
            view.findViewById(R.id.two_left_frame).setOnClickListener(onSaveClick);
            // This delete listener is replaced by onSaveClick below when the layout also has
            // footer_three_btn_frame, because a view keeps only its last click listener.
            view.findViewById(R.id.three_btn_left_frame).setOnClickListener(onDeleteClick);

            if (getRightButtonTextRes() != -1) {
                TextView twoBtnRightTxt = view.findViewById(R.id.two_btn_right_txt);
                twoBtnRightTxt.setText(getRightButtonTextRes());
                TextView threeBtnRightTxt = view.findViewById(R.id.three_btn_right_txt);
                threeBtnRightTxt.setText(getRightButtonTextRes());
            }

            // ルート設定
            view.findViewById(R.id.two_right_frame).setOnClickListener(onRouteClick);
            view.findViewById(R.id.three_btn_right_frame).setOnClickListener(onRouteClick);
        }


        if (view.findViewById(R.id.footer_three_btn_frame) != null) {
            // 左
            if (getLeftButtonTextRes() != -1) {
                TextView threeBtnLeftTxt = view.findViewById(R.id.three_btn_left_txt);
                threeBtnLeftTxt.setText(getLeftButtonTextRes());
            }

            view.findViewById(R.id.three_btn_left_frame).setOnClickListener(onSaveClick);

            // 右
            if (getRightButtonTextRes() != -1) {
                TextView threeBtnRightTxt = view.findViewById(R.id.three_btn_right_txt);
                threeBtnRightTxt.setText(getRightButtonTextRes());
            }
            // ルート設定
            view.findViewById(R.id.three_btn_right_frame).setOnClickListener(onRouteClick);
        }

        // The screen is filled from the data source's point of interest. poi is captured as final
        // because the editor listener below reuses its type, coordinates and other fields when
        // saving.
        final PointOfInterest poi = getDataSource().getPointOfInterest();
        {
            TextView addressText = view.findViewById(R.id.address_txt);
            // INVISIBLE rather than GONE keeps the address row's space when there is no address.
            // The separators stay as laid out in that case.
            if (poi.getAddress() == null || "".equals(poi.getAddress())) {
                addressText.setVisibility(View.INVISIBLE);
            } else {
                addressText.setText(poi.getAddress());
                addressText.setVisibility(View.VISIBLE);
                // 住所有りの場合は有効化
                setSeparatorsVisibility(view, View.VISIBLE);
            }
        }

        nameTextView = view.findViewById(R.id.spot_name_txt);
        nameEdit = view.findViewById(R.id.spot_name_edit);
        if (getNameHintRes() != -1) {
            nameTextView.setHint(getNameHintRes());
            nameEdit.setHint(getNameHintRes());
        }

        nameEdit.setText(poi.getName());
        nameEdit.setVisibility(View.GONE);
        nameTextView.setText(poi.getName());
        nameTextView.setVisibility(View.VISIBLE);

        // A place-type icon takes priority. Otherwise SDL mode loads a cached icon file for this
        // data type, other modes use the default destination icon, and the index number is hidden.
        if (getTypeIconRes() != -1) {
            ImageView iconView = view.findViewById(R.id.spot_type_name_img_icon);
            iconView.setImageResource(getTypeIconRes());
        } else {
            // スポットタイプアイコン
            ImageView typeImg = view.findViewById(R.id.spot_type_name_img_icon);
            if (isSdlEnabled()) {
                final String iconUrl = MapIconCache.getPointIconPath(getContext(), getDataType(), false, true);
                // decodeFile returns null when the file cannot be decoded, which leaves the image
                // view empty.
                Bitmap bitmap = BitmapFactory.decodeFile(iconUrl);
                typeImg.setImageBitmap(bitmap);
            } else {
                typeImg.setImageResource(R.mipmap.nav_hmi_search_list_item_destination);
            }
            TextView num = view.findViewById(R.id.spot_type_name_index_txt);
            num.setVisibility(View.INVISIBLE);
        }

        view.findViewById(R.id.distance_area).setVisibility(View.VISIBLE);
        {
            TextView distanceText = view.findViewById(R.id.distance_txt);
            Context context = getContext();
            // Without a context the distance text stays unset and only an error is logged.
            if (context != null) {
                distanceText.setText(context.getString(R.string.nav_hmi_distance_from_current_position,
                        formatDistance(dataSource)));
            } else {
                HmiLog.logError(HeadingModeFragment.TAG, "Context is null at onCreateView");
            }
        }

        // 電話番号
        final View callView = view.findViewById(R.id.call_phone_area);
        phoneTextView = view.findViewById(R.id.phone_number_txt);
        phoneEdit = view.findViewById(R.id.phone_number_edit);

        if (getPhoneHintRes() != -1) {
            phoneTextView.setHint(getPhoneHintRes());
            phoneEdit.setHint(getPhoneHintRes());
        }

        // The edit holds only the dial characters kept by filterPhoneNumber, and the label shows
        // their formatPhoneNumber form. The POI's phone number must not be null.
        String tel = filterPhoneNumber(poi.getTelNumber());
        phoneEdit.setText(tel);
        phoneEdit.setVisibility(View.GONE);
        phoneTextView.setText(formatPhoneNumber(tel));
        phoneTextView.setVisibility(View.VISIBLE);
        callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialing is off in SDL mode and whenever canCallPhone is false. The dialed number
                // is the label's text, so it follows whatever the last edit put there; an empty
                // label does nothing.
                if (!isSdlEnabled()) {
                    OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_PhoneNoEdit",
                            getCallerMethodName(), 256);

                    if (canCallPhone()) {
                        String tel = phoneTextView.getText().toString();

                        if (!tel.isEmpty()) {
                            // 電話コール
                            PhoneDialer.dial(getContext(), tel);
                        }
                    }
                }
            }
        });

        groupIdTextView = view.findViewById(R.id.group_id_txt);
        groupIdEdit = view.findViewById(R.id.group_id_edit);
        groupIdEdit.setVisibility(View.GONE);
        groupIdTextView.setVisibility(View.VISIBLE);

        // 編集時:テキスト編集の表示を制御する。
        TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tView, int actionId, KeyEvent event) {
                // 電話番号形式変換処理
                String formattedNum = formatPhoneNumber(filterPhoneNumber((phoneEdit.getText().toString())));
                int groupId = ((MemoryPointHolder) getDataSource().getData()).getPoint().getGroupId();
                // The group id is read from its edit only for FAVORITE points. For example, "007"
                // parses to 7 and the edit is rewritten to "7", while "" or "abc" gives -2. Other
                // POI types keep the stored group id.
                if (PoiType.FAVORITE == (((MemoryPointHolder) dataSource.getData()).getPoint().getPoi().getPoiType())) {
                    try {
                        groupId = Integer.parseInt(groupIdEdit.getText().toString());
                        groupIdEdit.setText(String.valueOf(groupId));
                    } catch (NumberFormatException e) {
                        getScreenName();
                        e.getMessage();
                        groupId = -2;
                    }

                }
                // Labels are updated first because the save below takes the name from
                // nameTextView, not from nameEdit.
                nameTextView.setText(nameEdit.getText());
                phoneTextView.setText(formattedNum);
                groupIdTextView.setText(groupIdEdit.getText());
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    getScreenName();
                    Objects.toString(nameTextView.getText());
                    Objects.toString(phoneTextView.getText());
                    Objects.toString(groupIdTextView.getText());
                    Objects.toString(poi.getPoiType());

                    OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Return",
                            getCallerMethodName(), 256);

                    // 保存処理
                    ArrayList<MemoryPoint> memoryPoint = new ArrayList<>();
                    // The new point keeps the stored place number, the place type and the POI's
                    // other fields. Only the name, the phone number (filtered and formatted) and
                    // the group id change.
                    memoryPoint.add(new MemoryPoint(((MemoryPointHolder) getDataSource().getData()).getPoint().getPlaceNo(),
                            new PointOfInterest(poi.getPoiType(), poi.getCoordinates(), nameTextView.getText().toString(), poi.getAddress(), poi.getDistance(),
                                    formattedNum, poi.getIconUri(), poi.getHasDetailInfo(), poi.getGuideMetaData(), poi.getLocationHandle())
                            , ((MemoryPointHolder) getDataSource().getData()).getPoint().getPlaceType(), groupId));
                    // ダイアログ表示（進行中）
                    showMessageDialog(getString(R.string.nav_hmi_edit_points_doing), null, null);

                    // 送信処理
                    NaviEventDispatcher.getInstance().getMemoryPointStatus(memoryPoint);

                    // Edit mode ends without waiting for the result. Labels show the typed values,
                    // the call area is re-enabled, the keyboard is hidden and map touches pass
                    // through again.
                    nameEdit.setVisibility(View.GONE);
                    nameTextView.setVisibility(View.VISIBLE);

                    phoneEdit.setVisibility(View.GONE);
                    phoneTextView.setVisibility(View.VISIBLE);
                    groupIdEdit.setVisibility(View.GONE);
                    groupIdTextView.setVisibility(View.VISIBLE);

                    callView.setEnabled(true);
                    KeyboardUtils.hideKeyboard(getContext(), getView());
                    View touchBlockView = getView().findViewById(R.id.map_disable_touch_view);
                    touchBlockView.setClickable(false);
                }
                return false;
            }
        };

        nameEdit.setOnEditorActionListener(listener);
        phoneEdit.setOnEditorActionListener(listener);
        groupIdEdit.setOnEditorActionListener(listener);

        // Enters edit mode for the tapped row: that row's edit replaces its label while the other
        // two rows show labels. Any id other than the name and phone buttons is handled as the
        // group id row.
        View.OnClickListener OnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextWithRemoveFocus et = null;

                String operationLogComment;
                if (v.getId() == R.id.list_id_edit_name) {
                    et = nameEdit;
                    nameTextView.setVisibility(View.GONE);
                    nameEdit.setVisibility(View.VISIBLE);
                    phoneTextView.setVisibility(View.VISIBLE);
                    phoneEdit.setVisibility(View.GONE);
                    groupIdTextView.setVisibility(View.VISIBLE);
                    groupIdEdit.setVisibility(View.GONE);
                    // カーソル移動
                    nameEdit.requestFocusFromTouch();
                    operationLogComment = "Tap_NameEdit";
                } else if (v.getId() == R.id.list_id_edit_phone_number) {
                    et = phoneEdit;
                    phoneTextView.setVisibility(View.GONE);
                    phoneEdit.setVisibility(View.VISIBLE);
                    nameTextView.setVisibility(View.VISIBLE);
                    nameEdit.setVisibility(View.GONE);
                    groupIdTextView.setVisibility(View.VISIBLE);
                    groupIdEdit.setVisibility(View.GONE);
                    // カーソル移動
                    phoneEdit.requestFocusFromTouch();
                    operationLogComment = "Tap_PhoneEdit";
                } else {
                    et = groupIdEdit;
                    groupIdTextView.setVisibility(View.GONE);
                    groupIdEdit.setVisibility(View.VISIBLE);
                    nameTextView.setVisibility(View.VISIBLE);
                    nameEdit.setVisibility(View.GONE);
                    phoneTextView.setVisibility(View.VISIBLE);
                    phoneEdit.setVisibility(View.GONE);
                    // カーソル移動
                    groupIdEdit.requestFocusFromTouch();
                    operationLogComment = "Tap_GroupIdEdit";
                }

                OperationLogger.getInstance().sendEvent(getScreenName(), operationLogComment,
                        getCallerMethodName(), 256);

                // The call area is disabled while the phone edit is showing, so a tap there cannot
                // dial while the number is being edited.
                if (phoneEdit.getVisibility() != View.VISIBLE) {
                    callView.setEnabled(true);
                } else {
                    callView.setEnabled(false);
                }
                // The keyboard is shown after a delay through handler6. map_disable_touch_view is
                // made clickable so that map touches are caught while editing.
                KeyboardUtils.showKeyboardDelayed(getContext(), handler6, et);

                View touchBlockView = getView().findViewById(R.id.map_disable_touch_view);
                touchBlockView.setClickable(true);

                // Labels are refreshed from the edits, so text typed into a previously open field
                // carries over when switching rows.
                nameTextView.setText(nameEdit.getText());
                String formattedNum = formatPhoneNumber((filterPhoneNumber((phoneEdit.getText().toString()))));
                phoneTextView.setText(formattedNum);
                groupIdTextView.setText(groupIdEdit.getText());
            }
        };
        view.findViewById(R.id.list_id_edit_name).setOnClickListener(OnClickListener);
        view.findViewById(R.id.list_id_edit_phone_number).setOnClickListener(OnClickListener);
        view.findViewById(R.id.list_id_edit_group_id).setOnClickListener(OnClickListener);

        // Focus drives the keyboard and the touch block. Gaining focus shows the keyboard for that
        // field and blocks map touches; losing focus hides the keyboard and unblocks them. Events
        // are ignored while the fragment is detached or hidden.
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final String TAG = HeadingModeFragment.TAG;
                if (!isAdded() || isHidden()) {
                    return;
                }
                View touchBlockView;
                if (hasFocus) {
                    // edittextにフォーカス時
                    if (v.getId() == R.id.spot_name_edit) {
                        KeyboardUtils.showKeyboardDelayed(getContext(), handler6, nameEdit);
                    } else if (v.getId() == R.id.phone_number_edit) {
                        KeyboardUtils.showKeyboardDelayed(getContext(), handler6, phoneEdit);
                    } else {
                        KeyboardUtils.showKeyboardDelayed(getContext(), handler6, groupIdEdit);
                    }
                    touchBlockView = getView().findViewById(R.id.map_disable_touch_view);
                    touchBlockView.setClickable(true);
                } else {
                    KeyboardUtils.hideKeyboard(getContext(), v);
                    touchBlockView = getView().findViewById(R.id.map_disable_touch_view);
                    touchBlockView.setClickable(false);
                }
            }
        };
        nameEdit.setOnFocusChangeListener(focusChangeListener);
        phoneEdit.setOnFocusChangeListener(focusChangeListener);
        groupIdEdit.setOnFocusChangeListener(focusChangeListener);

        boolean isNameEditViewVisible = false;
        boolean isPhoneNumEditViewVisible = false;
        boolean isGroupIdEditViewVisible = false;
        // On recreation, the edit field shown in each row is restored from the keys written by
        // onSaveInstanceState; the key strings must match those used there.
        if (savedInstanceState != null) {
            isNameEditViewVisible = savedInstanceState.getBoolean(
                    "IS_NAME_EDIT_VIEW_VISIBLE", isNameEditViewVisible);
            getScreenName();
            Boolean.toString(isNameEditViewVisible);

            nameTextView.setVisibility(isNameEditViewVisible ? View.GONE : View.VISIBLE);
            nameEdit.setVisibility(isNameEditViewVisible ? View.VISIBLE : View.GONE);

            isPhoneNumEditViewVisible = savedInstanceState.getBoolean(
                    "IS_PHONE_NUM_EDIT_VIEW_VISIBLE", isPhoneNumEditViewVisible);
            getScreenName();
            Boolean.toString(isPhoneNumEditViewVisible);

            phoneTextView.setVisibility(isPhoneNumEditViewVisible ? View.GONE : View.VISIBLE);
            phoneEdit.setVisibility(isPhoneNumEditViewVisible ? View.VISIBLE : View.GONE);

            isGroupIdEditViewVisible = savedInstanceState.getBoolean(
                    "IS_GROUP_ID_EDIT_VIEW_VISIBLE", isGroupIdEditViewVisible);
            getScreenName();
            Boolean.toString(isGroupIdEditViewVisible);

            groupIdTextView.setVisibility(isGroupIdEditViewVisible ? View.GONE : View.VISIBLE);
            groupIdEdit.setVisibility(isGroupIdEditViewVisible ? View.VISIBLE : View.GONE);

        }

        // 入力フォームの制限
        InputFilter[] limitFilter = new InputFilter[1];
        // Name and phone input is capped at NAME_MAX_SIZE (128) characters, and the filter drops
        // anything typed beyond that.
        limitFilter[0] = new InputFilter.LengthFilter(NAME_MAX_SIZE);
        nameEdit.setFilters(limitFilter);
        phoneEdit.setFilters(limitFilter);


        TextView customIconView = view.findViewById(R.id.custom_icon_txt);
        if (getCustomIconTextRes() != -1) {
            customIconView.setText(getCustomIconTextRes());
        }

        // カスタムアイコンエリア
        view.findViewById(R.id.custom_icon_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_IconEdit",
                        getCallerMethodName(), 256);

                SparseArray<Object> args = new SparseArray<>();
                args.put(MapDataFragment.MODE_SINGLE, getDataSource().getData());
                args.put(MapDataFragment.MODE_MULTI, 0);

                requestScreenChange(getFragmentManager(), "CustomIconSettingFragment", args);

                KeyboardUtils.hideKeyboard(getContext(), getView());
            }
        });

        // SDL mode hides the address, phone and group id rows and the second separator.
        if (isSdlEnabled()) {
            // 非表示とする
            view.findViewById(R.id.address_area).setVisibility(View.GONE);
            view.findViewById(R.id.spot_dtl_separator_2).setVisibility(View.GONE);
            view.findViewById(R.id.phone_number_area).setVisibility(View.GONE);
            view.findViewById(R.id.group_id_area).setVisibility(View.GONE);
        }
        getScreenName();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Edit and label references are dropped with the view. Anything that touches them
        // afterwards, such as a queued UI runnable from a result callback, needs a new
        // onCreateView first.
        super.onDestroyView();

        groupIdEdit = null;
        phoneEdit = null;
        nameEdit = null;

        groupIdTextView = null;
        phoneTextView = null;
        nameTextView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getScreenName();

        super.onSaveInstanceState(outState);
        View fragmentView = getView();
        boolean isNameEditViewVisible = false;
        boolean isPhoneNumEditViewVisible = false;
        boolean isGroupIdEditViewVisible = false;

        // Without a view all three flags are saved as false, so recreation shows labels only.
        if (fragmentView != null) {
            isNameEditViewVisible =
                    (fragmentView.findViewById(R.id.spot_name_edit).getVisibility() == View.VISIBLE);
            getScreenName();
            Boolean.toString(isNameEditViewVisible);

            isPhoneNumEditViewVisible = (fragmentView.findViewById(R.id.phone_number_edit)).getVisibility() == View.VISIBLE;
            getScreenName();
            Boolean.toString(isPhoneNumEditViewVisible);

            isGroupIdEditViewVisible = (fragmentView.findViewById(R.id.group_id_edit)).getVisibility() == View.VISIBLE;
            getScreenName();
            Boolean.toString(isGroupIdEditViewVisible);

        } else {
            HmiLog.logError(getScreenName(), "fragmentView is null at onSaveInstanceState");
        }
        outState.putBoolean("IS_NAME_EDIT_VIEW_VISIBLE",
                isNameEditViewVisible);
        outState.putBoolean("IS_PHONE_NUM_EDIT_VIEW_VISIBLE",
                isPhoneNumEditViewVisible);
        outState.putBoolean("IS_GROUP_ID_EDIT_VIEW_VISIBLE",
                isGroupIdEditViewVisible);

        getScreenName();
    }

    /**
     * Keeps only '+', '-', '*', '#' and ASCII digits, in their original order. For example, "+81
     * (3) 1234-5678" becomes "+8131234-5678". A null argument throws, because length() is called
     * on it directly.
     */
    public String filterPhoneNumber(String phoneNum) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < phoneNum.length(); i++) {
            final char c = phoneNum.charAt(i);
            switch (c) {
                //電話番号に全角数字が使用されている場合は考慮不要とする
                case '+':
                case '-':
                case '*':
                case '#':
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * Returns the number unchanged by default. The label text comes from this method and dialing
     * uses the label text, so an override also changes what gets dialed.
     */
    public String formatPhoneNumber(String phoneNum) {
        return phoneNum;
    }

    /**
     * The point's distance from the current position as the detail screens show it: the value and
     * its unit, e.g. "1.2km" (the same form as the parking result list).
     */
    public String formatDistance(PointOfInterestSource source) {
        // source.getPointOfInterest() must be non-null. A missing distance yields an empty string,
        // which leaves the value empty in the distance sentence.
        Distance distance = source.getPointOfInterest().getDistance();
        if (distance == null) {
            return "";
        }
        String unitStr;
        // KM, FOOT and MILE use string resources, YARD uses the literal "yd", and any other unit
        // uses the meter string. For example, value 1.2 with KM gives "1.2" followed by the km
        // string.
        switch (distance.getMUnit()) {
            case KM:
                unitStr = getString(R.string.nav_hmi_cmn_unit_km);
                break;
            case FOOT:
                unitStr = getString(R.string.nav_hmi_cmn_unit_ft);
                break;
            case MILE:
                unitStr = getString(R.string.nav_hmi_cmn_unit_mi);
                break;
            case YARD:
                unitStr = "yd";
                break;
            default:
                unitStr = getString(R.string.nav_hmi_cmn_unit_m);
        }
        return String.valueOf(distance.getMValue()) + unitStr;
    }

    public boolean canCallPhone() {
        return true;
    }

    /**
     * -1 keeps the layout's left button texts; otherwise onCreateView puts this text on the one-,
     * two- and three-button left labels.
     */
    public int getLeftButtonTextRes() {
        return -1;
    }

    public int getRightButtonTextRes() {
        return -1;
    }

    /**
     * Passed as argument 2 when the destination is handed to the multimodal screens.
     */
    public boolean shouldShowRoute() {
        return false;
    }

    /**
     * Saves the shown POI as a memory point of getDefaultPoiType, behind an in-progress dialog.
     */
    public final View.OnClickListener onSaveClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_SaveFavorite",
                    getCallerMethodName(), 256);
            // ダイアログ表示（進行中）
            showMessageDialog(getString(R.string.nav_hmi_save_points_doing), null, null);

            // 保存処理
            savePoiAsMemoryPoint(getDataSource().getPointOfInterest(), getDefaultPoiType());
        }
    };

    @Override
    public void onCompassClick() {
        getScreenName();
        // Compass taps act only when this fragment is the top visible one.
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }

        switchToNorthUpIfFreeUp();

        getScreenName();
    }

    @Override
    public void onMapCenterChanged(MapInfo mapInfo, GeoCoordinates coordinates) {
        // Each center move starts a point search and replaces the pending id, so only the newest
        // reply passes the id check in onPoiDetailReceived.
        this.pendingRequest = NaviEventDispatcher.getInstance().requestSearchPoi(coordinates);
    }

    @Override
    public void onFollowingMeClick() {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        super.onFollowingMeClick();

        getScreenName();
    }

    /**
     * Refreshes every row from dataSource rather than the holder, then asks the dispatcher to
     * redraw the map with buildMapData's result. onRemovePointsFinished calls it on the UI thread
     * after a delete succeeds.
     */
    public void updateViews(View v) {
        TextView txtNameSearch;
        TextView distanceText = v.findViewById(R.id.distance_txt);
        TextView address = v.findViewById(R.id.address_txt);

        final String TAG = HeadingModeFragment.TAG;
        ImageView iconResourceId = v.findViewById(R.id.spot_type_name_img_icon);
        ((TextView) v.findViewById(R.id.spot_type_name_index_txt)).setVisibility(View.INVISIBLE);
        iconResourceId.setVisibility(View.VISIBLE);
        // With no place-type icon the default destination icon is used; unlike onCreateView, there
        // is no SDL file icon here.
        if (getTypeIconRes() != -1) {
            iconResourceId.setImageResource(getTypeIconRes());
        } else {
            int res = getTypeIconRes();
            if (res == -1) {
                res = R.mipmap.nav_hmi_search_list_item_destination;
            }
            iconResourceId.setImageResource(res);
        }

        // ポイント名称
        txtNameSearch = v.findViewById(R.id.spot_name_edit);
        TextView textView = v.findViewById(R.id.spot_name_txt);
        // An empty or null name shows a placeholder string in both the label and the edit.
        if (dataSource.getPointOfInterest().getName() == null || "".equals(dataSource.getPointOfInterest().getName())) {
            txtNameSearch.setText(R.string.nav_hmi_irr019_mim_00_5);
            textView.setText(R.string.nav_hmi_irr019_mim_00_5);
        } else {
            txtNameSearch.setText(dataSource.getPointOfInterest().getName());
            textView.setText(dataSource.getPointOfInterest().getName());
        }
        textView.setVisibility(View.VISIBLE);

        // 住所
        if (dataSource.getPointOfInterest().getAddress() == null || "".equals(dataSource.getPointOfInterest().getAddress())) {
            address.setVisibility(View.INVISIBLE);
        } else {
            address.setText(dataSource.getPointOfInterest().getAddress());
            address.setVisibility(View.VISIBLE);
            // 住所有りの場合は有効化
            setSeparatorsVisibility(v, View.VISIBLE);
        }

        // 距離
        v.findViewById(R.id.distance_area).setVisibility(View.VISIBLE);

        {
            Context context = getContext();
            if (context != null) {
                distanceText.setText(context.getString(R.string.nav_hmi_distance_from_current_position,
                        formatDistance(dataSource)));
                distanceText.setVisibility(View.VISIBLE);
            } else {
                HmiLog.logError(TAG, "Context is null at updateViews");
            }
        }
        // 電話番号
        TextView phoneNumberText = v.findViewById(R.id.phone_number_txt);
        TextView phoneNumber = v.findViewById(R.id.phone_number_edit);
        RelativeLayout layoutPhoneNum = v.findViewById(R.id.phone_number_area);
        String filterTelNumber = filterPhoneNumber(dataSource.getPointOfInterest().getTelNumber());
        // With no dialable characters, the row is hidden (INVISIBLE) for UNKNOWN POIs and shows a
        // placeholder for other types. Otherwise the edit gets the filtered number and the label
        // gets its formatted form.
        if (filterTelNumber.equals("")) {
            if (PoiType.UNKNOWN == dataSource.getPointOfInterest().getPoiType()) {
                phoneNumberText.setText("");
                phoneNumber.setText("");
                layoutPhoneNum.setVisibility(View.INVISIBLE);
            } else {
                phoneNumber.setText(R.string.nav_hmi_irr019_mim_00_8);
                phoneNumberText.setText(R.string.nav_hmi_irr019_mim_00_8);
                phoneNumberText.setVisibility(View.VISIBLE);
                layoutPhoneNum.setVisibility(View.VISIBLE);
            }
        } else {
            phoneNumber.setText(filterTelNumber);
            // 電話番号形式変換
            phoneNumberText.setText(formatPhoneNumber(filterTelNumber));
            phoneNumberText.setVisibility(View.VISIBLE);
            layoutPhoneNum.setVisibility(View.VISIBLE);
        }
        // 詳細領域
        View layoutDetailInfo = v.findViewById(R.id.detail_info_area);
        // The detail area is shown only when the POI reports detail info; a layout without this
        // area is skipped.
        if (layoutDetailInfo != null && dataSource.getPointOfInterest() != null) {
            if (dataSource.getPointOfInterest().getHasDetailInfo()) {
                layoutDetailInfo.setVisibility(View.VISIBLE);
            } else {
                layoutDetailInfo.setVisibility(View.GONE);
            }
        }

        // The map redraw is requested only when buildMapData returns data.
        MapData mainMapData = buildMapData();
        if (mainMapData != null) {
            MapDataRequest request = new MapDataRequest(mainMapData, null);
            NaviEventDispatcher.getInstance().acceptsTrigger(request);
        }
    }

    @Override
    public void notifyRoadKind(RoadKind roadKind) {
        SparseArray<Object> args = new SparseArray<>();
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // 選択POI未保持時は表示POIを利用する
            PointOfInterest destPoi = selectedPoi != null ? selectedPoi : dataSource.getPointOfInterest();
            RoutePointInfo target = null;
            for (int i = fm.getBackStackEntryCount() - 1; i > 0; i--) {
                target = new RoutePointInfo(destPoi, RoutePointType.DESTINATION, RoadKind.UNKNOWN,
                        new ArrivalRoadInfo(roadKind, roadKind == RoadKind.TOLLROAD, false));
                if ("MultiModalEditDestinationFragment".equals(fm.getBackStackEntryAt(i).getName())) {
                    args.put(1, target);
                    args.put(2, shouldShowRoute());
                    requestScreenChange(fm, "MultiModalEditDestinationFragment", args);
                    return;
                } else if ("CreateOutingPlanFragment".equals(fm.getBackStackEntryAt(i).getName())) {
                    args.put(1, target);
                    args.put(2, shouldShowRoute());
                    requestScreenChange(fm, "CreateOutingPlanFragment", args);
                    return;
                } else if (("MultiModalFragment".equals(fm.getBackStackEntryAt(i).getName()))) {
                    args.put(1, target);
                    args.put(2, shouldShowRoute());
                    requestScreenChangeForMultiModal(fm, args);
                    return;
                }
            }
            args.put(1, target);
            args.put(2, shouldShowRoute());
            requestScreenChangeForMultiModal(fm, args);
        }
    }

    @Override
    public void navigateToPoi(PointOfInterest destPoi) {
        // While guidance is active the point goes to the multimodal screens through notifyRoadKind
        // with road kind UNKNOWN; otherwise the base class navigates. In the first case destPoi is
        // not used, because notifyRoadKind picks selectedPoi or the shown POI itself.
        if (NaviEventDispatcher.getInstance().getGuidanceControllerState().isActive()) {
            notifyRoadKind(RoadKind.UNKNOWN);
        } else {
            super.navigateToPoi(destPoi);
        }
    }

    /**
     * Main-looper handler created in onCreate and used to delay showing the keyboard.
     */
    public Handler handler6;

    /**
     * ルート画面遷移処理
     */
    public final View.OnClickListener onRouteClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The action resolves the destination when it runs, not at tap time, so a selectedPoi
            // set in between is used. After navigating, the dispatcher's route point role is reset
            // to UNKNOWN.
            pendingRouteAction = new Runnable() {
                @Override
                public void run() {
                    OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Route",
                            getCallerMethodName(), 256);

                    PointOfInterest destPoi = null;
                    if (selectedPoi != null) {
                        destPoi = selectedPoi;
                    } else {
                        // 選択POI未保持時は表示POIを利用する。
                        destPoi = dataSource.getPointOfInterest();
                    }
                    navigateToPoi(destPoi);
                    NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.UNKNOWN);
                }
            };
            // When routeReady is false the action stays in pendingRouteAction, and a later tap
            // replaces it.
            if (routeReady) {
                runOnUiThread2(pendingRouteAction);
                pendingRouteAction = null;
            }
        }
    };

    /**
     * Reapplies the route from the current map session, if there is one. setActiveRoute runs
     * first, then endRoute with the same route info and the current app and map info; without a
     * session nothing happens.
     */
    private void applyCurrentRoute() {
        ApplicationInfo appInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        RouteSummary rs = MapSessionProvider.getMapSession();
        // 最新状態に更新
        if (rs != null) {
            NaviEventDispatcher.getInstance().setActiveRoute(rs.routeInfo);
            NaviEventDispatcher.getInstance().endRoute(appInfo, mapInfo, rs.routeInfo);
        }
    }

}
