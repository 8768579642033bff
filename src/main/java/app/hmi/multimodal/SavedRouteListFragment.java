/*
 * Shows the saved route plans fetched from the navigation event dispatcher in a list and turns
 * taps on it into screen changes. Loading runs in two halves: loadRoutes stores the request id
 * from the dispatcher under lock, and onRoutePlansReceived accepts only the answer with that id.
 * That answer goes to onRoutesLoaded on the UI thread, which fills routes and posts refreshList to
 * fill the adapter. A tap first records its kind in clickType, and a list tap also waits for a
 * status answer in onSearchConditionChanged. The plans are then handed back through
 * sendRoutePlans, and when onCloseRoutePlanListFinished arrives, onClickAction reads clickType to
 * pick the next screen and resets clickType and loadState. sendRoutePlans hands back nothing until
 * a request id and a route list exist, and back presses are ignored until a load has finished.
 */
package app.hmi.multimodal;

import app.memory.ConditionSettings;
import app.memory.DistanceFormatter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.OnsSnackBarContent;
import jp.co.ralmetro.hmi.fragment.parts.OnsToastFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.TimeUtils;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.SearchRoutesCondition;
import jp.co.ralmetro.navi.TimeData;

/**
 * State is kept in fields shared by the UI thread and dispatcher callbacks; routeRequest is
 * written and compared under lock.
 */
public class SavedRouteListFragment extends BaseFragment {
  /**
   * Keys into the SparseArray handed to the detail screen: the selected plan, its condition
   * settings and its search condition.
   */
  private static final int ITEM_ROUTE_INFO = 1;
  private static final int ITEM_CONDITION_SETTINGS = 2;
  private static final int ITEM_SEARCH_ROUTES_CONDITION = 3;
  /**
   * Aliases for view visibility; GONE hides the two spare buttons without leaving room for them.
   */
  private static final int LIST_VISIBLE = View.VISIBLE;
  private static final int BUTTON_INVISIBLE = View.GONE;
  private static final float SCALE_FACTOR = 1.0F;
  /**
   * Argument key set to true for the multimodal and create screens; it shares the value 2 with
   * ITEM_CONDITION_SETTINGS, which is used only in the detail screen's arguments.
   */
  private static final int ITEM_COND_LINE = 2;
  /**
   * Cap on rows put into the adapter; it stays 100 until onCreate reads the resource value.
   */
  private int maxDisplayCount;
  /**
   * Row to scroll to on bind; -1 means none, and a list tap or a matched departure tag sets it.
   */
  private int selectedIndex;
  /**
   * Paired with saveState: 4 picks the save-success toast, 5 the update-success toast, and the
   * default 6 shows none.
   */
  private int saveMode;
  /**
   * Kind of the last tap; onClickAction reads it after the plans are handed back and resets it to
   * NON_ITEM_CLICK.
   */
  private ClickType clickType;
  private LoadState loadState;
  private SaveState saveState;
  /**
   * Route list from the last answer; null makes loadRoutes send a new request instead of only
   * redrawing.
   */
  private ArrayList<RoutePlanItem> routes;
  private RouteListAdapter adapter;
  /**
   * Plan of the last tap, passed on as an argument to the detail or multimodal screen.
   */
  private RoutePlanInfo selectedRoute;
  /**
   * Set only by a successful status answer; a non-null searchCallback decides whether the detail
   * screen gets arguments.
   */
  private SearchRoutesCondition searchCondition;
  private ConditionSettings searchCallback;
  /**
   * Holds the transaction id of the route-list request; each answer is compared with it, and
   * sendRoutePlans sends it back.
   */
  private IntegerHolder routeRequest;
  /**
   * Non-null while a status request for a tapped plan awaits onSearchConditionChanged.
   */
  private PendingSelection pendingSelection;
  /**
   * Departure tag to select once, after the next route answer.
   */
  private String departureTag;
  /**
   * Guards routeRequest between its write in loadRoutes and its comparison in
   * onRoutePlansReceived.
   */
  public final Object lock = new Object();
  /**
   * When true, onCreateView only rebinds the list, and onBackPressed refills the adapter before
   * leaving.
   */
  private boolean refreshPending = false;

  public SavedRouteListFragment() {
    this.clickType = ClickType.NON_ITEM_CLICK;
    this.maxDisplayCount = 100;
    this.selectedIndex = -1;
    // Mode 6 matches neither toast mode, so a new fragment shows no save message.
    this.saveMode = 6;
    this.saveState = SavedRouteListFragment.SaveState.NONE;
    this.loadState = SavedRouteListFragment.LoadState.NONE;
  }

