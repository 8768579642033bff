/*
 * Handles the call button for the view model's lastCardNumber. It logs the number, then posts
 * either an error dialog or the number itself as a LiveData event for the screen to observe. The
 * body never suspends, and any throwable is logged instead of reaching the coroutine.
 */
package normeto;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo.MU05_02_NormeToViewModel$onClickToCall$1", f = "MU05_02_NormeToViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnClickToCallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NormeToViewModel viewModel;

    public OnClickToCallContinuation(NormeToViewModel normeToViewModel, Continuation<? super OnClickToCallContinuation> continuation) {
        // Arity 2: the coroutine scope and the continuation passed to invoke.
        super(2, (Continuation) continuation);
        this.viewModel = normeToViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OnClickToCallContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnClickToCallContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Logged before the empty check, so an empty number is logged as well.
        AppLogger.ErrorLogger.debug("onClickToCall telNumber:" + this.viewModel.lastCardNumber);
        try {
            // An empty number posts the operator-call error dialog with message E10001; postValue
            // queues delivery to the main thread, so the body can run off it.
            if (this.viewModel.lastCardNumber.length() == 0) {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("OPERATOR_CALL_DIALOG_ID_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG));
            } else {
                NormeToViewModel normeToViewModel = this.viewModel;
                // A non-empty number is posted unchanged to showMessageEvent.
                normeToViewModel.showMessageEvent.postValue(normeToViewModel.lastCardNumber);
            }
        } catch (Throwable e) {
            AppLogger.ErrorLogger.logError(e);
        }
        return Unit.INSTANCE;
    }
}
