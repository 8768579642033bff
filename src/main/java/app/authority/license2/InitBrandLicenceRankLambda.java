/*
 * Works out which brand the currently selected car belongs to and publishes it through
 * BrandResources, falling back to null when there is no car or the lookup fails. The lambda takes
 * two arguments but uses neither. invoke builds a fresh instance around the caller's continuation
 * and runs the body at once, because the body contains no suspending call.
 */
package app.authority.license2;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.di.BrandResources;

import kotlin.Unit;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_27_LicenseRankChange.MU07_27_LicenceRankChangeViewModel$initBrand$1", f = "MU07_27_LicenceRankChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandLicenceRankLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LicenseRankChangeViewModel viewModel;

    public InitBrandLicenceRankLambda(LicenseRankChangeViewModel licenseRankChangeViewModel, Continuation<? super InitBrandLicenceRankLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = licenseRankChangeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance that carries only the view model; the input object is
        // dropped.
        return (Continuation<Unit>) (Continuation) new InitBrandLicenceRankLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitBrandLicenceRankLambda lambda = new InitBrandLicenceRankLambda(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value is ignored: the body never suspends, so it finishes here and Unit is
        // returned directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of running the body.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable th) {
            // Any Throwable from the repository or the service-name lookup clears the brand state
            // instead of propagating.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
