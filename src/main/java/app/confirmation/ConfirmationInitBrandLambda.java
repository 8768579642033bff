/*
 * Resolves the brand of the currently selected car and publishes it to the shared BrandResources
 * state, as a coroutine body run for the confirmation view model. create and invoke each build a
 * fresh instance holding the same view model. invokeSuspend reads the selected car from that view
 * model's repository and maps its serviceName through Brand.BrandResolver.fromServiceName. When no
 * car is selected, or any throwable escapes the lookup or mapping, the brand state is set to null
 * instead.
 */
package app.confirmation;


import app.data.CurrentSelectedCar;

import app.di.BrandResources;




import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Coroutine body of initBrand in the MU13_08 confirmation view model. */
@DebugMetadata(f = "MU13_08_ConfirmationReservationInquiryViewModel.kt", l = {}, m = "invokeSuspend",
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_08_ConfirmationReservationInquiry.MU13_08_ConfirmationReservationInquiryViewModel$initBrand$1")
public final class ConfirmationInitBrandLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the repository used to read the selected car; every instance built by create or
    // invoke receives this same view model.
    public final ReservationConfirmViewModel viewModel;

    public ConfirmationInitBrandLambda(
            ReservationConfirmViewModel viewModel, Continuation<? super ConfirmationInitBrandLambda> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Binds a new instance to the given completion; the value argument is ignored because the
        // body takes no input.
        return (Continuation<Unit>) (Continuation) new ConfirmationInitBrandLambda(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // Runs the body on a fresh instance rather than on this one; the body has no suspension
        // point, so invoke can return Unit directly after it finishes.
        ConfirmationInitBrandLambda lambda = new ConfirmationInitBrandLambda(this.viewModel, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure result; with Unit, as invoke passes, it returns
        // normally.
        ResultKt.throwOnFailure(result);

        // the brand falls back to null when no car is selected or the lookup fails
        try {
            CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable throwable) {
            BrandResources.companion.setBrandState(null);
        }

        return Unit.INSTANCE;
    }
}