  /**
   * Static forwarders let the lambdas below reach private handlers.
   */
  public static void dispatchBackClick(SavedRouteListFragment fragment, View view) {
    fragment.onBackClick(view);
  }

  public static void dispatchItemSelected(SavedRouteListFragment fragment, RoutePlanItem plan) {
    fragment.onItemSelected(plan);
  }

  public static void dispatchRefreshList(SavedRouteListFragment fragment, boolean notifyChange) {
    fragment.refreshList(notifyChange);
  }

  public static void dispatchAddClick(SavedRouteListFragment fragment, View view) {
    fragment.onAddClick(view);
  }

  public static void dispatchItemClick(SavedRouteListFragment fragment, AdapterView<?> parent, View view, int position, long id) {
    fragment.onListItemClick(parent, view, position, id);
  }

  /**
   * Sets clickType from outside and returns the value that was set.
   */
  public static ClickType setClickType(SavedRouteListFragment fragment, ClickType clickType) {
    fragment.clickType = clickType;
    return clickType;
  }

  public boolean isRefreshPending() {
    return this.refreshPending;
  }

  public void setRefreshPending(boolean pendingRefresh) {
    this.refreshPending = pendingRefresh;
  }

  @Override
  public void onCreate(Bundle savedState) {
    this.getScreenName();
    super.onCreate(savedState);
    Context context = this.getContext();
    if (context != null) {
      Resources resources = context.getResources();
      // The resource value replaces the default cap only when a context exists; otherwise 100
      // stays.
      this.maxDisplayCount = resources.getInteger(R.integer.nav_hmi_outing_plan_maximum_number_of_displays);
    } else {
      HmiLog.logError("SavedRouteListFragment", "context is null at onCreate");
    }

    // The adapter starts empty; rows arrive through refreshList after a route answer.
    this.adapter = this.new RouteListAdapter(this.getActivity(), R.layout.nav_hmi_spot_list_item);
    this.getScreenName();
  }

  public void setDepartureTag(String departureTag) {
    this.departureTag = departureTag;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    this.getScreenName();
    Objects.toString(savedState);
    View view = inflater.inflate(R.layout.nav_hmi_fragment_saved_route_list, container, false);
    // getTitleResId always returns a string id here, so the title is shown; a return of -1 would
    // leave the title view as laid out.
    if (this.getTitleResId() != -1) {
      TextView titleText = (TextView)view.findViewById(R.id.title_txt);
      titleText.setVisibility(LIST_VISIBLE);
      titleText.setText(this.getTitleResId());
    }

    view.findViewById(R.id.back_btn).setOnClickListener(clicked -> SavedRouteListFragment.dispatchBackClick(this, clicked));
    TextView textView = (TextView)view.findViewById(R.id.max_size_plan_hints_txt);
    // The hint view may be missing from the layout.
    if (textView != null) {
      textView.setVisibility(View.VISIBLE);
    }

    // With refreshPending set, refreshList(false) only rebinds, because false skips refilling the
    // adapter.
    this.bindList(view);
    if (this.isRefreshPending()) {
      this.refreshList(false);
    }

    // Only the first button stays visible, and it takes the whole weight sum of 1.
    view.findViewById(R.id.one_btn).setVisibility(LIST_VISIBLE);
    view.findViewById(R.id.two_btn).setVisibility(BUTTON_INVISIBLE);
    view.findViewById(R.id.three_btn).setVisibility(BUTTON_INVISIBLE);
    ((LinearLayout)view.findViewById(R.id.one_btn)).setWeightSum(SCALE_FACTOR);
    ((TextView)view.findViewById(R.id.one_btn_txt)).setText(R.string.nav_hmi_routeplan_new);
    // The add flow starts from center_btn_frame, not from one_btn itself.
    view.findViewById(R.id.center_btn_frame).setOnClickListener(clicked -> SavedRouteListFragment.dispatchAddClick(this, clicked));
    this.getScreenName();
    return view;
  }

  @Override
  public void onPostBundle(Bundle savedState) {
    this.getScreenName();
    // A fragment that already holds routes is only redrawn; otherwise a new request goes out with
    // a waiting dialog.
    this.loadRoutes(true, this.routes != null);
    this.getScreenName();
  }

