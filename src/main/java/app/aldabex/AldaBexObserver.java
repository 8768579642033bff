/*
 * Routes LiveData changes for the detail fragment according to the kind n. Kind 0 takes a list and
 * starts getTripTrack on the view model's scope with the IO dispatcher. Any other kind takes a
 * Boolean and reposts the view model's current trip track list to its trip track event.
 */
package app.aldabex;


import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_40_AldaBexDetail.MU08_40_AldaBexDetailFragment;

import app.carlog.TripTrack;
import logging.AppLogger;
import app.base2.ListConcat;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



public final class AldaBexObserver implements Observer {

    /**
     * Constructor
     *
     * @param fragment MU08_40_AldaBexDetailFragment
     * @param nField   observer kind
     */
    public AldaBexObserver(MU08_40_AldaBexDetailFragment fragment, int nField) {
        this.n = nField;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // n is fixed in the constructor, so each instance handles one kind; for any non-zero kind
        // obj is cast to Boolean, and a value of another type throws ClassCastException.
        switch (this.n) {
            case 0:
                successObserver((List) obj);
                break;
            default:
                mapLoadObserver((Boolean) obj);
        }
    }

    /**
     * The Boolean is never read, since the change only acts as a trigger; nothing is posted while
     * tripTrackInfoList holds no value.
     */
    private void mapLoadObserver(Boolean it) {
        AppLogger.ErrorLogger.debug("observe map load finish start");
        List<TripTrack> list = fragment.getViewModel33().getTripTrackInfoList().getValue();
        if (list != null) {
            fragment.getViewModel33().getTripTrackEvent().postValue(list);
        }
    }

    private void successObserver(List dataList) {
        // A null or empty list is ignored and nothing is logged.
        if (dataList != null && !dataList.isEmpty()) {
            AppLogger.ErrorLogger.debug(ListConcat.concat("observe aldaBexList start ", dataList));
            AldaBexDetailViewModel viewModel = this.fragment.getViewModel33();
            Context context = this.fragment.getContext();
            // The context is read here on the observing thread before the launch, and the lambda
            // captures the view model, context and list for the IO work.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetTripTrackContinuationKt.getTripTrack(viewModel, context, dataList, continuation));

        }
    }

    public final int n;
    public final MU08_40_AldaBexDetailFragment fragment;
}
