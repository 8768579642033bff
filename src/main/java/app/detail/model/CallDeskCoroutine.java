/*
 * Coroutine body that reads the default entry of the one-id cache from the view model's repository
 * database and posts it to the view model's securityInfo event as a CallNoCache. create and invoke
 * each build a fresh instance bound to the same view model. invoke then runs that instance's body
 * once with Unit and returns Unit.
 */
package app.detail.model;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_07_ConfirmSecurityReleaseInfo.MU73_07_ConfirmSecurityReleaseInfoViewModel$onBtnCall$1", f = "MU73_07_ConfirmSecurityReleaseInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class CallDeskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmSecurityReleaseInfoViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; no suspending call follows, so the
        // body runs to completion in this one pass.
        ResultKt.throwOnFailure(result);
        ConfirmSecurityReleaseInfoViewModel viewModel = this.viewModel;
        // postValue lets this run on a background dispatcher; observers receive the value later on
        // the main thread.
        viewModel.securityInfo.postValue(viewModel.dataRepository.database.getOneIdCacheAccess().getDefault());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        CallDeskCoroutine coroutine = new CallDeskCoroutine(this.viewModel, (Continuation) completionObj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public CallDeskCoroutine(final ConfirmSecurityReleaseInfoViewModel viewModel, final Continuation<? super CallDeskCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallDeskCoroutine(this.viewModel, (Continuation) completion);
    }
}
