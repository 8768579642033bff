/*
 * Copies the repository's currently selected car into EnterPhoneNumberViewModel.selectedCar, as
 * the coroutine body that enterPhoneNumberSelectedCar launches on the main dispatcher. invoke
 * makes a fresh instance bound to the same view model and runs invokeSuspend once; the body has no
 * suspension point, so it completes in one pass.
 */
package app.authority;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_22_EnterPhoneNumber.MU07_22_EnterPhoneNumberViewModel$getCurrentSelectedCar$1", f = "MU07_22_EnterPhoneNumberViewModel.kt", l = {}, m = "invokeSuspend")
public final class EnterPhoneNumberSelectedCarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EnterPhoneNumberViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EnterPhoneNumberSelectedCarCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EnterPhoneNumberSelectedCarCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // A null from the repository is stored as is, so observers see null when no car is
        // selected. Unlike the brand coroutine, nothing here catches an exception thrown by the
        // repository.
        viewModel.selectedCar.setValue(viewModel.repository.getCurrentSelectedCar());
        return Unit.INSTANCE;
    }

    public EnterPhoneNumberSelectedCarCoroutine(EnterPhoneNumberViewModel enterPhoneNumberViewModel, Continuation<? super EnterPhoneNumberSelectedCarCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = enterPhoneNumberViewModel;
    }
}
