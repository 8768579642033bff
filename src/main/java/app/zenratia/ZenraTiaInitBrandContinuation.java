/*
 * Sets the app-wide brand state from the car currently selected in the view model's repository, as
 * a coroutine body that never suspends. invokeSuspend maps the car's service name to a brand, and
 * stores a null brand when no car is selected or when any step throws. create and invoke each make
 * a new instance tied to the same view model and the given completion; invoke runs its body
 * immediately with Unit and returns Unit.
 */
package app.zenratia;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_01_ZenraTia.MU71_01_ZenraTiaViewModel$initBrand$1", f = "MU71_01_ZenraTiaViewModel.kt", l = {}, m = "invokeSuspend")
public final class ZenraTiaInitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZenraTiaViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws straight away if the coroutine was resumed with a failure, before the repository
        // is read.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable th) {
            // Every Throwable is caught, so a failing lookup leaves the brand cleared to null
            // rather than failing the coroutine.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance is built for each call instead of reusing this one, so each run has its
        // own frame bound to the passed completion.
        ZenraTiaInitBrandContinuation brandContinuation = new ZenraTiaInitBrandContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        brandContinuation.invokeSuspend(unit);
        return unit;
    }

    public ZenraTiaInitBrandContinuation(ZenraTiaViewModel zenraTiaViewModel, Continuation<? super ZenraTiaInitBrandContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = zenraTiaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ZenraTiaInitBrandContinuation(this.viewModel, (Continuation) completion);
    }
}
