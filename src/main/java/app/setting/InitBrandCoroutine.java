/*
 * Sets the shared brand state from the car that is currently selected, as a one-shot coroutine
 * body bound to a settings view model. A selected car's service name is resolved to a Brand. If no
 * car is selected, or if reading or resolving throws, the brand state is set to null instead. The
 * body has no suspension points, so it finishes in a single invokeSuspend call.
 */
package app.setting;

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

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp.MU98_02_SettingAppViewModel$initBrand$1", f = "MU98_02_SettingAppViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingAppViewModel viewModel;
    public InitBrandCoroutine(SettingAppViewModel settingAppViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingAppViewModel;
    }

    @NotNull
    @Override
    public Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Each start gets a fresh instance tied to the same view model, and the receiver object is
        // not kept.
        return (Continuation) new InitBrandCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        CoroutineScope scope = coroutineScope;
        // Builds a new instance and runs its body straight away with Unit as the resume value.
        return ((InitBrandCoroutine) (Object) create((Object) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        // Rethrows if the value passed in carries a failure, before any brand work is done.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            // Any failure ends in the same null state as having no selected car.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
