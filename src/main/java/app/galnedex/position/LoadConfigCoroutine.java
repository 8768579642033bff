/*
 * Coroutine body that loads the map settings from the cached GalneDex data into the view model. It
 * posts the zoom level and the buffer size, which the map observer later sends to the page's
 * moveBetweenCarAndUser call. If the read fails, an error dialog event is posted instead. invoke
 * runs the whole body at once, with no suspension point.
 */
package app.galnedex.position;

import app.cache3.MapInfoCache;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.AppLogger.Logger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionViewModel$loadConfig$1", f = "MU72_02_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarPositionViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            // A missing cache or missing mapInfo throws here. That lands in the catch below, so
            // neither value is posted.
            MapInfoCache mapInfo = this.viewModel.dataRepository.getGalneDexCache().mapInfo;
            this.viewModel.mapZoomLevel.postValue(new Integer(mapInfo.zoomLevel));
            this.viewModel.mapBufferSize.postValue(new Integer(mapInfo.bufferSize));
        } catch (Throwable e) {
            Logger.Companion.error(e);
            // Any Throwable, not only a missing cache, ends in the generic E50001 error dialog
            // under the view model's etcErrorDialogId.
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData(this.viewModel.etcErrorDialogId, MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        LoadConfigCoroutine coroutine = new LoadConfigCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // Creates a fresh instance for the given completion and runs its body synchronously. The
        // result is always Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public LoadConfigCoroutine(CarPositionViewModel carPositionViewModel, Continuation<? super LoadConfigCoroutine> continuation) {
        // Arity 2 matches the Function2 shape: a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = carPositionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadConfigCoroutine(this.viewModel, (Continuation) continuation);
    }
}
