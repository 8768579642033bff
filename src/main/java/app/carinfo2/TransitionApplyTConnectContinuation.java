/*
 * Coroutine body that opens the T-Connect registration web page. It reads the registration URL
 * from the contract cache in the view model's data repository and posts it to screenTransition as
 * the next screen. The cache or the URL may be null; in either case nothing is posted and the user
 * stays on the current screen. No suspension point exists, so the body runs straight through on a
 * single call.
 */
package app.carinfo2;

import android.net.Uri;

import app.cache3.ContractCache;
import logging.AppLogger;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_00_RallaLor.MU00_01_00_CarInfoTopApplyTConnectPanelViewModel$transitionApplyTConnect$1", f = "MU00_01_00_CarInfoTopApplyTConnectPanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransitionApplyTConnectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RallaLorApplyTConnectViewModel viewModel;

    public TransitionApplyTConnectContinuation(RallaLorApplyTConnectViewModel rallaLorApplyTConnectViewModel, Continuation<? super TransitionApplyTConnectContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = rallaLorApplyTConnectViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the same view model, so nothing is kept
        // between runs.
        return (Continuation<Unit>) (Continuation) new TransitionApplyTConnectContinuation(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope p = (CoroutineScope) obj;
        Continuation p2 = (Continuation) obj2;
        // The scope argument is not read. The body runs at once with Unit as its input, and Unit
        // is returned as the result.
        TransitionApplyTConnectContinuation transitionApplyTConnectContinuation = new TransitionApplyTConnectContinuation(this.viewModel, p2);
        Unit unit = Unit.INSTANCE;
        transitionApplyTConnectContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the input carries a failure result, this rethrows it before any work is done.
        ResultKt.throwOnFailure(obj);
        AppLogger.errorLogger.log("transition apply T-Connect");
        ContractCache contractCache = this.viewModel.dataRepository.getContractCache();
        // Both a missing contract cache and a missing URL fall through to null, which skips the
        // transition below.
        String url = contractCache != null ? contractCache.registerTConnectWebUrl : null;
        Uri uri = url != null ? Uri.parse(url) : null;
        if (uri != null) {
            // postValue hands the value to the main thread, so the call works from any dispatcher.
            // The second element of the pair is left null.
            this.viewModel.screenTransition.postValue(new Pair<>(uri, null));
        }
        return Unit.INSTANCE;
    }
}
