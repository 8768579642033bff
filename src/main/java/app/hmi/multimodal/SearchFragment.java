/*
 * Typed text goes to scheduleSearch, which drops any waiting SearchTask and posts a new one after
 * 300 ms. A submitted query runs its task at once and ends in onSearchFinished, which opens a
 * detail screen for one result or a result list for several. Dispatcher callbacks are forwarded to
 * currentTask, whose request id filters out stale answers. refreshSuggestionList then shows either
 * that task's adapter or the fragment's own home and history list. That list is assembled across
 * onStart's memory request, the history request that follows it, and onPointSaveResult. Voice
 * input and the overlays share voiceState and the enabled flag.
 */
package app.hmi.multimodal;

import app.dialog3.OnScreenDisplayDialogFragment;
import app.memory.MemoryPointHolder;
import app.memory.NaviSession;
import app.memory.RoutePreferenceUtil;
import app.settings.MyHomeSearchFragment;
import app.settings.ViaPointSearchFragment;
import androidx.core.content.res.ResourcesCompat;
import multimodal.MapDataFragment;
import multimodal.SearchResultFragment;
import multimodal.SpotListFragment;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.FavoriteExpandableListView;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.UiUtils;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.RequestPointsType;
import jp.co.ralmetro.navi.SearchPointsError;
import jp.co.ralmetro.navi.SearchResult;
import jp.co.ralmetro.navi.SearchSuggestion;
import jp.co.ralmetro.navi.SubStringSearchSuggestion;
import jp.co.ralmetro.navi.platform.NaviComponents;

/**
 * Search screen with a query field, a suggestion list and voice input. Two instances can share one
 * fragment manager: one where isSdlMode() is true, which owns the on-screen overlays, and one
 * where it is false. Many handlers on the second instance look up the first one and reset its
 * overlays and enabled state. All list and state changes run on the main looper through posted
 * runnables.
 */
