/*
 * Coroutine body that refreshes the app-wide brand for the licenses screen from the car the
 * repository reports as selected. A non-null car is mapped through
 * Brand.BrandResolver.fromServiceName. A missing car, or any thrown error, sets the brand to null.
 * Nothing here suspends, so invokeSuspend finishes in one pass and returns Unit.
 */
package app.licenses;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md35_Licenses.mu35_01_Licenses.MU35_01_LicensesViewModel$initBrand$1", f = "MU35_01_LicensesViewModel.kt", l = {}, m = "invokeSuspend")
public final class LicensesInitBrandJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only the view model's dataRepository is read.
    public final LicensesViewModel viewModel;

    public LicensesInitBrandJob(LicensesViewModel licensesViewModel, Continuation<? super LicensesInitBrandJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = licensesViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new instance for the continuation; the first argument plays no part.
        return (Continuation<Unit>) (Continuation) new LicensesInitBrandJob(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A new instance runs the body synchronously, and Unit is returned without awaiting
        // anything because the body cannot suspend.
        LicensesInitBrandJob job = new LicensesInitBrandJob(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the coroutine resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // A null car clears the brand, giving the same result as the catch block below.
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
