/*
 * Coroutine body that sets the shared brand state in BrandResources from the car currently
 * selected in the notice-detail view model's repository. It runs once per start without
 * suspending. The car's service name is resolved to a brand through Brand.BrandResolver. A missing
 * car, or any error along the way, leaves the brand state null instead of failing the coroutine.
 */
package app.notice.navigation;

import kotlin.ResultKt;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.Unit;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel$initBrand$1",
        f = "MU13_14_NoticeDetailViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU13_14_NoticeDetailViewModel viewModel;

    public InitBrandContinuation(MU13_14_NoticeDetailViewModel model, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = model;
    }

    // Copies the captured view model into a new instance and runs it at once on the calling
    // thread; the first argument is ignored.
    @Override public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        InitBrandContinuation rmmNoticeDetailContinuation = new InitBrandContinuation(this.viewModel, continuation);
        Unit cast = Unit.INSTANCE;

        rmmNoticeDetailContinuation.invokeSuspend(cast);
        return cast;
    }

    @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) completion);
    }


    @Override public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        try {
            CurrentSelectedCar currentSelectedCar = viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable th) {
            // Catching Throwable means a failed repository read or a failing service-name lookup
            // ends with a null brand, the same outcome as having no selected car.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
