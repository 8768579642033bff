/*
 * Refreshes the air conditioner status as a coroutine body. It resolves the setting, using either
 * the one passed in or the model's current airConSetting, and continues only for a type whose
 * WhenMappings entry is 1. It then launches GetAirConSettingCoroutine in the model's view model
 * scope. It also schedules a one-shot timer that runs RefreshTimerTask after 60 seconds. Any
 * Throwable, including the deliberate type error, is logged, and the body still returns Unit.
 */
package airconditioner.observers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import app.memory.UiHelper;

import java.util.Timer;
import java.util.TimerTask;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

import logging.AppLogger;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

//エアコン状態の初期化処理をコルーチンで実装
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel$init$1", f = "MU75_02_AirConditionerInActive18phvModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshAirConStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Passed unchanged to GetAirConSettingCoroutine.
    public final boolean initFlag;

    // When null, the model's airConSetting value at run time is used instead.
    public final AirConditionerSetting18phv setting;

    public final MU75_02_AirConditionerInActive18phvModel model;

    public RefreshAirConStatusCoroutine(boolean initFlag, AirConditionerSetting18phv setting, MU75_02_AirConditionerInActive18phvModel mU75_02_AirConditionerInActive18phvModel,
            Continuation<? super RefreshAirConStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.initFlag = initFlag;
        this.setting = setting;
        this.model = mU75_02_AirConditionerInActive18phvModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        AppLogger.Logger logger = AppLogger.LOGGER;
        logger.debug("init start " + this.initFlag + " " + this.setting);
        try {
            AirConditionerSetting18phv setting;
            setting = this.setting;
            if (setting == null) {
                setting = this.model.airConSetting.getValue();
            }
            logger.debug("init data " + setting);
            TYPE type = setting != null ? setting.getAirConType() : null;
            if ((type == null ? -1
                    : WhenMappings.TYPE_CASES[type.ordinal()])
                    != 1) {
                // Throwing jumps to the catch below, so for a wrong or missing type neither the
                // settings fetch nor the timer starts.
                throw new Throwable("init airConType error " + type);
            }
            MU75_02_AirConditionerInActive18phvModel model = this.model;
            boolean flag = this.initFlag;
            BuildersKt.launch(UiHelper.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetAirConSettingCoroutine(flag, model, null));
            // 60秒後にrequestFinishedEventを通知する
            final Timer timer = new Timer();
            final RefreshTimerTask refreshTask = new RefreshTimerTask(this.model);
            // The wrapper calls refreshTask.run directly rather than scheduling it. It then
            // cancels the timer in finally, so the timer's background thread ends after the single
            // run even if run throws.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        refreshTask.run();
                    } finally {
                        timer.cancel();
                    }
                }
            }, 60000L);
        } catch (Throwable throwable0) {
            AppLogger.LOGGER.error(throwable0.toString());
        }
        AppLogger.LOGGER.debug("refreshAirConStatus end");
        return Unit.INSTANCE;
    }

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		// A fresh copy is built with the caller's continuation and run at once. Its body has no
		// suspension point, so it completes and returns Unit.
		RefreshAirConStatusCoroutine coroutine = new RefreshAirConStatusCoroutine(this.initFlag, this.setting, this.model, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
		// Each launch gets its own instance carrying the same three fields.
		return (Continuation<Unit>) (Continuation) new RefreshAirConStatusCoroutine(this.initFlag, this.setting, this.model, (Continuation) continuation);
	}

    public static final class WhenMappings {
        public static final int[] TYPE_CASES;

        static {
            int[] mapping = new int[TYPE.values().length];
            // Every other entry stays 0, so only the TYPE constant with ordinal 4 passes the
            // check. For example, ordinal 4 gives 1 and the refresh proceeds, while ordinal 2
            // gives 0 and the body throws.
            mapping[4] = 1;
            TYPE_CASES = mapping;
        }
    }
}
