/*
 * Coroutine body that sets the shared brand state in BrandResources.companion from the car
 * currently selected in the view model's data repository, resolving the brand from that car's
 * service name. It never suspends: invokeSuspend runs to completion and returns Unit in one call,
 * and invoke builds a fresh instance through create before running it.
 */
package app.zennotro;

import app.di.BrandResources;
import app.data.CurrentSelectedCar;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_18_ZennoTro.MU98_18_ZennoTroViewModel$initBrand$1", f = "MU98_18_ZennoTroViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotificationSettingsViewModel viewModel;

    // Sets the brand of the selected car; no car or any failure clears it.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no repository read happens in
        // that case.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar car = viewModel.getDataRepository().getCurrentSelectedCar();
            if (car == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                Brand brand = Brand.BrandResolver.fromServiceName(car.serviceName);
                BrandResources.companion.setBrandState(brand);
            }
        } catch (Throwable e) {
            // Any exception from the repository read or the brand lookup ends here, so the call
            // itself does not fail.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InitBrandCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public InitBrandCoroutine(NotificationSettingsViewModel viewModel, Continuation<? super InitBrandCoroutine> continuation) {
        // Arity 2 matches the two-argument Function2 that invoke implements.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the view model is carried to the new instance; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }
}
