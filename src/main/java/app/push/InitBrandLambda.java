/*
 * Coroutine body that sets the shared brand state from the car currently selected in the
 * repository; the view model's initBrand launches it on the IO dispatcher. The brand is resolved
 * from the car's service name. With no selected car, or when reading or resolving throws, the
 * state is set to null instead, so every run assigns a value and nothing escapes to the coroutine.
 */
package app.push;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_RenveVex.MU76_06_RenveVexViewModel$initBrand$1", f = "MU76_06_RenveVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RenveVexViewModel viewModel;

    // Arity 2 matches Function2; the captured view model is passed on to copies made by create.
    public InitBrandLambda(RenveVexViewModel renveVexViewModel, Continuation<? super InitBrandLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = renveVexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((InitBrandLambda) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume; the body itself never suspends.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable e) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
