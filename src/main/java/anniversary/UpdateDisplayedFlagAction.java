/*
 * Suspend lambda that records, for the currently selected car, which anniversary type and count
 * have been shown. It captures the view model, type and count at construction; create and invoke
 * copy them into a fresh instance, and invoke runs it straight away. invokeSuspend never suspends.
 * It checks its inputs, looks up the selected car and passes the car's serviceName and relationId,
 * the type's code and the count to the service record DAO's update. With no selected car it writes
 * nothing and still returns Unit.
 */
package anniversary;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.CurrentSelectedCar;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.MU08_60_AnniversaryViewModel$updateDisplayedFlag$1", f = "MU08_60_AnniversaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDisplayedFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
	public final AnniversaryType anniversaryType;
	public final String count;
	public final AnniversaryViewModel viewModel;

	public UpdateDisplayedFlagAction(AnniversaryViewModel anniversaryViewModel, AnniversaryType anniversaryType, String str, Continuation<? super UpdateDisplayedFlagAction> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = anniversaryViewModel;
		this.anniversaryType = anniversaryType;
		this.count = str;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// No receiver is stored because invokeSuspend never uses the scope.
		return (Continuation<Unit>) (Continuation) new UpdateDisplayedFlagAction(this.viewModel, this.anniversaryType, this.count, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope coroutineScope = (CoroutineScope) obj;
		Continuation continuation = (Continuation) obj2;
		UpdateDisplayedFlagAction updateDisplayedFlagAction = new UpdateDisplayedFlagAction(this.viewModel, this.anniversaryType, this.count, continuation);
		Unit unit = Unit.INSTANCE;
		updateDisplayedFlagAction.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows only when obj is a failed Result; the Unit passed in by invoke and by the view
		// model goes straight through.
		ResultKt.throwOnFailure(obj);
		DataRepository dataRepository = this.viewModel.dataRepository;
		AnniversaryType anniversaryType = this.anniversaryType;
		String count = this.count;
		// These three checks throw before any database access if the repository, type or count is
		// null.
		Objects.requireNonNull(dataRepository);
		Intrinsics.checkNotNullParameter(anniversaryType, "anniversaryType");
		Intrinsics.checkNotNullParameter(count, "count");
		CurrentSelectedCar currentSelectedCar = dataRepository.getCurrentSelectedCar();
		// A null selected car is not an error: the update is simply skipped.
		if (currentSelectedCar != null) {
			// The type is stored as its numeric code, the same value the view model matches
			// against when it reads the stored anniversary back.
			dataRepository.carDatabase.serviceRecordDao().update(currentSelectedCar.serviceName, currentSelectedCar.relationId, anniversaryType.getCode(), count);
		}
		return Unit.INSTANCE;
	}
}
