/*
 * Coroutine body that calls deleteAuthCodeInfo on the view model's data repository. invoke builds
 * a fresh instance with create and runs it at once. The body has no suspension point, so a single
 * invokeSuspend call does the deletion and completes with Unit.
 */
package app.authority.license;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityInfoListViewModel$deleteAuthCodeInfo$1",
        f = "MU07_20_AuthorityInfoListViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DeleteAuthCodeInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthorityInfoListViewModel viewModel;

    public DeleteAuthCodeInfoContinuation(AuthorityInfoListViewModel viewModel, Continuation<? super DeleteAuthCodeInfoContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the body is resumed with a failure, this rethrows it before anything is deleted.
        ResultKt.throwOnFailure(result);
        this.viewModel.dataRepository.deleteAuthCodeInfo();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteAuthCodeInfoContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteAuthCodeInfoContinuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

}
