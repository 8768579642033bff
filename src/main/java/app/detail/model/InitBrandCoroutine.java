package app.detail.model;

import continuations.Completion;
import coroutines.TaskScope;
import kotlin.Unit;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import suspension.BlockMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.TwoArgFunction;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

/**
 * Sets the shared brand in BrandResources from the selected car. The brand becomes null when there
 * is no car or any step throws, so readers of it must accept null.
 */
@BlockMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_07_ConfirmSecurityReleaseInfo.MU73_07_ConfirmSecurityReleaseInfoViewModel$initBrand$1", f = "MU73_07_ConfirmSecurityReleaseInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements TwoArgFunction {
    public final ConfirmSecurityReleaseInfoViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable t) {
            // The error is dropped without logging. Resetting to null keeps an earlier car's brand
            // from staying in place.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        TaskScope scope = (TaskScope) scopeObj;
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, (Completion) completionObj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public InitBrandCoroutine(final ConfirmSecurityReleaseInfoViewModel viewModel, final Completion<? super InitBrandCoroutine> completion) {
        super(2, (Completion) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Completion<Unit> create(Object obj, Completion<?> completion) {
        return (Completion<Unit>) (Completion) new InitBrandCoroutine(this.viewModel, (Completion) completion);
    }
}
