/*
 * Shows one saved route plan: its name and a list of its stops (departure, via points,
 * destination), with buttons to go back, update, rename, remove and route. Renaming runs through
 * spotHolder. The edit button stores a new PlanDialogHolder and shows an EditTextDialogFragment.
 * onCancel writes the typed text into the plan, requests plan details and keeps the returned
 * IntegerHolder. onEditRoutePlanFinished posts DialogResultRunnable only when the finished
 * request's id matches it. Confirm-dialog callbacks use routeHolder in the same way:
 * onSecondaryClick stores the id from getRoutePlanFromList, and onRemoveRoutePlanListFinished
 * matches it before posting ErrorReportRunnable. routePlan and the static spotItems list must be
 * filled before the view is created.
 */
package app.hmi.multimodal;

import actions.RouteActionRunnable;
import app.dialog3.EditTextDialogFragment;
import app.dialog3.OnScreenDisplayConfirmDialog;
import app.memory.ConditionSettings;
import app.memory.DistanceFormatter;
import app.settings.ActionClickListener;
import app.settings.ErrorReportRunnable;
import app.settings.OwnerClickListener;
import callbacks.DialogResultRunnable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.TimeUtils;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.SearchRoutesCondition;
import jp.co.ralmetro.navi.TimeData;

public class SavedRouteDetailFragment extends BaseFragment implements EditTextDialogFragment.EditTextListener {
    /**
     * Assigned in onCreateView, so it is null before the view exists; updateScreen and the list
     * setup both check it before setting the plan name.
     */
    public TextView planNameText;
    /**
     * Static, so every instance of this fragment shares one list. onCreateView copies its current
     * items into the adapter's own list, and later changes to it do not reach a list that is
     * already shown.
     */
    public static final ArrayList<SpotItem> spotItems = new ArrayList<>();
    /**
     * Non-null while a rename is in progress. The edit button opens a dialog only when it is null,
     * and onConfirm clears it again.
     */
    public PlanDialogHolder spotHolder;

    /**
     * Read by register, onPrimaryClick, onSecondaryClick and onRemoveRoutePlanListFinished;
     * onPrimaryClick sets it back to null.
     */
    public RouteDialogHolder routeHolder;

    /**
     * Must be set before the rename button is pressed or a departure row is drawn: the rename
     * handler and getView both call its getters without a null check.
     */
    public RoutePlanInfo routePlan;
    /**
     * On a RESULT_OK in onActivityResult, its time setting is rewritten and it is saved.
     */
    public ConditionSettings pendingRequest = null;
    public SearchRoutesCondition searchCondition = null;
    /**
     * Pairs a point with its role in the plan; in getView the role picks the row label and decides
     * whether the date and travel-time views show.
     */
    public static final class SpotItem {
        public final PointOfInterest poi;
        public final SpotType type;
        public SpotItem(final PointOfInterest poi, final SpotType type) {
            this.poi = poi;
            this.type = type;
        }
    }

    public enum SpotType {
        DEPARTURE,
        VIA_POINT,
        DESTINATION
    }

    /**
     * Links a confirm dialog to the plan it acts on and to the id of the request sent for that
     * plan.
     */
    public final class RouteDialogHolder {
        /** The screen this holder belongs to (ErrorReportRunnable reaches it through here). */
        public final SavedRouteDetailFragment detailFragment = SavedRouteDetailFragment.this;
        public final RoutePlanHolder planHolder;
        public OnScreenDisplayConfirmDialog dialog;
        /**
         * Id returned by getRoutePlanFromList in onSecondaryClick; onRemoveRoutePlanListFinished
         * acts only when the finished request's id equals its value.
         */
        public IntegerHolder result;

        public RouteDialogHolder(final RoutePlanHolder planHolder) {
            getScreenName();
            this.planHolder = planHolder;
            getScreenName();
        }

        /**
         * Called from register with the dialog being shown; null is allowed and makes
         * dismissDialog do nothing.
         */
        public final void setDialog(final OnScreenDisplayConfirmDialog dialog) {
            getScreenName();
            this.dialog = dialog;
            getScreenName();
        }

        /**
         * Dismisses without clearing the dialog reference; callers that are done with the holder
         * drop it themselves.
         */
        public final void dismissDialog() {
            getScreenName();
            if (dialog != null) {
                dialog.dismiss();
            }
            getScreenName();
        }
    }

