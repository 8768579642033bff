/*
 * Lists parking lots found around a destination by a ParkingSearchSession and switches the search
 * between reservation and no-reservation options. Results reach the list through searchListener:
 * partial batches are appended and the final result clears the busy state. Switching options
 * registers a completion listener and releases the current session. When that listener fires, it
 * builds a new session with the other option and clears the list. Tapping a lot opens its detail
 * screen, but when its holder flag is false the details are first requested from the event
 * dispatcher. Each time it reads the session state it takes the stateHolder lock.
 */
package multimodal;

import app.parking.ParkingSelectListener;
import app.dialog3.OnScreenDisplayConfirmDialog;
import app.memory.ParkingDataHolder;
import app.memory.TextBuilder;
import app.strings.MapIconCache;
import app.strings.ParkingSearchSession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.ParkingAvailability;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.ParkingSearchOption;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.TimeData;

public class ParkingSearchResultFragment extends SpotListFragment {
    private static final String TAG = "ParkingSearchResultFragment";

    public static final int DEFAULT_INDEX = 0;

    /**
     * Its coordinates are reused as the search centre whenever a reservation switch starts a new
     * session.
     */
    public PointOfInterest destination;
    /**
     * The current session. A reservation switch replaces it, so inner classes must read this field
     * at run time rather than keep a copy.
     */
    public ParkingSearchSession parkingSearch;

    @Override
    public final String getScreenName() {
        return TAG;
    }

    /**
     * One shared instance serves both reservation buttons; onClick tells them apart by view id.
     */
    public ReservationClickListener clickListener = null;

    public final ParkingSearchSession.SearchListener searchListener =
            new ParkingSearchSession.SearchListener() {
                @Override
                public final void onSearchResult(ArrayList<ParkingData> parkingDataList) {
                    dismissDialogIfAny();
                    setListViewBusy(false);
                    if (parkingDataList.isEmpty()) {
                        showToast(getString(R.string.nav_hmi_gpu002_ons_11_1));
                    }
                }

                @Override
                public final void onSearchError() {
                    setListViewBusy(false);
                    dismissDialogIfAny();
                    showToast(getString(R.string.nav_hmi_gpu002_ons_06_1));
                }

                @Override
                public final void onItemChanged(int index, ParkingData data) {
                    // NOP
                }

                @Override
                public final void onPartialResult(ArrayList<ParkingData> parkingDataList) {
                    // Partial batches are appended, so rows grow as results stream in rather than
                    // being replaced.
                    addData(parkingDataList.toArray());
                }
            };

