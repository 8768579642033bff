/*
 * Sets the shared brand state in BrandResources from the car currently selected in the view
 * model's data repository. When no car is selected, or any step throws, the brand state is set to
 * null instead, so repository errors never escape the coroutine. The body makes no suspending
 * calls, so one invokeSuspend call runs it to completion.
 */
package app.selterel.timer;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_04_ReserveScheduleSetting.MU73_04_ReserveScheduleSettingViewModel$initBrand$1", f = "MU73_04_ReserveScheduleSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReserveScheduleViewModel viewModel;

    public InitBrandCoroutine(ReserveScheduleViewModel reserveScheduleViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = reserveScheduleViewModel;
    }

    // Builds a fresh instance bound to the same view model for each start and ignores the receiver
    // argument.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) completion);
    }

    // Runs the body synchronously on a new instance, then returns Unit.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result; the normal start passes
        // Unit.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar find = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (find == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // Brand.BrandResolver.fromServiceName maps the car's serviceName to a Brand.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(find.serviceName));
            }
        } catch (Throwable th) {
            // Any error, including one thrown by fromServiceName, replaces the brand state with
            // null.
            BrandResources.companion.setBrandState(null);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
