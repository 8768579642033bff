/*
 * Runs a demo search screen whose query box is preset with a fixed word. When a search finishes,
 * it hands the results and the query to a registered listener and then moves to the demo search
 * result screen with them. The base detail and result-list hooks are overridden to do nothing, so
 * that screen change is the only way forward. Back presses return true with no other action.
 */
package jp.co.ralmetro.hmi.demo;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import app.hmi.multimodal.SearchFragment;
import multimodal.SearchResultFragment;
import multimodal.SpotListFragment;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.SearchResult;

public class RoutePlanSearchDemoFragment extends SearchFragment {
    public interface RoutePlanSearchResultListener {
        void onSearchResult(ArrayList<SearchResult> results, String word);
    }
    private RoutePlanSearchResultListener resultListener;
    public void setResultListener(RoutePlanSearchResultListener l) {
        this.resultListener = l;
    }
    @Override
    public String getScreenName() {
        return "SearchFragmentForRoutePlanDemo";
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        if (searchView != null) {
            queryText = "架空商事横浜支店";
            // The query listener is removed, and setQuery is called with submit false, so the
            // preset word fills the box without starting a search; the listener stays null
            // afterwards.
            searchView.setOnQueryTextListener(null);
            searchView.setQuery(queryText, false);
        }
        return result;
    }
    @Override
    public void onDestroyView() {
        View v = getView();
        if (v != null) {
            SearchView sv = (SearchView) v.findViewById(R.id.search_view);
            if (sv != null) {
                // Focus is cleared while the view still exists, before the base class tears it
                // down.
                sv.clearFocus();
            }
        }
        super.onDestroyView();
    }
    @Override
    public void onSearchFinished() {
        // Results and query are read from the current task before the base handler runs. Without a
        // listener nothing is forwarded and no screen change happens.
        SearchTask task = currentTask;
        ArrayList<SearchResult> results = task.results;
        String word = task.query;
        super.onSearchFinished();
        if (resultListener != null) {
            resultListener.onSearchResult(results, word);
            // 次画面を設定
            SparseArray<Object> args = new SparseArray<>();
            args.put(SearchResultFragment.MAX_ITEMS, word);
            args.put(SpotListFragment.ONE, results);
            args.put(11, true);
            // 次画面にフローを回す
            requestScreenChange(getFragmentManager(), "SearchResultFragmentForRoutePlanDemo", args);
        }
    }
    @Override
    public void showSearchResultDetail(SearchResult result) {
        // Nop.
    }
    @Override
    public boolean onBackPressed() {
        return true;
    }
    @Override
    public void showSearchResultFragment(String query, ArrayList<SearchResult> results) {
        // Nop.
    }
    @Override
    public void showPointDetail(MemoryPoint cell) {
        // Nop.
    }
}
