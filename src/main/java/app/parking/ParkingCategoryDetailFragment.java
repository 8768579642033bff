/*
 * Detail screen for a parking lot found by category search. onCreateView reads the reservation
 * category from the data source's SearchResult and picks a booking URL from facilityInfo4. On the
 * first run, it shows a notice dialog when booking is required and a URL exists. It then labels
 * and wires the middle button or hides it, and lists the facility's non-empty fields as
 * label/value rows. The dialog reports back through register, onPrimaryClick and onSecondaryClick,
 * and the secondary button opens the booking URL.
 */
package app.parking;

import app.dialog3.OnScreenDisplayConfirmDialog;
import app.memory.RoutePreferenceUtil;
import app.strings.MapIconCache;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.FacilityInfo;
import jp.co.ralmetro.navi.ReservationAvailabilityType;
import jp.co.ralmetro.navi.SearchCategoryParkingInfos;
import jp.co.ralmetro.navi.SearchResult;

/**
 * カテゴリ検索 駐車場詳細画面
 */
public class ParkingCategoryDetailFragment extends PoiDetailFragment {

    /**
     * Must be non-null before onCreateView, because the booking URL is read from it before the
     * later null check.
     */
    public FacilityInfo facilityInfo4 = null; // 施設詳細情報
    /**
     * One-shot flag, cleared the first time onCreateView runs, so rebuilding the view does not
     * show the reservation notice again.
     */
    public boolean showDialogMaps = true;
    /**
     * Last notice dialog shown or passed to register. It is dismissed before a new one is shown.
     */
    public OnScreenDisplayConfirmDialog dialogFragment;
    /**
     * Set in each onCreateView. It decides whether the middle button is shown, and it is the URL
     * opened by onSecondaryClick.
     */
    public String bookingUrl;
    /**
     * -1 sends nothing. Any value of 0 or more goes to onIntStateChanged before each multimodal
     * screen change.
     */
    public int startNavigationOnAssign = -1;

    @Override public final int getTitleResId() { return R.string.nav_hmi_pak002_mim_00_1; }
    @Override public final int getTypeIconRes() { return -1; }
    @Override public final int getLeftButtonTextRes() { return R.string.nav_hmi_pak002_mim_00_b; }
    @Override public final int getRightButtonTextRes() { return R.string.nav_hmi_pak002_mim_00_d; }

