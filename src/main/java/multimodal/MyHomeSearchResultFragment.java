/*
 * Search results for the home search. A list click and a map POI tap both open
 * "MyHomeSearchResultDetailFragment" with a SparseArray keyed by MapDataFragment's mode constants:
 * key 1 holds the data and key 2 an index. Each row hides its route-change button. The platform
 * search view's close button is rewired to reset the query on the fragment tagged
 * "MyHomeSearchFragment" and then go back.
 */
package multimodal;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.hmi.multimodal.SearchFragment;
import app.memory.MemoryPointHolder;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.PointOfInterest;

public class MyHomeSearchResultFragment extends SearchResultFragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final String getScreenName() {
        return "MyHomeSearchResultFragment";
    }

    @Override
    public final void onItemClicked(final SpotListFragment.SpotItem item) {
        final SparseArray<Object> data = new SparseArray<>();
        data.put(MapDataFragment.MODE_SINGLE, item.listItem.getData());
        // The index is sent one-based, so the third row (index 2) sends 3. A map tap in
        // onPoiDetailReceived sends DEFAULT_INDEX 0 instead.
        data.put(MapDataFragment.MODE_MULTI, item.index + 1);
        requestScreenChange(getFragmentManager(), "MyHomeSearchResultDetailFragment", data);
    }

    @Override
    public final View createContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_my_home_search_result, container, false);
    }

    @Override
    public final View decorateItemView(final View itemView, final int index) {
        final View finalItemView = super.decorateItemView(itemView, index);
        final View routeButton = finalItemView.findViewById(R.id.route_change_btn);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
        routeButton.setVisibility(View.GONE);
        return finalItemView;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        final Resources r = getContext().getResources();
        // The id is resolved at run time from the framework's search close button name, because it
        // is looked up by name rather than through a constant.
        final int id = r.getIdentifier("android:id/search_close_btn", null, null);
        final View closeButton = view.findViewById(id);
        // When the layout has no such button, it keeps its default behaviour.
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                    final FragmentManager fm = getFragmentManager();
                    final String fmTag = "MyHomeSearchFragment";
                    final SearchFragment fragment = (SearchFragment) fm.findFragmentByTag(fmTag);
                    if (fragment != null) {
                        // The query is reset only when the search fragment is still registered
                        // under that tag. The screen goes back in either case.
                        fragment.resetQueryText();
                    }
                    onBackTapped();
                }
            });
        }

        return view;
    }

    @Override
    public final boolean isFullScreenOverlay() {
        return false;
    }

    @Override
    public final void onPoiDetailReceived(final int markerNo, final int x, final int y, PointOfInterest poi) {
        // A tap that brings no POI opens nothing.
        if (poi == null) {
            return;
        }
        final SparseArray<Object> data = new SparseArray<>();
        data.put(MapDataFragment.MODE_MULTI, DEFAULT_INDEX);

        // The tapped POI is wrapped in a MemoryPointHolder so the detail screen gets the same
        // key-1 data type as the list path, which passes item data there.
        final MemoryPointHolder holder = new MemoryPointHolder();
        final MemoryPoint point = new MemoryPoint(-1, poi, 6);
        holder.setPoint(point);
        data.put(MapDataFragment.MODE_SINGLE, holder);

        requestScreenChange(getFragmentManager(), "MyHomeSearchResultDetailFragment", data);
    }
}
