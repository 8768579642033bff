/*
 * Coroutine body that stores the brand of the currently selected car in the BrandResources
 * companion state. It reads the car from the view model's repository and resolves the car's
 * service name to a Brand. When no car is selected, or when any step inside the try throws, the
 * state is set to null instead. PastEcoReportViewModel.initBrand launches it on the IO dispatcher.
 */
package app.drive.ecoreport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;
import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c="jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport.MU09_21_TorsaRelPastEcoReportViewModel$initBrand$1", f="MU09_21_TorsaRelPastEcoReportViewModel.kt", l={}, m="invokeSuspend")
public final class BrandLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PastEcoReportViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object object) {
        Brand brand;
        // Rethrows if the coroutine was resumed with a failure, before any brand work starts.
        ResultKt.throwOnFailure(object);
        try {
            CurrentSelectedCar car = this.viewModel.repository.getCurrentSelectedCar();
            if (car == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(car.serviceName));
            }
        }
        catch (Throwable throwable) {
            // Catching Throwable means errors as well as exceptions from the repository or the
            // resolver end with a null brand.
            brand = null;
            BrandResources.companion.setBrandState(brand);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once; the first
        // argument is ignored.
        return ((BrandLoader) (Continuation) this.create(Unit.INSTANCE, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public BrandLoader(PastEcoReportViewModel pastEcoReportViewModel, Continuation<? super BrandLoader> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = pastEcoReportViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new BrandLoader(this.viewModel, (Continuation)continuation);
    }
}
