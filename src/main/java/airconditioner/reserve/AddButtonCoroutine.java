/*
 * Runs the add-reservation button handler as a coroutine body that never suspends. It checks how
 * many reservations the view model's setting list holds against the configured limit. It then
 * posts either a size-over error dialog event or a navigation action to the confirmation screen
 * for a new reservation. Results reach the screen only through the view model's LiveData fields,
 * so the observers of dialogEvent and reserveAction do the visible work.
 */
package airconditioner.reserve;

import java.util.ArrayList;


import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment$observe$4$1", f = "MU75_06_AirConditionerReserveFragment.kt", l = {}, m = "invokeSuspend")
public final class AddButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose reservation view model and navigation arguments the body reads; each copy
    // made by create or invoke shares it.
    public final MU75_06_AirConditionerReserveFragment fragment;

    public AddButtonCoroutine(MU75_06_AirConditionerReserveFragment mU75_06_AirConditionerReserveFragment, Continuation<? super AddButtonCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = mU75_06_AirConditionerReserveFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddButtonCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AddButtonCoroutine coroutine = new AddButtonCoroutine(this.fragment, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MU75_06_AirConditionerReserveFragment mU75_06_AirConditionerReserveFragment = this.fragment;
        int i = MU75_06_AirConditionerReserveFragment.REQUEST_CODE;
        // Limit on stored reservations, read again from the repository's config each time the
        // button is pressed.
        int reservationNum = mU75_06_AirConditionerReserveFragment.getReservationViewModel().dataRepository.config().briviMexReservation.reservationNum;
        AppLogger.ErrorLogger.log("addButtonEvent config " + reservationNum);
        ArrayList<AirConditionerSetting> value = this.fragment.getReservationViewModel().settingList.getValue();
        // A list that has not been set counts as empty. Example: with a limit of 5, a list of 5
        // goes to the error branch, while a list of 4 proceeds to the confirmation action.
        int size = value != null ? value.size() : 0;
        AppLogger.ErrorLogger.log("addButtonEvent reserveList " + size);
        if (size >= reservationNum) {
            // No more reservations may be added; show the size-over error instead
            this.fragment.getReservationViewModel().dialogEvent
                    .postValue(new Dialog.DialogData("DIALOG_ID_RESERVE_SIZE_OVER", MessageId.E20062, Dialog.TAG.ERROR_DIALOG,
                    String.valueOf(reservationNum), String.valueOf(reservationNum)));
        } else {
            // postValue hands the value to the main thread, so observers see the action after this
            // body returns, not during it.
            MutableLiveData reserveAction = this.fragment.getReservationViewModel().reserveAction;
            TYPE type2 = this.fragment.getArgs().modeType;
            AirConditionerEnable airConditionerEnable = this.fragment.getArgs().enable;
            Intrinsics.checkNotNullParameter(type2, "modeType");
            Intrinsics.checkNotNullParameter(airConditionerEnable, "enable");
            // The null setting is what separates this add action from the edit action in
            // ReserveObserver, which puts an existing setting in the same slot.
            reserveAction.postValue(new ReserveToConfirmationAction(type2, airConditionerEnable, null));
        }
        return Unit.INSTANCE;
    }
}
