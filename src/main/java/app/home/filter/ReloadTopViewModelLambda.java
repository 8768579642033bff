package app.home.filter;

import kotlin.Unit;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * The annotation names MU00_00_TopViewModel$reload$1 as the body this class carries out.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel$reload$1", f = "MU00_00_TopViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReloadTopViewModelLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	public final MU00_00_TopViewModel viewModel;

	@Override
	public Object invoke(Object scope, Object continuation) {
		Continuation c = (Continuation) continuation;
		// Each call builds a fresh instance through create and runs invokeSuspend on it with
		// Unit.INSTANCE, so runs share no instance.
		return ((ReloadTopViewModelLambda) (Continuation) create(scope, c)).invokeSuspend(Unit.INSTANCE);
	}

	public ReloadTopViewModelLambda(MU00_00_TopViewModel viewModel, Continuation<? super ReloadTopViewModelLambda> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = viewModel;
	}

	@Override
	public Continuation<Unit> create(Object value, Continuation<?> c) {
		return (Continuation<Unit>) (Continuation) new ReloadTopViewModelLambda(viewModel, (Continuation) c);
	}

	@Override
	public Object invokeSuspend(Object $result) {
		ResultKt.throwOnFailure($result);
		// The only effect is sending the MU00_01_TOP_RELOAD referrer. The result is always
		// Unit.INSTANCE.
		viewModel.sendReferrer(Referrer.MU00_01_TOP_RELOAD);
		return Unit.INSTANCE;
	}

}
