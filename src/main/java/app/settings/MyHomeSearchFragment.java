/*
 * Search screen used to choose the home point. Keywords, results and chosen points go on to named
 * screens through requestScreenChange, packed in a SparseArray keyed by int constants borrowed
 * from other fragment classes. onCreate closes the home menu and onBackPressed reopens it, so the
 * menu stays hidden while this screen is shown.
 */
package app.settings;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import app.hmi.multimodal.SearchFragment;
import app.memory.MemoryPointHolder;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.SearchResult;

import multimodal.MapDataFragment;
import multimodal.SearchResultFragment;
import multimodal.SpotListFragment;

public class MyHomeSearchFragment extends SearchFragment {
    @Override
    public boolean onBackPressed() {
        setHomeMenuOpen(true);
        // Reopens the home menu before reporting false back to the caller of onBackPressed.
        return false;
    }

    @Override
    public String getScreenName() {
        return "MyHomeSearchFragment";
    }

    @Override
    public void showSearchResultFragment(String keyword, ArrayList<SearchResult> searchResultList) {
        SparseArray<Object> param = new SparseArray<>();
        // The keyword is stored under MAX_ITEMS and the result list under ONE. The receiving
        // screen must read the same int keys, whatever the constants' names suggest.
        param.put(SearchResultFragment.MAX_ITEMS, keyword);
        param.put(SpotListFragment.ONE, searchResultList);
        requestScreenChange(getFragmentManager(), "MyHomeSearchResultFragment", param);
    }

    @Override
    public void showPointDetail(MemoryPoint memoryPoint) {
        SparseArray<Object> param = new SparseArray<>();
        // A MemoryPoint is wrapped in a MemoryPointHolder, while showSearchResultDetail stores a
        // SearchResult directly. The detail screen therefore gets different types under
        // MODE_SINGLE.
        MemoryPointHolder holder = new MemoryPointHolder();
        holder.setPoint(memoryPoint);
        param.put(MapDataFragment.MODE_SINGLE, holder);
        // Both detail paths set MODE_MULTI (the index) to 1 and open the same screen.
        param.put(MapDataFragment.MODE_MULTI, 1);
        requestScreenChange(getFragmentManager(), "MyHomeSearchResultDetailDirectScreenChangedFragment", param);
    }

    @Override
    public void showSearchResultDetail(SearchResult searchResult) {
        SparseArray<Object> param = new SparseArray<>();
        param.put(MapDataFragment.MODE_SINGLE, searchResult);
        param.put(MapDataFragment.MODE_MULTI, 1);
        requestScreenChange(getFragmentManager(), "MyHomeSearchResultDetailDirectScreenChangedFragment", param);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeMenuOpen(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // setting param が nullの場合のみ実行する
        if (getArguments() == null) {
            // findViewById returns null when the inflated layout has no search_view, which the
            // next check guards against.
            SearchView searchView = (SearchView) v.findViewById(R.id.search_view);
            if (searchView != null) {
                searchView.setQueryHint(getText(R.string.nav_hmi_irr014_fsm_00_2));
            }
        }
        return v;
    }
}
