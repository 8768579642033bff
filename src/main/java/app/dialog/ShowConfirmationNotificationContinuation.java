/*
 * Coroutine body that logs one line and posts TRUE to the same confirmation-dialog event that
 * ShowConfirmationDialogContinuation uses; only the log text differs. It completes in a single
 * step without suspending.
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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu926_dialog_sample.MU926_SampleViewModel$showDialogConfirmationNotification$1", f = "MU926_SampleViewModel.kt", l = {}, m = "invokeSuspend")
public
final
class ShowConfirmationNotificationContinuation
extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final DialogSampleViewModel viewModel;

	public ShowConfirmationNotificationContinuation(final DialogSampleViewModel viewModel, Continuation<? super ShowConfirmationNotificationContinuation> completion)
	{
		// Arity 2: a scope receiver plus the completion continuation.
		super(2, (Continuation) completion);

		this.viewModel = viewModel;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion)
	{
		// Only the view model carries over to the new instance; the value argument plays no part.
		return (Continuation<Unit>) (Continuation) new ShowConfirmationNotificationContinuation(viewModel, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion)
	{
		// Entry point: makes a fresh instance bound to this completion and runs its body with
		// Unit.
		return ((ShowConfirmationNotificationContinuation) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		// A failed resume result is thrown here, so in that case nothing is logged or posted.
		ResultKt.throwOnFailure(result);

		AppLogger.errorLogger.log("showDialogConfirmationNotification showConfirmationDialogEvent");

		viewModel.showConfirmationDialogEvent.postValue(Boolean.TRUE);

		// Returns Unit directly, never a suspension marker, so the caller resumes at once.
		return Unit.INSTANCE;
	}
}
