/*
 * Runs as a coroutine body that reads the currently selected car from the view model's data
 * repository and publishes its brand, resolved from the car's service name, to the shared
 * BrandResources holder. The brand is set to null when no car is selected or when any step of the
 * lookup throws. invoke builds a fresh instance and runs its body at once, and create builds one
 * for the coroutine machinery; both bind the same view model.
 */
package app.carselect;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;



import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.example.carapp.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectViewModel$initBrand$1", f = "MU13_11_DisplayCarSelectViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Gives access to the data repository that supplies the selected car; every copy made by
    // invoke or create shares it.
    public final CarSelectViewModel viewModel;

    public InitBrandContinuation(CarSelectViewModel carSelectViewModel, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = carSelectViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new instance is built for each call rather than reusing this one, and the body has no
        // suspension point, so it has fully run before Unit is returned.
        InitBrandContinuation initBrandContinuation = new InitBrandContinuation(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        initBrandContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the resume value carries a failure, so the repository is never read
        // in that case.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
