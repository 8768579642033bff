/*
 * Coroutine body that runs the detail view model's initial load for one kbn. It posts loading as
 * true, then asks HealthCheckDetailViewModel.getStorageHealthCheckReport to read and publish the
 * stored item. When that call returns null, it posts an error dialog event. Any Throwable from the
 * load is logged and swallowed, and loading is set back to false on every exit path.
 */
package app.healthcheck2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_02_HealthCheckDetail.MU74_02_HealthCheckDetailViewModel$init$1", f = "MU74_02_HealthCheckDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class HealthCheckDetailInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured state. Both create and invoke copy these fields into a fresh instance, so each run
    // starts from the same view model and kbn.
    public final HealthCheckDetailViewModel viewModel;
    public final String kbn;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HealthCheckDetailInitCoroutine(this.viewModel, this.kbn, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HealthCheckDetailInitCoroutine healthCheckDetailInitCoroutine = new HealthCheckDetailInitCoroutine(this.viewModel, this.kbn, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        // The body has no suspension points, so it completes within this call and Unit is returned
        // directly.
        healthCheckDetailInitCoroutine.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result holds a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        HealthCheckDetailViewModel healthCheckDetailViewModel = this.viewModel;
        try {
            healthCheckDetailViewModel.loading.postValue(Boolean.TRUE);
            AppLogger.errorLogger.debug("init start");
            if (HealthCheckDetailViewModel.getStorageHealthCheckReport(healthCheckDetailViewModel, this.kbn) == null) {
                // A null result covers three cases: no selected car, no stored item, or an
                // unmapped kind and result pair. All of them show the same E50001 error dialog.
                healthCheckDetailViewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_HEALTH_CHECK_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
            }
        } catch (Throwable th) {
            try {
                AppLogger.errorLogger.error("init " + th);
            } catch (Throwable th2) {
                // If logging the error itself throws, loading is still cleared before that
                // exception propagates, so loading is not left true.
                healthCheckDetailViewModel.loading.postValue(Boolean.FALSE);
                AppLogger.errorLogger.debug("init finally end");
                throw th2;
            }
            healthCheckDetailViewModel.loading.postValue(Boolean.FALSE);
            AppLogger.errorLogger.debug("init finally end");
            return Unit.INSTANCE;
        }
        healthCheckDetailViewModel.loading.postValue(Boolean.FALSE);
        AppLogger.errorLogger.debug("init finally end");
        return Unit.INSTANCE;
    }

    public HealthCheckDetailInitCoroutine(HealthCheckDetailViewModel healthCheckDetailViewModel, String str, Continuation<? super HealthCheckDetailInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = healthCheckDetailViewModel;
        this.kbn = str;
    }
}
