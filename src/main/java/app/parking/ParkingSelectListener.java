/*
 * Reacts to one item-change result from the fragment's parking search and ignores search results,
 * partial results and errors. On success it hands the parking data to the holder and runs the
 * completion callback; on any other result it shows a toast.
 */
package app.parking;

import app.memory.ParkingDataHolder;
import app.strings.ParkingSearchSession;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.ParkingData;
import multimodal.ParkingSearchResultFragment;

public final class ParkingSelectListener implements ParkingSearchSession.SearchListener {
    public final ParkingSearchResultFragment fragment;
    public final ParkingDataHolder callback;
    public final Runnable onDone;


    public ParkingSelectListener(ParkingSearchResultFragment fragment, ParkingDataHolder callback, Runnable onDone) {
        this.fragment = fragment;
        this.callback = callback;
        this.onDone = onDone;
    }

    @Override
    public final void onSearchResult(ArrayList<ParkingData> list) {
    }

    @Override
    public final void onPartialResult(ArrayList<ParkingData> list) {
    }

    @Override
    public final void onItemChanged(int result, ParkingData parkingData) {
        // Unregistering first makes this listener react to a single change only.
        fragment.parkingSearch.removeListener(this);
        fragment.dismissDialogIfAny();

        // Result 0 is the only success; any other code leaves the holder untouched and onDone
        // unrun.
        if (result == 0) {
            callback.setData(parkingData, true);

            onDone.run();

        } else {

            fragment.showToast(fragment.getString(R.string.nav_hmi_gpu002_ons_06_1));
        }

    }

    @Override
    public final void onSearchError() {

    }
}
