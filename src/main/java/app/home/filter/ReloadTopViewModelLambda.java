package app.home.filter;

import app.cast.Unit2;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer;

/**
 * The annotation names MU00_00_TopViewModel$reload$1 as the body this class carries out.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel$reload$1", f = "MU00_00_TopViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReloadTopViewModelLambda extends dd.Ki83Q_2 implements jd.VxeNP_2 {

	public final MU00_00_TopViewModel viewModel;

	@Override
	public Object cCZJR(Object scope, Object continuation) {
		bd.fpufA_2 c = (bd.fpufA_2) continuation;
		// Each call builds a fresh instance through DNRdD and runs Ki83Q on it with
		// Unit2.instance, so runs share no instance.
		return ((ReloadTopViewModelLambda) DNRdD(scope, c)).Ki83Q(Unit2.instance);
	}

	public ReloadTopViewModelLambda(MU00_00_TopViewModel viewModel, bd.fpufA_2<? super ReloadTopViewModelLambda> continuation) {
		super(2, (bd.fpufA_2) continuation);
		this.viewModel = viewModel;
	}

	@Override
	public bd.fpufA_2<Unit2> DNRdD(Object value, bd.fpufA_2<?> c) {
		return (bd.fpufA_2<Unit2>) (bd.fpufA_2) new ReloadTopViewModelLambda(viewModel, (bd.fpufA_2) c);
	}

	@Override
	public Object Ki83Q(Object $result) {
		af3d3.YeCHt_2.zkij4($result);
		// The only effect is sending the MU00_01_TOP_RELOAD referrer. The result is always
		// Unit2.instance.
		viewModel.sendReferrer(Referrer.MU00_01_TOP_RELOAD);
		return Unit2.instance;
	}

}