    /**
     * Links the rename dialog to the plan being renamed and to the id of the details request that
     * onCancel sends.
     */
    public final class PlanDialogHolder {
        /** The screen this holder belongs to (DialogResultRunnable reaches it through here). */
        public final SavedRouteDetailFragment detailFragment = SavedRouteDetailFragment.this;
        public final RoutePlanHolder planHolder;
        public EditTextDialogFragment dialog;
        /**
         * Set in onCancel from requestRoutePlanDetails and compared in onEditRoutePlanFinished; it
         * stays null until then, so earlier callbacks are ignored.
         */
        public IntegerHolder result;

        public PlanDialogHolder(final RoutePlanHolder planHolder) {
            getScreenName();
            this.planHolder = planHolder;
            getScreenName();
        }

        public final void setDialog(final EditTextDialogFragment dialog) {
            getScreenName();
            this.dialog = dialog;
            getScreenName();
        }

        /**
         * A null dialog is a no-op; the field keeps its reference after dismissal.
         */
        public final void dismissDialog() {
            getScreenName();
            if (dialog != null) {
                dialog.dismiss();
            }
            getScreenName();
        }
    }

    /**
     * Holds a reference to the plan, not a copy, so renaming through it changes the same object
     * the fragment shows.
     */
    public static final class RoutePlanHolder {
        public final RoutePlanInfo routePlan;
        public RoutePlanHolder(final RoutePlanInfo routePlan) {
            this.routePlan = routePlan;
        }
    }

