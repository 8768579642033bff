/*
 * Saves the repository's database while keeping the view model's loading flag up to date.
 * invokeSuspend raises loading, calls saveDatabase, logs any failure, and then always sets
 * velveNia to true and clears loading. invoke runs the body at once on a new instance that shares
 * the same view model, and create builds such an instance for the coroutine machinery.
 */
package app.sample2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md900_module.mu905_sample.MU905_SampleViewModel$saveDatabase$1", f = "MU905_SampleViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SampleViewModel viewModel;

    public SaveDatabaseCoroutine(SampleViewModel viewModel, Continuation<? super SaveDatabaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Loading is raised before the save starts. postValue is used because LiveData allows
            // it from any thread.
            this.viewModel.loading.postValue(Boolean.TRUE);
            this.viewModel.repository.saveDatabase();
        } catch (Throwable e) {
            AppLogger.Logger logger = AppLogger.logger;
            logger.error(e);
        } finally {
            this.viewModel.velveNia.postValue(Boolean.TRUE);
            this.viewModel.loading.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SaveDatabaseCoroutine coroutine = new SaveDatabaseCoroutine(viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously, and Unit is returned rather than a suspension marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveDatabaseCoroutine(viewModel, (Continuation) continuation);
    }
}
