package app.strings;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.ParkingSearchController;
import jp.co.ralmetro.navi.ParkingSearchEventListener;
import jp.co.ralmetro.navi.ParkingSearchOption;
import jp.co.ralmetro.navi.TimeData;

/**
 * One parking lot search around a point (started by the route detail list, handed on to the
 * parking search result screen): requests the engine's parking list page by page, keeps the
 * results, tells the registered SearchListeners about them, forwards the answer to a detail
 * request (detailRequestId, sent by the result screen) and closes the engine's list on release.
 * The registered CompletionListeners hear when the list is closed.
 */
public final class ParkingSearchSession {

    private static final String TAG = "ParkingSearchController2";

    /** Parking lots asked for with each list request. */
    private static final int PAGE_SIZE = 20;

    public enum SearchState {
        /** Created, not started yet. */
        IDLE,
        /** List pages are being received. */
        ON_SEARCH,
        /** All pages received (or the search failed); the list is still open. */
        SEARCH_FINISHED,
        /** release() asked the engine to close the list. */
        CLOSING,
        /** The list is closed; nothing more arrives. */
        CLOSED
    }

    /** Holds the state; callers lock it to read the state and the detail request together. */
    public static final class StateHolder {
        public SearchState state = SearchState.IDLE;
    }

    /** Results of the search. */
    public interface SearchListener {
        /** The search ended; all lots found so far (empty when none). */
        void onSearchResult(ArrayList<ParkingData> parkingDataList);

        /** The list request could not be sent. */
        void onSearchError();

        /** Answer to the detail request: result 0 is success. */
        void onItemChanged(int result, ParkingData data);

        /** One more page of lots arrived. */
        default void onPartialResult(ArrayList<ParkingData> parkingDataList) {
        }
    }

    /** Told once the engine has closed the list after release(). */
    public interface CompletionListener {
        void onComplete();
    }

    public final StateHolder stateHolder = new StateHolder();

    /** Registered SearchListeners and CompletionListeners; lock it to change it. */
    public final ArrayList<Object> listeners = new ArrayList<Object>();

    /** Time the search is made for, kept so that a restarted search can use it again. */
    public TimeData searchTime;

    public ParkingSearchOption searchOption;

    public GeoCoordinates searchLocation;

    /** Serial of the pending detail request; -1 while none is pending. */
    public int detailRequestId = -1;

    private final ArrayList<ParkingData> results = new ArrayList<ParkingData>();

    private int listRequestId = -1;

    private int closeRequestId = -1;

    /** The engine's handle of the open list; -1 until the first page arrived. */
    private int listHandle = -1;

    private final ParkingSearchEventListener engineListener = new ParkingSearchEventListener() {
        @Override
        public void onResultParkingList(int requestId, int handle, int totalListCount,
                                        boolean serviceCooperated, ArrayList<ParkingData> data) {
            onListPage(requestId, handle, totalListCount, data);
        }

        @Override
        public void onGetParkingDetailsFinished(int requestId, int result, ParkingData data) {
            onDetails(requestId, result, data);
        }

        @Override
        public void onCloseParkingListFinished(int requestId, int result) {
            onClosed(requestId);
        }
    };

    public void startSearch(GeoCoordinates location, TimeData time, ParkingSearchOption option) {
        synchronized (stateHolder) {
            if (stateHolder.state != SearchState.IDLE) {
                HmiLog.error(TAG, "already started at startSearch");
                return;
            }
            searchLocation = location;
            searchTime = time;
            searchOption = option;
            stateHolder.state = SearchState.ON_SEARCH;
        }
        ParkingSearchController.getInstance().addListener(engineListener);
        requestPage(0);
    }

    private void requestPage(int startIndex) {
        synchronized (stateHolder) {
            if (stateHolder.state != SearchState.ON_SEARCH) {
                return;
            }
            int requestId = NaviEventDispatcher.getInstance().searchParking(searchLocation, startIndex, PAGE_SIZE, searchOption);
            listRequestId = requestId;
            if (requestId > 0) {
                return;
            }
            stateHolder.state = SearchState.SEARCH_FINISHED;
        }
        for (SearchListener listener : searchListeners()) {
            listener.onSearchError();
        }
    }

