/*
 * Runs as a coroutine body that asks the view model's data repository to delete its stored auth
 * code info, then completes with Unit. create builds a new instance bound to the same view model
 * for each launch. invoke calls create and then invokeSuspend. Because invokeSuspend has no
 * suspension points, it finishes in a single pass.
 */
package app.authority.request;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest.MU07_23_ConfirmationRequestViewModel$deleteAuthCodeInfo$1", f = "MU07_23_ConfirmationRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAuthCodeInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmationRequestViewModel viewModel;

    public DeleteAuthCodeInfoCoroutine(ConfirmationRequestViewModel viewModel, Continuation<? super DeleteAuthCodeInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resume result holds a failure, it is rethrown here before the delete is
        // attempted.
        ResultKt.throwOnFailure($result);
        this.viewModel.dataRepository.deleteAuthCodeInfo();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        return ((DeleteAuthCodeInfoCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAuthCodeInfoCoroutine(this.viewModel, (Continuation) continuation);
    }
}
