/*
 * Suspend lambda that reads the repository's default image cache and posts its URL, parsed as a
 * Uri, to the view model's carImageUri. create and invoke each build a fresh instance for the same
 * view model and store the scope in receiver; invoke then runs invokeSuspend directly.
 * invokeSuspend never suspends and returns Unit. A missing cache or a null URL only logs a
 * message, and any thrown error is logged and swallowed.
 */
package anniversary;

import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.DefaultImageUrlCache;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.MU08_60_AnniversaryViewModel$displayInit$1", f = "MU08_60_AnniversaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
	// Set only by create and invoke; it stays null on an instance made with the constructor alone.
	public Object receiver;
	public final AnniversaryViewModel viewModel;

	public DisplayInitAction(AnniversaryViewModel anniversaryViewModel, Continuation<? super DisplayInitAction> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = anniversaryViewModel;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		DisplayInitAction displayInitAction = new DisplayInitAction(this.viewModel, (Continuation) continuation);
		displayInitAction.receiver = obj;
		return (Continuation<Unit>) (Continuation) displayInitAction;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope coroutineScope = (CoroutineScope) obj;
		Continuation continuation = (Continuation) obj2;
		DisplayInitAction displayInitAction = new DisplayInitAction(this.viewModel, continuation);
		displayInitAction.receiver = coroutineScope;
		Unit unit = Unit.INSTANCE;
		displayInitAction.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows only if obj is a failed Result; Unit passes through.
		ResultKt.throwOnFailure(obj);
		CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
		AppLogger.Logger logger = AppLogger.LOG;
		logger.debug("displayInit start");
		try {
			DefaultImageUrlCache authorityInfo = this.viewModel.dataRepository.getDefaultImageCache();
			String str = authorityInfo == null ? null : authorityInfo.defaultImageUrl;
			if (str != null) {
				// postValue hands the value to the main thread, so this can run on a worker
				// thread.
				this.viewModel.carImageUri.postValue(Uri.parse(str));
			} else {
				logger.debug("defaultImageUrl is null");
			}
		} catch (Throwable e) {
			AppLogger.LOG.error(e);
		}
		return Unit.INSTANCE;
	}
}