    /**
     * Constant tag, used as the HmiLog tag and sent to the dispatcher in onStart.
     */
    @Override
    public final String getScreenName() {
        return "SavedRouteDetailFragment";
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getScreenName();
        Objects.toString(savedInstanceState);
        final View view = inflater.inflate(R.layout.nav_hmi_fragment_saved_route_detail, container, false);

        int titleStringResId = R.string.nav_hmi_srp_detail_01_a;

        // A value of -1 would skip this block and leave the title as it was inflated.
        if (titleStringResId != -1) {
            final TextView title = view.findViewById(R.id.title_txt);
            title.setVisibility(View.VISIBLE);
            title.setText(titleStringResId);
        }

        planNameText = view.findViewById(R.id.plan_name_title_txt);

        // スポット一覧をセット
        {
            getScreenName();
            final FragmentActivity act = getActivity();
            // getActivity returns null when the fragment is not attached; the list then gets no
            // adapter and only an error is logged.
            if (act != null) {
                final SpotListAdapter adapter = new SpotListAdapter(act, R.layout.nav_hmi_spot_list_item);
                if (routePlan != null && planNameText != null) {
                    planNameText.setText(routePlan.getRoutePlanName());
                }
                final ListView listView = view.findViewById(R.id.spot_list);
                // Copies the shared list as it is now; the adapter starts from its own empty list.
                for (SpotItem item : spotItems) {
                    adapter.add(item);
                }
                listView.setAdapter(adapter);
            } else {
                HmiLog.logError(getScreenName(), "getActivity is null at onRouteDetailDisp");
            }
            getScreenName();
        }

        // 戻るボタン
        {
            final View backButton = view.findViewById(R.id.back_btn);
            backButton.setOnClickListener(new OwnerClickListener(this, 0));
        }
        // スケジュール名
        {
            final TextView scheduleNameTitle = view.findViewById(R.id.schedule_name_title_txt);
            scheduleNameTitle.setText(getString(R.string.nav_hmi_outing_plan_detail_schedule_name));
        }

        // 「更新ボタン」
        {
            final View updateBtn = view.findViewById(R.id.btn_update_route_info);
            updateBtn.setOnClickListener(new ActionClickListener(this, 0));
        }

        // 「名前編集ボタン」
        {
            final View updateBtn = view.findViewById(R.id.saved_route_edit_name_btn);
            // The plan is wrapped at click time. While spotHolder is non-null, further clicks do
            // nothing, so only one rename dialog is open at a time.
            updateBtn.setOnClickListener(clicked -> {
                RoutePlanInfo info;
                SavedRouteDetailFragment fragment = this;
                SavedRouteDetailFragment.RoutePlanHolder planHolder = new SavedRouteDetailFragment.RoutePlanHolder(
                        info = fragment.routePlan);
                fragment.getScreenName();
                info.getRoutePlanName();
                if (fragment.spotHolder == null) {
                    SavedRouteDetailFragment.PlanDialogHolder holder = fragment.new PlanDialogHolder(planHolder);
                    // Stored before the dialog is shown, so onAttached and the other dialog
                    // callbacks find this holder.
                    fragment.spotHolder = holder;
                    fragment.getScreenName();
                    androidx.fragment.app.Fragment fragment2 = holder.dialog;
                    if (fragment2 != null && fragment2.isAdded() && holder.dialog.isResumed()) {
                        holder.dismissDialog();
                        holder.setDialog(null);
                    }
                    ArrayList<Integer> list = new ArrayList<>();
                    String dialogTag = EditTextDialogFragment.TAG;
                    Integer hintRes = R.string.nav_hmi_gpu002_ons_23_c;
                    String routePlanName = holder.planHolder.routePlan.getRoutePlanName();
                    Integer firstButtonRes = R.string.nav_hmi_gpu002_ons_23_a;
                    Integer secondButtonRes = R.string.nav_hmi_gpu002_ons_23_b;
                    list.add(firstButtonRes);
                    list.add(secondButtonRes);
                    String name = EditTextDialogFragment.class.getName();
                    // Arguments: a hint resource, the current name as the starting text, the two
                    // button labels in order, a 32-character limit, and a flag that keeps the text
                    // when the field gains focus.
                    Bundle bundle = new Bundle();
                    bundle.putInt("HINT_TX", hintRes);
                    bundle.putString("EDIT_TX", routePlanName);
                    bundle.putIntegerArrayList("SET_BTN_LIST", list);
                    bundle.putInt("LENGTH_TX", 32);
                    bundle.putBoolean("IS_CLEAN_TX_ON_FOCUS", false);
                    EditTextDialogFragment editor = new EditTextDialogFragment();
                    editor.setArguments(bundle);
                    // Shown in the child fragment manager with the dialog class name as its tag;
                    // the holder keeps the instance so it can be dismissed later.
                    editor.show(fragment.getChildFragmentManager(), name);
                    holder.setDialog(editor);
                    fragment.getScreenName();
                }
                fragment.getScreenName();
            });
        }
        // 「1ボタン」
        {
            final View oneBtn = view.findViewById(R.id.one_btn);
            // Only the two-button bar is used on this screen; the one- and three-button bars are
            // hidden.
            oneBtn.setVisibility(View.GONE);
        }
        // 「2ボタン」
        {
            final View twoBtn = view.findViewById(R.id.two_btn);
            twoBtn.setVisibility(View.VISIBLE);

            final TextView rightButtonTxt = view.findViewById(R.id.two_btn_right_txt);
            rightButtonTxt.setText(R.string.nav_hmi_routeplan_route);

            final View rightButtonFrame = view.findViewById(R.id.two_right_frame);
            // The right button starts routing and the left button removes the plan; each reports
            // through a different listener type.
            rightButtonFrame.setOnClickListener(new OwnerClickListener(this, 1));

            final TextView leftButtonTxt = view.findViewById(R.id.two_btn_left_txt);
            leftButtonTxt.setText(R.string.nav_hmi_routeplan_remove);

            final View leftButtonFrame = view.findViewById(R.id.two_left_frame);
            leftButtonFrame.setOnClickListener(new ActionClickListener(this, 1));
        }
        // 「3ボタン」
        {
            final View threeBtn = view.findViewById(R.id.three_btn);
            threeBtn.setVisibility(View.GONE);
        }

        getScreenName();
        return view;
    }

    /**
     * The dispatcher's route-search mode picks the path. Mode 1 shows a toast and returns without
     * doing anything else. Mode 2 hands the callback to showMultiModalConfirm. Any other mode runs
     * the callback at once. needsConfirmation is passed to the callback unchanged.
     */
    public final void showRouteOptions(final boolean needsConfirmation) {
        final NaviEventDispatcher eventDispatcher = NaviEventDispatcher.getInstance();
        final FragmentManager fm = getParentFragmentManager();
        boolean useDialog = false;

        switch (eventDispatcher.getRouteSearchMode(fm)) {
            case 1:
                showToast(getString(R.string.nav_hmi_gpu002_ons_xx1));
                return;
            case 2:
                useDialog = true;
                break;
        }

        final RouteActionRunnable callback = new RouteActionRunnable(this, needsConfirmation, 1);
        if (useDialog) {
            showMultiModalConfirm(null, callback);
        } else {
            callback.run();
        }
    }

