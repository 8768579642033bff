/*
 * Handles three kinds of LiveData change for the same screen, chosen by the kind passed at
 * construction. Kind 0 restarts the status refresh: it clears requestFinishedEvent and launches
 * RefreshAirConStatusCoroutine on the IO dispatcher in the view model scope. Kind 1 acts on a
 * re-authentication result string. It sends the stop request on "success" and queues an error
 * dialog on "fail". Any other kind starts the temperature graph redraw coroutine when its Boolean
 * is true.
 */
package airconditioner.observers;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.memory.UiHelper;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AirConditionerPowerObserver implements Observer {

    /**
     * Selects the branch of onChanged: 0 for the refresh trigger, 1 for the auth result, and any
     * other value for the graph redraw.
     */
    public final int kind;

    public final MU75_02_AirConditionerInActive18phvFragment fragment;

    public AirConditionerPowerObserver(MU75_02_AirConditionerInActive18phvFragment airConditionerInActive18phvFragment, int kind) {
        this.kind = kind;
        this.fragment = airConditionerInActive18phvFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                MU75_02_AirConditionerInActive18phvFragment fragment = this.fragment;
                Boolean stat = (Boolean) value;
                int var2 = MU75_02_AirConditionerInActive18phvFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(stat, "stat");
                if (stat) {
                    // setValue runs synchronously on the calling thread, so requestFinishedEvent
                    // is already false before the refresh coroutine starts. The coroutine's timer
                    // later posts true to it.
                    fragment.getModel().getRequestFinishedEvent().setValue(Boolean.FALSE);
                    MU75_02_AirConditionerInActive18phvModel model = fragment.getModel();
                    // initFlag is true and the setting is null, so the coroutine falls back to the
                    // model's current airConSetting value.
                    BuildersKt.launch(UiHelper.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new RefreshAirConStatusCoroutine(true, null, model, null));
                }
                return;
            }
            case 1: {
                MU75_02_AirConditionerInActive18phvFragment fragment = this.fragment;
                String it = (String) value;
                int var2 = MU75_02_AirConditionerInActive18phvFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.LOGGER.debug("\u518d\u8a8d\u8a3c\u7d50\u679c\uff1a" + it);
                // areEqual is null-safe. A null string or any string other than "success" or
                // "fail" matches neither branch, and nothing happens.
                if (Intrinsics.areEqual(it, "success")) {
                    AirConditionerSetting18phv airConSetting = fragment.getModel().airConSetting.getValue();
                    TYPE type;
                    if (airConSetting != null) {
                        type = airConSetting.getAirConType();
                    } else {
                        type = null;
                    }
                    // The stop request is only sent when the type maps to 1. A missing setting or
                    // type gives -1 and nothing is sent. This 18phv screen's one type
                    // (Before18Phv) maps to 1, as in GraphVisibleRule.
                    if ((type == null ? -1
                            : (type == TYPE.Before18Phv ? 1 : 0))
                            == 1) {
                        MU75_02_AirConditionerInActive18phvModel model = fragment.getModel();
                        model.execStopBriviMex();
                    }
                } else if (Intrinsics.areEqual(it, "fail")) {
                    // The dialog is queued on the model's dialogEvent rather than shown here, so
                    // the observers of dialogEvent decide how it appears.
                    Dialog.DialogData dialogInfo = new Dialog.DialogData("error", MessageId.C00004, Dialog.TAG.ERROR_DIALOG);
                    fragment.getModel().dialogEvent.postValue(dialogInfo);
                    // Posting null clears the stored auth result, so a later reader of authResult
                    // gets null instead of the old "fail".
                    fragment.getBiometricViewModel().getAuthResult().postValue(null);
                }
                return;
            }
            default: {
                MU75_02_AirConditionerInActive18phvFragment fragment = this.fragment;
                Boolean bool = (Boolean) value;
                int var2 = MU75_02_AirConditionerInActive18phvFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean fails here, before it is unboxed in the if below.
                Intrinsics.checkNotNullExpressionValue(bool, "bool");
                if (bool) {
                    // This runs in the view model scope, so it is cancelled when the screen's
                    // view model is cleared.
                    BuildersKt.launch(UiHelper.getViewModelScope(fragment.getModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new TemperatureReGraphContinuation(fragment, null));
                }
                return;
            }
        }
    }
}
