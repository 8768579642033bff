/*
 * Builds the parking-lot detail screen on top of the POI detail base screen. onCreateView reads
 * ParkingData from the data source and shows a one-time confirmation dialog when the lot needs a
 * reservation. It then sets up the three bottom buttons and adds one subject/content row for each
 * parking attribute whose value is known. Facility info arrives separately: onCreate stores the
 * request id for the shown point, and onPoiSelected accepts only that id, keeps the FacilityInfo
 * and redraws the facility rows on the UI thread. The dialog callbacks log taps, and the secondary
 * one opens the lot's URL if some activity can handle it.
 */
package app.parking;

import app.strings.MapIconCache;
import app.dialog3.OnScreenDisplayConfirmDialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.ParkingAvailability;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.ParkingDetails;
import jp.co.ralmetro.navi.ParkingDetailsStatus;
import jp.co.ralmetro.navi.PointOfInterest;

/**
 * 駐車場詳細画面.
 */
public class ParkingDetailFragment extends PoiDetailFragment {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Assigned in onCreateView and read again by onSecondaryClick, so the dialog callbacks depend
     * on the view having been created first.
     */
    public ParkingData parkingData;
    /**
     * Stays null until onPoiSelected receives a point whose id matches pointId; while it is null,
     * populateFacilityInfo only logs an error and adds no rows.
     */
    public FacilityInfo facilityInfo  = null;
    /**
     * Cleared right after the reservation dialog is shown, so a later onCreateView on the same
     * instance, such as after returning from the back stack, does not show the dialog again.
     */
    public boolean showReservationDialog = true;
    /**
     * Holds the most recent confirmation dialog, set either when onCreateView shows one or through
     * register; onCreateView uses it to dismiss a still-visible earlier dialog.
     */
    public OnScreenDisplayConfirmDialog dialog2;
    /**
     * Stays -1 until onCreate fills it from the dispatcher; onPoiSelected compares incoming ids
     * against it.
     */
    public int pointId = -1;

    @Override
    public final String getScreenName() {
        // Used as the screen key in the operation log events sent by onPrimaryClick and
        // onSecondaryClick.
        return "ParkingInfoDetailFragment";
    }

    @Override
    public final int getTypeIconRes() {
        return -1;
    }

    @Override
    public final String getTitle(Integer typeRes) {
        // Turns the type resource into an icon URI string through MapIconCache; with no type it
        // returns null.
        if (typeRes != null) {
            return MapIconCache.getBaseIconUri(getContext(), typeRes, true, true);
        }
        return null;
    }

    @Override
    public final int getLeftButtonTextRes() {
        return R.string.nav_hmi_pak002_mim_00_b;
    }

