/*
 * Coroutine body that logs one line and posts TRUE to the view model's confirmation-dialog event,
 * then finishes without ever suspending. create, invoke and invokeSuspend form the path a
 * coroutine builder takes to start it.
 */
package app.dialog;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu926_dialog_sample.MU926_SampleViewModel$showDialogErrorConfirmation$2", f = "MU926_SampleViewModel.kt", l = {}, m = "invokeSuspend")
public
final
class ShowConfirmationDialogContinuation
extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final DialogSampleViewModel viewModel;

	public ShowConfirmationDialogContinuation(final DialogSampleViewModel viewModel, Continuation<? super ShowConfirmationDialogContinuation> completion)
	{
		// Arity 2 matches Function2: a receiver scope plus the completion continuation.
		super(2, (Continuation) completion);

		this.viewModel = viewModel;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion)
	{
		// The value argument plays no part; each fresh instance carries over only the view model.
		return (Continuation<Unit>) (Continuation) new ShowConfirmationDialogContinuation(viewModel, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion)
	{
		// Builds a new instance for this scope and completion, then runs its body once with Unit
		// as the resumed result.
		return ((ShowConfirmationDialogContinuation) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		// Rethrows if the coroutine was resumed with a failure, before any logging or posting
		// happens.
		ResultKt.throwOnFailure(result);

		AppLogger.errorLogger.log("showDialogErrorConfirmation showConfirmationDialogEvent");

		viewModel.showConfirmationDialogEvent.postValue(Boolean.TRUE);

		return Unit.INSTANCE;
	}
}
