/*
 * Coroutine body that logs one line and posts TRUE to the view model's second error-dialog event,
 * finishing in one step without suspending. A coroutine builder starts it through invoke, which
 * calls create and then invokeSuspend.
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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu926_dialog_sample.MU926_SampleViewModel$showDialogError1Error2$2", f = "MU926_SampleViewModel.kt", l = {}, m = "invokeSuspend")
public
final
class ShowErrorDialog2Continuation
extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final DialogSampleViewModel viewModel;

	public ShowErrorDialog2Continuation(final DialogSampleViewModel viewModel, Continuation<? super ShowErrorDialog2Continuation> completion)
	{
		// Arity 2: a scope receiver plus the completion continuation.
		super(2, (Continuation) completion);

		this.viewModel = viewModel;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion)
	{
		// Each new instance shares only the view model; the value argument plays no part.
		return (Continuation<Unit>) (Continuation) new ShowErrorDialog2Continuation(viewModel, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion)
	{
		// Creates a fresh instance for this completion and runs its body once with Unit.
		return ((ShowErrorDialog2Continuation) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		// Throws the stored exception if resumed with a failure, skipping the log and the post.
		ResultKt.throwOnFailure(result);

		AppLogger.errorLogger.log("showDialogError1Error2 showErrorDialog2Event");

		viewModel.showErrorDialog2Event.postValue(Boolean.TRUE);

		// Returning Unit rather than a suspension marker completes the coroutine immediately.
		return Unit.INSTANCE;
	}
}
