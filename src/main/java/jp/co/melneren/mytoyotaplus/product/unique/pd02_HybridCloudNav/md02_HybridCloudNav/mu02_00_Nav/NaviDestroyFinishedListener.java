package jp.co.melneren.mytoyotaplus.product.unique.pd02_HybridCloudNav.md02_HybridCloudNav.mu02_00_Nav;

import app.base2.BaseFragment;
import jp.co.ralmetro.hmi.NaviFragment;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The navigation screen's end-of-navi listener: once the navi is torn down, the main view model's
 * navigate-up event is posted, so the main activity leaves this screen. Taken out of the callback
 * class that R8 had merged for many callers (app.brand.resources.CallbackDispatcher, its
 * onDestroyNaviFinished).
 */
public final class NaviDestroyFinishedListener implements NaviFragment.OnDestroyNaviFinishedListener {
    public final Object target;

    public NaviDestroyFinishedListener(MU02_00_NavFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final void onDestroyNaviFinished() {
        // Typed as BaseFragment: the screen's own getViewModel() gives its NavViewModel, the base's the
        // main view model.
        BaseFragment mU02_00_NavFragment = (MU02_00_NavFragment) this.target;
        Intrinsics.checkNotNullParameter(mU02_00_NavFragment, "this$0");
        AppLogger.ErrorLogger.debug("OnDestroyNaviFinishedListener");
        mU02_00_NavFragment.getViewModel().getNavigateUpEvent().postValue(null);
    }
}