  @Override
  public void onRestoreBundle(Bundle savedState) {
    this.getScreenName();
    // A restored screen forgets any tap in progress before it reloads.
    this.clickType = ClickType.NON_ITEM_CLICK;
    this.loadRoutes(true, this.routes != null);
    super.onRestoreBundle(savedState);
    this.getScreenName();
  }

  public void onRefresh() {
    this.getScreenName();
    this.getScreenName();
    this.getScreenName();
  }

  public void loadRoutes(boolean waitForRoutes, boolean mergeList) {
    this.getScreenName();
    // LOADED is set at once when a list is kept; LOADING lasts until onRoutesLoaded.
    this.loadState = mergeList ? SavedRouteListFragment.LoadState.LOADED : SavedRouteListFragment.LoadState.LOADING;
    if (mergeList) {
      // waitForRoutes is passed on as notifyChange, so true refills the adapter from routes.
      this.postListUpdate(waitForRoutes);
    } else {
      // Old rows are dropped before the new request so that stale plans are not shown or sent
      // back.
      this.clearList();
      // The id is stored under lock so that onRoutePlansReceived never compares an answer against
      // a half-done assignment.
      synchronized(this.lock) {
        this.routeRequest = this.createRouteRequest(waitForRoutes);
      }
    }

    this.getScreenName();
  }

  public IntegerHolder createRouteRequest(boolean waitForRoutes) {
    this.getScreenName();
    if (waitForRoutes) {
      // The waiting dialog is closed by dismissDialogIfAny in onRoutesLoaded or onClickAction.
      this.showMessageDialog(null, null, null);
    }

    // The holder's value is the transaction id that onRoutePlansReceived later matches.
    IntegerHolder holder = NaviEventDispatcher.getInstance().getDefaultRoutePlan();
    this.getScreenName();
    return holder;
  }

  public void postListUpdate(boolean notifyChange) {
    this.getScreenName();
    Activity activity = this.getActivity();
    // Without an activity the update is dropped.
    if (activity != null) {
      // refreshList touches views, so it runs on the UI thread.
      activity.runOnUiThread(() -> SavedRouteListFragment.dispatchRefreshList(this, notifyChange));
    } else {
      this.getScreenName();
    }

    this.getScreenName();
  }

  public void clearList() {
    this.getScreenName();
    Objects.toString(this.routes);
    Objects.toString(this.adapter);
    // routes becomes null, which marks the list as not loaded for loadRoutes and sendRoutePlans.
    if (this.routes != null) {
      this.routes.clear();
      this.routes = null;
    }

    if (this.adapter != null) {
      // Clearing and notifying the adapter empties the visible list at once.
      this.adapter.clear();
      this.adapter.notifyDataSetChanged();
    }

    this.getScreenName();
  }

  public void addRoutes(Object[] values) {
    this.getScreenName();
    // The list is created lazily; later calls append and do not drop duplicates.
    if (this.routes == null) {
      this.routes = new ArrayList();
    }

    for (Object value : values) {
      // Each element must be a RoutePlanInfo, or the cast throws.
      this.routes.add(new RoutePlanItem((RoutePlanInfo)value));
    }

    this.getScreenName();
  }

  public void bindList(View containerView) {
    this.getScreenName();
    ListView list = (ListView)containerView.findViewById(R.id.spot_list);
    // The list is rebound to the current adapter on every call, which also attaches the new
    // adapter made in onClickAction.
    list.setAdapter(this.adapter);
    // The item-click listener is added only when rows exist at bind time.
    if (this.adapter.getCount() > 0) {
      list.setOnItemClickListener((adapterView, itemView, i, j) -> SavedRouteListFragment.dispatchItemClick(this, adapterView, itemView, i, j));
    }

    // An index of 0 or the default -1 leaves the scroll position unchanged.
    if (this.selectedIndex > 0) {
      list.setSelection(this.selectedIndex);
    }

    this.getScreenName();
  }