    /**
     * Returns the base icon URI from MapIconCache for the id, with both flags true. Returns null
     * when the id is null or the fragment has no context.
     */
    @Override
    public final String getTitle(Integer id) {
        Context context = getContext();
        return id != null && context != null ? MapIconCache.getBaseIconUri(context, id.intValue(), true, true) : null;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the caller adds the returned root to the container.
        return inflater.inflate(R.layout.nav_hmi_fragment_parking_point_detail, container, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        // カテゴリ情報を取得
        SearchCategoryParkingInfos info = (SearchCategoryParkingInfos) ((SearchResult) getDataSource().getData()).getSearchCategoryInfos();

        Context context = getContext();
        // With no context, isFavorite is false. For example, loadUsePoiId returning true picks the
        // reservation URL, and false picks the general URL.
        boolean isFavorite = context != null && RoutePreferenceUtil.loadUsePoiId(context);
        bookingUrl = isFavorite ? facilityInfo4.getMReservationUrl() : facilityInfo4.getMUrl();

        if (showDialogMaps) {
            showDialogMaps = false;
            // The notice needs both a reservation-required category and a non-empty URL.
            // bookingUrl may be null here.
            if (info.getReservationAvailabilityType() == ReservationAvailabilityType.RESERVATIONREQUIRED && !TextUtils.isEmpty(bookingUrl)) {
                // An earlier notice is dismissed only while it is added and resumed. In either
                // case the field is then replaced by the new dialog.
                if (dialogFragment != null && dialogFragment.isAdded() && dialogFragment.isResumed()) {
                    dialogFragment.dismiss();
                    dialogFragment = null;
                }
                // The message id, the two button labels in order, and SET_ERASE_YOUR_SELF false go
                // to the dialog as arguments.
                ArrayList<Integer> buttonIds = new ArrayList<>();
                buttonIds.add(R.string.nav_hmi_pak006_ons_00_a);
                buttonIds.add(R.string.nav_hmi_pak006_ons_00_b);
                Bundle args = new Bundle();
                args.putInt("MSG_ID", R.string.nav_hmi_pak006_ons_00_1);
                args.putIntegerArrayList("SET_BTN_LIST", buttonIds);
                args.putBoolean("SET_ERASE_YOUR_SELF", false);
                OnScreenDisplayConfirmDialog fragment = new OnScreenDisplayConfirmDialog();
                fragment.setArguments(args);
                // Shown on the child fragment manager with the class name as its tag. The
                // reference is kept so a later onCreateView can dismiss it.
                fragment.show(getChildFragmentManager(), OnScreenDisplayConfirmDialog.class.getName());
                dialogFragment = fragment;
            }
        }

        // When there is no view, the null is only logged and returned.
        if (fragmentView != null) {
            TextView parkHereTextView = fragmentView.findViewById(R.id.three_btn_middle_txt);
            FrameLayout leftFrame = fragmentView.findViewById(R.id.three_btn_left_frame);
            FrameLayout rightFrame = fragmentView.findViewById(R.id.three_btn_right_frame);

            SearchCategoryParkingInfos categoryInfo = (SearchCategoryParkingInfos) ((SearchResult) getDataSource().getData()).getSearchCategoryInfos();
            boolean isReservationRequired = categoryInfo.getReservationAvailabilityType() == ReservationAvailabilityType.RESERVATIONREQUIRED;
            // The label follows the category: reservation-required uses _c, and every other type
            // uses _e.
            parkHereTextView.setText(isReservationRequired ? R.string.nav_hmi_pak002_mim_00_c : R.string.nav_hmi_pak002_mim_00_e);

            final FrameLayout parkHereBtn = fragmentView.findViewById(R.id.three_btn_middle_frame);
            if (parkHereBtn != null) {
                // Without a booking URL, the middle button is hidden and the left and right frames
                // both get weight 1.0, so they split the row evenly.
                if (!TextUtils.isEmpty(bookingUrl)) {
                    parkHereBtn.setOnClickListener(new CategoryParkHereClickListener(this));
                } else {
                    parkHereBtn.setVisibility(View.GONE);
                    LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftFrame.getLayoutParams();
                    LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightFrame.getLayoutParams();
                    leftParams.weight = 1.0f;
                    rightParams.weight = 1.0f;
                    leftFrame.setLayoutParams(leftParams);
                    rightFrame.setLayoutParams(rightParams);
                }
            }
            // The phone area and both name-editing views are hidden on this screen.
            fragmentView.findViewById(R.id.phone_number_area).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.spot_name_edit).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.list_id_edit_name).setVisibility(View.GONE);

            // Rows are added in a fixed order, each only when its field is non-null and non-empty.
            // removeAllViews first keeps a rebuilt view from repeating rows.
            if (facilityInfo4 != null) {
                int facilityFrameLayout = R.id.facility_items;
                LinearLayout facilityInfoLayout = fragmentView.findViewById(facilityFrameLayout);
                facilityInfoLayout.removeAllViews();

                String tel = facilityInfo4.getMTelNumber();
                if (tel != null && tel.length() > 0) {
                    addInfoRow(facilityInfoLayout, R.string.nav_hmi_irr019_mim_00_2_1, tel);
                }

                String detailInfo = facilityInfo4.getMInfo();
                if (detailInfo != null && detailInfo.length() > 0) {
                    addInfoRow(facilityInfoLayout, R.string.nav_hmi_irr019_mim_00_2_2, detailInfo);
                }

                String service = facilityInfo4.getMService();
                if (service != null && service.length() > 0) {
                    addInfoRow(facilityInfoLayout, R.string.nav_hmi_irr019_mim_00_2_3, service);
                }

                String bh = facilityInfo4.getMBusinessHours();
                if (bh != null && bh.length() > 0) {
                    addInfoRow(facilityInfoLayout, R.string.nav_hmi_irr019_mim_00_2_6, bh);
                }

                String close = facilityInfo4.getMClosed();
                if (close != null && close.length() > 0) {
                    addInfoRow(facilityInfoLayout, R.string.nav_hmi_irr019_mim_00_2_7, close);
                }

                String parking = facilityInfo4.getMPoiParkingText();
                if (parking != null && parking.length() > 0) {
                    addInfoRow(facilityInfoLayout, R.string.nav_hmi_irr019_mim_00_2_8, parking);
                }

                String reservationUrl = facilityInfo4.getMReservationUrl();
                if (reservationUrl != null && reservationUrl.length() > 0) {
                    addInfoRow(facilityInfoLayout, R.string.nav_hmi_irr019_mim_00_2_9, reservationUrl);
                }

                ArrayList<String> cpinfo = facilityInfo4.getMCpInfo();
                if (cpinfo != null && cpinfo.size() > 0) {
                    // Joins the entries with the line separator, with none after the last. For
                    // example, ["A", "B"] gives "A", separator, "B".
                    StringBuilder cpInfoText = new StringBuilder();
                    for (int i = 0; i < cpinfo.size(); i++) {
                        cpInfoText.append(cpinfo.get(i));
                        if (i < cpinfo.size() - 1) {
                            cpInfoText.append(System.lineSeparator());
                        }
                    }
                    addInfoRow(facilityInfoLayout, R.string.nav_hmi_irr019_mim_00_2_a, cpInfoText.toString());
                }
            } else {
                // Without facility info, the rows are left as inflated and only the error is
                // logged.
                HmiLog.logError("ParkingCategorySearchDetailFragment", "initializeUIFacilityInfo mFacilityInfo is null.");
            }
        } else {
            HmiLog.logError("ParkingCategorySearchDetailFragment", "fragmentView is null");
        }

