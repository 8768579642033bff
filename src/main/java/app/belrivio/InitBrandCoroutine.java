/*
 * Sets the app-wide brand state from the car currently selected in the view model's repository.
 * The car's serviceName is resolved to a Brand. With no selected car, or when reading the car or
 * resolving the brand throws, the state is set to null instead. Either way, the brand state is set
 * and no error propagates.
 */
package app.belrivio;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;


import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListViewModel$initBrand$1", f = "MU15_02_BelriVioListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public InitBrandCoroutine(BelriVioListViewModel obj, Continuation<? super InitBrandCoroutine> continuation) {
		super(2, (Continuation) continuation);
		viewModel = obj;
	}

	public final BelriVioListViewModel viewModel;

	@Override
	public final Continuation<Unit> create(Object continuation, Continuation<?> continuation2) {
		// Builds a fresh instance with the same view model, bound to the given continuation; the
		// first argument is ignored.
		return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(viewModel, (Continuation) continuation2);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// Runs the body at once on the calling thread and returns Unit, since the body never
		// suspends.
		InitBrandCoroutine coroutine = new InitBrandCoroutine(viewModel, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		try {
			CurrentSelectedCar destination = viewModel.dataRepository.getCurrentSelectedCar();
			if (destination == null) {
				BrandResources.companion.setBrandState(null);
			} else {
				BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(destination.serviceName));
			}
		} catch (Throwable t) {
			BrandResources.companion.setBrandState(null);
		}
		return Unit.INSTANCE;
	}
}
