/*
 * Sets the app-wide brand state from the currently selected car: the brand resolved from that
 * car's service name, or null when there is no selected car or any step throws. invokeSuspend
 * holds the whole body with no suspension point, while invoke and create build a new instance
 * around the same view model.
 */
package app.dorvavan;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;





import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


/* compiled from: MU98_21_SettingDorvaVanViewModel.kt */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_21_SettingDorvaVan.MU98_21_SettingDorvaVanViewModel$initBrand$1", f = "MU98_21_SettingDorvaVanViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewModelInitBrand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DorvaVanStatusViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // getCurrentSelectedCar may return null, which is handled by clearing the brand state.
            CurrentSelectedCar currentCar = viewModel.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The brand comes only from the selected car's serviceName, passed as-is to
                // fromServiceName.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable th) {
            // Catching Throwable means any failure here, including one from fromServiceName, ends
            // with the brand state cleared to null instead of reaching the caller.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        // As with the init lambda, the scope is unused, the body runs immediately with Unit, and
        // Unit is returned.
        ViewModelInitBrand dorvaVanStatusViewModel$initBrand$1 = new ViewModelInitBrand(viewModel, continuation2);
        Unit unit2 = Unit.INSTANCE;
        dorvaVanStatusViewModel$initBrand$1.invokeSuspend(unit2);
        return unit2;
    }

    public ViewModelInitBrand(DorvaVanStatusViewModel dorvaVanStatusViewModel, Continuation<? super ViewModelInitBrand> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = dorvaVanStatusViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ViewModelInitBrand(viewModel, (Continuation) completion);
    }
}
