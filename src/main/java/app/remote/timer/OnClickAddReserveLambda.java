/*
 * Handles a request to add a timer reservation for TimerSettingListViewModel. It reads the cached
 * timer charge list from the data repository. While fewer than 15 entries exist, it posts
 * navigation to the timer setting screen in INSERT mode with new default data; at 15 or more it
 * posts an error dialog instead. Both outcomes go out as the view model's LiveData events, so
 * observers on the main thread act on them.
 */
package app.remote.timer;

import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.cache.VehicleInformationAndRelation;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_08_TimerSettingList.MU76_08_TimerSettingListViewModel$onClickAddReserve$1", f = "MU76_08_TimerSettingListViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnClickAddReserveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerSettingListViewModel this$0;

    public OnClickAddReserveLambda(TimerSettingListViewModel viewModel, Continuation<? super OnClickAddReserveLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnClickAddReserveLambda(this.this$0, (Continuation) continuation);
    }

    // Creates a new lambda bound to the given continuation and runs its body immediately. The
    // first argument is unused, and Unit is returned because the body never suspends.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        OnClickAddReserveLambda lambda = new OnClickAddReserveLambda(this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VehicleInformationAndRelation vehicleInformation = this.this$0.dataRepository.getVehicleInformationAndRelation();
        // A missing vehicle record or a missing list counts as no timers, so navigation is
        // allowed.
        List<FUNC001_TimerChargeInfoCache> timerChargeInfoList = vehicleInformation != null ? vehicleInformation.timerChargeInfoList : null;
        // For example, 14 cached timers lead to the setting screen, while 15 show the over-limit
        // dialog.
        if (timerChargeInfoList == null || timerChargeInfoList.size() < 15) {
            this.this$0.navigateEvent.postValue(new TimerSettingNavAction(SettingReferrer.INSERT, new MD76_TimerSettingData(Integer.valueOf(63), Boolean.TRUE, null, null, null, null, null)));
        } else {
            // The limit also appears as the dialog's text argument "15", so changing the limit
            // means changing both values.
            this.this$0.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_TIMER_SETTING_RESERVES_OVER_ERROR", MessageId.E20062, Dialog.TAG.ERROR_DIALOG, "15"));
        }
        return Unit.INSTANCE;
    }
}
