/*
 * Coroutine body for the confirm-contract click. It logs a start line, then logs an end line only
 * when the view model's car unique key pair is present and both its first and second values are
 * non-null. The key is read from its holder twice, so each check sees the value held at that
 * moment.
 */
package app.sylevo.contract;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.MU11_02_SylevoContractInfoViewModel$onClickConfirmContractInfo$1", f = "MU11_02_SylevoContractInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConfirmContractContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SylevoContractInfoViewModel viewModel;

    public ConfirmContractContinuation(SylevoContractInfoViewModel sylevoContractInfoViewModel, Continuation<? super ConfirmContractContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = sylevoContractInfoViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConfirmContractContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Unlike the brand continuations, this returns whatever the body returns, which is Unit.
        return new ConfirmContractContinuation(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppLogger.Logger logger = AppLogger.logger;
        logger.log("onClickConfirmContractInfo start");
        Pair<String, String> value = this.viewModel.carUniqueKey.getValue();
        // A missing key, or a null first value, skips the end line, so the log shows a start with
        // no matching end.
        if (value != null && value.getFirst() != null) {
            Pair<String, String> value2 = this.viewModel.carUniqueKey.getValue();
            // Reaching the end line needs the second value to be non-null as well. For example, a
            // pair of ("a", null) logs only the start.
            if (value2 != null && value2.getSecond() != null) {
                logger.log("onClickConfirmContractInfo end");
            }
        }
        return Unit.INSTANCE;
    }
}
