/*
 * Coroutine body that sets the shared brand state in BrandResources from the currently selected
 * car. The brand is resolved from the car's serviceName through Brand.BrandResolver. With no
 * selected car, or when the lookup or the resolution throws, the state is set to null instead.
 * Every path through the try block ends with the state written.
 */
package app.authority.license;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityInfoListViewModel$initBrand$1",
        f = "MU07_20_AuthorityInfoListViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthorityInfoListViewModel viewModel;

    public InitBrandContinuation(AuthorityInfoListViewModel viewModel, Continuation<? super InitBrandContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown before the brand state is touched.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable e) {
            BrandResources.companion.setBrandState(null);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitBrandContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitBrandContinuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }


}
