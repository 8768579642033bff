/*
 * Starts the approval polling as the body of ConfirmationApprovalViewModel.startPolling. It reads
 * the interval from the repository, creates a daemon Timer that runs PollingTask at once and again
 * after each interval, and stores the Timer in the view model's pollingTimer so that stopPolling
 * can cancel it. A zero interval leaves polling off.
 */
package app.authority.action;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Timer;

import logging.AppLogger;

import app.cache3.PollingIntervals;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_05_ConfirmationApproval.MU07_05_ConfirmationApprovalViewModel$startPolling$1", f = "MU07_05_ConfirmationApprovalViewModel.kt", l = {}, m = "invokeSuspend")
public final class PollingStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmationApprovalViewModel viewModel;

    public PollingStartContinuation(ConfirmationApprovalViewModel confirmationApprovalViewModel, Continuation<? super PollingStartContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = confirmationApprovalViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PollingStartContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        PollingStartContinuation lambda = new PollingStartContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppLogger.INSTANCE.debug("polling timer start");
        PollingIntervals pollingIntervals = this.viewModel.dataRepository.getPollingIntervals();
        // With no stored intervals the default is 120000 ms, so a check fires about every two
        // minutes.
        long checkRequestApprovalPollingInterval = pollingIntervals != null ? pollingIntervals.checkRequestApprovalPollingInterval : 120000L;
        AppLogger.INSTANCE.debug("pollingInterval : " + checkRequestApprovalPollingInterval);
        // Zero means polling is disabled, so pollingTimer is set to null and stopPolling later
        // finds nothing to cancel.
        if (checkRequestApprovalPollingInterval == 0L) {
            this.viewModel.pollingTimer = null;
            AppLogger.INSTANCE.warn("cannot start polling - pollingInterval is 0L");
        } else {
            // true makes the timer thread a daemon, so it does not keep the process alive.
            Timer timer = new Timer(true);
            // A delay of 0 runs the first check immediately. schedule uses fixed-delay timing, so
            // each later run is timed from when the previous run actually started: for example at
            // 0 ms, then about 120000 ms later.
            timer.schedule(new PollingTask(this.viewModel), 0L, checkRequestApprovalPollingInterval);
            this.viewModel.pollingTimer = timer;
        }
        return Unit.INSTANCE;
    }
}