  private void refreshList(boolean notifyChange) {
    this.getScreenName();
    View view = this.getView();
    this.getScreenName();
    // Nothing happens while the fragment has no view.
    if (view != null) {
      Objects.toString(this.routes);
      // Rows are refilled only when a list exists and notifyChange is true; otherwise the adapter
      // keeps its rows and is only rebound.
      if (this.routes != null && notifyChange) {
        this.adapter.clear();
        int count = 0;
        Iterator<RoutePlanItem> iterator = this.routes.iterator();

        // Only the first maxDisplayCount routes are shown
        while(iterator.hasNext()) {
          RoutePlanItem value = iterator.next();
          ++count;
          // count rises before the test: with a cap of 100 and 120 routes, the 101st route ends
          // the loop after 100 rows were added.
          if (count > this.maxDisplayCount) {
            break;
          }

          this.adapter.add(value);
        }
      }

      this.bindList(view);
    }

    this.getScreenName();
  }

  public String formatDateOnly(RoutePlanInfo searchRoute) {
    this.getScreenName();
    // Departure date and time are combined into one TimeData, and only year, month and day feed
    // the date-only format.
    TimeData timeData = TimeUtils.createTimeData(searchRoute.getDepartureDate(), searchRoute.getDepartureTime());
    CharSequence fmt = this.getResources().getText(R.string.nav_hmi_departure_date_non_time_format);
    int year = timeData.getYear();
    int month = timeData.getMonth();
    int day = timeData.getDay();
    String ret = String.format(fmt.toString(), year, month, day);
    this.getScreenName();
    return ret;
  }

  public String formatDateTime(RoutePlanInfo searchRoute) {
    this.getScreenName();
    TimeData timeData = TimeUtils.createTimeData(searchRoute.getDepartureDate(), searchRoute.getDepartureTime());
    CharSequence fmt = this.getResources().getText(R.string.nav_hmi_mmdl012_fsm_00_2);
    int year = timeData.getYear();
    int month = timeData.getMonth();
    int day = timeData.getDay();
    int hour = timeData.getHour();
    int minute = timeData.getMinute();
    // Hour and minute follow the day as the fourth and fifth format arguments.
    String ret = String.format(fmt.toString(), year, month, day, hour, minute);
    this.getScreenName();
    return ret;
  }

  public void onPrimaryClick(RoutePlanItem routePlan) {
    this.getScreenName();
    FragmentManager fm = this.getParentFragmentManager();
    // Mode 1 blocks the selection with a toast, mode 2 asks for confirmation first, and any other
    // mode selects at once.
    int mode = NaviEventDispatcher.getInstance().getRouteSearchMode(fm);
    if (mode == 1) {
      this.showToast(this.getString(R.string.nav_hmi_gpu002_ons_xx1));
      return;
    }

    // The selection goes through onItemSelected into onSecondaryClick, so it starts the same
    // status request as a list tap.
    Runnable callback = () -> SavedRouteListFragment.dispatchItemSelected(this, routePlan);
    if (mode == 2) {
      this.showMultiModalConfirm(null, callback);
    } else {
      callback.run();
    }

    this.getScreenName();
  }

  public void onSecondaryClick(RoutePlanItem plan) {
    this.getScreenName();
    RoutePlanInfo info = plan.routePlan;
    info.getRoutePlanName();
    // A route search is started only when no other selection is pending
    if (this.pendingSelection == null) {
      // The waiting dialog stays open until onClickAction, or an error answer in
      // onSearchConditionChanged, dismisses it.
      String title = this.getString(R.string.nav_hmi_gpu002_ons_08_3);
      this.showMessageDialog(title, null, null);
      this.selectedRoute = plan.routePlan;
      PendingSelection pending = this.new PendingSelection(plan);
      // pendingSelection is set before the call, so a second tap during the request finds it
      // non-null.
      this.pendingSelection = pending;
      this.getScreenName();
      RoutePlanInfo selected = pending.item.routePlan;
      // onSearchConditionChanged acts on the answer only when this return is non-zero; with 0, the
      // pending selection stays set.
      pending.result = NaviEventDispatcher.getInstance().getRoutePlanStatus(selected);
      this.getScreenName();
    }

    this.getScreenName();
  }

  @Override
  public boolean onBackPressed() {
    this.getScreenName();
    // Before a load has finished, the press is consumed without leaving the screen.
    if (!this.isLoaded()) {
      return true;
    } else {
      // The plans are handed back before leaving; this screen change is made here directly, not
      // through onClickAction.
      this.sendRoutePlans();
      if (this.isRefreshPending()) {
        this.refreshList(true);
      }

      SparseArray<Object> args = new SparseArray();
      args.put(100, 1);
      OperationLogger logger = OperationLogger.getInstance();
      String formatId = this.getClass().getSimpleName();
      String value = this.getCallerMethodName();
      logger.sendEvent(formatId, "Tap_ShowRoutePlan", value, 256);
      this.changeScreen(this.getParentFragmentManager(), "SavedRouteListFragment", "RouteGuideFragment", args);
      this.getScreenName();
      // Both branches report the press as handled.
      return true;
    }
  }

