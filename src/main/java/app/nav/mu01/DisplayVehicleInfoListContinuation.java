/*
 * Coroutine body that refreshes the vehicle list while showing a loading state. It sets loading to
 * true, rebuilds the list through setVehicleInfoList, and then sets loading back to false. Any
 * error from those steps is logged and not rethrown, so the caller sees a normal finish.
 */
package app.nav.mu01;

import logging.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList.MU01_10_VehicleListViewModel$displayVehicleInfoList$1", f = "MU01_10_VehicleListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayVehicleInfoListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VehicleListViewModel viewModel;

    public DisplayVehicleInfoListContinuation(VehicleListViewModel vehicleListViewModel, Continuation<? super DisplayVehicleInfoListContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vehicleListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DisplayVehicleInfoListContinuation(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope p = (CoroutineScope) obj;
        Continuation p2 = (Continuation) obj2;
        DisplayVehicleInfoListContinuation displayVehicleInfoListContinuation = new DisplayVehicleInfoListContinuation(this.viewModel, p2);
        Unit unit = Unit.INSTANCE;
        displayVehicleInfoListContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A throw from either call, including the loading post, lands in the catch below. The
        // refresh failure is not passed on.
        try {
            this.viewModel.loading.postValue(Boolean.TRUE);
            this.viewModel.setVehicleInfoList();
        } catch (Throwable e) {
            Throwable th = e;
            // If logging the error also fails, loading is still cleared before the logging error
            // propagates. This keeps the spinner from staying on.
            try {
                AppLogger.errorLogger.logError(th);
            } catch (Throwable e2) {
                this.viewModel.loading.postValue(Boolean.FALSE);
                throw e2;
            }
        }
        // Reached both after success and after a logged failure, so loading always ends as false
        // on a normal return.
        this.viewModel.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
