/*
 * Sets the shared BrandResources brand state from the car currently selected in the repository of
 * a StopCompleteViewModel, which launches this body from initBrand on the IO dispatcher. create
 * and invoke build fresh instances around the same view model. invokeSuspend maps the car's
 * serviceName through Brand.BrandResolver.fromServiceName; with no selected car, or when the
 * lookup or mapping throws anything, the state is set to null.
 */
package jalritix.stopcomplete;


import app.data.CurrentSelectedCar;

import app.di.BrandResources;




import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Coroutine body of initBrand in the MU08_04 stop my car log complete view model. */
@DebugMetadata(f = "MU08_04_StopJalriTixCompleteViewModel.kt", l = {}, m = "invokeSuspend",
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix"
                + ".mu08_04_StopJalriTixComplete.MU08_04_StopJalriTixCompleteViewModel$initBrand$1")
public final class StopCompleteInitBrandLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Gives access to the repository; shared by every instance made in create and invoke.
    public final StopCompleteViewModel viewModel;

    public StopCompleteInitBrandLambda(final StopCompleteViewModel viewModel,
                                       final Continuation<? super StopCompleteInitBrandLambda> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // The value argument is ignored because the body takes no input.
        return (Continuation<Unit>) (Continuation) new StopCompleteInitBrandLambda(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final Continuation completion = (Continuation) continuation;
        final StopCompleteInitBrandLambda lambda = new StopCompleteInitBrandLambda(this.viewModel, completion);
        final Unit unit = Unit.INSTANCE;
        // No suspension point exists in the body, so it runs to completion and Unit is returned at
        // once.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows when resumed with a failure result; the Unit passed by invoke continues
        // normally.
        ResultKt.throwOnFailure(result);
        // the brand falls back to null when no car is selected or the lookup fails
        try {
            CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The service name of the selected car decides the brand published to every reader
                // of BrandResources.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable throwable) {
            BrandResources.companion.setBrandState(null);
        }

        return Unit.INSTANCE;
    }
}