  public void sendRoutePlans() {
    this.getScreenName();
    // Nothing is sent until both a request id and a route list exist.
    if (this.routeRequest != null && this.routes != null) {
      ArrayList<RoutePlanInfo> routePlans = new ArrayList();
      Iterator<RoutePlanItem> iterator = this.routes.iterator();

      while(iterator.hasNext()) {
        RoutePlanItem plan = iterator.next();
        // Items are unwrapped in list order, including rows past the display cap.
        routePlans.add(plan.routePlan);
      }

      NaviEventDispatcher nava = NaviEventDispatcher.getInstance();
      int transId = this.routeRequest.getValue().intValue();
      // The plans go back under the same transaction id that fetched them.
      nava.getRoutePlanResult(transId, routePlans);
    }

    this.getScreenName();
  }

  private boolean isLoaded() {
    return this.loadState == SavedRouteListFragment.LoadState.LOADED;
  }

  private void unregisterListener() {
    this.getScreenName();
    // Called on screen change and on destroy so that dispatcher callbacks stop reaching this
    // fragment.
    NaviEventDispatcher.getInstance().removeObserver(this);
    this.getScreenName();
  }

  // Shows the result of a save or update once, then resets the state
  private void showSaveResultMessage() {
    SavedRouteListFragment.SaveState stateNone = SavedRouteListFragment.SaveState.NONE;
    SavedRouteListFragment.SaveState stateSuccess = SavedRouteListFragment.SaveState.SUCCEEDED;
    int mode = this.saveMode;
    int message;
    // A toast appears only for SUCCEEDED with mode 4 or 5; any other pair returns early and leaves
    // saveState unchanged.
    if (4 == mode && stateSuccess == this.saveState) {
      message = R.string.nav_hmi_gpu002_ons_009_txt_route_save_success;
    } else {
      if (5 != mode || stateSuccess != this.saveState) {
        return;
      }

      message = R.string.nav_hmi_gpu002_ons_009_txt_route_update_success;
    }

    this.showToast(this.getString(message));
    // Reset so that a later route answer does not show the toast again.
    this.saveState = stateNone;
  }

  public void setSaveState(int mode, SavedRouteListFragment.SaveState state) {
    // The toast appears on the next onRoutesLoaded that finds a view.
    this.saveMode = mode;
    this.saveState = state;
  }

  private void saveRoutes() {
    this.getScreenName();
    // Handing the plans back is what lets onClickAction run for the stored clickType.
    this.sendRoutePlans();
    this.getScreenName();
  }

  private void onItemSelected(RoutePlanItem plan) {
    this.onSecondaryClick(plan);
  }

