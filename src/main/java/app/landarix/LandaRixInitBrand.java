/*
 * Suspend lambda that sets the global brand state from the car currently selected in the view
 * model's data repository. The car's service name goes through Brand.BrandResolver. When no car is
 * selected, or when anything throws, the brand state is set to null. The result lands in
 * BrandResources.companion, which other code reads, so this run overwrites whatever brand was set
 * before.
 */
package app.landarix;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd12_OneIdMemberInfo.md12_OneIdMemberInfo.mu12_03_LandaRix.MU12_03_LandaRixViewModel$initBrand$1", f = "MU12_03_LandaRixViewModel.kt", l = {}, m = "invokeSuspend")
public final class LandaRixInitBrand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LandaRixViewModel viewModel;

    public LandaRixInitBrand(LandaRixViewModel landaRixViewModel, Continuation<? super LandaRixInitBrand> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = landaRixViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per run holds the same view model.
        return (Continuation<Unit>) (Continuation) new LandaRixInitBrand(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LandaRixInitBrand) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BrandResources.Companion brandResources;
        // A failed resume result is rethrown here, before the brand state is touched.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // No selected car means no brand, so the state is cleared rather than left from an
            // earlier car.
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
