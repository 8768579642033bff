/*
 * Coroutine body that resolves the brand of the currently selected car and stores it in the shared
 * BrandResources state, which is global to the process rather than tied to this view model. A
 * missing car or any throwable resets that state to null, so readers must treat null as brand
 * unknown.
 */
package app.detail.model;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_07_ConfirmSecurityReleaseInfo.MU73_07_ConfirmSecurityReleaseInfoViewModel$initBrand$1", f = "MU73_07_ConfirmSecurityReleaseInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmSecurityReleaseInfoViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resumption; no suspending call follows, so the body finishes in one
        // pass.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The result of fromServiceName is stored as is, including whatever it returns for
                // an unrecognised service name.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable t) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, (Continuation) completionObj);
        Unit unit = Unit.INSTANCE;
        // The fresh instance is run directly with Unit, and invoke returns Unit rather than a
        // suspension marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public InitBrandCoroutine(final ConfirmSecurityReleaseInfoViewModel viewModel, final Continuation<? super InitBrandCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) completion);
    }
}
