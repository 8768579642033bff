package app.belrivio;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListViewModel$initBrand$1", f = "MU15_02_BelriVioListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends dd.Ki83Q_2 implements VxeNP_2 {

	public InitBrandCoroutine(MU15_02_BelriVioListViewModel obj, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
		super(2, (bd.fpufA_2) continuation);
		viewModel = obj;
	}

	public final MU15_02_BelriVioListViewModel viewModel;

	@Override
	public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object continuation, bd.fpufA_2<?> continuation2) {
		return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandCoroutine(viewModel, (bd.fpufA_2) continuation2);
	}

	@Override
	public final Object cCZJR(Object obj, Object continuation) {
		InitBrandCoroutine coroutine = new InitBrandCoroutine(viewModel, (bd.fpufA_2) continuation);
		app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
		coroutine.Ki83Q(unit);
		return unit;
	}

	@Override
	public final Object Ki83Q(Object obj) {
		af3d3.YeCHt_2.zkij4(obj);
		// Any Throwable, from the repository lookup or from fromServiceName, clears the brand
		// instead of leaving an earlier one. No selected car clears it too.
		try {
			CurrentSelectedCar destination = viewModel.repository.getCurrentSelectedCar();
			if (destination == null) {
				BrandResources.companion.setBrand(null);
			} else {
				BrandResources.companion.setBrand(Brand.Companion.fromServiceName(destination.serviceName));
			}
		} catch (Throwable t) {
			BrandResources.companion.setBrand(null);
		}
		return app.cast.VxeNP_2.DNRdD;
	}
}
