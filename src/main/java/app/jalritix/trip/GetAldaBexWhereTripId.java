/*
 * Loads the cached trip for one trip id from the view model's data repository and, when it exists,
 * publishes it as a CarLogData through displayTimelyData. create and invoke each build a fresh
 * instance carrying the same view model and id. invokeSuspend does all the work in one pass with
 * no suspension point and returns Unit. A missing cache leaves displayTimelyData untouched, and
 * any Exception is logged as a warning and swallowed.
 */
package app.jalritix.trip;

import app.carlog.CarLogData;
import app.data.JalriTixTripCache;


import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailViewModel$getAldaBexWhereTripId$1", f = "MU08_50_TripDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAldaBexWhereTripId extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String tripId;
    public final TripDetailViewModel viewModel;

    // The arity 2 given to SuspendLambda matches Function2; invoke ignores the first argument and
    // uses only the continuation.
    public GetAldaBexWhereTripId(TripDetailViewModel viewModel, String tripId, Continuation<? super GetAldaBexWhereTripId> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.tripId = tripId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetAldaBexWhereTripId(this.viewModel, this.tripId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Returns whatever invokeSuspend returns on a fresh instance bound to the given continuation.
        return new GetAldaBexWhereTripId(this.viewModel, this.tripId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failed Result, so a failure never reaches the
        // repository call.
        ResultKt.throwOnFailure(obj);
        try {
            JalriTixTripCache tripCache = this.viewModel.dataRepository.getTripCache(this.tripId);
            AppLogger.logger.debug("getAldaBexWhereTripId tripCache=" + tripCache);
            if (tripCache == null) {
                return Unit.INSTANCE;
            }
            // setValue is LiveData's main-thread setter, so this lambda has to be dispatched on
            // the main thread.
            this.viewModel.displayTimelyData.setValue(new CarLogData(tripCache));
        } catch (Exception e) {
            // Errors from the repository or the CarLogData constructor end here, so the coroutine
            // still completes with Unit.
            AppLogger.logger.warn(e);
        }
        return Unit.INSTANCE;
    }
}