    private void onListPage(int requestId, int handle, int totalListCount, ArrayList<ParkingData> data) {
        ArrayList<ParkingData> page = data != null ? data : new ArrayList<ParkingData>();
        boolean finished;
        int next;
        synchronized (stateHolder) {
            if (requestId != listRequestId || stateHolder.state != SearchState.ON_SEARCH) {
                return;
            }
            listHandle = handle;
            results.addAll(page);
            next = results.size();
            finished = page.isEmpty() || next >= totalListCount;
            if (finished) {
                stateHolder.state = SearchState.SEARCH_FINISHED;
            }
        }
        for (SearchListener listener : searchListeners()) {
            listener.onPartialResult(page);
        }
        if (finished) {
            ArrayList<ParkingData> all = getResults();
            for (SearchListener listener : searchListeners()) {
                listener.onSearchResult(all);
            }
        } else {
            requestPage(next);
        }
    }

    private void onDetails(int requestId, int result, ParkingData data) {
        synchronized (stateHolder) {
            if (requestId != detailRequestId) {
                return;
            }
            detailRequestId = -1;
        }
        for (SearchListener listener : searchListeners()) {
            listener.onItemChanged(result, data);
        }
    }

    /**
     * Stops the search and closes the engine's list; the CompletionListeners are told once it is
     * closed (at once when no list was opened). Does nothing when already closing or closed.
     */
    public void release() {
        boolean closeNow;
        synchronized (stateHolder) {
            if (stateHolder.state == SearchState.CLOSING || stateHolder.state == SearchState.CLOSED) {
                return;
            }
            if (stateHolder.state == SearchState.ON_SEARCH && listRequestId > 0) {
                ParkingSearchController.getInstance().cancelRequestParkingList(listRequestId);
            }
            closeNow = listHandle < 0;
            if (!closeNow) {
                stateHolder.state = SearchState.CLOSING;
                closeRequestId = NaviEventDispatcher.getInstance().setParkingList(listHandle, new ArrayList<ParkingData>(results));
                closeNow = closeRequestId <= 0;
            }
        }
        if (closeNow) {
            onClosed(closeRequestId);
        }
    }

    private void onClosed(int requestId) {
        synchronized (stateHolder) {
            if (requestId != closeRequestId || stateHolder.state == SearchState.CLOSED) {
                return;
            }
            stateHolder.state = SearchState.CLOSED;
        }
        ParkingSearchController.getInstance().removeListener(engineListener);
        ArrayList<CompletionListener> completionListeners = new ArrayList<CompletionListener>();
        synchronized (listeners) {
            for (Object listener : listeners) {
                if (listener instanceof CompletionListener) {
                    completionListeners.add((CompletionListener) listener);
                }
            }
        }
        for (CompletionListener listener : completionListeners) {
            listener.onComplete();
        }
    }

    /** The lots received so far (a copy). */
    public ArrayList<ParkingData> getResults() {
        synchronized (stateHolder) {
            return new ArrayList<ParkingData>(results);
        }
    }

    public void addListener(Object listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                HmiLog.error(TAG, "listener already registered at addListener");
            } else {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(Object listener) {
        synchronized (listeners) {
            if (!listeners.remove(listener)) {
                HmiLog.error(TAG, "listener not registered at removeListener");
            }
        }
    }

    /** Makes listener the only SearchListener (CompletionListeners stay registered). */
    public void setSearchListener(SearchListener listener) {
        synchronized (listeners) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i) instanceof SearchListener) {
                    listeners.remove(i);
                }
            }
            listeners.add(listener);
        }
    }

    private ArrayList<SearchListener> searchListeners() {
        ArrayList<SearchListener> list = new ArrayList<SearchListener>();
        synchronized (listeners) {
            for (Object listener : listeners) {
                if (listener instanceof SearchListener) {
                    list.add((SearchListener) listener);
                }
            }
        }
        return list;
    }
}