    @Override
    public final int getRightButtonTextRes() {
        return R.string.nav_hmi_pak002_mim_00_d;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class builds the screen frame, and every findViewById below searches the view
        // it returns, so this call must come first.
        View itemView = super.onCreateView(inflater, container, savedInstanceState);
        // データの取得
        parkingData = (ParkingData)getDataSource().getData();
        // 予約必要な駐車場だったらOnScreenDisplayConfirmDialogを表示する
        if (showReservationDialog && parkingData.getReservationRequired()) {
            // A previous dialog that is still added and resumed is dismissed and dropped before a
            // new one is built, so two reservation dialogs never stack.
            if (null != dialog2 && dialog2.isAdded() && dialog2.isResumed()) {
                dialog2.dismiss();
                dialog2 = null;
            }
            // The class name serves as the fragment tag when the dialog is shown.
            String className = OnScreenDisplayConfirmDialog.class.getName();
            ArrayList<Integer> btnList = new ArrayList<>();
            // The message id and the two button label ids go into the arguments bundle under the
            // keys the dialog reads; the button list order is the order in which they are added.
            int title = R.string.nav_hmi_pak006_ons_00_1;
            btnList.add(R.string.nav_hmi_pak006_ons_00_a);
            btnList.add(R.string.nav_hmi_pak006_ons_00_b);
            Bundle bundle = new Bundle();
            bundle.putInt("MSG_ID", title);
            bundle.putIntegerArrayList("SET_BTN_LIST", btnList);
            bundle.putBoolean("SET_ERASE_YOUR_SELF", false);
            OnScreenDisplayConfirmDialog dialog = new OnScreenDisplayConfirmDialog();
            dialog.setArguments(bundle);
            // Showing through the child fragment manager ties the dialog's lifetime to this
            // fragment.
            dialog.show(getChildFragmentManager(), className);
            dialog2 = dialog;
            // Cleared only after the dialog has been shown, so the condition above is true at most
            // once per fragment instance.
            showReservationDialog = false;
        }

        // 3つボタンの左右のViewは共通
        TextView leftTxtView = (TextView)itemView.findViewById(R.id.three_btn_left_txt);
        FrameLayout leftFrame = (FrameLayout)itemView.findViewById(R.id.three_btn_left_frame);
        FrameLayout rightFrame = (FrameLayout)itemView.findViewById(R.id.three_btn_right_frame);
        // 中央のボタンを押したときの遷移先はそれぞれ異なるためView自体をレイアウトファイル上で定義
        TextView middleTxtView = (TextView)itemView.findViewById(R.id.three_btn_middle_txt);
        // The middle button label depends on the reservation flag: one string when a reservation
        // is required, a different one otherwise.
        int midBtnTextId = R.string.nav_hmi_pak002_mim_00_c;
        if (!parkingData.getReservationRequired()) {
            midBtnTextId = R.string.nav_hmi_pak002_mim_00_e;
        }
        middleTxtView.setText(midBtnTextId);
        FrameLayout middleFrame = (FrameLayout)itemView.findViewById(R.id.three_btn_middle_frame);
        // A layout without the middle frame is left as it is, and the left and right buttons keep
        // their layout weights.
        if (middleFrame == null) {
            /* 何もしない*/
        } else {
            // With a URL present, the middle button gets a ParkHereClickListener bound to this
            // fragment; without one, the button is removed and the other two share the row.
            if (!TextUtils.isEmpty(parkingData.getParkingDetails().getUrl())) {
                FrameLayout.OnClickListener clickListener = new ParkHereClickListener(this);
                middleFrame.setOnClickListener(clickListener);
            } else {
                middleFrame.setVisibility(View.GONE);
                /* 左右のButtonを半分ずつ表示 */
                LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams)leftFrame.getLayoutParams();
                LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams)rightFrame.getLayoutParams();
                // Once the middle frame is GONE, equal weights of 1.0 give the left and right
                // frames half the row each; setLayoutParams is called again so the changed params
                // take effect.
                leftParams.weight = 1.0f;
                rightParams.weight = 1.0f;
                leftFrame.setLayoutParams(leftParams);
                rightFrame.setLayoutParams(rightParams);

            }

        }
        // 駐車場情報表示領域にする。
        final View infoArea = itemView.findViewById(R.id.parking_detail_info_area);
        // Made visible here so the parking rows added below can be seen.
        infoArea.setVisibility(View.VISIBLE);
        // 表示する駐車場情報の格納場所を取得
        LinearLayout infoListView = (LinearLayout)itemView.findViewById(R.id.parking_detail_info_list);
        // 駐車場情報を取得
        ParkingDetails parking = parkingData.getParkingDetails();
        // サービス名
        String workString = parking.getServiceName();
        // The service name row is skipped when the name is empty or equals the localized "other"
        // string; isEmpty is called directly, so getServiceName must not return null.
        if (!workString.isEmpty() && !workString.equals(getString(R.string.nav_hmi_pak002_mim_00_txt_other))) {
            // Every row below follows the same pattern: inflate the list item without attaching it
            // so it picks up the parent's layout params, set the subject label and the content,
            // then add it with addView.
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_service_name);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getServiceName());
            infoListView.addView(view);
        }
        // 駐車場の空車状況（最後の情報取得時点での状況）
        if (parkingData.getParkingAvailability() != ParkingAvailability.UNKNOWN) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_availability);
            // Only the four listed states get a label; UNKNOWN never reaches this switch because
            // of the check above.
            int msgId = 0;
            switch (parkingData.getParkingAvailability()) {
                case EMPTY:
                    msgId = R.string.nav_hmi_pak002_mim_00_txt_empty;
                    break;
                case CROWDED:
                    msgId = R.string.nav_hmi_pak002_mim_00_txt_crowded;
                    break;
                case FULL:
                    msgId = R.string.nav_hmi_pak002_mim_00_txt_full;
                    break;
                case CLOSING:
                    msgId = R.string.nav_hmi_pak002_mim_00_txt_closing;
                    break;
                default:
                    break;
            }
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(msgId);
            infoListView.addView(view);
        }
        // 台数
        if (parking.getTotalCapacity() != -1) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_capacity);
            String capacity = getText(R.string.nav_hmi_pak002_mim_00_txt_cars).toString();
            // The resource string is a format that takes the count as its single argument; a
            // capacity of 120, for example, is substituted into its placeholder.
            capacity = String.format(capacity, parking.getTotalCapacity());
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(capacity);
            infoListView.addView(view);
        }

        // 営業時間
        if (!parking.getBusinessHours().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_business_hours);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getBusinessHours());
            infoListView.addView(view);
        }
        // 料金備考
        if (!parking.getPriceNotes().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_price_notes);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getPriceNotes());
            infoListView.addView(view);
        }
        // クレジットカード
        if (parking.getCreditCard() != ParkingDetailsStatus.UNKNOWN) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_credit_card);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(
                    selectByStatus(parking.getCreditCard(), R.string.nav_hmi_pak002_mim_00_txt_enabled, R.string.nav_hmi_pak002_mim_00_txt_unusable));
            infoListView.addView(view);
        }
        // クーポン
        if (parking.getCoupon() != ParkingDetailsStatus.UNKNOWN) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_coupon);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(
                    selectByStatus(parking.getCoupon(), R.string.nav_hmi_pak002_mim_00_txt_enabled, R.string.nav_hmi_pak002_mim_00_txt_unusable));
            infoListView.addView(view);
        }
        // 電子マネー
        if (parking.getElectronicMoney() != ParkingDetailsStatus.UNKNOWN) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_electronic_money);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(
                    selectByStatus(parking.getElectronicMoney(), R.string.nav_hmi_pak002_mim_00_txt_enabled, R.string.nav_hmi_pak002_mim_00_txt_unusable));
            infoListView.addView(view);
        }
        // ETC
        if (parking.getEtc() != ParkingDetailsStatus.UNKNOWN) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_etc);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(
                    selectByStatus(parking.getEtc(), R.string.nav_hmi_pak002_mim_00_txt_enabled, R.string.nav_hmi_pak002_mim_00_txt_unusable));
            infoListView.addView(view);
        }
        // プリペイドカード
        if (parking.getPrepaidCard() != ParkingDetailsStatus.UNKNOWN) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_prepaid_card);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(
                    selectByStatus(parking.getPrepaidCard(), R.string.nav_hmi_pak002_mim_00_txt_enabled, R.string.nav_hmi_pak002_mim_00_txt_unusable));
            infoListView.addView(view);
        }
        // 定期券
        if (parking.getSeasonTicket() != ParkingDetailsStatus.UNKNOWN) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_season_ticket);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(
                    selectByStatus(parking.getSeasonTicket(), R.string.nav_hmi_pak002_mim_00_txt_enabled, R.string.nav_hmi_pak002_mim_00_txt_unusable));
            infoListView.addView(view);
        }
        // 支払い方法備考
        if (!parking.getPaymentMethodNotes().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_payment_notes);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getPaymentMethodNotes());
            infoListView.addView(view);
        }

        // 駐車場種別
        if (!parking.getFacilityType().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_facility_type);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getFacilityType());
            infoListView.addView(view);
        }
        // 高さ制限
        if (!parking.getLimitHeight().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_height_limit);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getLimitHeight());
            infoListView.addView(view);
        }
        // 幅制限
        if (!parking.getLimitWidth().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_width_limit);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getLimitWidth());
            infoListView.addView(view);
        }
        // 長さ制限
        if (!parking.getLimitLength().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_length_limit);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getLimitLength());
            infoListView.addView(view);
        }
        // 最低地上高制限
        if (!parking.getLimitGroundClearance().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_ground_clearance_limit);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getLimitGroundClearance());
            infoListView.addView(view);
        }
        // タイヤ幅制限
        if (!parking.getLimitTireWidth().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_tire_width_limit);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getLimitTireWidth());
            infoListView.addView(view);
        }
        // 重量制限
        if (!parking.getLimitWeight().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_weight_limit);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getLimitWeight());
            infoListView.addView(view);
        }
        // 車両制限備考
        if (!parking.getVehicleRestrictionNotes().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_vehicle_limit_notes);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getVehicleRestrictionNotes());
            infoListView.addView(view);
        }
        // 軽自動車のみ
        if (parking.getMinicarSpace() >= 1) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_minicars_only);
            String capacity = getText(R.string.nav_hmi_pak002_mim_00_txt_cars).toString();
            capacity = String.format(capacity, parking.getMinicarSpace());
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(capacity);
            infoListView.addView(view);
        }
        // 女性専用
        if (parking.getLadiesSpace() >= 1) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_ladies_only);
            String capacity = getText(R.string.nav_hmi_pak002_mim_00_txt_cars).toString();
            capacity = String.format(capacity, parking.getLadiesSpace());
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(capacity);
            infoListView.addView(view);
        }
        // 車両サイズ制限
        if (parking.getVehicleSizeRestrictedSpace() >= 1) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_vehicle_size_limit);
            String capacity = getText(R.string.nav_hmi_pak002_mim_00_txt_cars).toString();
            capacity = String.format(capacity, parking.getVehicleSizeRestrictedSpace());
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(capacity);
            infoListView.addView(view);
        }
        // 荷扱いのみ
        if (parking.getCargoHandlingSpace() >= 1) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_handling_only);
            String capacity = getText(R.string.nav_hmi_pak002_mim_00_txt_cars).toString();
            capacity = String.format(capacity, parking.getCargoHandlingSpace());
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(capacity);
            infoListView.addView(view);
        }

        // 屋根有無
        if (parking.getRoofExistence() != ParkingDetailsStatus.UNKNOWN) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_roof);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(
                    selectByStatus(parking.getRoofExistence(), R.string.nav_hmi_pak002_mim_00_txt_yes, R.string.nav_hmi_pak002_mim_00_txt_no));
            infoListView.addView(view);
        }
        // 管理者有無
        if (parking.getSuperIntendEntExistence() != ParkingDetailsStatus.UNKNOWN) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_manager);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(
                    selectByStatus(parking.getSuperIntendEntExistence(), R.string.nav_hmi_pak002_mim_00_txt_yes, R.string.nav_hmi_pak002_mim_00_txt_no));
            infoListView.addView(view);
        }
        // 車両所有者確認要否
        if (parking.getOwnerCheckExistence() != ParkingDetailsStatus.UNKNOWN) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_owner_checked);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(
                    selectByStatus(parking.getOwnerCheckExistence(), R.string.nav_hmi_pak002_mim_00_txt_necessary, R.string.nav_hmi_pak002_mim_00_txt_unnecessary));
            infoListView.addView(view);
        }
        // その他備考
        if (!parking.getOtherNotes().isEmpty()) {
            LinearLayout view = (LinearLayout)inflater.inflate(R.layout.nav_hmi_parking_info_list_item, infoListView, false);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_subject)).setText(R.string.nav_hmi_pak002_mim_00_txt_other_notes);
            ((TextView)view.findViewById(R.id.parking_detail_info_list_item_content)).setText(parking.getOtherNotes());
            infoListView.addView(view);
        }
        /** 駐車場詳細に不要な項目を非表示にする */
        itemView.findViewById( R.id.phone_number_area ).setVisibility(View.GONE);  // TELテキストエリア
        // The phone and spot-name editing areas from the shared detail layout are hidden on this
        // screen; the phone number is shown among the facility rows instead.
        itemView.findViewById( R.id.spot_name_edit ).setVisibility(View.GONE);     // スポット名編集領域
        itemView.findViewById( R.id.list_id_edit_name ).setVisibility(View.GONE);  // スポット名編集領域

        // On the first creation facilityInfo is usually still null, so this only logs. If the view
        // is recreated after onPoiSelected has stored the info, this call rebuilds the facility
        // rows from it.
        populateFacilityInfo(itemView);

        return itemView;
    }

    /**
     * Maps AVAILABLE to availableId and UNAVAILABLE to unavailableId; any other status, UNKNOWN
     * included, yields 0. The callers skip UNKNOWN before calling.
     */
    public final int selectByStatus(ParkingDetailsStatus status, int availableId, int unavailableId) {
        int result = 0;
        switch (status) {
            case AVAILABLE:
                result = availableId;
                break;
            case UNAVAILABLE:
                result = unavailableId;
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class is initialised before getDataSource is used to look up the point's
        // request id.
        super.onCreate(savedInstanceState);

        // fragmentにあるpointIDを取得し、pointIdにセットする
        NaviEventDispatcher naviEventDispatcher = NaviEventDispatcher.getInstance();
        // The facility-info request id for the shown point; onPoiSelected compares incoming ids
        // against it.
        pointId = naviEventDispatcher.getPoiPriority(getDataSource().getPointOfInterest());
    }

    @Override
    public final int getTitleResId() {
        // Title resource for the parking detail screen.
        return R.string.nav_hmi_pak002_mim_00_1;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {

        // Inflated without attaching to container; the parking-specific ids looked up in
        // onCreateView, such as the info list and the three-button frames, are expected to come
        // from this layout.
        View itemView = inflater.inflate(R.layout.nav_hmi_fragment_parking_point_detail, container, false);

        return itemView;
    }

    @Override
    public final void onPoiSelected(int pointId, int dataType, PointOfInterest point) {
        Objects.toString(point);
        // Results for other request ids are ignored, so a response for a different point cannot
        // overwrite this screen.
        if (this.pointId == pointId) {
            // The info is stored before the UI work is posted, so even if the view is gone by
            // then, a later onCreateView still finds it through populateFacilityInfo.
            facilityInfo = point.getFacilityInfo();
            // The callback may come from a non-UI thread, and views may only be changed on the UI
            // thread, so the redraw is handed to runOnUiThread2.
            runOnUiThread2(new Runnable() {
                @Override
                public void run() {
                    View itemView = getView();
                    // getView is null when the view has not been created yet or has been
                    // destroyed; the redraw is skipped and facilityInfo waits for the next
                    // onCreateView.
                    if (itemView == null) {
                        return;
                    }
                    populateFacilityInfo(itemView);
                }
            });
        }
    }

    // 施設情報を画面にセットする
    public final void populateFacilityInfo(View itemView) {

        if (null != facilityInfo) {
            LinearLayout itemAreaLayout = (LinearLayout) itemView.findViewById(R.id.facility_items);
            // The facility area is cleared first because this method can run more than once, from
            // onCreateView and from onPoiSelected, and the rows would otherwise be duplicated.
            itemAreaLayout.removeAllViews();

            // 電話番号
            String telNumber = facilityInfo.getMTelNumber();
            // Each text field gets a row only when it is non-null and non-empty, and the rows are
            // added in the order of the checks below.
            if (null != telNumber && telNumber.length() > 0) {
                addInfoItem(itemAreaLayout, R.string.nav_hmi_irr019_mim_00_2_1, telNumber);
            }

            // 情報
            String poiInfo = facilityInfo.getMInfo();
            if (null != poiInfo && poiInfo.length() > 0) {
                addInfoItem(itemAreaLayout, R.string.nav_hmi_irr019_mim_00_2_2, poiInfo);
            }

            // サービス
            String service = facilityInfo.getMService();

            if (null != service && service.length() > 0) {
                addInfoItem(itemAreaLayout, R.string.nav_hmi_irr019_mim_00_2_3, service);
            }

            // 営業時間
            String businessHours = facilityInfo.getMBusinessHours();

            if (null != businessHours && businessHours.length() > 0) {
                addInfoItem(itemAreaLayout, R.string.nav_hmi_irr019_mim_00_2_6, businessHours);
            }

            // 休業日
            String closedDay = facilityInfo.getMClosed();

            if (null != closedDay && closedDay.length() > 0) {
                addInfoItem(itemAreaLayout, R.string.nav_hmi_irr019_mim_00_2_7, closedDay);
            }

            // 駐車場
            String parkingPaking = facilityInfo.getMPoiParkingText();
            if (null != parkingPaking && parkingPaking.length() > 0) {
                addInfoItem(itemAreaLayout, R.string.nav_hmi_irr019_mim_00_2_8, parkingPaking);
            }

            // 予約URL
            String reservationUrl = facilityInfo.getMReservationUrl();
            if (null != reservationUrl && reservationUrl.length() > 0) {
                addInfoItem(itemAreaLayout, R.string.nav_hmi_irr019_mim_00_2_9, reservationUrl);
            }

            // CP情報
            ArrayList<String> cpInfo = facilityInfo.getMCpInfo();
            // The entries are joined with the platform line separator between them and none after
            // the last, so ["a", "b", "c"] becomes three lines; an empty or null list adds no row.
            if (null != cpInfo && cpInfo.size() > 0) {
                // 改行区切りで連結する
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < cpInfo.size(); i++) {
                    sb.append(cpInfo.get(i));
                    if (i < cpInfo.size() - 1) {
                        sb.append(System.lineSeparator());
                    }

                }
                addInfoItem(itemAreaLayout, R.string.nav_hmi_irr019_mim_00_2_a, sb.toString());
            }
        } else {
            // Reached on the first onCreateView before any facility response has matched.
            HmiLog.logError("ParkingInfoDetailFragment", "initializeUIFacilityInfo mFacilityInfo is null.");
        }
    }

    /**
     * 施設情報アイテムの追加.
     *
     * @param layout 親レイアウト
     * @param labelId ラベルリソースID
     * @param body 詳細本文
     */
    public final void addInfoItem(LinearLayout layout, int labelId, String body) {

        // getContext is only non-null while the fragment is attached; both callers run from the
        // view lifecycle or from a posted UI task that has already checked getView.
        Context context = getContext();

        // 詳細情報アイテムレイアウトインフレータインスタンス生成
        View itemView = LayoutInflater.from(context).inflate(R.layout.nav_hmi_spot_detail_information_frame_item, null);

        // アイテムタイトル表示
        TextView labelView = (TextView) itemView.findViewById(R.id.item_title);
        // The label and body ids are looked up in the freshly inflated facility item layout.
        labelView.setText(labelId);

        // アイテム内容表示
        TextView bodyView = (TextView) itemView.findViewById(R.id.item_body_txt);
        bodyView.setText(body);

        // 施設情報アイテムレイアウトに追加
        layout.addView(itemView);
    }

    @Override
    public final void register(OnScreenDisplayConfirmDialog dialog) {
        // Lets a dialog hand itself back to this fragment, so the dismiss check in onCreateView
        // can see it.
        dialog2 = dialog;
    }

    @Override
    public final void onPrimaryClick(OnScreenDisplayConfirmDialog dialog) {
        // Only logs the close tap with the screen name and calling method; this callback does no
        // navigation.
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Close", getCallerMethodName(), 256);
    }

    @Override
    public final void onSecondaryClick(OnScreenDisplayConfirmDialog dialog) {
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Continue", getCallerMethodName(), 256);
        // Re-reads the URL from parkingData, so this callback relies on onCreateView having set
        // parkingData; with an empty URL only the log event is sent.
        if (!TextUtils.isEmpty(parkingData.getParkingDetails().getUrl())) {
            Uri uri = Uri.parse(parkingData.getParkingDetails().getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Context context = NaviEventDispatcher.getInstance().getContext();
            // startActivity runs only if at least one activity can handle the VIEW intent, which
            // avoids an ActivityNotFoundException; the lookup uses the dispatcher's context rather
            // than the fragment's.
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                startActivity(intent);
            }
        }
    }

    @Override
    public final int getMode() {
        return 2;
    }
}
