/*
 * Sets the app-wide brand state from the car currently selected in the view model's data
 * repository, as a coroutine body that never suspends. A selected car's serviceName is resolved to
 * a Brand. When there is no car, or when any Throwable is raised while reading or resolving, the
 * brand state is cleared to null instead, and the body still completes with Unit.
 */
package app.authority.complete;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;



import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_06_CompleteAuthority.MU07_06_CompleteAuthorityViewModel$initBrand$1", f = "MU07_06_CompleteAuthorityViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompleteAuthorityViewModel viewModel;

    public InitBrandContinuation(CompleteAuthorityViewModel completeAuthorityViewModel, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = completeAuthorityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (car == null) {
                // With no selected car there is no brand to apply.
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(car.serviceName));
            }
            return Unit.INSTANCE;
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        InitBrandContinuation initBrandContinuation = new InitBrandContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body right away on a new instance, and its result is dropped.
        initBrandContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) continuation);
    }
}
