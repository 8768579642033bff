/*
 * A one-shot coroutine body that sets the app-wide brand state from the user's currently selected
 * car. It reads the car from the view model's data repository and resolves a Brand from the car's
 * service name. The result is stored through the BrandResources companion. When there is no car,
 * the brand stored is null. Any error while reading or resolving also resets the brand state to
 * null.
 */
package app.userprofile.registration;

import kotlin.coroutines.Continuation;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

import kotlin.Unit;

// Sets the brand of the current car, or none when it is missing or cannot be read
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_04_RegistrationUserProfileName.MU01_04_RegistrationUserProfileNameViewModel$initBrand$1", f = "MU01_04_RegistrationUserProfileNameViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserProfileNameViewModel viewModel;

    // Arity 2 matches the Function2 form, whose arguments are a scope and a continuation.
    public InitBrandCoroutine(UserProfileNameViewModel viewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the repository is touched.
        ResultKt.throwOnFailure(obj);
        try {
            // Stays null when no car is selected, so setBrandState then clears the brand.
            Brand brand = null;
            // The brand is resolved from the selected car's serviceName.
            CurrentSelectedCar currentBrand = this.viewModel.dataRepository.getCurrentSelectedCar();
            BrandResources.Companion brandResources = BrandResources.companion;
            if (currentBrand != null) {
                brand = Brand.BrandResolver.fromServiceName(currentBrand.serviceName);
            }
            brandResources.setBrandState(brand);
        } catch (Throwable th) {
            // Any throwable, whether from the repository or from the resolver, ends with the brand
            // state null.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance and runs it to completion at once, since the body never
        // suspends.
        return ((InitBrandCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