    @Override
    public final void onEditRoutePlanFinished(final int resultId, final int resultStatus) {
        getScreenName();
        final PlanDialogHolder dialogHolder = spotHolder;
        if (dialogHolder != null) {
            getScreenName();
            final IntegerHolder holderResultId = dialogHolder.result;
            if (holderResultId != null) {
                if (holderResultId.getValue() == resultId) {
                    final Activity act = getActivity();
                    if (act != null) {
                        act.runOnUiThread(new DialogResultRunnable(dialogHolder, resultStatus, 1));
                    } else {
                        getScreenName();
                    }
                }
            }
            getScreenName();
        }
        getScreenName();
    }

    @Override
    public final void onRemoveRoutePlanListFinished(final int resultId, final int resultStatus) {
        getScreenName();
        final RouteDialogHolder dialogHolder = routeHolder;
        if (dialogHolder != null) {
            getScreenName();
            // Runs before the id check and on the calling thread, so the name refreshes for any
            // finished request once routeHolder exists.
            updateScreen();
            final IntegerHolder holderResultId = dialogHolder.result;
            if (holderResultId != null) {
                if (holderResultId.getValue() == resultId) {
                    final Activity act = getActivity();
                    if (act != null) {
                        act.runOnUiThread(new ErrorReportRunnable(dialogHolder, resultStatus));
                    } else {
                        getScreenName();
                    }
                }
            }
            getScreenName();
        }
        getScreenName();
    }

    /** Body lost; written from its name: shows the plan's current name. */
    public final void updateScreen() {
        // Does nothing before onCreateView has set planNameText or while no plan is set.
        if (routePlan != null && planNameText != null) {
            planNameText.setText(routePlan.getRoutePlanName());
        }
    }

    /**
     * Removes this fragment from the dispatcher's observers; it is called from both onDestroy and
     * onScreenChange.
     */
    public final void unregisterListener() {

        getScreenName();
        NaviEventDispatcher.getInstance().removeObserver(this);
        getScreenName();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getScreenName();
        super.onCreate(savedInstanceState);
        getScreenName();
    }

    @Override
    public final boolean onBackPressed() {
        // Returns false on every call and changes no state.
        getScreenName();
        getScreenName();
        return false;
    }

    public final void onScreenResume() {
        getScreenName();
        getScreenName();
        getScreenName();
    }

    @Override
    public final void onSaveBundle(Bundle outState) {
        getScreenName();
        getScreenName();
    }

    @Override
    public final void onRestoreBundle(Bundle savedState) {
        getScreenName();
        getScreenName();
    }

    @Override
    public final void onStart() {
        getScreenName();
        super.onStart();
        // Tells the dispatcher which screen is active each time the fragment starts.
        NaviEventDispatcher.getInstance().onMessageReceived(getScreenName());
        getScreenName();
    }

    @Override
    public final void onDestroy() {
        getScreenName();
        super.onDestroy();
        // Runs after super.onDestroy, so the fragment stops observing dispatcher events once it is
        // destroyed.
        unregisterListener();
        getScreenName();
    }

    @Override
    public final void onScreenChange(final String tag) {
        getScreenName();
        unregisterListener();
        getScreenName();
    }

    @Override
    public final void onAttached(final EditTextDialogFragment dlg) {
        getScreenName();
        if (spotHolder != null) {
            spotHolder.setDialog(dlg);
        }
        getScreenName();
    }

    @Override
    public final void onConfirm(final EditTextDialogFragment dlg) {
        getScreenName();
        if (spotHolder != null) {
            spotHolder.dismissDialog();
            spotHolder = null;
        }
        getScreenName();
    }

    @Override
    public final void onCancel(final EditTextDialogFragment dlg) {
        getScreenName();
        if(spotHolder != null) {
            showMessageDialog(null, null, null);
            final PlanDialogHolder dialogHolder =  spotHolder;
            getScreenName();
            final RoutePlanInfo routePlan = dialogHolder.planHolder.routePlan;
            final EditTextDialogFragment dialog = dialogHolder.dialog;
            String text;
            if (dialog != null) {
                text = dialog.getEditedText();
            } else {
                text = "";
            }
            // routePlan here is the object captured when the edit button was clicked; unless the
            // fragment's routePlan has been replaced since, this renames the shown plan too.
            routePlan.setRoutePlanName(text);
            dialogHolder.result = NaviEventDispatcher.getInstance().requestRoutePlanDetails(routePlan);
            getScreenName();
        }
        getScreenName();
    }

    @Override
    public final void register(final OnScreenDisplayConfirmDialog dialog) {
        getScreenName();
        if (routeHolder != null) {
            routeHolder.setDialog(dialog);
        }
        getScreenName();
    }

