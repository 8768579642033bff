/*
 * Coroutine body that resolves the brand of the currently selected car and publishes it to the
 * shared BrandResources companion state. It reads the car from the view model's repository and
 * maps its service name through Brand.BrandResolver. If no car is selected, or any Throwable is
 * raised while reading or resolving, the brand state is set to null instead of the error
 * propagating.
 */
package app.carimage.edit;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ブランドリソースの初期化処理.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditViewModel$initBrand$1", f = "MU15_03_BelriVioEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class BrandInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditViewModel viewModel;

    public BrandInitJob(final ImageEditViewModel viewModel, final Continuation<? super BrandInitJob> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
    }
    
    // Builds a fresh job over the same view model; the coroutine machinery calls this for each
    // launch, and the value argument is ignored.
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new BrandInitJob(this.viewModel, (Continuation<? super BrandInitJob>)continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((BrandInitJob) (Continuation) this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resume value carries a failure, so the body runs only after a successful
        // resume.
        ResultKt.throwOnFailure(o);
        try {
            final CurrentSelectedCar currentSelectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            }
            else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        }
        catch (Throwable t) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
