/*
 * Deletes the stored authorization-code information through the view model's dataRepository. The
 * work is one synchronous repository call, made either by invokeSuspend or directly by invoke.
 * There is no suspension point and no error handling, so anything deleteAuthCodeInfo throws
 * reaches the caller.
 */
package app.qrcode;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_21_DisplayQrCode.MU07_21_DisplayQrCodeViewModel$deleteAuthCodeInfo$1",
        f = "MU07_21_DisplayQrCodeViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class DeleteAuthCodeInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of dataRepository; create carries it into each new instance.
    public final DisplayQrCodeViewModel viewModel;

    public DeleteAuthCodeInfoCoroutine(DisplayQrCodeViewModel viewModel, Continuation<? super DeleteAuthCodeInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAuthCodeInfoCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        DisplayQrCodeViewModel viewModel;
        // The body runs inline here; the new instance is not used.
        new DeleteAuthCodeInfoCoroutine(viewModel = this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // Unit never carries a failure, so this check always passes.
        ResultKt.throwOnFailure(unit);
        viewModel.dataRepository.deleteAuthCodeInfo();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Nothing guards against repeats: running the coroutine twice calls deleteAuthCodeInfo
        // twice.
        this.viewModel.dataRepository.deleteAuthCodeInfo();
        return Unit.INSTANCE;
    }
}
