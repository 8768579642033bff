/*
 * Coordinates route searches and the start of guidance. It sits between callers that build
 * requests and the RouteController and GuidanceController singletons, whose callbacks it receives.
 * A request is built from settings and route points, from a prebuilt condition, or from saved
 * resume bytes. It enters through SearchSlots or scheduleStart and is started on the main looper
 * as currentRequest. At most one pendingRequest waits behind it, and a newer request cancels a
 * running route search. Search callbacks are posted to the main looper and matched against
 * currentRequest's id before being recorded or forwarded to its SearchListener, while guidance
 * callbacks act on guidingRequest.
 */
package jp.co.ralmetro.hmi.event;

import app.memory.ConditionSettings;
import app.memory.RoutePreferenceUtil;
import app.memory.TextBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.CarCostModel;
import jp.co.ralmetro.navi.CarRouteSectionCondition;
import jp.co.ralmetro.navi.CarRouteViaPoint;
import jp.co.ralmetro.navi.ExCostModel;
import jp.co.ralmetro.navi.GuidanceController;
import jp.co.ralmetro.navi.MultiCostModel;
import jp.co.ralmetro.navi.MultiRouteSectionCondition;
import jp.co.ralmetro.navi.MultiRouteViaPoint;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RouteController;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.SearchCarRoutesCondition;
import jp.co.ralmetro.navi.SearchCarRoutesConditionForMultiSection;
import jp.co.ralmetro.navi.SearchMultiRoutesCondition;
import jp.co.ralmetro.navi.SearchMultiRoutesConditionForMultiSection;
import jp.co.ralmetro.navi.SearchRoutesCondition;
import jp.co.ralmetro.navi.SearchTrainRoutesCondition;
import jp.co.ralmetro.navi.SearchWalkRoutesCondition;
import jp.co.ralmetro.navi.TrainCostModel;

public class RouteSearchManager {
    public static final String TAG = "jp.co.ralmetro.hmi.event.p";

