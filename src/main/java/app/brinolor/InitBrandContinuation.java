/*
 * Coroutine body that sets the shared brand state in BrandResources from the currently selected
 * car. It looks up the car through the view model's repository and resolves its service name to a
 * Brand, or stores null when there is no car or any step throws. create and invoke each build a
 * fresh instance bound to the same view model, and invoke runs the body at once with Unit and
 * returns Unit.
 */
package app.brinolor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.di.BrandResources;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.CurrentSelectedCar;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

/**
 * ブランド情報をStatic変数に設定する
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_00_FooterTabFragment.MU09_00_FooterTabViewModel$initBrand$1", f = "MU09_00_FooterTabViewModel.kt", l = {}, m = "invokeSuspend")
public final
class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FooterTabViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(viewModel, (Continuation) completion);
    }

    public InitBrandContinuation(final FooterTabViewModel viewModel, final Continuation<? super InitBrandContinuation> $completion) {
        // 2 is the arity of the two-argument function this lambda implements.
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        ResultKt.throwOnFailure($result);

        try {
            final CurrentSelectedCar currentSelectedCareData = viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCareData == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCareData.serviceName));
            }

        } catch (final Throwable e) {
            // Catching Throwable here means the brand state is reset to null rather than left
            // holding an earlier value when the lookup or the resolution fails.
            BrandResources.companion.setBrandState(null);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        InitBrandContinuation continuation = new InitBrandContinuation(viewModel, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