public class SearchFragment extends BaseFragment
        implements OnScreenDisplayDialogFragment.OnScreenDisplayListener,
        OnScreenDisplayDialogFragment.ParentListener
{
    /**
     * History points and the home point gathered for the suggestion list. onResultPointsList
     * appends history pages and sets hasResults from the completed flag. onPointSaveResult sets
     * homePoint and homeReceived, and these rows are appended only once both flags are true. It is
     * created in onStart, so it is null before the first start.
     */
    private PendingPoints pendingPoints;
    /**
     * The search in flight, or null. A PendingSearch is installed by onPostBundle, and submitted
     * queries queue behind it. A plain SearchTask is either a debounced typed search (showResults
     * true) or a submitted one (showResults false). refreshSuggestionList shows this task's
     * adapter except when it is null or a PendingSearch.
     */
    public SearchTask currentTask;
    private ListView suggestionListView;
    private FavoriteExpandableListView favoriteListView;
    private boolean fromGuidance;
    /**
     * Favourite points and the home point from the memory request. requestMemoryPoints empties it
     * before each new request, so pages from an earlier start do not pile up. It is created once
     * in onStart.
     */
    private SearchState searchState;
    /**
     * Id of the memory request made by this instance's onStart. onResultPointsList treats pages
     * with this id as memory points and pages with any other id as history.
     */
    private IntegerHolder pointsRequest;
    /**
     * The fragment's own list of home rows, shown whenever no typed search is active. It is
     * created once in onStart, so refreshSuggestionList during the first onCreateView finds it
     * null and hides the list.
     */
    private SuggestionAdapter suggestionAdapter;
    private FrameLayout sdlInputDialogFrame;
    private FrameLayout sdlPermissionDialogFrame;
    private FrameLayout sdlSpeechDialogFrame;
    private OnScreenDisplayDialogFragment cancelDialog;
    private OnScreenDisplayDialogFragment micPermissionDialog;
    private SpeechRecognizer speechRecognizer;
    public SearchView searchView;
    /**
     * Query text kept across view rebuilds. It is updated on every change and submit, copied from
     * the field in onSaveInstanceState and written back to the field in onStart.
     */
    public String queryText = "";
    /**
     * True between onReadyForSpeech and the first result or error. onPause turns it into
     * resumeVoiceSearch, so onResume can start listening again.
     */
    private boolean speechListening = false;
    private boolean resumeVoiceSearch = false;
    private final Object lock = new Object();
    /**
     * Last enabled state applied through setSearchEnabledState, guarded by lock. It starts true,
     * so a first request to enable does nothing at all.
     */
    private boolean searchEnabled = true;
    /**
     * Stays -1 until the regulations callback fires. That callback is only registered when
     * isSdlMode() is true.
     */
    private int driveRegulationState = -1;
    /**
     * Stores every state it receives. A value of 1 re-enables search, and any value other than 0
     * or 1 is only stored. onStart applies the same state-0 rule when it restores the enabled
     * state.
     */
    private NaviComponents.DrivingRegulationsCallback drivingRegulationsCallback =
            new NaviComponents.DrivingRegulationsCallback() {
        @Override
        public final void onStateChanged(int state) {
            setDriveRegulationState(SearchFragment.this, state);
            if (state == 0) {
                // while the search input dialog is shown, searching is locked
                if (getVoiceState(SearchFragment.this) == 1) {
                    setSearchEnabled(SearchFragment.this, false);
                }
            } else if (state == 1) {
                setSearchEnabled(SearchFragment.this, true);
            }
        }
    };
    /**
     * Memory request id handed over by the non-isSdlMode() instance's onStart. On the isSdlMode()
     * instance it decides in onResultPointsList which pages count as its history. While it is
     * null, that instance takes no history pages.
     */
    private IntegerHolder favoritesRequest = null;
    private String[] categoryLabels = {"Gas Stations", "Parking", "Groceries", "More"};
    private String[] expandedCategoryLabels = {"Gas Stations", "Parking", "Groceries", "Close", "Restaurants", "Cafes", "ATMs", "Fast food",
            "Hotel", "Park", "Emergency"};
    private String[] sampleQueries = {"Home", "starbucks", "starbucks Pennsylvan...", "starbucks Pennsylvan1...",
            "starbucks Pennsylvan2...", "starbucks Pennsylvan3...", "starbucks Pennsylvan4...",
            "starbucks Pennsylvan5...", "starbucks Pennsylvan6...", "starbucks Pennsylvan7...", "apple", "osaka",
            "tokyo", "air", "apply", "damydamydamydamydamydamydamydamydamydamydamydamydamydamydamy"};
    private int[] poiIconIds;
    private int[] poiIconIdsWithClose;
    private int[] homeIconIds;
    private boolean showSuggestionTitles;
    /**
     * Read twice at view creation. initializeSearchView starts the isSdlMode() instance in
     * voiceState 2 instead of 0, and onCreateView then starts voice search and clears the flag. It
     * therefore affects only the next view built after setOnlineSearchMode.
     */
    private boolean onlineSearchMode;
    // -1: undefined, 0: idle, 1: search input dialog shown, 2: recording voice
    private int voiceState;
    /**
     * Returning false from both callbacks leaves the SearchView's own handling in place. Changes
     * go through scheduleSearch, so a burst of typing collapses into one request. Submits bypass
     * the delay.
     */
    private SearchView.OnQueryTextListener queryListener;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Main-looper handler used for debounced tasks, cross-thread updates and offline-text
     * refreshes. It is assigned last in the constructor, and cancelPendingSearch removes tasks
     * from it by identity.
     */
    private Handler mainHandler;

    public SearchFragment()
    {
        poiIconIds = new int[] {
                R.drawable.nav_hmi_poi_gas,
                R.drawable.nav_hmi_poi_parking,
                R.drawable.nav_hmi_poi_groceries,
                R.drawable.nav_hmi_poi_more,
                R.drawable.nav_hmi_poi_restaurants,
                R.drawable.nav_hmi_poi_cafes,
                R.drawable.nav_hmi_poi_atm,
                R.drawable.nav_hmi_poi_fastfood,
                R.drawable.nav_hmi_poi_hotel,
                R.drawable.nav_hmi_poi_park,
                R.drawable.nav_hmi_poi_emergency
        };
        poiIconIdsWithClose = new int[] {
                R.drawable.nav_hmi_poi_gas,
                R.drawable.nav_hmi_poi_parking,
                R.drawable.nav_hmi_poi_groceries,
                R.drawable.nav_hmi_poi_close,
                R.drawable.nav_hmi_poi_restaurants,
                R.drawable.nav_hmi_poi_cafes,
                R.drawable.nav_hmi_poi_atm,
                R.drawable.nav_hmi_poi_fastfood,
                R.drawable.nav_hmi_poi_hotel,
                R.drawable.nav_hmi_poi_park,
                R.drawable.nav_hmi_poi_emergency
        };
        homeIconIds = new int[] {
                R.mipmap.nav_hmi_search_home,
                R.mipmap.nav_hmi_search_recent
        };
        showSuggestionTitles = true;
        onlineSearchMode = false;
        // -1 means not yet chosen. initializeSearchView replaces it with 0 or 2 on the isSdlMode()
        // instance, and onStart skips restoring the enabled state while it is still -1.
        voiceState = -1;
        queryListener = new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String query) {
                OperationLogger.getInstance().sendEvent(SearchFragment.this.getScreenName(), "Tap_Clear", SearchFragment.this.getCallerMethodName(), 256);
                queryText = query;
                onQuerySubmitted(query);
                return false;
            }

            @Override
            public final boolean onQueryTextChange(String newText) {
                // An emptied field is logged as its own event. The empty text then makes
                // scheduleSearch drop the current task and show the fragment's own list.
                if (newText.length() == 0) {
                    OperationLogger.getInstance().sendEvent(SearchFragment.this.getScreenName(), "Tap_Return", SearchFragment.this.getCallerMethodName(), 256);
                }
                queryText = newText;
                scheduleSearchOf(SearchFragment.this, newText);
                return false;
            }
        };
        itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                OperationLogger.getInstance().sendEvent(SearchFragment.this.getScreenName(), "Tap_Return", SearchFragment.this.getCallerMethodName(), 256);
                searchView.clearFocus();

                if (currentTask != null) {
                    NaviEventDispatcher.getInstance().setIntState(currentTask.requestId);
                }

                // getItemAtPosition reads from whichever adapter refreshSuggestionList attached,
                // so the row can come from the fragment's list or from the current task's results.
                SuggestionItem item = (SuggestionItem) adapterView.getItemAtPosition(position);

                if (item != null) {
                    SuggestionItemType mType = item.itemType;

                    // TITLE and ADD rows do nothing on tap; the ADD row acts only through the
                    // button that getView gives it.
                    if (mType == SuggestionItemType.ITEM) {

                        SuggestionKind mKind = item.kind;

                        // FAVORITE_POINT_LIST rows are skipped entirely, including the overlay
                        // reset below.
                        if (mKind != SuggestionKind.FAVORITE_POINT_LIST) {
                            switch (mKind) {
                                case SEARCH_SUGGESTION:
                                    // Plain text drops the highlight markup. setQuery with submit
                                    // true calls onQueryTextSubmit, so picking a suggestion runs a
                                    // submitted search for it. Example: the parts "to"
                                    // (highlighted) and "kyo" submit "tokyo".
                                    queryText = item.getPlainText();
                                    searchView.setQuery(queryText, true);
                                    break;
                                case SEARCH_RESULT:
                                    showSearchResultDetail(item.searchResult);
                                    break;
                                // onItemMore has an empty body in this class, so a pin row only
                                // triggers the overlay reset below.
                                case SEARCH_BY_PIN:
                                    onItemMore();
                                    break;
                                case GUIDANCE_HISTORY:
                                    showPointDetail(item.recentPoint);
                                    break;
                                case FAVORITE_POINT:
                                    showPointDetail(item.starPoint);
                                    break;
                                case HOME:
                                    showPointDetail(item.homePoint);
                                    break;
                                default:
                                    break;
                            }

                            // After a row is handled, the isSdlMode() instance always gets its
                            // overlays removed and search re-enabled. Here that is the first such
                            // instance in the fragment manager, and only when navi is available.
                            if (!isSdlMode()) {
                                if (isNaviAvailable()) {
                                    List<Fragment> list = getFragmentManager().getFragments();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i) instanceof SearchFragment
                                                && ((SearchFragment) list.get(i)).isSdlMode()) {
                                            SearchFragment ji = (SearchFragment) list.get(i);
                                            dismissSdlInputDialog(ji);
                                            dismissSdlSpeechingDialog(ji);
                                            dismissSdlPermissionDialog(ji);
                                            setSearchEnabled(ji, true);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                dismissSdlInputDialog(SearchFragment.this);
                                dismissSdlSpeechingDialog(SearchFragment.this);
                                dismissSdlPermissionDialog(SearchFragment.this);
                                setSearchEnabled(SearchFragment.this, true);
                            }
                        }
                    }
                    else if (mType == SuggestionItemType.MORE)
                    {
                        // MORE rows rebuild the fragment's own list; the kind only selects which
                        // state holder must already exist.
                        showSuggestionTitlesOf(item.kind);
                    }
                }
            }
        };

        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Public form of isNaviReady, so the static SuggestionAdapter can use it to hide its title
     * buttons.
     */
    public static boolean isNaviAvailable() {
        return isNaviReady();
    }

    /**
     * Refills the fragment's adapter from searchState. MyHomeSearchFragment instances get no rows,
     * and ViaPointSearchFragment instances get a pin row first. Then comes a HOME title, followed
     * by either an ADD row or the home point. Example: a via-point screen with no home point gives
     * three rows: pin, title, add. Needs suggestionAdapter and searchState from onStart. It does
     * not notify the adapter; callers notify it or re-attach it.
     */
    private void buildSuggestionList() {
        suggestionAdapter.items.clear();

        suggestionAdapter.fragmentManager = getFragmentManager();

        MemoryPoint homePoint = searchState.homePoint;

        // editPoint decides getView's buttons. When it is null, the ADD row shows an add-home
        // button; when it is set, item rows show an edit button for this point.
        suggestionAdapter.editPoint = homePoint;

        suggestionAdapter.searchViewRef = new WeakReference<>(searchView);

        boolean inRouteMode = this instanceof MyHomeSearchFragment;
        boolean split_mode = this instanceof ViaPointSearchFragment;

        suggestionAdapter.inRouteMode = inRouteMode;
        suggestionAdapter.inSplitMode = split_mode;

        if (!inRouteMode)
        {
            if (split_mode)
            {
                SuggestionItem divByPin =
                        new SuggestionItem(
                                R.string.nav_hmi_mim_add_by_pin_title,
                                SuggestionKind.SEARCH_BY_PIN,
                                SuggestionItemType.ITEM);
                suggestionAdapter.items.add(divByPin);
            }

            SuggestionItem homeTitle = new SuggestionItem(
                    R.string.nav_hmi_nkb001_fsm_00_4,
                    SuggestionKind.HOME,
                    SuggestionItemType.TITLE);
            SuggestionAdapter.addItem(suggestionAdapter, homeTitle);

            if (homePoint == null) {
                SuggestionItem addHomeItem = new SuggestionItem(
                        R.string.nav_hmi_nkb001_fsm_00_11,
                        SuggestionKind.HOME,
                        SuggestionItemType.ADD);
                SuggestionAdapter.addItem(suggestionAdapter, addHomeItem);

            } else {
                SuggestionAdapter.addItem(suggestionAdapter,
                        new SuggestionItem(homePoint, SuggestionKind.HOME));
            }

        }
    }

    /**
     * Debounces typed text. While a submitted task (showResults false) is current, typing starts
     * nothing; if that task is a PendingSearch, the text becomes its queued follow-up. Text equal
     * to the waiting task's query is ignored. Otherwise the old task is removed or reported, and a
     * new one is posted for 300 ms later. Example: "to" then "tok" within 300 ms sends one
     * request, for "tok". Empty or null text clears the task, so the own list returns.
     */
    private void scheduleSearch(String query) {
        Objects.toString(currentTask);

        if (currentTask != null) {
            String currentText = currentTask.query;

            if (!currentTask.showResults) {

                if (currentTask instanceof PendingSearch) {
                    SearchTask next = new SearchTask(query, true);
                    Objects.toString(next);
                    ((PendingSearch) currentTask).pendingSearch = next;
                }

                // Returns before refreshSuggestionList, so the list keeps showing what it showed
                // before.
                return;
            }

            if (currentText.equals(query)) {
                return;
            }
            cancelPendingSearch();
        }

        if (query != null && !query.isEmpty()) {
            currentTask = new SearchTask(query, true);
            mainHandler.postDelayed(currentTask, 300L);
        } else {
            currentTask = null;
        }

        // The new task's adapter is still empty here; rows appear as its result callbacks add
        // them.
        refreshSuggestionList();
    }

    /**
     * Shows a progress message and empties the history buffer so pages are not appended twice. It
     * then asks for history points sorted by date. Those pages carry an id other than
     * pointsRequest, which is how onResultPointsList routes them to PendingPoints.
     */
    private IntegerHolder requestHomePoints() {
        NaviEventDispatcher dispatcher = NaviEventDispatcher.getInstance();
        showMessageDialog(getString(R.string.nav_hmi_get_home_info_doing), null, null);
        dispatcher.getGuidanceControllerState();
        pendingPoints.points.clear();

        return dispatcher.requestPointsList(PointsSortType.DATE, RequestPointsType.HISTORY, 4);
    }

    /**
     * Clears favourites and home first, then requests memory points. The sort is by date unless
     * the saved favourite sort state says otherwise, in which case it is by name. Without a
     * context it stays by date. The progress message is dismissed by the first result page.
     */
    private IntegerHolder requestMemoryPoints() {
        searchState.favoritePoints.clear();
        searchState.homePoint = null;

        PointsSortType sortType = PointsSortType.DATE;
        Context ctx = getContext();
        if (ctx != null && !RoutePreferenceUtil.loadFavoriteSortState(ctx).dateSort) {
            sortType = PointsSortType.NAME;
        }

        showMessageDialog(getString(R.string.nav_hmi_request_points_doing), null, null);

        return NaviEventDispatcher.getInstance().requestPointsList(sortType, RequestPointsType.MEMORY, 4);
    }

    /**
     * All four must hold (NaviSession.isSdlEnabled): head unit connected, navigation started on it,
     * and its context and remote view present.
     */
    private static boolean isNaviReady() {
        return NaviSession.getInstance().isSdlEnabled();
    }

    /**
     * Attaches the fragment's adapter when there is no task or only a PendingSearch, and the
     * task's adapter otherwise. A null adapter (before onStart has created one) hides the list
     * with INVISIBLE, which keeps its space. setAdapter also makes the list redraw, so callers use
     * this after rebuilding rows.
     */
    private void refreshSuggestionList() {
        SuggestionAdapter adapter = null;

        if (currentTask == null || currentTask instanceof PendingSearch) {
            adapter = suggestionAdapter;
        } else {
            adapter = currentTask.adapter;
        }
        if (suggestionListView != null) {
            if (adapter != null) {
                suggestionListView.setAdapter(adapter);
                suggestionListView.setVisibility(View.VISIBLE);
            } else {
                suggestionListView.setAdapter(null);
                suggestionListView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Permission dialog used by a non-isSdlMode() instance when no isSdlMode() instance can show
     * the overlay. The message goes as text, with MSG_ID 0. onPrimaryClick acts only for
     * cancelDialog, so this dialog's button triggers nothing in this class.
     */
    private void showMicPermissionDialog()
    {
        dismissMicPermissionDialog();

        ArrayList<Integer> buttons = new ArrayList<>();

        String explanation = buildMicPermissionMessage();
        Integer ok_ans = R.string.nav_hmi_sdl_ok_btn;
        buttons.add(ok_ans);
        buttons.add(null);

        String classpath = OnScreenDisplayDialogFragment.class.getName();

        Bundle args = new Bundle();
        args.putInt("MSG_ID", 0);
        args.putString("MSG_TEXT", explanation);
        args.putIntegerArrayList("SET_BTN_LIST", buttons);

        OnScreenDisplayDialogFragment dialog = new OnScreenDisplayDialogFragment();
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), classpath);
        micPermissionDialog = dialog;
        dialog.setListener(this);
    }

    /**
     * Shown by a non-isSdlMode() instance while the recognizer listens, when there is no
     * isSdlMode() instance for the voice overlay. The message goes as a resource id with empty
     * text. Its primary button reaches onPrimaryClick, which destroys the recognizer.
     */
    private void showCancelDialog() {
        dismissCancelDialogFrame();

        ArrayList<Integer> buttons = new ArrayList<>();

        int explanation = R.string.nav_hmi_nkb001_fsm_00_12;
        Integer cancel_ans = R.string.nav_hmi_sdl_cancel_btn;

        buttons.add(cancel_ans);
        buttons.add(null);

        String classpath = OnScreenDisplayDialogFragment.class.getName();

        Bundle args = new Bundle();
        args.putInt("MSG_ID", explanation);
        args.putString("MSG_TEXT", "");
        args.putIntegerArrayList("SET_BTN_LIST", buttons);

        OnScreenDisplayDialogFragment dialog = new OnScreenDisplayDialogFragment();
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), classpath);
        cancelDialog = dialog;
        dialog.setListener(this);
    }

    /**
     * The two requireNonNull checks throw if onStart has not yet created the state holder for that
     * kind. The rebuild itself is the same for every kind.
     */
    public void showSuggestionTitlesOf(SuggestionKind kind) {
        Objects.toString(kind);
        switch (kind) {
            case GUIDANCE_HISTORY:
                Objects.requireNonNull(pendingPoints);
                break;
            case FAVORITE_POINT:
                Objects.requireNonNull(searchState);
                break;
            default:
                break;
        }
        buildSuggestionList();
        suggestionAdapter.notifyDataSetChanged();
    }

    /**
     * Runs a search that ends in onSearchFinished. With a PendingSearch current, the query is
     * queued behind it. Otherwise the current task is cancelled and the new one runs at once, not
     * after the typing delay. The progress message shown here is dismissed by resetSearchSession
     * when the task's finish callback arrives.
     */
    public void onQuerySubmitted(String query) {
        searchView.clearFocus();
        if (currentTask != null && currentTask instanceof PendingSearch) {
            SearchTask next = new SearchTask(query, false);
            Objects.toString(next);
            ((PendingSearch) currentTask).pendingSearch = next;
        } else {
            cancelPendingSearch();
            currentTask = new SearchTask(query, false);
            currentTask.run();
        }
        showMessageDialog(getString(R.string.nav_hmi_gpu002_ons_08_1), null, null);
    }

    /**
     * The result count decides the outcome. One result opens its detail screen and several open
     * the result list. None shows a toast and, on the isSdlMode() instance, clears the field after
     * 2750 ms. The results counted are those whose posted runnables ran before the finish
     * runnable; both go through the task's main-looper handler in call order. FAILED only shows
     * the toast. Every status ends with focus cleared and currentTask null.
     */
    public void onSearchFinished() {
        SearchStatus failed = SearchStatus.FAILED;
        if (currentTask != null) {
            SearchStatus status = currentTask.status;
            if (status == SearchStatus.DONE) {
                int size = currentTask.results.size();
                if (size == 1) {
                    showSearchResultDetail(currentTask.results.get(0));
                } else if (size > 1) {
                    showSearchResultFragment(currentTask.query, currentTask.results);
                } else {
                    currentTask.status = failed;
                    showToast(getString(R.string.nav_hmi_gpu002_ons_05_1));
                    if (isSdlMode()) {
                        // The query is cleared with submit false. onQueryTextChange then runs with
                        // empty text, and since currentTask is already null, the own list comes
                        // back without a new search.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                if (searchView != null) {
                                    searchView.setQuery("", false);
                                }
                            }
                        }, 2750L);
                    }
                }
                // On success the isSdlMode() instance gets all overlays removed and search
                // re-enabled: this instance itself, or the first matching one when navi is ready.
                if (isSdlMode()) {
                    dismissSdlInputDialogFrame();
                    dismissSdlSpeechDialogFrame();
                    dismissSdlPermissionDialogFrame();
                    setSearchEnabledState(true);
                } else if (isNaviReady()) {
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof SearchFragment && ((SearchFragment) fragments.get(i)).isSdlMode()) {
                            SearchFragment ji = (SearchFragment) fragments.get(i);
                            ji.dismissSdlInputDialogFrame();
                            ji.dismissSdlSpeechDialogFrame();
                            ji.dismissSdlPermissionDialogFrame();
                            ji.setSearchEnabledState(true);
                            break;
                        }
                    }
                }
            } else if (status == failed) {
                showToast(getString(R.string.nav_hmi_gpu002_ons_05_1));
            }
            searchView.clearFocus();
            currentTask = null;
        }
    }

    /**
     * Removes a task that has not yet run from the handler. A task that already ran (requestId
     * set) is reported to the dispatcher with onIntStateChanged instead. currentTask itself is
     * left in place for the caller to replace.
     */
    private void cancelPendingSearch() {
        if (currentTask != null) {
            mainHandler.removeCallbacks(currentTask);

            if (currentTask.requestId != -1) {
                NaviEventDispatcher.getInstance().onIntStateChanged(currentTask.requestId);
            }
        }
    }

    /**
     * Static accessors like this one let the anonymous listeners reach private state through a
     * named SearchFragment, which may be another instance.
     */
    public static int getDriveRegulationState(SearchFragment ji)
    {
        return ji.driveRegulationState;
    }

    public static int setDriveRegulationState(SearchFragment ji, int state)
    {
        ji.driveRegulationState = state;
        return state;
    }

    /**
     * App name for the permission message: the string resource when labelRes is set, otherwise the
     * plain label from the manifest.
     */
    private static String getAppLabel(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int labelRes = applicationInfo.labelRes;
        return labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(labelRes);
    }

    /**
     * Recording overlay of 320x160 dp; at density 1.5 that is 480x240 px after the +0.5 rounding.
     * It takes the recognizer as an argument because onReadyForSpeech on a non-isSdlMode()
     * instance passes its own recognizer to the isSdlMode() instance's overlay. Cancel destroys
     * that recognizer, re-enables search, returns to idle and removes the overlay.
     */
    private void showVoiceDialog(final SpeechRecognizer speechRecognizer) {
        sdlSpeechDialogFrame = new FrameLayout(getContext());

        View view = View.inflate(getContext(), R.layout.nav_hmi_on_screen_display_dialog, null);

        TextView message = (TextView) view.findViewById(R.id.ons_dialog_txt);
        message.setText(R.string.nav_hmi_sdl_recording_voice);
        message.setVisibility(View.VISIBLE);
        message.setGravity(4);

        (view.findViewById(R.id.ons_dialog_one_btn_frame)).setVisibility(View.VISIBLE);
        (view.findViewById(R.id.ons_dialog_two_btn_frame)).setVisibility(View.GONE);

        TextView primary = (TextView) view.findViewById(R.id.ons_dialog_one_btn);
        primary.setText(R.string.nav_hmi_sdl_cancel_btn);
        primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                speechRecognizer.destroy();
                setSearchEnabled(SearchFragment.this, true);
                setVoiceState(SearchFragment.this, 0);
                dismissSdlSpeechingDialog(SearchFragment.this);
            }
        });

        float density = getContext().getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (320 * density + 0.5), (int) (160 * density + 0.5));
        params.gravity = Gravity.CENTER;
        sdlSpeechDialogFrame.setLayoutParams(params);
        sdlSpeechDialogFrame.setBackgroundColor(Color.WHITE);
        sdlSpeechDialogFrame.addView(view);

        // addFrame does nothing without an activity, but the field still holds the frame.
        addFrame((View) sdlSpeechDialogFrame);
    }

    /**
     * Sets up the search field, the suggestion list, the favourite list and the offline cover. On
     * the isSdlMode() instance it also installs a cover that routes taps to the input dialog.
     */
    private void initializeSearchView(View parent, Bundle args)
    {
        searchView = (SearchView) parent.findViewById(R.id.search_view);

        if (searchView != null) {

            searchView.setIconifiedByDefault(false);

            CharSequence query_hint = this.getText(R.string.nav_hmi_nkb001_fsm_00_3);
            searchView.setQueryHint(query_hint);

            searchView.setOnQueryTextListener(queryListener);
            // The plate is looked up by its platform resource name. getIdentifier returns 0 when
            // the name is not found, and the null check covers a missing view.
            int plate_id = searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
            View plate = searchView.findViewById(plate_id);
            if (plate != null)
            {
                plate.setBackgroundColor(UiUtils.getColor2(getContext(), android.R.color.transparent));
            }

            int id =
                    searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            EditText editText = (EditText) searchView.findViewById(id);
            // SearchMovementMethod keeps DPAD left and right inside the text field.
            editText.setMovementMethod(new SearchMovementMethod());

            searchView.setIconified(false);
            // When isNaviReady() holds, the field starts without focus.
            if (isNaviReady()) {
                searchView.clearFocus();
            }
        } else {
            HmiLog.logError("SearchFragment", "searchView is null at initializeUI");
        }

        suggestionListView = (ListView) parent.findViewById(R.id.search_tool_bar_suggestion_list);
        if (suggestionListView != null) {
            suggestionListView.setOnItemClickListener(itemClickListener);
            // Any change of scroll state drops focus from the field.
            suggestionListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public final void onScrollStateChanged(AbsListView view, int scrollState) {
                    searchView.clearFocus();
                }

                @Override
                public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        } else {
            HmiLog.logError("SearchFragment", "mSuggestionListView is null at initializeUI");
        }

        // The favourite list comes from its own layout, inflated here without a parent, so this
        // method does not put it on screen.
        FavoriteExpandableListView expandableFrame = (FavoriteExpandableListView)
                View.inflate(getContext(), R.layout.nav_hmi_search_suggestion_list_item_favorite_list, null)
                .findViewById(R.id.search_suggestion_list_item_favorite_list);
        favoriteListView = expandableFrame;
        if (favoriteListView != null) {
            favoriteListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                @Override
                public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    searchView.clearFocus();
                    Objects.requireNonNull((FavoriteListAdapter) parent.getExpandableListAdapter());
                    throw null;
                }
            });

            favoriteListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // The indicator is chosen from the state before the toggle. A collapsed group
                    // that is about to open gets the flick icon; an expanded one gets the
                    // flick-down icon. Returning false lets the list expand or collapse the group
                    // itself.
                    searchView.clearFocus();
                    int resid = R.mipmap.nav_hmi_multi_modal_condition_flick_down_icon;
                    if (!parent.isGroupExpanded(groupPosition)) {
                        resid = R.mipmap.nav_hmi_multi_modal_condition_flick_icon;
                    }
                    ((ImageView) v.findViewById(R.id.search_suggestion_list_item_favorite_list_item_indicator)).setImageResource(resid);
                    return false;
                }
            });

        } else {
            HmiLog.logError("SearchFragment", "mFavoriteListView is null at initializeUI");
        }

        View offlineLayout = parent.findViewById(R.id.offline_layout);

        // Returning true consumes every touch on the offline cover, so nothing under it reacts
        // while it is visible. updateOfflineText controls that visibility.
        offlineLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public final boolean onTouch(View v, MotionEvent event) {
                searchView.clearFocus();
                return true;
            }
        });

        // On the first view this runs before onStart, when suggestionAdapter may still be null.
        refreshSuggestionList();

        if (isSdlMode()) {
            FrameLayout searchViewCover = (FrameLayout) parent.findViewById(R.id.search_view_cover);
            // voiceState is chosen only once. A rebuilt view keeps the current state, except after
            // the back button has set it to -1.
            if (-1 == voiceState) {
                if (onlineSearchMode) {
                    voiceState = 2;
                } else {
                    voiceState = 0;
                }
            }
            searchViewCover.setVisibility(View.VISIBLE);

            // Taps on the cover open the input overlay instead of the keyboard. Search is locked
            // unless the regulation state is 1. Before the regulation callback fires the state is
            // -1, so the first tap locks search.
            searchViewCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    showSearchInputDialog(SearchFragment.this);
                    if (1 != getDriveRegulationState(SearchFragment.this)) {
                        setSearchEnabled(SearchFragment.this, false);
                    }
                    setVoiceState(SearchFragment.this, 1);
                }
            });
        }
    }

    public static void showVoiceDialogOf(SearchFragment ji, SpeechRecognizer speechRecognizer) {
        ji.showVoiceDialog(speechRecognizer);
    }

    public static void scheduleSearchOf(SearchFragment ji, String query) {
        ji.scheduleSearch(query);
    }

    public static void setSearchEnabled(SearchFragment ji, boolean flag) {
        ji.setSearchEnabledState(flag);
    }

    /**
     * Without RECORD_AUDIO permission, a non-isSdlMode() instance shows the permission overlay
     * on the first isSdlMode() instance and resets it to idle. If there is none, it shows its
     * own dialog. The isSdlMode() instance shows the overlay itself.
     */
    private void startVoiceSearchIfPermitted() {
        // Only the grant state is checked here; this method never requests the permission.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (!isSdlMode()) {
                List<Fragment> fragments = getFragmentManager().getFragments();
                boolean flag = false;
                for (int i = 0; i < fragments.size(); i++) {
                    if (!(fragments.get(i) instanceof SearchFragment))
                        continue;
                    if (((SearchFragment) fragments.get(i)).isSdlMode()) {
                        SearchFragment ji = (SearchFragment) fragments.get(i);
                        // On the peer, the permission overlay replaces the input overlay, and
                        // voiceState is written directly rather than through setVoiceState.
                        ji.showPermissionDialog();
                        ji.dismissSdlInputDialogFrame();
                        ji.setSearchEnabledState(true);
                        ji.voiceState = 0;
                        flag = true;
                        break;
                    }
                }

                if (!flag)
                    showMicPermissionDialog();
                return;
            }
            // The isSdlMode() instance shows its own overlay but keeps its voiceState and enabled
            // state.
            showPermissionDialog();
        } else {
            startSpeechRecognition();
        }
    }

    public static int getVoiceState(SearchFragment ji)
    {
        return ji.voiceState;
    }

    public static int setVoiceState(SearchFragment ji, int state)
    {
        ji.voiceState = state;
        return state;
    }

    public static void showErrorMessage(SearchFragment ji, String message) {
        ji.showToast(message);
    }

    public static boolean setSpeechListening(SearchFragment ji, boolean flag) {
        ji.speechListening = flag;
        return flag;
    }

    public static SearchState getSearchState(SearchFragment ji) {
        return ji.searchState;
    }

    public static IntegerHolder getHomePointsRequest(SearchFragment ji) {
        return ji.requestHomePoints();
    }

    /**
     * Nulls the field after dismissing, so a second call does nothing.
     */
    private void dismissMicPermissionDialog() {
        DialogFragment dialog = micPermissionDialog;
        if (dialog != null) {
            dialog.dismiss();
            micPermissionDialog = null;
        }
    }

    public static IntegerHolder getFavoritesRequest(SearchFragment ji) {
        return ji.favoritesRequest;
    }

    /**
     * The SDL dialog frames (centred FrameLayout params) are laid over the whole screen, in the
     * activity's content frame. Without an activity nothing is added.
     */
    private void addFrame(View frame) {
        if (getActivity() != null) {
            ((ViewGroup) getActivity().findViewById(android.R.id.content)).addView(frame);
        } else {
            HmiLog.logError("SearchFragment", "activity is null at addFrame");
        }
    }

    /**
     * A frame that was never attached has no ViewGroup parent and is left as it is.
     */
    private void removeFrame(FrameLayout frame) {
        if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
    }

    /**
     * Repeat calls only log, so reset paths may call this whether or not the overlay is up.
     */
    private void dismissSdlInputDialogFrame() {
        if (sdlInputDialogFrame != null)
        {
            removeFrame(sdlInputDialogFrame);
            sdlInputDialogFrame = null;
        }
        else
        {
            HmiLog.logInfo("SearchFragment", "dismissSdlInputDialog mSdlDialogFrame is null");
        }
    }

    /**
     * Only rebuilds items; the caller must re-attach or notify the adapter for the list to change.
     */
    public static void rebuildSuggestions(SearchFragment ji) {
        ji.buildSuggestionList();
    }

    private void dismissSdlPermissionDialogFrame() {
        if (sdlPermissionDialogFrame != null)
        {
            removeFrame(sdlPermissionDialogFrame);
            sdlPermissionDialogFrame = null;
        }
        else
        {
            HmiLog.logInfo("SearchFragment", "dismissSdlPermissionDialog mSdlPermissionFrame is null");
        }
    }

    public static void dismissSdlSpeechingDialog(SearchFragment ji) {
        ji.dismissSdlSpeechDialogFrame();
    }

    private void dismissSdlSpeechDialogFrame() {
        if (sdlSpeechDialogFrame != null)
        {
            removeFrame(sdlSpeechDialogFrame);
            sdlSpeechDialogFrame = null;
        }
        else
        {
            HmiLog.logInfo("SearchFragment", "dismissSdlSpeechingDialog mSdlPermissionFrame is null");
        }
    }

    public static void dismissSdlPermissionDialog(SearchFragment ji) {
        ji.dismissSdlPermissionDialogFrame();
    }

    /**
     * Nulls the field after dismissing, so onPrimaryClick no longer matches an old dialog.
     */
    private void dismissCancelDialogFrame() {
        DialogFragment dialog = cancelDialog;
        if (dialog != null)
        {
            dialog.dismiss();
            cancelDialog = null;
        }
    }

    public static void updateOfflineText(SearchFragment ji) {
        ji.updateOfflineText();
    }

    /** Body lost; written from its name: the screen takes touches again. */
    private void enableScreen() {
        if (getView() != null) {
            getView().setEnabled(true);
        }
    }

    /** Body lost; written from its name: the screen takes no touches. */
    private void disableScreen() {
        if (getView() != null) {
            getView().setEnabled(false);
        }
    }

    /**
     * Applies the enabled state at most once per change. The flag is compared and written under
     * lock, and the screen is toggled only when it differs. Example: disable, disable, enable
     * calls disableScreen once and enableScreen once.
     */
    private void setSearchEnabledState(boolean shouldEnable)
    {
        synchronized (lock) {
            if (searchEnabled == shouldEnable) {
                return;
            }
            if (shouldEnable) {
                enableScreen();
            } else {
                disableScreen();
            }
            searchEnabled = shouldEnable;
        }
    }

    /**
     * Posted to the main looper, so dispatcher callbacks can call it from any thread. The offline
     * cover shows while NaviEventDispatcher is not ready and hides when it is.
     */
    private void updateOfflineText()
    {
        if (mainHandler != null)
        {
            mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    View parent = getView();
                    if (parent != null) {
                        View offlineLayout = parent.findViewById(R.id.offline_layout);
                        offlineLayout.setVisibility(NaviEventDispatcher.getInstance().isReady() ? View.GONE : View.VISIBLE);
                    } else {
                        HmiLog.logError("SearchFragment", "getView is null at displayOnlineTextSearchEnable");
                    }
                }
            });
        }
    }

    /**
     * Dismisses the progress message that onQuerySubmitted showed.
     */
    public static void resetSearchSession(SearchFragment ji) {
        ji.dismissDialogIfAny();
    }

    /**
     * Both this and navigateBack call onBackTapped.
     */
    public static void cancelVoiceSearch(SearchFragment ji) {
        ji.onBackTapped();
    }

    public static Handler getHandler(SearchFragment ji)
    {
        return ji.mainHandler;
    }

    public static void navigateBack(SearchFragment ji) {
        ji.onBackTapped();
    }

    /**
     * Fills the app label into the format string; without a context the label argument is empty.
     */
    private String buildMicPermissionMessage()
    {
        Context ctx = getContext();
        String appName = ctx != null ? getAppLabel(ctx) : "";
        return String.format(getResources().getText(R.string.nav_hmi_sdl_mic_permission_request).toString(), appName);
    }

    public static void showSearchInputDialog(SearchFragment ji) {
        ji.showSearchInputDialogFrame();
    }

    /**
     * Destroys any earlier recognizer before creating a new one, so this instance holds only one.
     * The listener is set before startListening is called. The calling-package extra is an empty
     * string.
     */
    private void startSpeechRecognition() {
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        Context ctx = getContext();
        if (ctx != null) {
            ctx.getPackageName();
        }

        speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "");

        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
        // Each callback restores search on the isSdlMode() instance, whether that is this
        // instance or another one in the fragment manager. With no such instance, only this
        // instance's cancel dialog is handled.
        speechRecognizer.setRecognitionListener(new RecognitionListener()
        {
            @Override
            public final void onBeginningOfSpeech() {
            }

            @Override
            public final void onBufferReceived(byte[] buffer) {
            }

            @Override
            public final void onEndOfSpeech() {
            }

            @Override
            @SuppressLint("SwitchIntDef")
            public final void onError(int error) {
                // The error code is not inspected. Every error ends listening, resets the state as
                // described above and shows the same toast.
                setSpeechListening(SearchFragment.this, false);
                if (!isSdlMode()) {
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    boolean flag = false;
                    for (int i = 0; i < fragments.size(); i++) {
                        if (!(fragments.get(i) instanceof SearchFragment))
                            continue;
                        if (((SearchFragment) fragments.get(i)).isSdlMode()) {
                            SearchFragment ji = (SearchFragment) fragments.get(i);
                            setSearchEnabled(ji, true);
                            setVoiceState(ji, 0);
                            dismissSdlSpeechingDialog(ji);
                            flag = true;
                            break;
                        }
                    }
                    if (!flag)
                        dismissCancelDialog(SearchFragment.this);
                }
                else
                {
                    dismissSdlSpeechingDialog(SearchFragment.this);
                    setSearchEnabled(SearchFragment.this, true);
                    setVoiceState(SearchFragment.this, 0);
                }

                showErrorMessage(SearchFragment.this, getString(R.string.nav_hmi_sdl_voice_input_error));
            }

            @Override
            public final void onEvent(int eventType, Bundle params) {
            }

            @Override
            public final void onPartialResults(Bundle partialResults) {
            }

            @Override
            public final void onReadyForSpeech(Bundle bundle)
            {
                // On a peer found by a non-isSdlMode() instance, the voice overlay replaces that
                // peer's input overlay. The isSdlMode() instance itself keeps its input overlay.
                // Either way, search is enabled and voiceState becomes 2.
                setSpeechListening(SearchFragment.this, true);
                if (!isSdlMode()) {
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    boolean flag = false;
                    for (int i = 0; i < fragments.size(); i++) {
                        if (!(fragments.get(i) instanceof SearchFragment))
                            continue;
                        if (((SearchFragment) fragments.get(i)).isSdlMode()) {
                            SearchFragment ji = (SearchFragment) fragments.get(i);
                            showVoiceDialogOf(ji, getSpeechRecognizer(SearchFragment.this));
                            dismissSdlInputDialog(ji);
                            setSearchEnabled(ji, true);
                            setVoiceState(ji, 2);
                            flag = true;
                            break;
                        }
                    }
                    if (!flag)
                        showCancelDialogOf(SearchFragment.this);
                    // A non-isSdlMode() instance shows no dialog of its own once a peer has taken
                    // the overlay.
                    return;
                }

                showVoiceDialogOf(SearchFragment.this, getSpeechRecognizer(SearchFragment.this));
                setSearchEnabled(SearchFragment.this, true);
                setVoiceState(SearchFragment.this, 2);
            }

            @Override
            public final void onResults(Bundle results) {
                setSpeechListening(SearchFragment.this, false);
                if (!isSdlMode()) {
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    boolean flag = false;
                    for (int i = 0; i < fragments.size(); i++) {
                        if (!(fragments.get(i) instanceof SearchFragment))
                            continue;
                        if (((SearchFragment) fragments.get(i)).isSdlMode()) {
                            SearchFragment ji = (SearchFragment) fragments.get(i);
                            setSearchEnabled(ji, true);
                            setVoiceState(ji, 0);
                            dismissSdlSpeechingDialog(ji);
                            flag = true;
                            break;
                        }
                    }
                    if (!flag)
                        dismissCancelDialog(SearchFragment.this);
                }
                else
                {
                    setSearchEnabled(SearchFragment.this, true);
                    setVoiceState(SearchFragment.this, 0);
                    dismissSdlSpeechingDialog(SearchFragment.this);
                }
                // Only the first recognition is used. A non-empty one is put in the field with
                // submit true, which runs onQuerySubmitted.
                ArrayList<String> result = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (result != null) {
                    String query = result.get(0);
                    HmiLog.logInfo("SearchFragment", query);
                    if (!query.equals("")) {
                        searchView.setQuery(query, true);
                    }
                }
            }

            @Override
            public final void onRmsChanged(float rmsdB) {
            }
        });
        speechRecognizer.startListening(speechIntent);
    }

    public static SpeechRecognizer getSpeechRecognizer(SearchFragment ji)
    {
        return ji.speechRecognizer;
    }

    public static void dismissSdlInputDialog(SearchFragment ji) {
        ji.dismissSdlInputDialogFrame();
    }

    public static void showCancelDialogOf(SearchFragment ji) {
        ji.showCancelDialog();
    }

    public static void dismissCancelDialog(SearchFragment ji) {
        ji.dismissCancelDialogFrame();
    }

    public static void startVoiceSearchOf(SearchFragment ji) {
        ji.startVoiceSearchIfPermitted();
    }

    /**
     * Overlay for text input from the isSdlMode() instance. Its button returns to idle,
     * re-enables search and removes the overlay. Size is 420x180 dp; at density 2.0 that is
     * 840x360 px.
     */
    private void showSearchInputDialogFrame()
    {
        // Removing any previous frame first keeps a single input overlay on screen.
        dismissSdlInputDialogFrame();
        sdlInputDialogFrame = new FrameLayout(getContext());

        LayoutInflater.from(getContext());
        View view = View.inflate(getContext(), R.layout.nav_hmi_on_screen_display_dialog, null);

        TextView message = (TextView) view.findViewById(R.id.ons_dialog_txt);
        message.setText(R.string.nav_hmi_sdl_search_input);
        message.setVisibility(View.VISIBLE);

        (view.findViewById(R.id.ons_dialog_one_btn_frame)).setVisibility(View.VISIBLE);
        (view.findViewById(R.id.ons_dialog_two_btn_frame)).setVisibility(View.GONE);

        TextView primary = (TextView) view.findViewById(R.id.ons_dialog_one_btn);
        primary.setText(R.string.nav_hmi_sdl_cancel_insert_btn);
        primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                setSearchEnabled(SearchFragment.this, true);
                setVoiceState(SearchFragment.this, 0);
                dismissSdlInputDialog(SearchFragment.this);
            }
        });

        float density = getContext().getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (420 * density + 0.5), (int) (180 * density + 0.5));
        params.gravity = Gravity.CENTER;
        sdlInputDialogFrame.setLayoutParams(params);
        sdlInputDialogFrame.setBackgroundColor(Color.WHITE);
        sdlInputDialogFrame.addView(view);

        addFrame((View) sdlInputDialogFrame);
    }

    public static PendingPoints getPendingPoints(SearchFragment ji) {
        return ji.pendingPoints;
    }

    /**
     * Permission overlay of 420x180 dp, which is 420x180 px at density 1.0. Its OK button only
     * removes the overlay; voiceState and the enabled state stay as they were.
     */
    private void showPermissionDialog()
    {
        sdlPermissionDialogFrame = new FrameLayout(getContext());

        View view = View.inflate(getContext(), R.layout.nav_hmi_on_screen_display_dialog, null);

        TextView message = (TextView) view.findViewById(R.id.ons_dialog_txt);
        message.setText(buildMicPermissionMessage());
        message.setVisibility(View.VISIBLE);

        (view.findViewById(R.id.ons_dialog_one_btn_frame)).setVisibility(View.VISIBLE);
        (view.findViewById(R.id.ons_dialog_two_btn_frame)).setVisibility(View.GONE);

        TextView primary = (TextView) view.findViewById(R.id.ons_dialog_one_btn);
        primary.setText(R.string.nav_hmi_sdl_ok_btn);
        primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismissSdlPermissionDialog(SearchFragment.this);
            }
        });

        float density = getContext().getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (420 * density + 0.5), (int) (180 * density + 0.5));
        params.gravity = Gravity.CENTER;
        sdlPermissionDialogFrame.setLayoutParams(params);
        sdlPermissionDialogFrame.setBackgroundColor(Color.WHITE);
        sdlPermissionDialogFrame.addView(view);

        addFrame((View) sdlPermissionDialogFrame);
    }

    public static void refreshSuggestionListOf(SearchFragment ji) {
        ji.refreshSuggestionList();
    }

    public void onScreenReady() {
    }

    /**
     * Refreshes the offline cover, then hands the results to the current task. The task drops them
     * unless the id is its own request, and a PendingSearch ignores them.
     */
    @Override
    public void onSearchResults(int id, ArrayList<SearchResult> results) {
        updateOfflineText();

        if (currentTask != null) {
            currentTask.onSearchResults(id, results);
        }
    }

    /**
     * Dismisses the progress message on each page. Pages carrying this instance's memory request
     * id are split into home and favourites; every other id is treated as a history page. Failures
     * show a toast: a disconnection message for COM_DISCONNECTED_ERROR and a general one
     * otherwise.
     */
    @Override
    public void onResultPointsList(final int id, MemoryPointControllerResultCode result, int offset,
                                   final boolean completed, final ArrayList<MemoryPoint> points) {

        Objects.toString(result);
        points.size();

        dismissDialogIfAny();

        if (result == MemoryPointControllerResultCode.SUCCESS) {
            IntegerHolder favs = pointsRequest;
            if (favs != null && favs.getValue().intValue() == id) {
                mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        SearchState state = getSearchState(SearchFragment.this);
                        // A point whose POI type is HOME becomes the home point; when there are
                        // several, the last one wins.
                        for (MemoryPoint point : points) {
                            if (point.getPoi().getPoiType() == PoiType.HOME) {
                                state.homePoint = point;
                            } else {
                                state.favoritePoints.add(point);
                            }
                        }

                        // Once the memory list is complete, the non-isSdlMode() instance asks
                        // for history next. That request clears the history buffer.
                        if (completed) {
                            if (!isSdlMode()) {
                                getHomePointsRequest(SearchFragment.this);
                            } else {
                                getPendingPoints(SearchFragment.this).points.clear();
                            }
                        }
                    }
                });
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Precedence reads as !isSdlMode() || (request set && id differs). The
                        // isSdlMode() instance therefore ignores every page while
                        // favoritesRequest is null, and also pages for the other instance's memory
                        // request.
                        if (!isSdlMode() || getFavoritesRequest(SearchFragment.this) != null
                                && getFavoritesRequest(SearchFragment.this).getValue().intValue() != id) {
                            PendingPoints pending = getPendingPoints(SearchFragment.this);
                            // hasResults follows the completed flag of the latest page, so it is
                            // true only after the last page. rebuildSuggestions adds only the home
                            // section; the history rows are added in onPointSaveResult.
                            pending.points.addAll(points);
                            pending.hasResults = completed;
                            rebuildSuggestions(SearchFragment.this);
                            refreshSuggestionListOf(SearchFragment.this);
                        }
                    }
                });
            }
        }
        else
        {
            int not_connected;
            switch (result)
            {
                case COM_DISCONNECTED_ERROR:
                    not_connected = R.string.nav_hmi_com_disconnected_error;
                    break;
                default:
                    not_connected = R.string.nav_hmi_other_error;
                    break;
            }
            showToast(getString(not_connected));
        }
    }

    /**
     * Receives the home point. SUCCESS stores it, any other code stores null, and homeReceived
     * becomes true. When history is also complete, the list is rebuilt and gets the home point
     * followed by each history point. Example: no home in searchState, one pending home point and
     * two history points give five rows: title, add, home, and two history rows. A later
     * buildSuggestionList drops these appended rows.
     */
    @Override
    public void onPointSaveResult(int id, final MemoryPointControllerResultCode resultCode, final MemoryPoint point) {
        dismissDialogIfAny();
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                PendingPoints state = getPendingPoints(SearchFragment.this);
                state.homePoint = resultCode == MemoryPointControllerResultCode.SUCCESS ? point : null;
                state.homeReceived = true;
                PendingPoints current = getPendingPoints(SearchFragment.this);
                if (current.homeReceived && current.hasResults) {
                    PendingPoints pending = getPendingPoints(SearchFragment.this);
                    rebuildSuggestions(SearchFragment.this);
                    MemoryPoint home = pending.homePoint;
                    if (home != null) {
                        SuggestionAdapter.addItem(suggestionAdapter,
                                new SuggestionItem(home, SuggestionKind.HOME));
                    }
                    ArrayList<MemoryPoint> list = pending.points;
                    if (list != null) {
                        for (MemoryPoint recent : list) {
                            SuggestionAdapter.addItem(suggestionAdapter,
                                    new SuggestionItem(recent, SuggestionKind.GUIDANCE_HISTORY));
                        }
                    }
                    suggestionAdapter.notifyDataSetChanged();
                    refreshSuggestionListOf(SearchFragment.this);
                }
            }
        });
    }

    /**
     * The finish callback for both submitted and typed searches; each task decides what to do with
     * it.
     */
    @Override
    public void onSearchPointsFinished(int id, SearchPointsError error, String text, ArrayList<SearchResult> results, boolean showDialog) {
        if (currentTask != null) {
            currentTask.onSearchError(id, error);
        }
    }

    @Override
    public void onScreenChange(String message) {
        super.onScreenChange(message);
        // Leaving the screen stops dispatcher callbacks to this fragment; onDestroy does the same.
        NaviEventDispatcher.getInstance().removeObserver(this);
    }

    /**
     * Result list screen: the query, the results and fromGuidance go into a SparseArray under the
     * keys the target screen reads.
     */
    public void showSearchResultFragment(String query, ArrayList<SearchResult> result)
    {
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        sparseArray.put(SearchResultFragment.MAX_ITEMS, query);
        sparseArray.put(SpotListFragment.ONE, result);
        sparseArray.put(11, fromGuidance);
        requestScreenChange(getFragmentManager(), "SearchResultFragment", sparseArray);
    }

    public void setFavoritesRequest(IntegerHolder req)
    {
        favoritesRequest = req;
    }

    /**
     * Same target screen as showSearchResultDetail. Here the MODE_SINGLE entry is a
     * MemoryPointHolder wrapping the point rather than a SearchResult.
     */
    public void showPointDetail(MemoryPoint point)
    {
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        int key = MapDataFragment.MODE_SINGLE;
        MemoryPointHolder pointHolder = new MemoryPointHolder();
        pointHolder.setPoint(point);
        sparseArray.put(key, pointHolder);
        sparseArray.put(MapDataFragment.MODE_MULTI, 1);
        sparseArray.put(3, fromGuidance);
        requestScreenChange(getFragmentManager(), "SearchResultDetailDirectScreenChangedFragment", sparseArray);
    }

    public void showSearchResultDetail(SearchResult searchresult)
    {
        SparseArray<Object> sparseArray = new SparseArray<Object>();
        sparseArray.put(MapDataFragment.MODE_SINGLE, searchresult);
        sparseArray.put(MapDataFragment.MODE_MULTI, 1);
        sparseArray.put(3, fromGuidance);
        requestScreenChange(getFragmentManager(), "SearchResultDetailDirectScreenChangedFragment", sparseArray);
    }

    @Override
    public void onAttached(OnScreenDisplayDialogFragment caller) {
    }

    @Override
    public void onSearchSuggestions(int id, ArrayList<SearchSuggestion> results) {
        updateOfflineText();

        if (currentTask != null) {
            currentTask.onSuggestionResults(id, results);
        }
    }

    @Override
    public void onSecondaryClick(OnScreenDisplayDialogFragment caller) {
    }

    public void resetQueryText()
    {
        queryText = "";
    }

    /**
     * Installs a PendingSearch and runs it at once, requesting an empty text search. Until its
     * finish callback arrives, submitted queries queue behind it; then the queued task, if any, is
     * posted. Example: a submit of "tokyo" made in the meantime runs only after that callback.
     */
    @Override
    public void onPostBundle(Bundle state) {
        super.onPostBundle(state);

        currentTask = new PendingSearch();
        currentTask.run();
    }

    /**
     * Only the cancel dialog's button acts here: it destroys the recognizer and clears
     * speechListening.
     */
    @Override
    public void onPrimaryClick(OnScreenDisplayDialogFragment caller) {
        if (cancelDialog == caller) {
            speechRecognizer.destroy();
            speechListening = false;
        }
    }

    @Override
    public void onOnlineTextSearchEnabled(boolean ready) {
        // The cover follows NaviEventDispatcher.isReady(), not the ready argument, which is only
        // converted to a string.
        Boolean.toString(ready);

        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                updateOfflineText(SearchFragment.this);
            }
        });
    }

    /**
     * Takes effect only if set before onCreateView, which reads the flag and then clears it.
     */
    public void setOnlineSearchMode(boolean value)
    {
        onlineSearchMode = value;
    }

    /**
     * Passed on to the result list and detail screens.
     */
    public void setFromGuidanceFlag(boolean value)
    {
        fromGuidance = value;
    }

    public void onItemMore() {
    }

    /**
     * The regulations callback is registered only for the isSdlMode() instance. onDestroy
     * unregisters it under the same condition, and the two must stay paired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isSdlMode()) {
            NaviComponents.getInstance().registerDrivingRegulationsCallback(drivingRegulationsCallback);
        }
    }

    /**
     * Builds the view, wires the back and voice buttons, and starts voice search once when
     * onlineSearchMode was set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflateView(inflater, R.layout.nav_hmi_fragment_search, container, false);

        initializeSearchView(view, getArguments());

        view.findViewById(R.id.back_btn).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        HmiLog.logInfo("SearchFragment", "BACK BUTTON CLICK");

                        // When isNaviAvailable() is false, the back button calls onBackTapped
                        // through cancelVoiceSearch on any instance.
                        if (!isNaviAvailable()) {
                            cancelVoiceSearch(SearchFragment.this);
                        } else {
                            // A non-isSdlMode() instance never navigates back here. It only
                            // closes the input overlay on the isSdlMode() instance and drops
                            // focus.
                            if (!isSdlMode()) {
                                List<Fragment> fragments = getFragmentManager().getFragments();
                                for (int i = 0; i < fragments.size(); i++) {
                                    if (!(fragments.get(i) instanceof SearchFragment))
                                        continue;
                                    if (((SearchFragment) fragments.get(i)).isSdlMode()) {
                                        SearchFragment ji = (SearchFragment) fragments.get(i);
                                        dismissSdlInputDialog(ji);
                                        setSearchEnabled(ji, true);
                                        setVoiceState(ji, 0);
                                        break;
                                    }
                                }
                                searchView.clearFocus();
                                return;
                            }
                            // The isSdlMode() instance goes back, unlocks search and sets
                            // voiceState to -1, so its next view picks the initial state again.
                            navigateBack(SearchFragment.this);
                            setSearchEnabled(SearchFragment.this, true);
                            setVoiceState(SearchFragment.this, -1);
                        }
                    }
                });

        view.findViewById(R.id.voice_search_btn).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        HmiLog.logInfo("SearchFragment", "VOICE SEARCH CLICK");
                        startVoiceSearchOf(SearchFragment.this);
                    }
                });

        // initializeSearchView has already read the flag above; clearing it here makes the
        // automatic start happen only once.
        if (onlineSearchMode) {
            startVoiceSearchIfPermitted();
        }
        onlineSearchMode = false;

        return view;
    }

    /**
     * Tears down in this order: dispatcher observer, recognizer, pending search, then the
     * regulations callback for the isSdlMode() instance.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        NaviEventDispatcher.getInstance().removeObserver(this);

        SpeechRecognizer recognizer = speechRecognizer;
        if (recognizer != null) {
            recognizer.destroy();
            speechRecognizer = null;
        }

        // Removes a task still waiting on the handler, so it cannot run after destruction.
        cancelPendingSearch();

        if (isSdlMode()) {
            NaviComponents.getInstance().unregisterDrivingRegulationsCallback(drivingRegulationsCallback);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // View references are dropped here; the fragment and its tasks outlive the view.
        searchView = null;
        suggestionListView = null;
        favoriteListView = null;
    }

    /**
     * Remembers whether listening was active so onResume can restart it, then drops the cancel
     * dialog and destroys the recognizer. Example: pausing during recording sets
     * resumeVoiceSearch, and onResume goes through the permission check again.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        if (speechListening) {
            resumeVoiceSearch = true;
        }
        speechListening = false;
        dismissCancelDialogFrame();
        SpeechRecognizer recognizer = speechRecognizer;
        if (recognizer != null) {
            recognizer.destroy();
            speechRecognizer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with a first result of PERMISSION_GRANTED starts recognition; a
        // denial does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSpeechRecognition();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Goes through the permission check again, so a grant revoked while paused leads to the
        // permission dialog instead.
        if (resumeVoiceSearch) {
            startVoiceSearchIfPermitted();
        }
        resumeVoiceSearch = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        if (searchView != null) {
            // Only queryText is updated; this class puts nothing into outState.
            queryText = searchView.getQuery().toString();
        }
    }

    /**
     * Creates the state holders once and asks for memory points on every start. It then shares
     * that request id with the isSdlMode() instance.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        // State holders survive stops; only the first start creates them.
        if (pendingPoints == null) {
            pendingPoints = new PendingPoints();
        }

        if (searchState == null) {
            searchState = new SearchState();
        }

        // A new memory request is made on every start and replaces pointsRequest. Pages for an
        // earlier request therefore no longer count as memory pages.
        pointsRequest = requestMemoryPoints();

        // The request id is shared with the first isSdlMode() instance only when this instance is
        // not one and navi is ready.
        if (isNaviReady() && !isSdlMode()) {
            List<Fragment> fragments = getFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof SearchFragment && ((SearchFragment) fragments.get(i)).isSdlMode()) {
                    ((SearchFragment) fragments.get(i)).setFavoritesRequest(pointsRequest);
                    break;
                }
            }
        }

        if (suggestionAdapter == null) {
            suggestionAdapter = new SuggestionAdapter();
        }

        if (searchView != null) {
            // setQuery with submit false still calls onQueryTextChange. Non-empty saved text
            // therefore schedules a search again, unless the waiting task already has that text.
            searchView.setQuery(queryText, false);
        }

        // Reapplies the enabled state on the isSdlMode() instance once voiceState is known.
        // Search stays locked only when the input dialog is up (1) and the regulation state is 0.
        if (-1 != voiceState && isSdlMode()) {
            if (1 == voiceState && driveRegulationState == 0)
                setSearchEnabledState(false);
            else
                setSearchEnabledState(true);
        }
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "SearchFragment";
    }

    /**
     * Filled by onResultPointsList from memory pages; buildSuggestionList reads homePoint.
     */
    public static final class SearchState {
        public ArrayList<MemoryPoint> favoritePoints = new ArrayList<>();
        public MemoryPoint homePoint = null;
    }

    /**
     * Filled by history pages and by onPointSaveResult. Its rows reach the list only once
     * homeReceived and hasResults are both true.
     */
    public final class PendingPoints {
        public MemoryPoint homePoint = null;
        public ArrayList<MemoryPoint> points = new ArrayList<>();
        public boolean homeReceived = false;
        public boolean hasResults = false;
        public SuggestionAdapter suggestionAdapter = new SuggestionAdapter();
    }

    public final class FavoriteListAdapter extends BaseExpandableListAdapter {
        @Override
        public final Object getChild(int groupPosition, int childPosition) {
            throw null;
        }

        @Override
        public final long getChildId(int groupPosition, int childPosition) {
            return 0L;
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
            Objects.requireNonNull(view);
            TextView text = (TextView) view.findViewById(R.id.search_suggestion_list_item_favorite_list_item_text);
            throw null;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            throw null;
        }

        @Override
        public final Object getGroup(int groupPosition) {
            throw null;
        }

        @Override
        public final int getGroupCount() {
            throw null;
        }

        @Override
        public final long getGroupId(int groupPosition) {
            return 0L;
        }

        @Override
        public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
            Objects.requireNonNull(view);
            TextView text = (TextView) view.findViewById(R.id.search_suggestion_list_item_favorite_list_item_text);
            throw null;
        }

        @Override
        public final boolean hasStableIds() {
            return false;
        }

        @Override
        public final boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Draws one row per SuggestionItem. buildSuggestionList sets the fields below on the
     * fragment's adapter. Each SearchTask has its own adapter left with the defaults, so its rows
     * get no edit button and no fragment manager.
     */
    public static final class SuggestionAdapter extends BaseAdapter {
        public ArrayList<SuggestionItem> items = new ArrayList<>();

        public FragmentManager fragmentManager = null;

        public MemoryPoint editPoint = null;

        public WeakReference<SearchView> searchViewRef = null;

        public boolean inRouteMode = false;

        public boolean inSplitMode = false;

        @Override
        public final View getView(int position, View view, ViewGroup viewGroup)
        {
            // The recycled view is returned as it is only for null items and FAVORITE_POINT_LIST
            // items; every other branch inflates a fresh row.
            if (view == null) {
                view = View.inflate(viewGroup.getContext(), R.layout.nav_hmi_search_suggestion_list_item, null);
            }

            SuggestionItem item = (SuggestionItem) getItem(position);

            if (item != null) {
                Objects.toString(item.itemType);
                Objects.toString(item.kind);
                Objects.toString(SuggestionItem.getSuggestionText(item));

                SuggestionItemType mType = item.itemType;
                SuggestionKind mKind = item.kind;

                if (mType == SuggestionItemType.TITLE) {
                    view = View.inflate(viewGroup.getContext(), R.layout.nav_hmi_search_suggestion_list_title, null);
                    TextView text = (TextView) view.findViewById(R.id.suggestion_title_txt);
                    text.setText(SuggestionItem.getSuggestionText(item));
                    text.setCompoundDrawables(null, null, null, null);

                    // The home title never shows its button.
                    if (mKind == SuggestionKind.HOME) {
                        TextView editTxt = (TextView) view.findViewById(R.id.suggestion_title_btn);
                        editTxt.setVisibility(View.GONE);

                        if (isNaviAvailable()) {
                            editTxt.setVisibility(View.GONE);
                        }
                    } else if (mKind == SuggestionKind.FAVORITE_POINT) {
                        TextView editTxt = (TextView) view.findViewById(R.id.suggestion_title_btn);

                        // The list button opens a list dialog only when the title is enabled and
                        // the screen is not in route mode; otherwise it is hidden. When navi is
                        // available it is hidden in every case.
                        if (item.enabled && !inRouteMode) {
                            editTxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    SparseArray<Object> args = new SparseArray<Object>();
                                    args.put(4, Boolean.TRUE);
                                    NaviEventDispatcher.getInstance().showDialog(fragmentManager, "SearchFragment",
                                            "FavoriteListFragment", args);
                                    if (SuggestionAdapter.this.searchViewRef != null) {
                                        View searchView = SuggestionAdapter.this.searchViewRef.get();
                                        if (searchView != null) {
                                            searchView.clearFocus();
                                        }
                                    }
                                }
                            });
                        } else {
                            editTxt.setVisibility(View.GONE);
                        }
                        if (isNaviAvailable()) {
                            editTxt.setVisibility(View.GONE);
                        }
                    } else if (mKind == SuggestionKind.GUIDANCE_HISTORY) {
                        TextView editTxt = (TextView) view.findViewById(R.id.suggestion_title_btn);

                        if (item.enabled && !inRouteMode) {
                            editTxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    SparseArray<Object> args = new SparseArray<Object>();
                                    args.put(4, Boolean.TRUE);
                                    NaviEventDispatcher.getInstance().showDialog(fragmentManager, "SearchFragment",
                                            "RecentVisitListFragment", args);
                                    if (SuggestionAdapter.this.searchViewRef != null) {
                                        View searchView = SuggestionAdapter.this.searchViewRef.get();
                                        if (searchView != null) {
                                            searchView.clearFocus();
                                        }
                                    }
                                }
                            });
                        } else {
                            editTxt.setVisibility(View.GONE);
                        }
                        if (isNaviAvailable()) {
                            editTxt.setVisibility(View.GONE);
                        }
                    }
                } else if (mType == SuggestionItemType.ADD) {
                    view = View.inflate(viewGroup.getContext(), R.layout.nav_hmi_search_suggestion_list_item, null);
                    TextView text = (TextView) view.findViewById(R.id.suggestion_txt);
                    text.setText(SuggestionItem.getSuggestionText(item));

                    // The add-home button appears only outside split mode and when no home point
                    // is set.
                    if (inSplitMode || editPoint != null) {
                        return view;
                    }

                    ImageView btn = (ImageView) view.findViewById(R.id.suggestion_btn);
                    btn.setVisibility(View.VISIBLE);
                    btn.setImageResource(R.drawable.nav_hmi_btn_add_new_home_point);

                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SparseArray<Object> args = new SparseArray<Object>();
                            args.put(4, Boolean.TRUE);
                            NaviEventDispatcher.getInstance().showDialog(fragmentManager,
                                    "SearchFragment", "MyHomeSearchFragment", args);
                            if (searchViewRef != null) {
                                View searchView = searchViewRef.get();
                                if (searchView != null) {
                                    searchView.clearFocus();
                                }
                            }
                        }
                    });
                } else if (mType == SuggestionItemType.MORE) {
                    view = View.inflate(viewGroup.getContext(), R.layout.nav_hmi_search_suggestion_list_more, null);
                    TextView text = (TextView) view.findViewById(R.id.suggestion_more_txt);
                    text.setText(SuggestionItem.getSuggestionText(item));
                    text.setCompoundDrawables(null, null, null, null);
                } else {
                    if (mKind == SuggestionKind.SEARCH_BY_PIN) {
                        view = View.inflate(viewGroup.getContext(), R.layout.nav_hmi_search_suggestion_list_item, null);

                        TextView text = (TextView) view.findViewById(R.id.suggestion_txt);
                        text.setText(SuggestionItem.getSuggestionText(item));

                        if (SuggestionItem.getIconResourceId(item) > 0) {
                            Drawable icon = viewGroup.getContext().getResources().getDrawable(SuggestionItem.getIconResourceId(item), viewGroup.getContext().getTheme());
                            // The pin icon's height is one dimension minus another, and its width
                            // keeps the drawable's aspect ratio using integer division. Example: a
                            // 30x60 icon and a height of 40 px give a width of 20.
                            int h = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.nav_hmi_fragment_multi_modal_point_list_frame_point_move_icon_width)
                                    - viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.nav_hmi_fragment_multi_modal_point_list_frame_destination_icon_padding_top);
                            int w = icon.getMinimumWidth() * h / icon.getMinimumHeight();
                            icon.setBounds(0, 0, w, h);
                            text.setCompoundDrawables(icon, null, null, null);
                        }

                    } else if (mKind != SuggestionKind.FAVORITE_POINT_LIST) {

                        view = View.inflate(viewGroup.getContext(), R.layout.nav_hmi_search_suggestion_list_item, null);
                        TextView text = (TextView) view.findViewById(R.id.suggestion_txt);
                        text.setText(SuggestionItem.getSuggestionText(item));

                        if (SuggestionItem.getIconResourceId(item) > 0) {
                            // Other item icons are drawn at a fixed width and height; a
                            // getIconResourceId of 0 means no icon.
                            Drawable icon = ResourcesCompat.getDrawable(viewGroup.getContext().getResources(), SuggestionItem.getIconResourceId(item), viewGroup.getContext().getTheme());
                            if (icon != null) {
                                int w = (int) viewGroup.getContext().getResources().getDimension(R.dimen.nav_hmi_search_suggestion_list_item_suggestion_type_img_width);
                                int h = (int) viewGroup.getContext().getResources().getDimension(R.dimen.nav_hmi_search_suggestion_list_item_suggestion_type_img_height);
                                icon.setBounds(0, 0, w, h);
                                text.setCompoundDrawables(icon, null, null, null);
                            }
                        }
                        // The edit button always edits editPoint, the home point, whichever row it
                        // sits on.
                        if (!inSplitMode && editPoint != null) {
                            ImageView btn = (ImageView) view.findViewById(R.id.suggestion_btn);
                            btn.setVisibility(View.VISIBLE);
                            btn.setImageResource(R.drawable.nav_hmi_btn_edit);

                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    SparseArray<Object> args = new SparseArray<Object>();
                                    int key = MapDataFragment.MODE_SINGLE;
                                    MemoryPointHolder pointHolder = new MemoryPointHolder();
                                    pointHolder.setPoint(editPoint);
                                    args.put(key, pointHolder);
                                    args.put(MapDataFragment.MODE_MULTI, 1);
                                    args.put(MapDataFragment.MODE_DEFAULT, MemoryPointControllerResultCode.SUCCESS);
                                    args.put(4, Boolean.TRUE);
                                    NaviEventDispatcher.getInstance().showDialog(fragmentManager,
                                            "SearchFragment", "MyHomeFragment", args);
                                    if (searchViewRef != null) {
                                        View searchView = searchViewRef.get();
                                        if (searchView != null) {
                                            searchView.clearFocus();
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }

            return view;
        }

        /**
         * Appends without notifying; callers notify or re-attach the adapter.
         */
        public static void addItem(SuggestionAdapter adapter, SuggestionItem item)
        {
            adapter.items.add(item);
        }

        @Override
        public final int getCount()
        {
            return items != null ? items.size() : 0;
        }

        @Override
        public final Object getItem(int position)
        {
            return items != null ? items.get(position) : null;
        }

        @Override
        public final long getItemId(int position)
        {
            return 0L;
        }
    }

    /**
     * One row. kind says which of the point, result or suggestion fields is set, and itemType says
     * how getView draws it. It is an inner class because the text constructor and the
     * SEARCH_BY_PIN text need the fragment's resources.
     */
    public final class SuggestionItem
    {
        /**
         * Without a context nothing is set here, so text, kind and itemType stay null.
         */
        public SuggestionItem(int textId, SuggestionKind type, SuggestionItemType itemType) {
            Context ctx = SearchFragment.this.getContext();
            if (ctx != null) {
                this.text = ctx.getString(textId);
                this.kind = type;
                this.itemType = itemType;
                this.enabled = true;
            }
        }

        /**
         * The point goes into the field for its kind. FAVORITE_POINT_LIST and unknown kinds keep
         * no point; unknown kinds also log an error.
         */
        public SuggestionItem(MemoryPoint point, SuggestionKind type) {
            this.kind = type;
            this.itemType = SuggestionItemType.ITEM;

            switch (type) {
                case GUIDANCE_HISTORY:
                    recentPoint = point;
                    break;
                case FAVORITE_POINT:
                    starPoint = point;
                    break;
                case HOME:
                    homePoint = point;
                    break;
                case FAVORITE_POINT_LIST:
                    break;
                default:
                    HmiLog.logError(this.tag, "type is undefined at SuggestionItem");
                    break;
            }
        }

        public SuggestionItem(SearchResult searchResult) {
            this.kind = SuggestionKind.SEARCH_RESULT;
            this.itemType = SuggestionItemType.ITEM;
            this.searchResult = searchResult;
        }

        public SuggestionItem(SearchSuggestion suggestion) {
            this.kind = SuggestionKind.SEARCH_SUGGESTION;
            this.itemType = SuggestionItemType.ITEM;
            this.suggestion = suggestion;
        }

        /**
         * Suggestion text is built as HTML: each highlighted part is wrapped in a font tag and the
         * rest is appended as is. Example: highlighted "sta" plus "rbucks" becomes <font
         * color='#00C5EF'>sta</font>rbucks before parsing. Point kinds use getPlainText, and
         * non-ITEM rows use the stored text.
         */
        public static CharSequence getSuggestionText(SuggestionItem item) {
            CharSequence textSequence;

            if (item.itemType == SuggestionItemType.ITEM) {
                switch (item.kind) {
                    case SEARCH_SUGGESTION:
                        StringBuilder mText = new StringBuilder();
                        for (SubStringSearchSuggestion subStringSearchSuggestion : item.suggestion.getMSuggestedText()) {
                            String append;
                            if (subStringSearchSuggestion.getMIsHighlighted()) {
                                mText.append("<font color='#00C5EF'>");
                                mText.append(subStringSearchSuggestion.getMSubText());
                                append = "</font>";
                            } else {
                                append = subStringSearchSuggestion.getMSubText();
                            }
                            mText.append(append);
                        }
                        textSequence = UiUtils.fromHtmlText(mText.toString(), 256);
                        break;
                    case SEARCH_RESULT:
                    case GUIDANCE_HISTORY:
                    case FAVORITE_POINT:
                    case HOME:
                        textSequence = item.getPlainText();
                        break;
                    case SEARCH_BY_PIN:
                        textSequence = item.getFragment().getResources().getString(R.string.nav_hmi_mim_add_by_pin_title);
                        break;
                    case FAVORITE_POINT_LIST:
                        textSequence = "";
                        break;
                    default:
                        HmiLog.logError(item.tag, "mType is undefined at getSuggestionText");
                        textSequence = "";
                        break;
                }
            } else {
                textSequence = item.text;
            }

            Objects.toString(textSequence);
            return textSequence;
        }

        /**
         * Only ITEM rows have icons. 0 means none, and getView draws an icon only for ids above 0.
         */
        public static int getIconResourceId(SuggestionItem item) {
            if (item.itemType == SuggestionItemType.ITEM) {
                switch (item.kind) {
                    case SEARCH_SUGGESTION:
                        return R.mipmap.nav_hmi_search_suggestion;
                    case SEARCH_RESULT:
                        return R.mipmap.nav_hmi_search_place;
                    case SEARCH_BY_PIN:
                        return R.mipmap.nav_hmi_base_icon_on_map_top;
                    case GUIDANCE_HISTORY:
                        return R.mipmap.nav_hmi_search_recent;
                    case FAVORITE_POINT:
                        return item.pickIconForPlaceType(item.starPoint,
                                R.mipmap.nav_hmi_search_result_list_index_icon_star_default);
                    case HOME:
                        return item.pickIconForPlaceType(item.homePoint,
                                R.mipmap.nav_hmi_search_home);
                    case FAVORITE_POINT_LIST:
                        return 0;
                    default:
                        HmiLog.logError(item.tag, "mType is undefined at getIconResourceId");
                        return 0;
                }
            }

            return 0;
        }

        /**
         * Maps place types 1 to 6 to fixed icons and keeps the default for any other value.
         * Example: a HOME row with place type 6 gets the home_default icon; with place type 0 it
         * gets the search home icon.
         */
        public final int pickIconForPlaceType(MemoryPoint memoryPoint, int defaultIconId)
        {
            int iconId = defaultIconId;
            switch (memoryPoint.getPlaceType()) {
                case 1:
                    iconId = R.mipmap.nav_hmi_search_result_list_index_icon_star_default;
                    break;
                case 2:
                    iconId = R.mipmap.nav_hmi_search_result_list_index_icon_exclamation_default;
                    break;
                case 3:
                    iconId = R.mipmap.nav_hmi_search_result_list_index_icon_building_default;
                    break;
                case 4:
                    iconId = R.mipmap.nav_hmi_search_result_list_index_icon_heart_default;
                    break;
                case 5:
                    iconId = R.mipmap.nav_hmi_search_result_list_index_icon_flag_default;
                    break;
                case 6:
                    iconId = R.mipmap.nav_hmi_search_result_list_index_icon_home_default;
                    break;
                default:
                    break;
            }
            return iconId;
        }

        /**
         * Point kinds show the POI name, or its address when the name is empty. Suggestions join
         * their parts without markup, and that joined text is what gets submitted when a
         * suggestion row is tapped.
         */
        public final String getPlainText() {
            SuggestionItemType mType = this.itemType;

            if (mType == SuggestionItemType.ITEM) {
                switch (this.kind) {
                    case SEARCH_SUGGESTION:
                        StringBuilder mText = new StringBuilder();
                        for (SubStringSearchSuggestion subStringSearchSuggestion : this.suggestion.getMSuggestedText()) {
                            mText.append(subStringSearchSuggestion.getMSubText());
                        }
                        return mText.toString();
                    case SEARCH_RESULT:
                        return this.searchResult.getPointOfInterest().getName();
                    case GUIDANCE_HISTORY:
                        if (recentPoint.getPoi().getName().isEmpty()) {
                            return recentPoint.getPoi().getAddress();
                        }
                        return recentPoint.getPoi().getName();
                    case FAVORITE_POINT:
                        if (starPoint.getPoi().getName().isEmpty()) {
                            return starPoint.getPoi().getAddress();
                        }
                        return starPoint.getPoi().getName();
                    case HOME:
                        if (homePoint.getPoi().getName().isEmpty()) {
                            return homePoint.getPoi().getAddress();
                        }
                        return homePoint.getPoi().getName();
                    case FAVORITE_POINT_LIST:
                        return "";
                    default:
                        HmiLog.logError(this.tag, "mType is undefined at getString");
                        return "";
                }
            } else if (mType == SuggestionItemType.TITLE || mType == SuggestionItemType.MORE) {
                return this.text;
            }

            return "";
        }

        private SearchFragment getFragment()
        {
            return SearchFragment.this;
        }

        public final String tag = SuggestionItem.class.getName();
        /**
         * Checked by getView for FAVORITE_POINT and GUIDANCE_HISTORY titles. Nothing in this class
         * sets it to false.
         */
        public boolean enabled = true;
        public String text;
        public SuggestionKind kind;
        public SuggestionItemType itemType;
        public MemoryPoint homePoint;
        public MemoryPoint starPoint;
        public MemoryPoint recentPoint;
        public SearchResult searchResult;
        public SearchSuggestion suggestion;
    }

    public enum SuggestionItemType {
        ITEM, TITLE, ADD, MORE
    }

    public enum SuggestionKind {
        SEARCH_BY_PIN, HOME, GUIDANCE_HISTORY, FAVORITE_POINT, FAVORITE_POINT_LIST, SEARCH_SUGGESTION, SEARCH_RESULT, TITLE, ADD, MORE
    }

    /**
     * Task started by onPostBundle. It adds no rows. When its own finish callback arrives, it
     * tells the dispatcher and hands over to the queued task, if any, by posting it. It never
     * reaches onSearchFinished and sets no status of its own.
     */
    public final class PendingSearch extends SearchTask {
        public SearchTask pendingSearch;
        public final String pendingTag = PendingSearch.class.getName();

        public PendingSearch() {
            super("", true);
        }

        @Override
        public final void onSearchResults(int id, ArrayList<SearchResult> newResults)
        {
        }

        @Override
        public final void onSuggestionResults(int id, ArrayList<SearchSuggestion> newResults)
        {
        }

        @Override
        public final void onSearchError(final int id, SearchPointsError error) {
            getHandler(SearchFragment.this).post(new Runnable() {
                @Override
                public final void run() {
                    if (requestId == id) {
                        NaviEventDispatcher.getInstance().onIntStateChanged(id);

                        // With nothing queued, currentTask becomes null and the list falls back to
                        // the fragment's own adapter at the next refresh.
                        currentTask = pendingSearch;

                        if (currentTask != null) {
                            getHandler(SearchFragment.this).post(currentTask);
                        }
                    }
                }
            });
        }
    }

    /**
     * Status runs from READY until run, to EXECUTING once run stores the request id, to DONE or
     * FAILED after the finish callback. Callbacks are posted to its own main-looper handler and
     * ignored unless their id matches requestId. showResults separates typed searches, whose rows
     * are shown, from submitted ones, which end in onSearchFinished.
     */
    public class SearchTask implements Runnable
    {
        public final String tag = SearchTask.class.getName();
        /**
         * -1 until run; cancelPendingSearch uses it to tell a task that never ran.
         */
        public int requestId = -1;
        public SearchStatus status = SearchStatus.READY;
        /**
         * Guards the writes to requestId and status in run and in the finish callback.
         */
        public final Object lock = new Object();
        public ArrayList<SearchResult> results = new ArrayList<>();
        public ArrayList<SearchSuggestion> suggestions = new ArrayList<>();
        public SuggestionAdapter adapter = new SuggestionAdapter();
        public String query;
        public Handler handler;
        public boolean showResults;

        public SearchTask(String query, boolean showResults)
        {
            this.query = query;
            handler = new Handler(Looper.getMainLooper());
            this.showResults = showResults;
        }

        /**
         * Appends results and their rows in arrival order; null or empty lists are ignored.
         * Example: a task for "to" had id 7 and was replaced by one with id 8. A late page for 7
         * then reaches the new task and is dropped.
         */
        public void onSearchResults(final int id, final ArrayList<SearchResult> newResults)
        {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (id == requestId && newResults != null && newResults.size() > 0) {
                            results.addAll(newResults);
                            for (SearchResult res : newResults) {
                                SuggestionAdapter.addItem(adapter, new SuggestionItem(res));
                            }

                            if (showResults) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }

        /**
         * Same id filtering as onSearchResults, applied to suggestion rows.
         */
        public void onSuggestionResults(final int id, final ArrayList<SearchSuggestion> newSuggestions)
        {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (id == requestId && newSuggestions != null && newSuggestions.size() > 0) {
                            suggestions.addAll(newSuggestions);
                            for (SearchSuggestion suggestion : newSuggestions) {
                                SuggestionAdapter.addItem(adapter, new SuggestionItem(suggestion));
                            }

                            if (showResults) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }

        /**
         * OK marks the task DONE, and any other error marks it FAILED. A submitted task then
         * dismisses the progress message and runs onSearchFinished; a typed one only records the
         * status.
         */
        public void onSearchError(final int id, final SearchPointsError error)
        {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    if (requestId == id) {
                        NaviEventDispatcher.getInstance().setIntState(requestId);

                        synchronized (lock) {
                            status = error == SearchPointsError.OK ?
                                    SearchStatus.DONE : SearchStatus.FAILED;

                            if (!showResults)
                            {
                                resetSearchSession(SearchFragment.this);
                                onSearchFinished();
                            }
                        }
                    }
                }
            });
        }

        /**
         * Sends the request and records its id. It runs on the main looper when posted, or on the
         * caller's thread when run directly.
         */
        @Override
        public final void run() {
            synchronized (lock) {
                requestId = NaviEventDispatcher.getInstance().requestTextSearch(query, showResults);
                status = SearchStatus.EXECUTING;
            }
        }
    }

    public enum SearchStatus {
        READY, EXECUTING, DONE, FAILED
    }
}