        return fragmentView;
    }

    /**
     * The row is inflated with no parent, so its root layout_ attributes are not applied; addView
     * gives it the layout's default params instead.
     */
    public final void addInfoRow(LinearLayout layout, int labelRes, String value) {
        View rowView = LayoutInflater.from(getContext()).inflate(R.layout.nav_hmi_spot_detail_information_frame_item, null);
        ((TextView) rowView.findViewById(R.id.item_title)).setText(labelRes);
        ((TextView) rowView.findViewById(R.id.item_body_txt)).setText(value);
        layout.addView(rowView);
    }

    @Override
    public final void requestScreenChangeForMultiModal(FragmentManager manager, SparseArray<Object> screenCode) {
        // The state is sent before the super screen change runs.
        if (startNavigationOnAssign >= 0) {
            NaviEventDispatcher.getInstance().onIntStateChanged(startNavigationOnAssign);
        }
        super.requestScreenChangeForMultiModal(manager, screenCode);
    }

    @Override
    public final void register(OnScreenDisplayConfirmDialog dialog) {
        // Keeps the dialog so a later onCreateView can dismiss it before showing another.
        dialogFragment = dialog;
    }

    @Override
    public final void onPrimaryClick(OnScreenDisplayConfirmDialog dialog) {
        // The close button only logs Tap_Close; the dialog handles its own closing.
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Close", getCallerMethodName(), 256);
    }

    @Override
    public final void onSecondaryClick(OnScreenDisplayConfirmDialog dialog) {
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Continue", getCallerMethodName(), 256);
        // Opens the booking URL only when it is non-empty and some activity resolves the VIEW
        // intent. Otherwise the tap only logs Tap_Continue.
        if (!TextUtils.isEmpty(bookingUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bookingUrl));
            PackageManager packageManager = NaviEventDispatcher.getInstance().getContext().getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            if (activities.size() > 0) {
                startActivity(intent);
            }
        }
    }

    @Override
    public final String getScreenName() { return "ParkingCategorySearchDetailFragment"; }

    @Override
    public final int getMode() { return 2; }
}
