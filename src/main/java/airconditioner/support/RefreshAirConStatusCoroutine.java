/*
 * Runs one pass of the air conditioner status refresh for the inactive model inside a coroutine.
 * It logs the request and launches a separate refresh coroutine, chosen by the current connect
 * type, in the model's viewModelScope on the main dispatcher. It then schedules a
 * RefreshAirConStatusTimerTask to fire after the configured sleep time, which posts true to the
 * model's show flag. The launched refresh and the timer run on their own, and this method returns
 * as soon as both are started; any exception while starting them is logged and swallowed.
 */
package airconditioner.support;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import logging.AppLogger.Logger;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body that captures the front door flag and the model, so create and invoke rebuild it
 * with the same two values for each new continuation.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel$init$1", f = "MU75_02_AirConditionerInActiveModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshAirConStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Front door state passed unchanged to whichever refresh continuation is launched.
    public final boolean $isFrontDoorOpen;
    public final MU75_02_AirConditionerInActiveModel this$0;

    public RefreshAirConStatusCoroutine(boolean z, MU75_02_AirConditionerInActiveModel mU75_02_AirConditionerInActiveModel, Continuation<? super RefreshAirConStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$isFrontDoorOpen = z;
        this.this$0 = mU75_02_AirConditionerInActiveModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Continuation continuation = (Continuation) obj1;
        RefreshAirConStatusCoroutine refreshAirConStatusCoroutine = new RefreshAirConStatusCoroutine(this.$isFrontDoorOpen, this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        refreshAirConStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshAirConStatusCoroutine(this.$isFrontDoorOpen, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        Logger.Companion.debug("refreshAirConStatus start " + this.$isFrontDoorOpen + " "
                + String.valueOf(this.this$0.getEConnectType().getValue()));
        try {
            MU75_02_AirConditionerInActiveModel mU75_02_AirConditionerInActiveModel = this.this$0;
            TYPE value = mU75_02_AirConditionerInActiveModel.getEConnectType().getValue();
            // A null connect type skips the launch, but the timer below is still scheduled.
            if (value != null) {
                // Ordinal 2 (EConnect) launches the e-connect refresh RefreshAirConStatusContinuation
                // and ordinals 0, 1 and 3 the integrated refresh AirConStatusRefreshContinuation. Ordinal 4 maps to 5, which has no
                // branch, so like a null type it launches nothing.
                switch (WhenMappings.$EnumSwitchMapping$0[value.ordinal()]) {
                    case 1:
                        // Launching in viewModelScope ties the refresh to the model's lifetime;
                        // the launch is not awaited, so the timer starts counting at once.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mU75_02_AirConditionerInActiveModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RefreshAirConStatusContinuation(this.$isFrontDoorOpen, mU75_02_AirConditionerInActiveModel, null));
                        break;
                    case 2:
                    case 3:
                    case 4:
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mU75_02_AirConditionerInActiveModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AirConStatusRefreshContinuation(this.$isFrontDoorOpen, mU75_02_AirConditionerInActiveModel, null));
                        break;
                }
            }
            // The delay is in milliseconds, as Timer.schedule expects, and is read from config on
            // every pass; a sleepTime of 5000 posts the flag about five seconds after this point.
            int sleepTime = mU75_02_AirConditionerInActiveModel.getDataRepository().config().getBriviMexStatus().sleepTime;
            // Each pass creates its own Timer with its own thread, cancelled once its task has run.
            final Timer timer = new Timer();
            final TimerTask refreshTask = new RefreshAirConStatusTimerTask(mU75_02_AirConditionerInActiveModel);
            // The wrapper's finally block cancels the timer even when the wrapped task throws.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        refreshTask.run();
                    } finally {
                        timer.cancel();
                    }
                }
            }, sleepTime);
        } catch (Throwable th) {
            Logger.Companion.error(th.toString());
        }
        // Logged as soon as scheduling finishes, before the refresh or the timer has done any
        // work.
        Logger.Companion.debug("refreshAirConStatus end");
        return Unit.INSTANCE;
    }

    // Lookup table from TYPE ordinal to the case numbers used in invokeSuspend, built once when
    // the class is first loaded.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        // Maps TYPE ordinals to the switch cases above.
        static {
            // The array is sized to the number of TYPE constants; any ordinal not assigned below
            // keeps 0, which matches no case.
            int[] mapping = new int[TYPE.values().length];
            mapping[2] = 1;
            mapping[0] = 2;
            mapping[1] = 3;
            mapping[3] = 4;
            mapping[4] = 5;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