    @Override
    public final void onPrimaryClick(final OnScreenDisplayConfirmDialog dialog) {
        getScreenName();
        if (routeHolder != null) {
            routeHolder.dismissDialog();
            routeHolder = null;
        }
        getScreenName();
    }

    @Override
    public final void onSecondaryClick(final OnScreenDisplayConfirmDialog dialog) {
        getScreenName();
        final RouteDialogHolder dialogHolder = routeHolder;
        if (dialogHolder != null) {
            getScreenName();
            // ルートセット
            {
                ArrayList<RoutePlanInfo> list = new ArrayList<>();
                list.add(dialogHolder.planHolder.routePlan);
                dialogHolder.result = NaviEventDispatcher.getInstance().getRoutePlanFromList(list);
            }
            getScreenName();
        }
        getScreenName();
    }

    /**
     * Adapterクラス
     */
    public final class SpotListAdapter extends ArrayAdapter<SpotItem> {

        public SpotListAdapter(@NonNull Context context, int resource) {
            super(context, resource, new ArrayList<>());
        }

        @Override
        @SuppressLint("InflateParams")
        public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // 親ViewからLayoutInflaterを取得（Viewで提供されるものをできるだけ使う）

            final SpotItem item = getItem(position);

            View view;
            if (item != null) {
                if (convertView == null) {
                    // 再利用不可 → Inflater生成 → Layout解析 → inflate
                    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    view = inflater.inflate(R.layout.nav_hmi_save_route_detail_list_item, null);
                } else {
                    // 再利用可
                    view = convertView;
                }
            } else {
                view = new View(parent.getContext());
                return view;
            }

            final TextView spotType = view.findViewById(R.id.saved_route_detail_type_point);
            final TextView date = view.findViewById(R.id.saved_route_detail_date);

            final View timeRequiredInfoFrame = view.findViewById(R.id.time_required_info_frame);
            final TextView timeRequired = view.findViewById(R.id.time_required);
            final TextView spot = view.findViewById(R.id.saved_route_detail_address);

            switch (item.type) {
                case DEPARTURE:
                    spotType.setText(getContext().getText(R.string.nav_hmi_mmdl006_fsm_00_12_1));
                    date.setVisibility(View.VISIBLE);
                    final RoutePlanInfo routePlanInfo = routePlan;
                    getScreenName();
                    // Built from the plan's departure date and time; the format string receives
                    // year, month, day, hour and minute in that order.
                    final TimeData timeData = TimeUtils.createTimeData(routePlanInfo.getDepartureDate(), routePlanInfo.getDepartureTime());
                    date.setText(String.format(getResources().getText(R.string.nav_hmi_mmdl012_fsm_00_4).toString(),
                            timeData.getYear(),
                            timeData.getMonth(),
                            timeData.getDay(),
                            timeData.getHour(),
                            timeData.getMinute()));
                    getScreenName();
                    timeRequiredInfoFrame.setVisibility(View.VISIBLE);
                    // Travel time for the whole plan, shown only on the departure row and
                    // formatted with the three given string resources.
                    timeRequired.setText(DistanceFormatter.formatTravelTime(routePlan, getResources(),
                            R.string.nav_hmi_mmdl001_mim_00_12,
                            R.string.nav_hmi_mmdl001_mim_00_12_1,
                            R.string.nav_hmi_mmdl001_mim_00_12_2));
                    spot.setText(item.poi.getName());
                    break;
                case VIA_POINT:
                    spotType.setText(getContext().getText(R.string.nav_hmi_srp_detail_01_b));
                    date.setVisibility(View.GONE);
                    timeRequiredInfoFrame.setVisibility(View.GONE);
                    spot.setText(item.poi.getName());
                    break;
                case DESTINATION:
                    spotType.setText(getContext().getText(R.string.nav_hmi_mmdl006_fsm_00_12_2));
                    date.setVisibility(View.GONE);
                    timeRequiredInfoFrame.setVisibility(View.GONE);
                    spot.setText(item.poi.getName());
                    break;
            }
            return view;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getScreenName();
        Objects.toString(data);
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                data.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false);
            }
            getScreenName();
            final ConditionSettings pendingRequest = this.pendingRequest;
            if (pendingRequest != null) {
                final ConditionSettings.TimeSetting timeSetting = pendingRequest.timeSetting;
                timeSetting.timeKind = 1;
                timeSetting.dateTimeInUtc = null;
                pendingRequest.save(getContext());
            }
        }
        getScreenName();
    }
}
