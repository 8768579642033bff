/*
 * Sets the app-wide brand state from the car currently selected in the view model's data
 * repository, as a coroutine body with no suspension point. invokeSuspend resolves a brand from
 * that car's service name, and falls back to a null brand when no car is selected or when any step
 * throws. invoke and create each build a new instance bound to the same view model and the given
 * completion; invoke then runs the body at once with Unit and returns Unit.
 */
package app.dorrator;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListNoShopViewModel$initBrand$1", f = "MU13_13_NoticeListNoShopViewModel.kt", l = {}, m = "invokeSuspend")
public final class NoShopBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DorraTorNoticeViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed result, so the brand lookup does not
        // run after an error resume.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable th) {
            // Catching every Throwable means a repository or resolver failure clears the brand to
            // null instead of ending the coroutine with an error.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        NoShopBrandContinuation brandContinuation = new NoShopBrandContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        brandContinuation.invokeSuspend(unit);
        return unit;
    }

    public NoShopBrandContinuation(DorraTorNoticeViewModel dorraTorNoticeViewModel, Continuation<? super NoShopBrandContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = dorraTorNoticeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NoShopBrandContinuation(this.viewModel, (Continuation) completion);
    }
}
