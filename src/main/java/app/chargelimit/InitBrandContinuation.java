/*
 * Resolves the brand of the currently selected car and publishes it as the shared brand state in
 * BrandResources.companion, as a coroutine body run through create, invoke and invokeSuspend. A
 * missing car, or an error thrown inside the lookup, sets the brand state to null so the failure
 * does not escape the coroutine.
 */
package app.chargelimit;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;


import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingViewModel$initBrand$1", f = "MU76_18_SelectUpperLimitSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectUpperLimitViewModel viewModel;

    // The arity of 2 matches Function2: the coroutine scope and the continuation.
    public InitBrandContinuation(SelectUpperLimitViewModel selectUpperLimitViewModel, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = selectUpperLimitViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the view model is carried into the fresh instance, so each launch runs on its own
        // copy.
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitBrandContinuation) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the try, so in that case no brand state
        // is written.
        ResultKt.throwOnFailure(result);
        try {
            // The repository call sits inside the try so its errors fall through to the null state
            // below.
            CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (car == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The car's serviceName is mapped to a Brand, and an exception from that mapping
                // also ends in the null state.
                Brand brand = Brand.BrandResolver.fromServiceName(car.serviceName);
                BrandResources.companion.setBrandState(brand);
            }
        } catch (Throwable e) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
