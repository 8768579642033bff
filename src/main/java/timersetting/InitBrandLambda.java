/*
 * Coroutine body that reads the currently selected car from the view model's data repository and
 * publishes the matching brand to the shared BrandResources companion. It publishes null instead
 * when there is no selected car or the lookup throws. invoke builds a fresh instance and runs
 * invokeSuspend directly, while create builds one for the coroutine machinery. The body never
 * suspends, so it completes in one pass and returns Unit.
 */
package timersetting;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.MU76_10_TimerSettingViewModel$initBrand$1", f = "MU76_10_TimerSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TimerSettingViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any brand work starts.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // With no selected car the brand state is cleared, so an earlier brand does not
            // linger.
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.Companion companion = BrandResources.companion;
                String brandName = currentSelectedCar.serviceName;
                companion.setBrandState(Brand.BrandResolver.fromServiceName(brandName));
            }
        } catch (Throwable th) {
            // Any exception or error from reading the car or resolving its brand is swallowed here
            // and clears the brand state, so it never reaches the caller.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The scope argument is ignored; only the captured view model carries over into the new
        // instance.
        InitBrandLambda lambda = new InitBrandLambda(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public InitBrandLambda(TimerSettingViewModel mU76_10_TimerSettingViewModel, Continuation<? super InitBrandLambda> continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.viewModel = mU76_10_TimerSettingViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandLambda(this.viewModel, (Continuation) continuation);
    }
}
