/*
 * Coroutine body behind SettingHealthCheckViewModel.initBrand. It reads the currently selected car
 * from the view model's repository and passes the brand resolved from its service name to
 * BrandResources.companion.setBrandState, or null when there is no car or anything throws. It runs
 * once and returns Unit without suspending.
 */
package app.healthcheck.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_23_SettingHealthCheck.MU98_23_SettingHealthCheckViewModel$initBrand$1", f = "MU98_23_SettingHealthCheckViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingHealthCheckViewModel viewModel;

    public InitBrandSuspendLambda(final SettingHealthCheckViewModel viewModel, final Continuation<? super InitBrandSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // create gives each launch a fresh instance bound to the same view model and the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new InitBrandSuspendLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invoke runs the body at once on a fresh instance and always returns Unit, since the body
        // has no suspension point.
        final InitBrandSuspendLambda lambda = new InitBrandSuspendLambda(this.viewModel, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(o);
        try {
            final CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            }
            else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        }
        catch (final Throwable t) {
            // Any failure, including one from Brand.BrandResolver.fromServiceName, sets the brand
            // state to null rather than letting the exception end the coroutine.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
