/*
 * Handles a press of the save button by checking the view model's current charge info. The new
 * upper limit is sent only when the info's charge-upper-limit function equals NormalDisplay's
 * value. Any other value, or a missing one, logs a warning and posts an error dialog. Null charge
 * info does nothing at all. The request itself runs in SetUpperLimitContinuation, launched on the
 * view model scope with the IO dispatcher, so this body does no request work and returns at once.
 */
package app.chargelimit;



import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;


import logging.AppLogger;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;


@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingViewModel$onClickSave$1", f = "MU76_18_SelectUpperLimitSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnClickSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectUpperLimitViewModel viewModel;

    public OnClickSaveContinuation(SelectUpperLimitViewModel selectUpperLimitViewModel, Continuation<? super OnClickSaveContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = selectUpperLimitViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnClickSaveContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnClickSaveContinuation) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Without charge info there is nothing to save, so the coroutine ends without showing a
        // dialog.
        ChargeInfo chargeInfo = this.viewModel.getChargeInfo();
        if (chargeInfo != null) {
            SelectUpperLimitViewModel selectUpperLimitViewModel = this.viewModel;
            Integer chargeUpperLimitFunction = chargeInfo.getChargeUpperLimitFunction();
            ChargeInfo.ChargeUpperLimitFunction normalDisplay = ChargeInfo.ChargeUpperLimitFunction.NormalDisplay;
            int value = normalDisplay.getValue();
            // A null function value counts as unsupported. Null, or any int other than
            // NormalDisplay's value, takes the error path.
            if (chargeUpperLimitFunction == null || chargeUpperLimitFunction.intValue() != value) {
                AppLogger.Companion.warn("getChargeInfo chargeUpperLimitFunction:" + chargeInfo.getChargeUpperLimitFunction());
                // The warning above logs the rejected value, and the dialog shows E50011 under the
                // DIALOG_ID_CONNECTING id.
                selectUpperLimitViewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CONNECTING", MessageId.E50011, Dialog.TAG.ERROR_DIALOG));
            } else {
                // viewModelScope cancels the request when the view model is cleared, and the IO
                // dispatcher keeps the call off the main thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(selectUpperLimitViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetUpperLimitContinuation(selectUpperLimitViewModel));
            }
        }
        return Unit.INSTANCE;
    }
}
