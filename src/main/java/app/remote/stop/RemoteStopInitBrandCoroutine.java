/*
 * Coroutine body that sets the shared brand state in BrandResources.companion from the service
 * name of the currently selected car. It keeps the view model only to reach its DataRepository;
 * create and invoke each build a fresh instance bound to the given continuation. invokeSuspend
 * does all the work in one step with no suspension points. When no car is selected, or any
 * Throwable is raised while reading the car or resolving its brand, the brand state is set to
 * null.
 */
package app.remote.stop;

import kotlin.coroutines.Continuation;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.di.BrandResources;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_12_RemoteStopRequestCompletion.MU75_12_RemoteStopRequestCompletionViewModel$initBrand$1", f = "MU75_12_RemoteStopRequestCompletionViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoteStopInitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteStopRequestCompletionViewModel viewModel;

    public RemoteStopInitBrandCoroutine(RemoteStopRequestCompletionViewModel viewModel, Continuation<? super RemoteStopInitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Called by the coroutine machinery to start a new run; the scope argument is not needed
        // because the body reads only the view model.
        return (Continuation<Unit>) (Continuation) new RemoteStopInitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        RemoteStopInitBrandCoroutine coroutine = new RemoteStopInitBrandCoroutine(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the whole body at once on the new instance; as it never suspends, Unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it is resumed with carries a failure; on a normal start that value
        // is Unit.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            // Catching Throwable means a repository or lookup failure clears the brand rather than
            // escaping the coroutine.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
