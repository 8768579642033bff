/*
 * Resolves the brand of the currently selected car and stores it in BrandResources, as the
 * coroutine body that SettingStoreViewModel.initBrandCoroutine launches on the IO dispatcher.
 * create builds a fresh copy bound to the same view model, and invoke runs that copy's
 * invokeSuspend once. invokeSuspend reads the repository, maps the car's service name to a Brand
 * and sets the shared brand state, falling back to null.
 */
package app.model;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;



import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_19_SettingStore.MU98_19_SettingStoreViewModel$initBrand$1",
        f = "MU98_19_SettingStoreViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingStoreViewModel viewModel;


    public InitBrandCoroutine(SettingStoreViewModel settingStoreViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingStoreViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call starts from a new instance made by create, so the lambda passed to launch
        // keeps no run state of its own.
        return ((InitBrandCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; the body calls no suspend
        // functions, so it runs to the end in one pass.
        ResultKt.throwOnFailure(obj);

        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentCar != null) {
                Brand resolve = Brand.BrandResolver.fromServiceName(currentCar.serviceName);
                BrandResources.companion.setBrandState(resolve);

            } else {
                BrandResources.companion.setBrandState(null);
            }
        } catch (Throwable unused) {
            // Any exception or error from the lookup or brand resolution clears the brand instead
            // of failing the job, the same result as having no selected car.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
