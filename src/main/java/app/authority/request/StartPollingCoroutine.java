/*
 * Runs as a coroutine body that starts periodic polling for the view model. It reads the check
 * interval from the repository's polling settings. It then schedules a PollingTimerTask on a new
 * Timer and hands the Timer to the view model through setTimer. With a zero interval it stores
 * null instead, and no polling takes place.
 */
package app.authority.request;

import java.util.Timer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import app.cache3.PollingIntervals;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest.MU07_23_ConfirmationRequestViewModel$startPolling$1", f = "MU07_23_ConfirmationRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartPollingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmationRequestViewModel viewModel;

    public StartPollingCoroutine(ConfirmationRequestViewModel viewModel, Continuation<? super StartPollingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.d("polling timer start");
        PollingIntervals interval = this.viewModel.dataRepository.getPollingIntervals();
        // With no stored settings the interval falls back to 120000 ms, that is, a check every two
        // minutes.
        long pollingInterval = interval != null ? interval.checkRecipientRequestPollingInterval : 120000;
        logger.d("pollingInterval : " + pollingInterval);
        // Timer.schedule throws IllegalArgumentException for a period of 0. This branch avoids
        // that by storing a null timer and logging a warning.
        if (pollingInterval == 0) {
            this.viewModel.setTimer(null);
            logger.w("cannot start polling - pollingInterval is 0L");
        } else {
            // The true argument makes the Timer's thread a daemon thread, so it does not keep the
            // process alive.
            Timer timer = new Timer(true);
            // A delay of 0 runs the first check at once. Later checks follow every pollingInterval
            // ms, measured from when each run starts.
            timer.schedule(new PollingTimerTask(this.viewModel), 0, pollingInterval);
            this.viewModel.setTimer(timer);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartPollingCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartPollingCoroutine(this.viewModel, (Continuation) continuation);
    }
}