  private void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
    OperationLogger logger = OperationLogger.getInstance();
    String formatId = this.getScreenName();
    String value = this.getCallerMethodName();
    logger.sendEvent(formatId, "Tap_RoutePlan", value, 256);
    // The kind is set before onSecondaryClick so that onClickAction later opens the detail screen.
    this.clickType = ClickType.LIST_ITEM_CLICK;
    Adapter adapter = parent.getAdapter();
    this.onSecondaryClick((RoutePlanItem)adapter.getItem(position));
    // Kept so that a rebound list scrolls back to this row.
    this.selectedIndex = position;
  }

  @Override
  public void onCloseRoutePlanListFinished(int requestId, int status) {
    // The engine has taken back the plans sendRoutePlans handed it: the click that handed them goes on, on the UI
    // thread once the answer's dispatch is over (the screen change it starts leaves the dispatcher's listeners).
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> this.onClickAction(requestId, status));
  }

  private void onAddClick(View view) {
    this.getScreenName();
    // Set before the hand-back so that onClickAction opens the create screen.
    this.clickType = ClickType.ADD_ITEM_CLICK;
    this.sendRoutePlans();
    this.getScreenName();
  }

  private void onBackClick(View view) {
    this.getScreenName();
    this.goBack();
    this.getScreenName();
  }

  @Override
  public void onScreenChange(String message) {
    this.getScreenName();
    // The base handling runs first, then the observer is removed.
    super.onScreenChange(message);
    this.unregisterListener();
    this.getScreenName();
  }

  @Override
  public void onDestroy() {
    this.getScreenName();
    super.onDestroy();
    this.unregisterListener();
    this.getScreenName();
  }

  @Override
  public void onStart() {
    this.getScreenName();
    super.onStart();
    // The screen name is passed to the dispatcher each time the fragment starts.
    NaviEventDispatcher.getInstance().onMessageReceived(this.getScreenName());
    this.getScreenName();
  }

  public void onClickAction(int status, int mode) {
    this.getScreenName();
    FragmentManager fm;
    SparseArray<Object> args;
    // The branch taken depends only on clickType.
    if (ClickType.UNSUPPORTED_ROUTE_ITEM_CLICK == this.clickType) {
      // Reload the list after an unsupported route was chosen
      this.routes = null;
      // routes is null, so loadRoutes sends a new request; bindList attaches this new adapter when
      // refreshList runs after the answer.
      this.adapter = this.new RouteListAdapter(this.getActivity(), R.layout.nav_hmi_spot_list_item);
      this.loadState = SavedRouteListFragment.LoadState.NONE;
      this.loadRoutes(true, this.routes != null);
      this.clickType = ClickType.NON_ITEM_CLICK;
      return;
    }

    // Every other path closes the waiting dialog before it moves on.
    this.dismissDialogIfAny();
    switch (this.clickType) {
      case LIST_ITEM_CLICK: {
        // routes is cleared before leaving, so a return to this fragment requests a new list.
        this.routes = null;
        args = new SparseArray<Object>();
        // The three arguments are added only after a successful status answer set searchCallback;
        // otherwise the detail screen gets an empty array.
        if (this.searchCallback != null) {
          args.put(ITEM_ROUTE_INFO, this.selectedRoute);
          args.put(ITEM_CONDITION_SETTINGS, this.searchCallback);
          args.put(ITEM_SEARCH_ROUTES_CONDITION, this.searchCondition);
        }

        OperationLogger logger = OperationLogger.getInstance();
        String formatId = this.getClass().getSimpleName();
        String value = this.getCallerMethodName();
        logger.sendEvent(formatId, "Tap_ShowRoutePlan", value, 256);
        this.changeScreen(this.getParentFragmentManager(), "SavedRouteListFragment", "SavedRouteDetailFragment", args);
        break;
      }
      case ROUTE_ITEM_CLICK:
        this.routes = null;
        // Without a search condition no screen change is requested, but clickType and loadState
        // are still reset below.
        if (this.searchCondition != null) {
          args = new SparseArray<Object>();
          args.put(1, this.searchCondition);
          args.put(10, this.selectedRoute);
          args.put(7, true);
          args.put(ITEM_COND_LINE, true);
          args.put(3, false);
          fm = this.getParentFragmentManager();
          this.requestScreenChange(fm, "MultiModalFragment", args);
        }
        break;
      case ADD_ITEM_CLICK: {
        this.routes = null;
        args = new SparseArray<Object>();
        OperationLogger logger = OperationLogger.getInstance();
        String formatId = this.getClass().getSimpleName();
        String value = this.getCallerMethodName();
        logger.sendEvent(formatId, "Tap_ShowRoutePlan", value, 256);
        args.put(ITEM_COND_LINE, true);
        fm = this.getParentFragmentManager();
        this.requestScreenChange(fm, "CreateOutingPlanFragment", args);
        break;
      }
      default:
        break;
    }

    // A loadState of NONE makes back presses ignored until the next load finishes.
    this.clickType = ClickType.NON_ITEM_CLICK;
    this.loadState = SavedRouteListFragment.LoadState.NONE;
    this.getScreenName();
  }

  @Override
  public void onSearchConditionChanged(final int transId, final int resultCode, final SearchRoutesCondition condition) {
    this.getScreenName();
    PendingSelection pending = this.pendingSelection;
    // Answers that arrive with no pending selection are ignored.
    if (pending != null) {
      this.getScreenName();
      // The pending selection is cleared before its result is handled, so a new tap can start
      // another request.
      if (pending.result != 0) {
        this.pendingSelection = null;
        // Code 0 stores the condition and hands the plans back, which leads to the screen for the
        // current clickType.
        if (resultCode == 0) {
          this.searchCallback = ConditionSettings.fromSearchCondition(this.getContext(), condition);
          this.searchCondition = condition;
          this.saveRoutes();
        } else if (-2 == resultCode) {
          this.clickType = ClickType.UNSUPPORTED_ROUTE_ITEM_CLICK;
          OnsToastFragment ons = OnsToastFragment.getInstance(this.getParentFragmentManager());
          if (ons != null) {
            String msg = this.getString(R.string.nav_hmi_srl_ons_xx2);
            ons.setContent(new OnsSnackBarContent(msg)).showNext();
          } else {
            String screenName = this.getScreenName();
            HmiLog.logError(screenName, "showNotificationOns : OnsToastFragment is null");
          }

          this.saveRoutes();
        } else {
          // Any other code closes the dialog, forgets the tap and shows an error notice; nothing
          // is handed back.
          this.dismissDialogIfAny();
          this.clickType = ClickType.NON_ITEM_CLICK;
          OnsToastFragment ons = OnsToastFragment.getInstance(this.getParentFragmentManager());
          if (ons != null) {
            String msg = this.getString(R.string.nav_hmi_srl_ons_xx1);
            ons.setContent(new OnsSnackBarContent(msg)).showNext();
          } else {
            String screenName = this.getScreenName();
            HmiLog.logError(screenName, "showNotificationOns : OnsToastFragment is null");
          }
        }
      }

      this.getScreenName();
    }

    this.getScreenName();
  }

  @Override
  public void onRoutePlansReceived(int transId, final int resultCode, final ArrayList<RoutePlanInfo> routePlans) {
    // Reading and comparing routeRequest under lock pairs with its write in loadRoutes.
    synchronized(this.lock) {
      this.getScreenName();
      Objects.toString(this.routeRequest);
      IntegerHolder request = this.routeRequest;
      Objects.toString(request == null ? "null" : request.getValue());
      routePlans.size();
      // Only the answer to the current request is used
      if (this.routeRequest != null && this.routeRequest.getValue().intValue() == transId) {
        // With no activity, the answer is dropped.
        Activity activity = this.getActivity();
        if (activity != null) {
          Runnable action = () -> {
            this.onRoutesLoaded(routePlans, resultCode);
          };
          activity.runOnUiThread(action);
        } else {
          this.getScreenName();
        }
      }

      this.getScreenName();
    }
  }

  private void onRoutesLoaded(ArrayList<RoutePlanInfo> routePlans, int resultCode) {
    // routes was null when the request went out, so these plans start a new list.
    this.addRoutes(routePlans.toArray());
    // LOADED is set even when resultCode is non-zero, so back presses work after a failed load.
    this.loadState = SavedRouteListFragment.LoadState.LOADED;
    this.dismissDialogIfAny();
    View view = this.getView();
    if (view != null) {
      if (this.departureTag != null) {
        String tag = this.departureTag;
        // The tag is cleared before the search, so it applies to one answer only.
        this.departureTag = null;

        // Select the route whose departure date matches the requested tag
        for(int i = 0; i < this.routes.size(); ++i) {
          if (this.routes.get(i).routePlan != null) {
            TimeData timeData = TimeUtils.createTimeData(this.routes.get(i).routePlan.getDepartureDate(), this.routes.get(i).routePlan.getDepartureTime());
            // The candidate text is built from the plan's year, month minus one and day, and is
            // compared as a string; the first match wins.
            if (tag.equals(this.getString(R.string.nav_hmi_outing_plan_departure_tag, timeData.getYear(), timeData.getMonth() - 1, timeData.getDay()))) {
              this.selectedIndex = i;
              break;
            }
          }
        }
      }

      // Skipped while there is no view, so a pending toast waits for a later answer.
      this.showSaveResultMessage();
    }

    if (resultCode == 0) {
      View v = this.getView();
      this.getScreenName();
      if (v != null) {
        v.requestLayout();
      }

      // An empty list is not redrawn; a non-empty one refills the adapter on the UI thread.
      if (!this.routes.isEmpty()) {
        this.getScreenName();
        this.routes.size();
        this.postListUpdate(true);
        return;
      }
    } else {
      // A failed load shows an error notice when the toast host exists.
      OnsToastFragment ons = OnsToastFragment.getInstance(this.getParentFragmentManager());
      if (ons != null) {
        String msg = this.getString(R.string.nav_hmi_srl_ons_xx1);
        ons.setContent(new OnsSnackBarContent(msg)).showNext();
        return;
      }
    }

    this.getScreenName();
  }

  @Override
  public String getScreenName() {
    // Used as the log tag and passed to the dispatcher in onStart.
    return "SavedRouteListFragment";
  }

  public int getTitleResId() {
    return R.string.nav_hmi_mmdl012_fsm_00_1;
  }

  /**
   * Each value picks a branch in onClickAction; only a -2 status answer sets
   * UNSUPPORTED_ROUTE_ITEM_CLICK.
   */
  public static enum ClickType {
    NON_ITEM_CLICK,
    LIST_ITEM_CLICK,
    ADD_ITEM_CLICK,
    ROUTE_ITEM_CLICK,
    UNSUPPORTED_ROUTE_ITEM_CLICK;

    private ClickType() {
    }
  }

  /**
   * NONE and LOADING both make onBackPressed ignore the press.
   */
  public static enum LoadState {
    NONE,
    LOADING,
    LOADED;

    private LoadState() {
    }
  }

  /**
   * Only SUCCEEDED leads to a toast.
   */
  public static enum SaveState {
    SUCCEEDED,
    FAILED,
    NONE;

    private SaveState() {
    }
  }

  /**
   * Ties a tapped item to the return of its status request.
   */
  public final class PendingSelection {
    /**
     * onSearchConditionChanged acts only when this value is non-zero.
     */
    public int result;
    public final RoutePlanItem item;

    public PendingSelection(RoutePlanItem item) {
      SavedRouteListFragment.this.getScreenName();
      this.item = item;
      SavedRouteListFragment.this.getScreenName();
    }
  }

  /**
   * refreshList fills the rows, and getView formats each plan through the outer fragment.
   */
  public final class RouteListAdapter extends ArrayAdapter<RoutePlanItem> {
    public final SavedRouteListFragment fragment = SavedRouteListFragment.this;
    public RouteListAdapter(Context context, int layout) {
      // Backed by its own empty list, so clear and add never touch routes.
      super(context, layout, new ArrayList());
    }

    @Override
    @SuppressLint({"InflateParams"})
    public final View getView(int position, View view, ViewGroup parent) {
      RoutePlanItem item = (RoutePlanItem)this.getItem(position);
      // A missing item gives an empty placeholder view instead of an exception.
      if (item == null) {
        return new View(parent.getContext());
      } else {
        View item_view;
        // A recycled row is reused; otherwise a row is inflated without a parent and the list
        // attaches it.
        if (view != null) {
          item_view = view;
        } else {
          LayoutInflater inflater = LayoutInflater.from(parent.getContext());
          item_view = inflater.inflate(R.layout.nav_hmi_save_route_list_item, null);
        }

        RoutePlanInfo routePlan = item.routePlan;
        TextView depart_date_txt = (TextView)item_view.findViewById(R.id.departure_time_txt);
        String text1 = SavedRouteListFragment.this.formatDateOnly(routePlan);
        depart_date_txt.setText(text1);
        TextView spotText = (TextView)item_view.findViewById(R.id.spot_name_txt);
        String text2 = routePlan.getRoutePlanName();
        spotText.setText(text2);
        TextView departure_date_txt = (TextView)item_view.findViewById(R.id.departure_date_content_txt);
        String departure_date = SavedRouteListFragment.this.formatDateTime(routePlan);
        departure_date_txt.setText(departure_date);
        TextView routeText = (TextView)item_view.findViewById(R.id.time_required_txt);
        Resources resources = SavedRouteListFragment.this.getResources();
        // DistanceFormatter gets the plan and three string resources to build the travel time
        // text.
        String routeLabel = 
          DistanceFormatter.formatTravelTime
          (routePlan, resources, R.string.nav_hmi_mmdl001_mim_00_12, R.string.nav_hmi_mmdl001_mim_00_12_1, R.string.nav_hmi_mmdl001_mim_00_12_2);
        routeText.setText(routeLabel);
        // The route button's listener gets this adapter, the row's item and the tag 1.
        View.OnClickListener l1 = new TaggedClickListener(this, item, 1);
        View routeBtn = (View)item_view.findViewById(R.id.route_btn);
        routeBtn.setOnClickListener(l1);
        return item_view;
      }
    }
  }

  public static final class RoutePlanItem {
    /**
     * Read by the adapter, the tap handlers and sendRoutePlans.
     */
    public final RoutePlanInfo routePlan;

    public RoutePlanItem(RoutePlanInfo routePlan) {
      this.routePlan = routePlan;
    }
  }
}
