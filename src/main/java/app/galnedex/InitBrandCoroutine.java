/*
 * Coroutine body that sets the shared brand state in BrandResources from the view model's current
 * car. create and invoke each build a fresh instance bound to the same view model. invoke runs the
 * body at once and returns Unit whatever happens. Every error inside the body is caught, so a
 * caller launching it never sees a failure; the brand simply ends up null.
 */
package app.galnedex;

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


@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl.MU72_03_GalneDexRemoteControlViewModel$initBrand$1", f = "MU72_03_GalneDexRemoteControlViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalneDexRemoteControlViewModel viewModel;

    public InitBrandCoroutine(GalneDexRemoteControlViewModel galneDexRemoteControlViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = galneDexRemoteControlViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped here because the body only ever returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Sets the brand from the current car; no car or any failure clears it.
    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failed Result, it is rethrown before any work starts, outside
        // the try below.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentCar = this.viewModel.getRepository().getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The brand is looked up from the car's service name alone; the other car fields
                // play no part.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
