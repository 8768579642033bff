package app.detail.model;

import continuations.Completion;
import coroutines.TaskScope;
import kotlin.Unit;

import suspension.BlockMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.TwoArgFunction;

import kotlin.ResultKt;

/**
 * Reads the call-desk config from settings and publishes it on securityInfo, which
 * ConfirmResultObserver turns into a dialer intent. Without a try block, a failure in getSettings
 * propagates to the caller.
 */
@BlockMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_07_ConfirmSecurityReleaseInfo.MU73_07_ConfirmSecurityReleaseInfoViewModel$onBtnCall$1", f = "MU73_07_ConfirmSecurityReleaseInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class CallDeskCoroutine extends SuspendLambda implements TwoArgFunction {
    public final ConfirmSecurityReleaseInfoViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the resumed result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        ConfirmSecurityReleaseInfoViewModel viewModel = this.viewModel;
        viewModel.securityInfo.postValue(viewModel.dataRepository.store.getSettings().getCallDeskConfig());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        TaskScope scope = (TaskScope) scopeObj;
        CallDeskCoroutine coroutine = new CallDeskCoroutine(this.viewModel, (Completion) completionObj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public CallDeskCoroutine(final ConfirmSecurityReleaseInfoViewModel viewModel, final Completion<? super CallDeskCoroutine> completion) {
        super(2, (Completion) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Completion<Unit> create(Object obj, Completion<?> completion) {
        return (Completion<Unit>) (Completion) new CallDeskCoroutine(this.viewModel, (Completion) completion);
    }
}
