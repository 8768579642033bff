package app.dialog;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

/**
 * Coroutine body (showDialogError2Error1 part 1, one of the sample screen MU926's pair) that logs, then posts showErrorDialog2Event once. It has no suspension point, so
 * a single invokeSuspend call always runs it to the end.
 */
public
final
class ShowError2ActionOne
extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final DialogSampleViewModel viewModel;

	public ShowError2ActionOne(final DialogSampleViewModel viewModel, Continuation<? super ShowError2ActionOne> completion)
	{
		super(2, (Continuation) completion);

		this.viewModel = viewModel;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion)
	{
		return (Continuation<Unit>) (Continuation) new ShowError2ActionOne(viewModel, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion)
	{
		// Each call builds a fresh instance bound to the same view model, so separate runs share
		// no state.
		return ((ShowError2ActionOne) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		// A failed result is rethrown here, before the log line or the event.
		ResultKt.throwOnFailure(result);

		AppLogger.errorLogger.log("showDialogError2Error1 showErrorDialog2Event");

		viewModel.showErrorDialog2Event.postValue(Boolean.TRUE);

		return Unit.INSTANCE;
	}
}
