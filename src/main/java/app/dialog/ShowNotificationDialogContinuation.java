/*
 * Coroutine body that logs one line and posts TRUE to the view model's notification-dialog event,
 * completing without suspending. A coroutine builder reaches invokeSuspend through invoke and
 * create.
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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu926_dialog_sample.MU926_SampleViewModel$showDialogConfirmationNotification$2", f = "MU926_SampleViewModel.kt", l = {}, m = "invokeSuspend")
public
final
class ShowNotificationDialogContinuation
extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final DialogSampleViewModel viewModel;

	public ShowNotificationDialogContinuation(final DialogSampleViewModel viewModel, Continuation<? super ShowNotificationDialogContinuation> completion)
	{
		// Arity 2 matches Function2: a receiver scope plus the completion continuation.
		super(2, (Continuation) completion);

		this.viewModel = viewModel;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion)
	{
		// The value argument plays no part; the new instance is bound only to the same view model.
		return (Continuation<Unit>) (Continuation) new ShowNotificationDialogContinuation(this.viewModel, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion)
	{
		// Entry point: builds a fresh instance for this completion and runs its body with Unit as
		// the result.
		return ((ShowNotificationDialogContinuation) (Continuation) create((CoroutineScope) scope, (Continuation) completion))
			.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		// Throws here when resumed with a failure, so nothing is logged or posted then.
		ResultKt.throwOnFailure(result);

		AppLogger.errorLogger.log("showDialogConfirmationNotification showNotificationDialogEvent");

		viewModel.showNotificationDialogEvent.postValue(Boolean.TRUE);

		// Returning Unit, never a suspension marker, tells the caller the coroutine has already
		// finished.
		return Unit.INSTANCE;
	}
}
