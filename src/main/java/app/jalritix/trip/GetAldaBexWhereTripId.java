package app.jalritix.trip;

import app.carlog.CarLogData;
import app.data.JalriTixTripCache;

import jd.VxeNP_2;

import logging.AppLogger;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailViewModel$getAldaBexWhereTripId$1", f = "MU08_50_TripDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAldaBexWhereTripId extends dd.Ki83Q_2 implements VxeNP_2 {
    public final String tripId;
    public final TripDetailViewModel viewModel;

    public GetAldaBexWhereTripId(TripDetailViewModel viewModel, String tripId, bd.fpufA_2<? super GetAldaBexWhereTripId> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = viewModel;
        this.tripId = tripId;
    }

    @Override
    public final bd.fpufA_2<xc.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<xc.VxeNP_2>) (bd.fpufA_2) new GetAldaBexWhereTripId(this.viewModel, this.tripId, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        // Returns whatever Ki83Q returns on a fresh instance bound to the given continuation.
        return new GetAldaBexWhereTripId(this.viewModel, this.tripId, continuation).Ki83Q(xc.VxeNP_2.DNRdD);
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        try {
            JalriTixTripCache tripCache = this.viewModel.dataRepository.getTripCache(this.tripId);
            AppLogger.logger.debug("getAldaBexWhereTripId tripCache=" + tripCache);
            // A missing cache entry leaves displayTimelyData as it was.
            if (tripCache == null) {
                return xc.VxeNP_2.DNRdD;
            }
            this.viewModel.displayTimelyData.setValue(new CarLogData(tripCache));
        } catch (Exception e) {
            // Exceptions from the repository or the CarLogData constructor are logged as warnings
            // and swallowed, which also leaves displayTimelyData unchanged.
            AppLogger.logger.warn(e);
        }
        return xc.VxeNP_2.DNRdD;
    }
}