    public final class ReservationClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            ParkingSearchSession.SearchState state;
            // The state is copied under the session's own lock, and the check is done on the copy
            // outside the lock.
            synchronized (parkingSearch.stateHolder) {
                state = parkingSearch.stateHolder.state;
            }
            // A session that is already closing has a release in progress, so the tap is ignored
            // and the button stays enabled.
            if (state == ParkingSearchSession.SearchState.CLOSING) {
                return;
            }
            // The tapped button stays disabled, so a second tap cannot start another switch before
            // this one completes.
            v.setEnabled(false);
            // The reservation button asks for NEED_RESERVATION; any other view id, here the
            // no-reservation button, asks for NEEDLESS_RESERVATION.
            final ParkingSearchOption requestOption =
                    v.getId() == R.id.reservation_btn
                            ? ParkingSearchOption.NEED_RESERVATION
                            : ParkingSearchOption.NEEDLESS_RESERVATION;
            ParkingSearchSession controller = parkingSearch;
            ParkingSearchSession.CompletionListener completionListener =
                    new ParkingSearchSession.CompletionListener() {
                @Override
                public final void onComplete() {
                    View view = getView();
                    if (view != null) {
                        // This re-enables the button for the option that was not chosen. Example:
                        // choosing NEED_RESERVATION re-enables no_reservation_btn, matching the
                        // layout that createContentView sets up for that option.
                        View clicked =
                                view.findViewById(requestOption == ParkingSearchOption.NEED_RESERVATION
                                        ? R.id.no_reservation_btn
                                        : R.id.reservation_btn);
                        clicked.setEnabled(true);
                    }
                    // The field still points to the session that has just completed, because it is
                    // only replaced a few lines below.
                    ParkingSearchSession finished = parkingSearch;
                    // unregister this listener from the finished search
                    synchronized (finished.listeners) {
                        if (finished.listeners.contains(this)) {
                            finished.listeners.remove(this);
                        } else {
                            HmiLog.error("a.m", "listener not registered at removeListener");
                        }
                    }
                    // The search time is read from the old session before the field is
                    // overwritten, so the new search keeps the same time.
                    TimeData searchTime = parkingSearch.searchTime;
                    parkingSearch = new ParkingSearchSession();
                    parkingSearch.startSearch(destination.getCoordinates(), searchTime, requestOption);
                    parkingSearch.setSearchListener(searchListener);
                    // Old markers and rows are cleared so that results from the previous option do
                    // not mix with the new search's partial results.
                    syncListener.removeMarkers();
                    clearData();
                }
            };
            // register the completion listener unless it is already present
            synchronized (controller.listeners) {
                if (controller.listeners.contains(completionListener)) {
                    HmiLog.error("a.m", "listener already registered at addListener");
                } else {
                    controller.listeners.add(completionListener);
                }
            }
            showMessageDialog(getString(R.string.nav_hmi_gpu002_ons_08_2), null, null);
            parkingSearch.release();
        }
    }

    /**
     * Icons are numbered from one, so the item at index 0 gets icon 1. The item at savedPosition
     * asks the cache for its highlighted variant.
     */
    public final String getSpotImagePath(SpotItem item, boolean small) {
        final int index = item.index;
        return MapIconCache.getBaseIconUri(getContext(), item.index + 1, small, savedPosition == index);
    }

    @Override
    public final int getTitleResId() {
        return R.string.nav_hmi_pak001_mim_00_1;
    }

    @Override
    public final SyncListener createListener() {
        return new MarkerSyncListener();
    }

    @Override
    public final View createContentView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nav_hmi_fragment_parking_point_list, container, false);
        // The button for the active option is disabled, so only the switch to the other option can
        // be tapped. An option that is neither value disables both buttons.
        if (parkingSearch.searchOption == ParkingSearchOption.NEED_RESERVATION) {
            view.findViewById(R.id.reservation_btn).setEnabled(false);
            view.findViewById(R.id.no_reservation_btn).setEnabled(true);
        } else if (parkingSearch.searchOption == ParkingSearchOption.NEEDLESS_RESERVATION) {
            view.findViewById(R.id.reservation_btn).setEnabled(true);
            view.findViewById(R.id.no_reservation_btn).setEnabled(false);
        } else {
            view.findViewById(R.id.reservation_btn).setEnabled(false);
            view.findViewById(R.id.no_reservation_btn).setEnabled(false);
            HmiLog.error(TAG, "onInflateView#not support search option");
        }
        clickListener = new ReservationClickListener();
        view.findViewById(R.id.no_reservation_btn).setOnClickListener(clickListener);
        view.findViewById(R.id.reservation_btn).setOnClickListener(clickListener);

        return view;
    }

    @Override
    public final void bindIcon(SpotItem item, ImageView icon, TextView label) {

    }

    @Override
    public final String getItemLabel(SpotItem item) {
        return getSpotImagePath(item, true);
    }

    @Override
    public final void onSecondaryClick(OnScreenDisplayConfirmDialog dialog) {
        OperationLogger.getInstance().sendEvent(
                getScreenName(), "Tap_Continue",
                getCallerMethodName(), 256);
        throw null;
    }

    @Override
    public final void onPrimaryClick(OnScreenDisplayConfirmDialog dialog) {
        OperationLogger.getInstance().sendEvent(
                getScreenName(), "Tap_Close",
                getCallerMethodName(), 256);

    }

    @Override
    public final void register(OnScreenDisplayConfirmDialog dialog) {
    }

    @Override
    public final void onItemClicked(final SpotItem item) {
        OperationLogger.getInstance().sendEvent(
                getScreenName(), "Tap_Parking",
                getCallerMethodName(), 256);
        // The holder flag decides the path: true opens the detail screen at once, and false first
        // requests details with a ParkingSelectListener holding the same action.
        final ParkingDataHolder holder =
                (ParkingDataHolder) item.listItem.getData();
        final Runnable action = new Runnable() {
            @Override
            public final void run() {
                // Key 1 carries the ParkingData and key 2 the one-based position; for example,
                // index 2 is sent as 3.
                SparseArray<Object> params = new SparseArray<>();
                params.put(1, ((ParkingDataHolder) item.listItem.getData()).getData());
                params.put(2, item.index + 1);
                requestScreenChange(getFragmentManager(), "ParkingInfoDetailFragment", params);
            }
        };
        if (holder.flag) {
            action.run();
        } else {
            showMessageDialog(getString(R.string.nav_hmi_gpu002_ons_08_1), null, null);
            // The select listener replaces searchListener on the session and is handed the action
            // and the holder.
            parkingSearch.setSearchListener(new ParkingSelectListener(this, holder, action));
            ParkingSearchSession controller = parkingSearch;
            ParkingData data = holder.getData();
            // request the details unless the search is closed or a request is pending
            synchronized (controller.stateHolder) {
                // A negative detailRequestId marks "no request pending". The id returned by the
                // dispatcher is stored under the lock, so a second tap while one is pending only
                // logs.
                if (controller.stateHolder.state != ParkingSearchSession.SearchState.CLOSED) {
                    if (controller.detailRequestId < 0) {
                        controller.detailRequestId =
                                NaviEventDispatcher.getInstance().getParkingDetails(data);
                    } else {
                        HmiLog.error("a.m", "another request is processing");
                    }
                } else {
                    HmiLog.error("a.m", "already closed at getDetails");
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews(View root, Bundle savedInstanceState) {
        root.findViewById(R.id.option_btn).setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        parkingSearch.release();
    }

    @Override
    public final void onBindItem(SpotItem item, View convertView) {
        // The row at savedPosition hides the framed icon and shows the first-icon view instead.
        // Every other row does the opposite, so recycled rows are reset in both directions.
        if (item.index == savedPosition) {
            convertView.findViewById(R.id.spot_icon_img_frame).setVisibility(View.GONE);
            ImageView icon = ((ImageView) convertView.findViewById(R.id.spot_icon_img_first));
            icon.setVisibility(View.VISIBLE);

            // Both branches decode the large icon (small is false) straight from the file path
            // returned by the icon cache.
            icon.setImageBitmap(
                    BitmapFactory.decodeFile(
                            getSpotImagePath(item, false)
                    )
            );
        } else {
            ImageView icon = ((ImageView) convertView.findViewById(R.id.spot_icon_img));
            icon.setImageBitmap(
                    BitmapFactory.decodeFile(getSpotImagePath(item, false))
            );
            convertView.findViewById(R.id.spot_icon_img_frame).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.spot_icon_img_first).setVisibility(View.GONE);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public final View bindItemView(LayoutInflater inflater, SpotItem item,
                                View convertView, int position) {
        // Recycled rows are reused; a row is inflated only when the list has none to give.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.nav_hmi_parking_list_item, null);
        }
        onBindItem(item, convertView);
        ParkingData data = ((ParkingDataHolder) item.listItem.getData()).getData();

        TextView nameView = convertView.findViewById(R.id.parking_name_txt);
        // An empty POI name leaves the name view's current text unchanged.
        if (!data.getPoi().getName().isEmpty()) {
            nameView.setText(data.getPoi().getName());
        }

        TextView availabilityView = convertView.findViewById(R.id.parking_availability_txt);
        ParkingAvailability availability = data.getParkingAvailability();
        if (availability != null) {
            // Text is built as availability label, space, status, trailing space; for example FULL
            // gives the label, a space, the full text and a space.
            StringBuilder msg =
                    TextBuilder.newBuilder(
                            getText(R.string.nav_hmi_pak001_mim_00_txt_availability).toString()
                            + getText(R.string.nav_hmi_cmn_space).toString()
                    );
            switch (availability) {
                case FULL:
                    msg.append(getText(R.string.nav_hmi_pak001_mim_00_txt_full).toString());
                    break;
                case CROWDED:
                    msg.append(getText(R.string.nav_hmi_pak001_mim_00_txt_crowded).toString());
                    break;
                case EMPTY:
                    msg.append(getText(R.string.nav_hmi_pak001_mim_00_txt_empty).toString());
                    break;
                case UNKNOWN:
                // CLOSING shares the unknown text with UNKNOWN.
                case CLOSING:
                    msg.append(getText(R.string.nav_hmi_pak001_mim_00_txt_unknown).toString());
                    break;
            }
            msg.append(getText(R.string.nav_hmi_cmn_space).toString());
            availabilityView.setText(msg.toString());
        }

        TextView distanceTxt = convertView.findViewById(R.id.parking_distance_txt);
        Distance parkingDistance = data.getFromSearchLocation();
        if (null != parkingDistance) {
            final Context context = getContext();
            final String unitStr;
            // KM, FOOT and MILE use their resource strings, YARD uses a literal, and any other
            // unit falls to the metre string.
            switch (parkingDistance.getMUnit()) {
                case KM:
                    unitStr = context.getResources().getString(R.string.nav_hmi_cmn_unit_km);
                    break;
                case FOOT:
                    unitStr = context.getResources().getString(R.string.nav_hmi_cmn_unit_ft);
                    break;
                case MILE:
                    unitStr = context.getResources().getString(R.string.nav_hmi_cmn_unit_mi);
                    break;
                case YARD:
                    unitStr = "yd";
                    break;
                default:
                    unitStr = context.getResources().getString(R.string.nav_hmi_cmn_unit_m);
            }
            // Shown as slash, space, then the raw value and unit with no space, e.g. a value of
            // 350 in metres gives "/ 350" followed by the metre unit.
            distanceTxt.setText(
                    getText(R.string.nav_hmi_cmn_delimiter_slash).toString() +
                            getText(R.string.nav_hmi_cmn_space).toString() +
                            String.valueOf(parkingDistance.getMValue()) + unitStr
            );
        }

        return convertView;
    }

    @Override
    public final void setPanelVisible(boolean visible, boolean cancel) {
        // Unless cancelled, searchListener is put back on the session, since onItemClicked may
        // have replaced it. The list is then reloaded from the session's results so far.
        if (!cancel) {
            parkingSearch.setSearchListener(searchListener);
            setData(parkingSearch.getResults().toArray());
        }
        final ParkingSearchSession.SearchState state;
        synchronized (parkingSearch.stateHolder) {
            state = parkingSearch.stateHolder.state;
        }
        // A search still running shows the busy state, which searchListener clears on a final
        // result or an error.
        if (state == ParkingSearchSession.SearchState.ON_SEARCH) {
            setListViewBusy(true);
        }
        refreshAfterUpdate(visible);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
