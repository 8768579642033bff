/*
 * Demo via-point search screen whose query box starts with a help word from resources. A finished
 * search hands its results and query to a registered listener and moves on to the demo search
 * result screen. resetSearchHint puts the help word back and submits it through the base class.
 * The base detail and result hooks are overridden to do nothing.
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
import app.settings.ViaPointSearchFragment;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.SearchResult;

public class ViaPointSearchDemoFragment extends ViaPointSearchFragment {
    public interface ViaPointSearchResultListener {
        void onSearchResult(ArrayList<SearchResult> results, String word);
    }
    private ViaPointSearchResultListener resultListener;
    public void setResultListener(ViaPointSearchResultListener l) {
        this.resultListener = l;
    }
    @Override
    public String getScreenName() {
        return "ViaPointSearchFragmentForRoutePlanDemo";
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        if (searchView != null) {
            queryText = getString(R.string.nav_hmi_help_search_word);
            // The listener is detached, and setQuery is called with submit false, so the preset
            // word starts no search; the listener stays detached afterwards.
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
                sv.clearFocus();
            }
        }
        super.onDestroyView();
    }
    @Override
    public void onSearchFinished() {
        SearchFragment.SearchTask task = currentTask;
        // With no current task nothing happens, not even the base handler; with a task but no
        // listener, the base handler runs but no screen change follows.
        if (null != task) {
            ArrayList<SearchResult> results = task.results;
            String word = task.query;
            super.onSearchFinished();
            if (resultListener != null) {
                resultListener.onSearchResult(results, word);
                // 次画面を設定
                SparseArray<Object> args = new SparseArray<>();
                // These are the same keys and target screen as the route-plan search demo, so both
                // searches lead to one result list.
                args.put(SearchResultFragment.MAX_ITEMS, word);
                args.put(SpotListFragment.ONE, results);
                args.put(11, true);
                // 次画面にフローを回す
                requestScreenChange(getFragmentManager(), "SearchResultFragmentForRoutePlanDemo", args);
            }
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
    public void resetSearchHint() {
        // queryText and the word passed to onQuerySubmitted are the same help string, so the field
        // value and the submitted query match.
        queryText = getString(R.string.nav_hmi_help_search_word);
        super.onQuerySubmitted(getString(R.string.nav_hmi_help_search_word));
    }
}
