/*
 * Suspend lambda that sets the global brand state from the car currently selected in the view
 * model's repository. The car's service name is turned into a Brand by Brand.BrandResolver. A
 * missing car, or any Throwable while reading or resolving, sets the state to null instead.
 * BrandResources.companion is shared, so each run replaces the brand left by the previous one.
 */
package app.model.summary;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu37_05_GrantingElmeVio.MU37_05_GrantingElmeVioViewModel$initBrand$1", f = "MU37_05_GrantingElmeVioViewModel.kt", l = {}, m = "invokeSuspend")
public final class GrantingAuthorityInitBrand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GrantingElmeVioViewModel viewModel;

    public GrantingAuthorityInitBrand(GrantingElmeVioViewModel grantingElmeVioViewModel, Continuation<? super GrantingAuthorityInitBrand> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = grantingElmeVioViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a new instance tied to the same view model.
        return (Continuation<Unit>) (Continuation) new GrantingAuthorityInitBrand(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs it at once with Unit as the resume value.
        return ((GrantingAuthorityInitBrand) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BrandResources.Companion brandResources;
        // Rethrows if resumed with a failed result, so the brand is not changed then.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
            // With no car selected the brand is cleared so that no earlier brand stays active.
            if (selectedCar == null) {
                brandResources = BrandResources.companion;
                brandResources.setBrandState(null);
            } else {
                brandResources = BrandResources.companion;
                brandResources.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable unused) {
            brandResources = BrandResources.companion;
            brandResources.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