    /**
     * Set true by onCostModelListResult when the result answers baseRequest, or by scheduleStart;
     * RouteSearchRequest.run spins until it is true.
     */
    private boolean costModelLoaded;
    /**
     * Bound to the main looper; request starts and the search and guidance callbacks (but not the
     * cost-model result) are posted here, so the request fields below are read and written on that
     * one thread.
     */
    private final Handler handler;
    /**
     * The started request whose id the search callbacks are matched against; clearCurrentRequest
     * sets it to null and promotes pendingRequest.
     */
    private RouteSearchRequest currentRequest;
    /**
     * Holds at most one request waiting for currentRequest to clear; startOnUiThread logs and
     * drops a further one.
     */
    private RouteSearchRequest pendingRequest;
    /**
     * The most recently finished search; its recycleRoutes are handed to the next search
     * condition, and it is marked CLOSED once that next search is issued.
     */
    private RouteSearchRequest lastRequest;
    /**
     * The request whose route was sent for guidance; the guidance callbacks save resume data for
     * it and report results to it.
     */
    private RouteSearchRequest guidingRequest;
    /**
     * A GuideRouteTask parked by StartGuidanceTask; finish runs it instead of clearing
     * currentRequest once the search has been closed.
     */
    private Runnable pendingTask;
    private RouteEventHandler searchListener = new RouteEventHandler() {
        @Override
        public void onCostModelListResult(int requestId, int result, ArrayList<ExCostModel> costModelList) {
            // Only the answer to the request held in baseRequest is handled; any other id, or a
            // null baseRequest, is ignored.
            if ((baseRequest != null) && (baseRequest.getValue() == requestId)) {
                ArrayList<String> nameList = new ArrayList<String>();
                ArrayList<CarCostModel> modelList = new ArrayList<CarCostModel>();
                Context context = NaviEventDispatcher.getInstance().getContext();
                // The five built-in names and models are added in matching order, so nameList
                // index i labels modelList index i; entries from the controller follow at index 5
                // onward.
                Collections.addAll(nameList, new String[]{context.getString(R.string.nav_hmi_cost_model_balance),
                        context.getString(R.string.nav_hmi_cost_model_fastest),
                        context.getString(R.string.nav_hmi_cost_model_economy),
                        context.getString(R.string.nav_hmi_cost_model_shortest),
                        context.getString(R.string.nav_hmi_cost_model_expensive)});
                Collections.addAll(modelList, new CarCostModel[]{CarCostModel.BALANCED,
                        CarCostModel.FASTEST,
                        CarCostModel.CHEAPEST,
                        CarCostModel.SHORTEST,
                        CarCostModel.EXPENSIVE});
                if (costModelList.size() > 0) {
                    for (int i = 0; i < costModelList.size(); i++) {
                        // Extra models keep the controller's order after the built-ins; an empty
                        // list leaves just the five.
                        nameList.add(costModelList.get(i).getName());
                        modelList.add(costModelList.get(i).getCostModel());
                    }
                }
                ConditionSettings.setCostModels(nameList, modelList, context);
                // Unlike the other callbacks this runs on the caller's thread, and it releases the
                // spin in RouteSearchRequest.run.
                RouteSearchManager.this.costModelLoaded = true;
            }
        }

        @Override
        public void onSearchRouteFinished(int requestId, int errorCode, RouteInfo routeInfo) {
            // Posted so currentRequest is read on the same thread that starts and clears requests.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The id check drops results for a request that has since been replaced or
                    // cleared, such as a late result from a cancelled search.
                    if (currentRequest != null && currentRequest.getValue() == requestId) {
                        if (currentRequest.listener != null) {
                            // The listener hears of the route before it is recorded; for
                            // ResumeRouteSearch, addSearchResult may start guidance and close the
                            // search in the same pass.
                            currentRequest.listener.onSearchRouteFinished2(requestId, errorCode, routeInfo);
                        }
                        currentRequest.addSearchResult(routeInfo, errorCode);
                    }
                }
            });
        }

        @Override
        public void onSearchRoutesFinished(final int requestId, final int errorCode, final ArrayList<RouteInfo> resultRoutes, final boolean movemap) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentRequest != null && currentRequest.getValue() == requestId) {
                        if (currentRequest.listener != null) {
                            currentRequest.listener.onSearchRoutesFinished2(requestId, errorCode, resultRoutes, movemap);
                        }
                        // onSearchFinished may report error codes, close the request and clear
                        // currentRequest, which in turn schedules any pendingRequest.
                        currentRequest.onSearchFinished();
                    }
                }
            });
        }

        @Override
        public void onCancelSearchRoutesFinisihed(final int requestId, int result) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentRequest != null && currentRequest.getValue() == requestId) {
                        // A finished cancel takes the same path as a finished search;
                        // onSearchFinished tells the two apart by whether the state is
                        // CANCELLING_FOR_CLOSE.
                        currentRequest.onSearchFinished();
                    }
                }
            });
        }
    };
    private GuidanceEventHandler guidanceListener = new GuidanceEventHandler() {
        @Override
        public void onRouteGuidanceStarted(final int guidanceId, final int result) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The dispatcher is told of every start result before guidingRequest is
                    // consulted.
                    NaviEventDispatcher.getInstance().onGuidanceStarted(guidanceId, result);
                    if (guidingRequest != null) {
                        // Resume data is saved only on a result of 0, so a failed start leaves any
                        // earlier saved data in place.
                        if (result == 0) { // 0:正常
                            saveGuidingPoints();
                        }
                        // On a nonzero result this also resets guidingRoute and clears
                        // guidingRequest.
                        guidingRequest.onGuidanceChanged(guidanceId, result);
                    }
                }
            });
        }

        @Override
        public void onRouteGuidanceStopped(final int guidanceId, final int result) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only when the dispatcher's onGuidanceStopped returns true are the stored
                    // resume key removed and guidingRequest dropped; otherwise nothing changes
                    // here.
                    if (NaviEventDispatcher.getInstance().onGuidanceStopped(guidanceId, result)) {
                        Context context = NaviEventDispatcher.getInstance().getContext();
                        if (context != null) {
                            SharedPreferences sp = context.getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE);
                            if (sp.contains("GuidingResumeRouteData")) {
                                SharedPreferences.Editor edit = sp.edit();
                                edit.remove("GuidingResumeRouteData");
                                // apply() commits to memory at once and writes to disk in the
                                // background.
                                edit.apply();
                            }
                        } else {
                            HmiLog.error("a.r", "ctx is null at clearDataForResumeRoute");
                        }

                        guidingRequest = null;
                    }
                }
            });
        }
    };
    /**
     * Id holder compared against the request id in onCostModelListResult.
     */
    private IntegerHolder baseRequest;
    /**
     * Holds queued search and resume requests until setSlotState or the timeout moves the slots to
     * state 2.
     */
    public SearchSlots slots = new SearchSlots();

    public RouteSearchManager() {
        this.costModelLoaded = false;
        this.handler = new Handler(Looper.getMainLooper());
        // Each instance registers its own listeners with both controller singletons.
        RouteController.getInstance().addListener(this.searchListener);
        GuidanceController.getInstance().addListener(this.guidanceListener);
    }

    /**
     * 検索リクエストをスロットに登録します。登録済みのリクエストがある場合は-2を返します。
     */
    public int requestSearchSlot(RouteSearchRequest request) {
        // Returns 0 when stored and -2 when a search is already held; the stored request does not
        // start until the slots enter state 2.
        return this.slots.enqueueSearch(request);
    }

    /**
     * 案内再開リクエストをスロットの状態に応じて登録、または開始します。
     */
    public int requestResumeSlot(RouteSearchRequest request) {
        // Returns -1 or -2 when it cannot be held in state 1, and 0 otherwise; in state 2 it is
        // started at once.
        return this.slots.enqueueResume(request);
    }

    public void setSlotState(int state, boolean longTimeout) {
        // Entering state 1 arms a 10 s or 60 s timeout chosen by longTimeout; entering state 2
        // releases one held request.
        this.slots.setState(state, longTimeout);
    }

    /**
     * 現在のリクエストを解除し、保留中のリクエストがあれば開始します。
     */
    private void clearCurrentRequest() {
        this.currentRequest = null;
        // The waiting request goes through scheduleStart, so it runs about 1500 ms later, when
        // startOnUiThread finds currentRequest null and makes it current.
        RouteSearchRequest request = this.pendingRequest;
        if (request != null) {
            this.pendingRequest = null;
            request.scheduleStart();
        }
    }

    /**
     * 案内中ルートの再開用データを保存します。
     */
    private void saveGuidingPoints() {
        String message;
        if (this.guidingRequest != null) {
            RouteInfo guidingRoute = this.guidingRequest.guidingRoute;
            if (guidingRoute != null) {
                // Read only after guidance started with result 0, from the route chosen by
                // guideRoute.
                byte[] resumeData = guidingRoute.getDataForResumeRoute();
                RoutePreferenceUtil.saveResumeRouteData(NaviEventDispatcher.getInstance().getContext(), resumeData);
                return;
            }
            message = "mGuidingRoute is null at saveGuidingPoints";
        } else {
            message = "mGuidingRuquest is null at saveGuidingPoints";
        }
        // Either missing piece is logged under TAG and nothing is saved.
        HmiLog.error(TAG, message);
    }

    /**
     * RouteSearchRequestインスタンスを生成します。
     */
    public RouteSearchRequest createRouteSearchRequest(ConditionSettings routeSearchSetting, ArrayList<RoutePointInfo> routePointList) {
        return new RouteSearchRequest(routeSearchSetting, routePointList);
    }

    public RouteSearchRequest createResumeRequest(byte[] data) {
        // The returned request copies the bytes and, when started, resumes the route instead of
        // searching.
        return new ResumeRouteSearch(data);
    }

    public RouteSearchRequest createConditionRequest(SearchRoutesCondition condition) {
        return new RouteSearchRequest(condition);
    }

    public boolean isCurrentRequestActive() {
        // The base request's isActive is always false, so this is true only for a
        // ResumeRouteSearch that is not closed yet or is starting guidance.
        boolean requestActive = this.currentRequest != null && this.currentRequest.isActive();
        return requestActive;
    }

    /**
     * Only ROUTE_SEARCH requests are cancelled when a newer request arrives; a RESUME_GUIDANCE
     * request is left to finish.
     */
    public enum SearchMode {
        ROUTE_SEARCH,
        RESUME_GUIDANCE
    }

    /**
     * STARTING is set by StartGuidanceTask, GUIDING on a start result of 0, and NONE on any other
     * result.
     */
    public enum GuidanceState {
        NONE,
        STARTING,
        GUIDING
    }

    /**
     * Normal order is NONE, WAITING_FOR_RUN (startOnUiThread), SEARCHING (run), SEARCH_FINISHED
     * (onSearchFinished), then CLOSED (finish, or the next search being issued); the two
     * cancelling states come from cancelSearch and cancelSearchForClose.
     */
    public enum SearchState {
        NONE,
        WAITING_FOR_RUN,
        SEARCHING,
        SEARCH_FINISHED,
        CANCELLING,
        CANCELLING_FOR_CLOSE,
        CLOSED
    }

    public interface SearchListener {
        void onSearchRouteFinished2(int requestId, int errorCode, RouteInfo routeInfo);

        void onSearchRoutesFinished2(int requestId, int errorCode, ArrayList<RouteInfo> arrayList, boolean z);

        void onGuidanceChanged(int guidanceId, int result, RouteInfo guidingRoute);

        /**
         * Called from onSearchFinished when the error count equals the route count, for example 3
         * routes with 3 error codes; 3 routes with 1 error code give no call, and 0 and 0 do give
         * a call.
         */
        void onErrorCodes(ArrayList<Integer> arrayList);
    }

    /**
     * Holds at most one search and one resume request and releases them on entry to state 2; all
     * callers and the timeout synchronize on the dispatcher's instance lock.
     */
    public static class SearchSlots {
        public RouteSearchRequest pendingResume;
        public RouteSearchRequest pendingSearch;
        private Timer timer;
        private TimerTask timeoutTask;
        /**
         * 0 initially, 1 while waiting with a timeout armed, and 2 once held requests may start.
         */
        public int state;

        public SearchSlots() {
            this.state = 0;
            // A task exists from the start but is scheduled only when the state enters 1.
            this.timeoutTask = createTimeoutTask();
            this.timer = new Timer();
        }

        private TimerTask createTimeoutTask() {
            return new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread under the dispatcher's lock, which every other
                    // caller of the slots holds. It moves to state 2 only if nothing else has left
                    // state 1 first and no newer timeout has replaced this one.
                    synchronized (NaviEventDispatcher.getInstanceLock()) {
                        if (state == 1 && timeoutTask == this) {
                            setState(2, false);
                        }
                    }

                }
            };
        }

        /**
         * The state is not checked here; if the slots are already in state 2, the held search
         * waits until the state leaves 2 and enters it again, since setState ignores a repeat of
         * the current state.
         */
        public int enqueueSearch(RouteSearchRequest searchRequest) {
            if (this.pendingSearch == null) {
                this.pendingSearch = searchRequest;
                return 0;
            }

            return -2;
        }

        public int enqueueResume(RouteSearchRequest request) {
            // In state 1 a resume is refused with -2 while a search is held and with -1 while a
            // resume is held; in state 2 it starts at once; in any other state 0 is returned and
            // the request is neither held nor started.
            switch (this.state) {
                case 1:
                    if (this.pendingSearch == null) {
                        if (this.pendingResume != null) {
                            return -1;
                        }

                        this.pendingResume = request;
                        return 0;
                    }

                    return -2;
                case 2:
                    request.scheduleStart();
                    return 0;
                default:
                    return 0;
            }
        }

        public void setState(int state, boolean longTimeout) {
            // A repeated state is ignored, so calling setState(1) twice does not restart the
            // timeout.
            if (this.state == state) {
                return;
            }

            this.state = state;
            switch (state) {
                case 1:
                    // Cancelling drops any earlier timeout, and a cancelled Timer cannot schedule
                    // again, so a new one is created below.
                    this.timer.cancel();
                    // TimerTaskは再スケジュールできないため毎回生成する
                    this.timeoutTask = createTimeoutTask();
                    if (longTimeout) {
                        this.timer = new Timer();
                        // 60000 ms is 60 s and 10000 ms is 10 s; if still in state 1 when it
                        // fires, the task moves the slots to state 2.
                        this.timer.schedule(this.timeoutTask, 60000);
                        return;
                    }

                    this.timer = new Timer();
                    this.timer.schedule(this.timeoutTask, 10000);
                    return;
                case 2:
                    // The search wins: only one request is released per entry into state 2. A
                    // resume held before a search arrived stays held until the next entry, because
                    // enqueueSearch accepts a search while a resume is held.
                    if (this.pendingSearch != null) {
                        // Cancelling the timer discards the scheduled timeout so it cannot fire
                        // after the state has moved on.
                        this.timer.cancel();
                        this.timer = new Timer();
                        this.pendingSearch.scheduleStart();
                        this.pendingSearch = null;
                        return;
                    }

                    if (this.pendingResume != null) {
                        this.timer.cancel();
                        this.timer = new Timer();
                        this.pendingResume.scheduleStart();
                        this.pendingResume = null;
                        return;
                    }

                    return;
                default:
                    return;
            }
        }
    }

    /**
     * One search or resume, run on the main looper; its IntegerHolder value is the id returned by
     * the controller, which the callbacks match against.
     */
    public class RouteSearchRequest extends IntegerHolder implements Runnable {
        public final String className = RouteSearchRequest.class.getName();
        /**
         * The route chosen for guidance; finish keeps it out of the routes it removes.
         */
        public RouteInfo guidingRoute;
        public SearchMode mode;
        public SearchState searchState = SearchState.NONE;
        public GuidanceState guidanceState = GuidanceState.NONE;
        /**
         * Nonzero error codes from individual route results, compared in count with recycleRoutes.
         */
        private ArrayList<Integer> errorCodes;
        private SearchListener listener;
        // RouteInfoをIDで比較するリスト
        private final ArrayList<RouteInfo> recycleRoutes = new ArrayList<RouteInfo>() {
            @Override
            public boolean contains(Object o) {
                // Matching is by getID, so a different RouteInfo object with the same id counts as
                // present; a non-RouteInfo argument throws ClassCastException.
                int id = ((RouteInfo) o).getID();
                for (RouteInfo c : this) {
                    if (id == c.getID()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean remove(Object object) {
                int id = ((RouteInfo) object).getID();
                for (int i = 0; i < this.size(); i++) {
                    if (id == this.get(i).getID()) {
                        // This calls the index overload and removes only the first entry with a
                        // matching id.
                        remove(i);
                        return true;
                    }
                }
                return false;
            }
        };

        private SearchRoutesCondition condition;
        private ConditionSettings setting;
        private ArrayList<RoutePointInfo> routePoints;

        /**
         * The condition is built lazily in run from these; both must be non-null for
         * createSearchCondition to build one.
         */
        public RouteSearchRequest(ConditionSettings setting, ArrayList<RoutePointInfo> routePoints) {
            this.errorCodes = new ArrayList<Integer>();
            this.mode = SearchMode.ROUTE_SEARCH;
            this.setting = setting;
            this.routePoints = routePoints;
        }

        /**
         * The condition is used as given; with setting and routePoints null, applyCommonCondition
         * only logs and adds the recycle list.
         */
        public RouteSearchRequest(SearchRoutesCondition condition) {
            this.errorCodes = new ArrayList<Integer>();
            this.mode = SearchMode.ROUTE_SEARCH;
            this.condition = condition;
        }

        public void onGuidanceChanged(int guidanceId, int result) {
            // 0 means the start succeeded; any other value also clears the manager's
            // guidingRequest.
            if (result == 0) {
                this.guidanceState = GuidanceState.GUIDING;
            } else {
                this.guidanceState = GuidanceState.NONE;
                this.guidingRoute = null;
                guidingRequest = null;
            }
            if (this.listener != null) {
                this.listener.onGuidanceChanged(guidanceId, result, this.guidingRoute);
            }
        }

        /**
         * A plain search never reports itself active; ResumeRouteSearch overrides this.
         */
        public boolean isActive() {
            return false;
        }

        public void setListener(SearchListener listener) {
            this.listener = listener;
        }

        public void addSearchResult(RouteInfo routeInfo, int errorCode) {
            routeInfo.getID();
            if (errorCode != 0) {
                this.errorCodes.add(errorCode);
            }
            // Every route is kept even when its error code is nonzero, so the count check in
            // onSearchFinished sees it.
            this.recycleRoutes.add(routeInfo);
        }

        public void cancelSearchForClose() {
            // While searching, the controller is asked to cancel and closing happens later via
            // onCancelSearchRoutesFinisihed, onSearchFinished and finish; a finished search closes
            // now; any other state is only logged.
            if (this.searchState == SearchState.SEARCHING) {
                this.searchState = SearchState.CANCELLING_FOR_CLOSE;
                RouteController.getInstance().cancelSearchRoutes(this.getValue());
            } else if (this.searchState == SearchState.SEARCH_FINISHED) {
                finish();
            } else {
                HmiLog.error(this.className,
                        TextBuilder.create("caling on illegal state at cancelSearchForClose:").append(this.searchState).toString());
            }

        }

        public void onSearchFinished() {
            // Equal counts mean every received route came with an error code.
            if (this.errorCodes.size() == this.recycleRoutes.size() && this.listener != null) {
                this.listener.onErrorCodes(this.errorCodes);
            }

            // A close-on-cancel goes to finish, which removes routes and may run a parked guidance
            // task.
            if (this.searchState == SearchState.CANCELLING_FOR_CLOSE) {
                finish();
                return;
            }

            this.searchState = SearchState.SEARCH_FINISHED;
            // Stays as lastRequest so the next search recycles its routes; clearCurrentRequest
            // then schedules any waiting request.
            lastRequest = this;
            clearCurrentRequest();
        }

        public void startGuidance(RouteInfo routeInfo, boolean guided) {
            routeInfo.getID();
            // Posted so the check runs on the main looper after callbacks that are already queued.
            handler.post(new StartGuidanceTask(routeInfo, guided));
        }

        class StartGuidanceTask implements Runnable {
            private final boolean guided;
            private final RouteInfo routeInfo;

            StartGuidanceTask(RouteInfo routeinfo, boolean z) {
                this.routeInfo = routeinfo;
                this.guided = z;
            }

            public void run() {
                // Only a route received by this request, matched by id, can be guided; anything
                // else is logged and ignored.
                if (recycleRoutes.contains(this.routeInfo)) {
                    guidanceState = GuidanceState.STARTING;
                    guidingRoute = this.routeInfo;
                    // Guidance is deferred until the search is closed, when finish runs this task.
                    pendingTask = new GuideRouteTask();
                    // A finished search closes now and runs the task; a running one is cancelled
                    // first and runs it when the cancel completes; in any other state the task
                    // waits.
                    if (searchState == SearchState.SEARCH_FINISHED) {
                        finish();
                    } else if (searchState == SearchState.SEARCHING) {
                        cancelSearchForClose();
                    }

                } else {
                    HmiLog.error(className, "invalid routeInfo requested at startGuidance#run");
                }

            }

            class GuideRouteTask implements Runnable {
                GuideRouteTask() {
                }

                public void run() {
                    guideRoute(StartGuidanceTask.this.routeInfo, StartGuidanceTask.this.guided);
                }
            }
        }

        private void cancelSearch() {
            // CANCELLING, unlike CANCELLING_FOR_CLOSE, lets onSearchFinished treat the completion
            // as a normal finish, so this request becomes lastRequest and the waiting request is
            // scheduled.
            this.searchState = SearchState.CANCELLING;
            RouteController.getInstance().cancelSearchRoutes(this.getValue());
        }

        /**
         * guidingRequest is what the guidance callbacks act on. When z is true (Go held down) a demo
         * guidance starts along the route, and otherwise the real guidance.
         */
        public void guideRoute(RouteInfo routeInfo, boolean z) {
            this.guidingRoute = routeInfo;
            // Set before guidance is requested, so the start callback finds it and saves resume
            // data for this route.
            guidingRequest = this;
            if (z) {
                NaviEventDispatcher.getInstance().requestStartDemoGuidance(this.guidingRoute);
            } else {
                NaviEventDispatcher.getInstance().requestStartGuidance(this.guidingRoute);
            }
        }

        /**
         * Runs on the main looper through handler.postDelayed. It waits until the cost models are
         * known, from onCostModelListResult or from scheduleStart.
         */
        public void run() {
            // コストモデルの取得を待つ
            while (!costModelLoaded) {}

            // Marked as searching before the id is known; posted callbacks run only after this
            // method returns, so they see the new id.
            searchState = SearchState.SEARCHING;
            RouteController controller = RouteController.getInstance();
            ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
            if (condition == null) {
                // Built once; a request made with a prebuilt condition skips this.
                condition = createSearchCondition();
            }
            if (condition != null) {
                // The controller's returned id becomes this request's value for callback matching.
                this.setValue(controller.searchRoutes(applicationInfo, condition));
                // Issuing a new search closes the previous finished one, whose routes were already
                // put in the recycle list by applyCommonCondition.
                if (lastRequest != null) {
                    lastRequest.searchState = SearchState.CLOSED;
                    lastRequest = null;
                }

            } else {
                // Without a condition the state stays SEARCHING and no search id is set.
                HmiLog.error(this.className, "condition is null at run");
            }

        }

        /**
         * It sets the flag so run() does not wait for the callback, and if no cost models are
         * stored yet, it installs three defaults. The start is then delayed by 1500 ms.
         */
        public void scheduleStart() {
            costModelLoaded = true;
            // Three defaults are stored only when nothing is stored yet, for example when
            // onCostModelListResult never arrived.
            if (ConditionSettings.getCostModels().models.isEmpty()) {
                ArrayList<String> nameList = new ArrayList<String>();
                ArrayList<CarCostModel> modelList = new ArrayList<CarCostModel>();
                Context context = NaviEventDispatcher.getInstance().getContext();
                Collections.addAll(nameList, new String[]{context.getString(R.string.nav_hmi_cost_model_balance),
                        context.getString(R.string.nav_hmi_cost_model_fastest),
                        context.getString(R.string.nav_hmi_cost_model_economy)});
                Collections.addAll(modelList, new CarCostModel[]{CarCostModel.BALANCED,
                        CarCostModel.FASTEST,
                        CarCostModel.CHEAPEST});
                ConditionSettings.setCostModels(nameList, modelList, context);
            }
            // The start is delayed by 1500 ms and then runs on the main looper.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RouteSearchRequest.this.startOnUiThread();
                }
            }, 1500);
        }

        private void startOnUiThread() {
            // Only a request in NONE is accepted, so each request can be started once.
            if (searchState == SearchState.NONE) {
                if (currentRequest == null) {
                    searchState = SearchState.WAITING_FOR_RUN;
                    currentRequest = this;
                    // A delay of 0 still queues run for a later looper pass instead of calling it
                    // here.
                    handler.postDelayed(this, 0);
                } else if (pendingRequest == null) {
                    // The second request waits, and a current ROUTE_SEARCH is cancelled so its
                    // finish schedules this one; a current resume is not cancelled and this one
                    // waits for it to finish.
                    pendingRequest = this;
                    if (currentRequest.mode == SearchMode.ROUTE_SEARCH) {
                        currentRequest.cancelSearch();
                    }
                } else {
                    HmiLog.error(this.className, "request not accepted at startOnUiThread:");
                }
            } else {
                HmiLog.error(this.className,
                        TextBuilder.create("caling on illegal state at startOnUiThread:").append(searchState).toString());
            }
        }

        public void postHandleStateOnUi() {
            // Posted so the state is inspected on the main looper alongside the callbacks.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RouteSearchRequest.this.handleCancelState();
                }
            });
        }

        private void handleCancelState() {
            switch (this.searchState) {
                case NONE:
                    // A request that never started is only withdrawn if it is the waiting one, and
                    // it is marked CLOSED.
                    if (pendingRequest == this) {
                        this.searchState = SearchState.CLOSED;
                        pendingRequest = null;
                        return;
                    }
                    return;
                case WAITING_FOR_RUN:
                    // Removes the queued run before it executes, so no search is issued.
                    handler.removeCallbacks(this);
                    finish();
                    return;
                case SEARCHING:
                    this.cancelSearchForClose();
                    return;
                case SEARCH_FINISHED:
                    finish();
                    return;
                default:
                    return;
            }
        }

        private void finish() {
            if (guidingRoute != null) {
                // The guided route is kept so it is not removed with the others.
                this.recycleRoutes.remove(this.guidingRoute);
            }
            if (this.recycleRoutes.size() > 0) {
                // All remaining routes of this request are removed through the dispatcher and then
                // forgotten.
                NaviEventDispatcher.getInstance().removeRoutes(this.recycleRoutes);
                this.recycleRoutes.clear();
            }
            this.searchState = SearchState.CLOSED;
            if (lastRequest == this) {
                lastRequest = null;
            }
            // Unless guidance is starting with a task parked, currentRequest is cleared; in the
            // guidance case it stays set here and the task runs instead.
            if ((guidingRoute == null || guidanceState != GuidanceState.STARTING) || pendingTask == null) {
                clearCurrentRequest();
                return;
            }

            Runnable runnable = pendingTask;
            // Cleared before running so a nested finish cannot run the same task twice.
            pendingTask = null;
            runnable.run();
        }

        private SearchRoutesCondition createSearchCondition() {
            SearchRoutesCondition condition = null;
            // Both setting and route points are needed; otherwise null is returned after logging.
            if (this.setting == null || this.routePoints == null) {
                HmiLog.error(this.className,
                        TextBuilder.create("mRouteSearchSetting or mRoutePointList is null at createSearchCondition mRouteSearchSetting:")
                                .append(this.setting).append(" mRoutePointList:").append(this.routePoints).toString());
            } else {
                // Mode 1 with a CAR_POSITION point builds the multi-section multi-route condition
                // and without one the car condition; 2 walking, 3 train, 4 multi-route; any other
                // value yields null.
                if (this.setting.searchMode == 1) {
                    if (hasCarPosition()) {
                        condition = createMultiModeCondition();
                    } else {
                        condition = createCarModeCondition();
                    }
                } else if (this.setting.searchMode == 2) {
                    condition = createWalkCondition();
                } else if (this.setting.searchMode == 3) {
                    condition = createTrainCondition();
                } else if (this.setting.searchMode == 4) {
                    condition = createMultiRouteCondition();
                } else {
                    HmiLog.error(this.className, "unknown search mode at createSearchCondition");
                }

            }

            if (condition != null) {
                // Times, recycle list, departure and destination are added on top of the
                // mode-specific condition.
                applyCommonCondition(condition);
            } else {
                HmiLog.error(this.className, "condition is null at createSearchCondition");
            }

            return condition;
        }

        private SearchRoutesCondition createMultiModeCondition() {
            // Each avoid flag is inverted into a use flag, so avoidHighway true gives
            // setUseHighway(false).
            boolean highwayOn = !this.setting.carOption.avoidHighway;
            boolean etcOn = !this.setting.carOption.avoidTollRoad;
            boolean smartICOn = !this.setting.carOption.avoidSmartIC;
            boolean ferryOn = !this.setting.carOption.avoidFerryNew;
            // Alley factor is 3 when avoiding alleys and 4 otherwise.
            int alleyFactor = this.setting.carOption.avoidAlleyFactor ? 3 : 4;

            SearchMultiRoutesConditionForMultiSection condition = SearchMultiRoutesConditionForMultiSection.create();
            for (RoutePointInfo routePointInfo : this.routePoints) {
                // Only the first CAR_POSITION point is used.
                if (routePointInfo.getRoutePointType() == RoutePointType.CAR_POSITION) {
                    condition.setCarPosition(routePointInfo.getPoi());
                    break;
                }
            }

            ArrayList<MultiRouteViaPoint> viaPoings = new ArrayList<MultiRouteViaPoint>();
            // A section condition is made for every point, but only VIA and DESTINATION points use
            // it; others are discarded.
            for (RoutePointInfo routePointInfo : this.routePoints) {
                MultiRouteSectionCondition sectionCondition = MultiRouteSectionCondition.create();
                if (sectionCondition == null) {
                    HmiLog.error(this.className, "multiRouteSectionCondition is null at multiRouteSectionCondition");
                } else {
                    sectionCondition.setCostModel(MultiCostModel.BALANCED);
                    sectionCondition.setUseHighway(highwayOn);
                    sectionCondition.setUseTollRoads(etcOn);
                    sectionCondition.setUseSmartIC(smartICOn);
                    sectionCondition.setUseFerry(ferryOn);
                    sectionCondition.setCarRouteAvailable(true);
                    sectionCondition.setAlleyFactor(alleyFactor);
                    if (routePointInfo.getRoutePointType() == RoutePointType.VIA) {
                        sectionCondition.setArrivingRoadKind(routePointInfo.getArrivalRoadInfo().getArrivalRoadKind());
                        // Via points keep the order they have in routePoints.
                        viaPoings.add(MultiRouteViaPoint.create(routePointInfo.getPoi(), sectionCondition));
                    }
                    if (routePointInfo.getRoutePointType() == RoutePointType.DESTINATION) {
                        sectionCondition.setArrivingRoadKind(routePointInfo.getArrivalRoadInfo().getArrivalRoadKind());
                        condition.setDestinationPoint(routePointInfo.getPoi(), sectionCondition);
                    }
                }
            }
            condition.setViaPoints(viaPoings);
            return condition;
        }

        private SearchRoutesCondition createCarModeCondition() {
            boolean highwayOn = !this.setting.carOption.avoidHighway;
            boolean etcOn = !this.setting.carOption.avoidTollRoad;
            boolean smartICOn = !this.setting.carOption.avoidSmartIC;
            boolean ferryOn = !this.setting.carOption.avoidFerryNew;
            int alleyFactor = this.setting.carOption.avoidAlleyFactor ? 3 : 4;
            // A negative index is clamped, for example -1 becomes 0.
            int costModelIndex = Math.max(this.setting.costModelIndex, 0);
            SearchRoutesCondition condition = null;
            // Without via points one condition carries three cost models; with via points each
            // section gets the single model chosen by costModelIndex.
            if (!hasViaPoint()) {
                SearchCarRoutesCondition carCondition = SearchCarRoutesCondition.create();
                condition = carCondition;
                ArrayList<CarCostModel> costModelList = new ArrayList<CarCostModel>();
                if (ConditionSettings.getCostModels().models.size() != 0) {
                    // Both shown ways of storing models put BALANCED, FASTEST and CHEAPEST first,
                    // so those three are taken.
                    for (int i = 0; i < 3; i++) {
                        costModelList.add(ConditionSettings.getCostModels().models.get(i));
                    }
                } else {
                    // With nothing stored the list is BALANCED, SHORTEST and CHEAPEST.
                    costModelList.add(CarCostModel.BALANCED);
                    costModelList.add(CarCostModel.SHORTEST);
                    costModelList.add(CarCostModel.CHEAPEST);
                }
                carCondition.setCostModelList(costModelList);
                carCondition.setUseHighway(highwayOn);
                carCondition.setUseTollRoads(etcOn);
                carCondition.setUseSmartIC(smartICOn);
                carCondition.setUseFerry(ferryOn);
                carCondition.setAlleyFactor(alleyFactor);
                if (this.setting.destinationPoint != null) {
                    // The arriving road kind comes from the setting's destination point, not from
                    // routePoints.
                    carCondition.setArrivingRoadKind(this.setting.destinationPoint.getArrivalRoadInfo().getArrivalRoadKind());
                }
            } else {
                SearchCarRoutesConditionForMultiSection multiSectionCondition = SearchCarRoutesConditionForMultiSection.create();
                ArrayList<CarRouteViaPoint> viaPoings = new ArrayList<CarRouteViaPoint>();
                for (RoutePointInfo routePointInfo : this.routePoints) {
                    CarRouteSectionCondition carRouteSectionCondition = CarRouteSectionCondition.create();
                    if (carRouteSectionCondition == null) {
                        HmiLog.error(this.className, "carRouteSectionCondition is null at createCarModeCondition");
                    } else {
                        // With the stored lists shown above, index 1 selects FASTEST; with nothing
                        // stored, BALANCED is used.
                        carRouteSectionCondition.setCostModel(ConditionSettings.getCostModels().models.size() != 0 ? ConditionSettings.getCostModels().models.get(costModelIndex) : CarCostModel.BALANCED);
                        carRouteSectionCondition.setUseHighway(highwayOn);
                        carRouteSectionCondition.setUseTollRoads(etcOn);
                        carRouteSectionCondition.setUseSmartIC(smartICOn);
                        carRouteSectionCondition.setUseFerry(ferryOn);
                        if (routePointInfo.getRoutePointType() == RoutePointType.VIA) {
                            carRouteSectionCondition.setArrivingRoadKind(routePointInfo.getArrivalRoadInfo().getArrivalRoadKind());
                            viaPoings.add(CarRouteViaPoint.create(routePointInfo.getPoi(), carRouteSectionCondition));
                        }
                        if (routePointInfo.getRoutePointType() == RoutePointType.DESTINATION) {
                            carRouteSectionCondition.setArrivingRoadKind(routePointInfo.getArrivalRoadInfo().getArrivalRoadKind());
                            multiSectionCondition.setDestinationPoint(routePointInfo.getPoi(), carRouteSectionCondition);
                        }
                    }
                }
                multiSectionCondition.setViaPoints(viaPoings);
                condition = multiSectionCondition;
            }
            return condition;
        }

        private SearchRoutesCondition createTrainCondition() {
            // Train searches use three fixed cost models and none of the car options.
            SearchTrainRoutesCondition condition = SearchTrainRoutesCondition.create();
            ArrayList<TrainCostModel> costModelList = new ArrayList<TrainCostModel>();
            costModelList.add(TrainCostModel.FASTEST);
            costModelList.add(TrainCostModel.CHEAPEST);
            costModelList.add(TrainCostModel.BALANCED);
            condition.setCostModelList(costModelList);
            return condition;
        }

        private SearchRoutesCondition createMultiRouteCondition() {
            SearchMultiRoutesCondition condition = SearchMultiRoutesCondition.create();
            ArrayList<MultiCostModel> costModelList = new ArrayList<MultiCostModel>();
            costModelList.add(MultiCostModel.BALANCED);
            costModelList.add(MultiCostModel.FASTEST);
            costModelList.add(MultiCostModel.CHEAPEST);
            condition.setCostModelList(costModelList);
            condition.setCarRouteAvailable(true);
            condition.setWalkingRouteAvailable(true);
            condition.setTrainRouteAvailable(true);
            condition.setUseHighway(!this.setting.carOption.avoidHighway);
            condition.setUseTollRoads(!this.setting.carOption.avoidTollRoad);
            condition.setUseSmartIC(!this.setting.carOption.avoidSmartIC);
            condition.setUseFerry(!this.setting.carOption.avoidFerryNew);
            condition.setAlleyFactor(this.setting.carOption.avoidAlleyFactor ? 3 : 4);
            for (RoutePointInfo routePointInfo : this.routePoints) {
                // Only the first PARKING point is passed.
                if (routePointInfo.getRoutePointType() == RoutePointType.PARKING) {
                    condition.setParkingPoint(routePointInfo.getPoi());
                    break;
                }
            }
            return condition;
        }

        private SearchRoutesCondition createWalkCondition() {
            SearchWalkRoutesCondition condition = SearchWalkRoutesCondition.create();
            // Only the first VIA point is used, and straight routes are requested.
            condition.setStraightRoute(true);
            PointOfInterest viaPoint = null;
            Iterator it = this.routePoints.iterator();
            while (it.hasNext()) {
                RoutePointInfo routePointInfo = (RoutePointInfo) it.next();
                if (routePointInfo.getRoutePointType() == RoutePointType.VIA) {
                    viaPoint = routePointInfo.getPoi();
                    break;
                }
            }
            if (viaPoint != null) {
                condition.setViaPoint(viaPoint);
            }
            return condition;
        }

        private void applyCommonCondition(SearchRoutesCondition condition) {
            if (this.setting != null) {
                Calendar calendar = null;
                Calendar arrivalCal = null;
                // timeKind 1 departs now in UTC, 2 departs at the stored UTC time, 3 arrives at
                // it; any other value passes null for both times.
                if (this.setting.timeSetting.timeKind == 1) {
                    calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                } else if (this.setting.timeSetting.timeKind == 2) {
                    calendar = this.setting.timeSetting.dateTimeInUtc;
                }
                condition.setDepartureTime(this.setting.toTime(calendar));
                // With timeKind 3 the departure value passed above is null.
                if (this.setting.timeSetting.timeKind == 3) {
                    arrivalCal = this.setting.timeSetting.dateTimeInUtc;
                }
                condition.setArrivalTime(this.setting.toTime(arrivalCal));
            } else {
                HmiLog.error(this.className, "mRouteSearchSetting is null at setCommonCondition");
            }

            if (lastRequest != null) {
                // Routes from the previous finished search are offered for reuse.
                condition.setRecycleRouteList(lastRequest.recycleRoutes);
            }
            if (this.routePoints != null) {
                for (RoutePointInfo routePointInfo : this.routePoints) {
                    // Every START and DESTINATION point is passed; other point types are handled
                    // by the mode-specific builders.
                    if (routePointInfo.getRoutePointType() == RoutePointType.START) {
                        condition.setDeparturePoint(routePointInfo.getPoi());
                    } else if (routePointInfo.getRoutePointType() == RoutePointType.DESTINATION) {
                        condition.setDestinationPoint(routePointInfo.getPoi());
                    }
                }
            } else {
                HmiLog.error(this.className, "mRoutePointList is null at setCommonCondition");
            }
        }

        /**
         * A null list counts as having no car position and is logged.
         */
        private boolean hasCarPosition() {
            boolean hasCarPosition = false;
            if (this.routePoints != null) {
                Iterator it = this.routePoints.iterator();
                while (it.hasNext()) {
                    RoutePointInfo routePointInfo = (RoutePointInfo) it.next();
                    if (routePointInfo.getRoutePointType() == RoutePointType.CAR_POSITION) {
                        hasCarPosition = true;
                        break;
                    }
                }
            } else {
                HmiLog.error(this.className, "mRoutePointList is null at hasCarPosition");
            }
            return hasCarPosition;
        }

        /**
         * A null list counts as having no via point and is logged.
         */
        private boolean hasViaPoint() {
            boolean hasViaPoint = false;
            if (this.routePoints != null) {
                Iterator it = this.routePoints.iterator();
                while (it.hasNext()) {
                    RoutePointInfo routePointInfo = (RoutePointInfo) it.next();
                    if (routePointInfo.getRoutePointType() == RoutePointType.VIA) {
                        hasViaPoint = true;
                        break;
                    }
                }
            } else {
                HmiLog.error(this.className, "mRoutePointList is null at hasViaPoint");
                hasViaPoint = false;
            }
            return hasViaPoint;
        }
    }

    /**
     * Resumes saved guidance: the first route that comes back without error is guided directly,
     * and the request closes after each result.
     */
    public class ResumeRouteSearch extends RouteSearchRequest {
        @SuppressWarnings("unused")
        public final String className2 = ResumeRouteSearch.class.getName();
        private byte[] resumeData;

        public ResumeRouteSearch(byte[] bArr) {
            // No settings or points, so run must bypass createSearchCondition.
            super(null, null);
            this.mode = SearchMode.RESUME_GUIDANCE;
            // Null or empty data leaves resumeData null; otherwise the bytes are copied one by one
            // so later changes to the caller's array do not reach this request.
            if (bArr != null && bArr.length > 0) {
                this.resumeData = new byte[bArr.length];
                for (int i = 0; i < bArr.length; i++) {
                    this.resumeData[i] = bArr[i];
                }

            }

        }

        @Override
        public void onGuidanceChanged(int guidanceId, int result) {
            super.onGuidanceChanged(guidanceId, result);
            // Once guidance has started or failed, this request is no longer offered as the
            // recycle source.
            if (lastRequest == this) {
                lastRequest = null;
            }
        }

        @Override
        public void addSearchResult(RouteInfo routeInfo, int errorCode) {
            routeInfo.getID();
            super.addSearchResult(routeInfo, errorCode);
            // Only the first error-free route starts guidance; later results are just recorded.
            if ((this.guidingRoute == null) && errorCode == 0) {
                guideRoute(routeInfo, false);
            }
            // Each result finishes the request at once instead of waiting for
            // onSearchRoutesFinished.
            onSearchFinished();
        }

        @Override
        public boolean isActive() {
            boolean isActive = false;
            // Active until CLOSED, and still active while guidance is STARTING even after closing.
            if (this.searchState != SearchState.CLOSED || this.guidanceState == GuidanceState.STARTING) {
                isActive = true;
            }
            Boolean.toString(isActive);
            return isActive;
        }

        @Override
        public void onSearchFinished() {
            if (this.guidingRoute == null) {
                // With no route to guide, finishing takes the close path, so finish removes all
                // its routes.
                this.searchState = SearchState.CANCELLING_FOR_CLOSE;
            }
            super.onSearchFinished();
        }

        @Override
        public void run() {
            // No cost-model wait or condition: the saved bytes go to resumeRoute, and the returned
            // id is used for callback matching.
            this.searchState = SearchState.SEARCHING;
            this.setValue(RouteController.getInstance().resumeRoute(NaviEventDispatcher.getInstance().getApplicationInfoRef(), this.resumeData));
        }
    }
}
