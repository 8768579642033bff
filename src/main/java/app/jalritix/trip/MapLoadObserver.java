/*
 * One observer class serves two LiveData of the trip detail fragment, chosen by kind. Kind 0
 * reloads the map when a non-null TripTrack arrives. Every other kind reacts to the map finishing
 * its load: it ignores the emitted value and reads the view model's displayTimelyData instead. It
 * then routes by trackFlg: 0 re-emits the trip data through timelyDataEvent, and 1 forwards the
 * current tripTrackInfo to tripSelected.
 */
package app.jalritix.trip;

import androidx.lifecycle.Observer;

import app.carlog.CarLogData;
import app.carlog.TripTrack;

import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailFragment;

import logging.AppLogger;

public final class MapLoadObserver implements Observer {
    // Selects which LiveData of the fragment this observer handles.
    public final int kind;
    public final MU08_50_TripDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MU08_50_TripDetailFragment fragment = this.fragment;
                    TripTrack tripTrack = (TripTrack) obj;
                    if (tripTrack != null) {
                        AppLogger.logger.debug("observe tripTrackInfo " + tripTrack);
                        fragment.loadMap();
                    }
                    return;
                }
            default:
                {
                    MU08_50_TripDetailFragment fragment = this.fragment;
                    AppLogger.Logger logger = AppLogger.logger;
                    logger.debug("observe map load finish start");
                    CarLogData value = fragment.getTripDetailViewModel().displayTimelyData.getValue();
                    logger.debug("observe map load finish " + value);
                    // Nothing happens when no trip is displayed or the trip has no tripId. A
                    // trackFlg that is null or neither 0 nor 1 also does nothing. Example:
                    // trackFlg 1 while tripTrackInfo is still null sends nothing.
                    if (value != null && value.tripId != null) {
                        Integer num = value.trackFlg;
                        if (num == null || num.intValue() != 0) {
                            if (num != null && num.intValue() == 1) {
                                TripTrack value2 = fragment.getTripDetailViewModel().tripTrackInfo.getValue();
                                if (value2 != null) {
                                    fragment.getTripDetailViewModel().tripSelected.setValue(value2);
                                }
                            }
                        } else {
                            fragment.getTripDetailViewModel().timelyDataEvent.setValue(value);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Any kind other than 0 selects the load-finish branch.
     */
    public MapLoadObserver(MU08_50_TripDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
