/*
 * Coroutine body behind initBrand: it looks up the currently selected car and stores the matching
 * brand in the shared BrandResources state. The brand is resolved from the car's serviceName. The
 * state is set to null when there is no car or the lookup fails. As with the other jobs here,
 * invoke and create build a new instance bound to the same view model.
 */
package app.navigation.guide;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_20_NavigationControlGuide.MU01_20_NavigationControlGuideViewModel$initBrand$1", f = "MU01_20_NavigationControlGuideViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationControlGuideViewModel viewModel;

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new InitBrandJob(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandJob(viewModel, (Continuation) continuation);
    }

    public InitBrandJob(NavigationControlGuideViewModel navigationControlGuideViewModel, Continuation<? super InitBrandJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = navigationControlGuideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentCar = viewModel.dataRepository.getCurrentSelectedCar();
            // Having no selected car clears the brand state rather than keeping a brand set for an
            // earlier car.
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
