/*
 * Sets the shared brand state in BrandResources from the car currently selected in the repository
 * of ChangeUserProfileNameViewModel. The brand is resolved from the car's service name. With no
 * car, or on any Throwable while reading or resolving, the state is set to null. invoke runs the
 * body on a fresh instance straight away, and create makes a new instance for each start.
 */
package app.profile;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_19_ChangeUserProfileName.MU01_19_ChangeUserProfileNameViewModel$initBrand$1", f = "MU01_19_ChangeUserProfileNameViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChangeUserProfileNameViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Catches Throwable, not only Exception, so even errors leave the brand state reset to
        // null rather than holding a value from earlier.
        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable t) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body completes before invoke returns Unit, because invokeSuspend is called directly.
        InitBrandLambda lambda = new InitBrandLambda(viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public InitBrandLambda(ChangeUserProfileNameViewModel viewModel, Continuation<? super InitBrandLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandLambda(viewModel, (Continuation) continuation);
    }

}
