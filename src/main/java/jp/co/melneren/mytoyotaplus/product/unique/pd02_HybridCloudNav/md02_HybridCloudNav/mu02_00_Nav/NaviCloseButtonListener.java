package jp.co.melneren.mytoyotaplus.product.unique.pd02_HybridCloudNav.md02_HybridCloudNav.mu02_00_Nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.melneren.mytoyotaplus.R;
import logging.AppLogger;

/**
 * The navigation screen's close-button listener: removes the child NaviFragment and ends the navi,
 * whose end fires {@link NaviDestroyFinishedListener}. Taken out of the listener class that R8 had
 * merged for several callers (app.brand.resources.RoutePreferenceUtil, its onCloseButtonClicked).
 */
public final class NaviCloseButtonListener implements NaviFragment.OnCloseButtonClickedListener {
    public final Object target;

    public NaviCloseButtonListener(MU02_00_NavFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final void onCloseButtonClicked() {
        Fragment navFragment = (MU02_00_NavFragment) this.target;
        AppLogger.Printer printer = AppLogger.printer;
        printer.debug("OnCloseButtonClickedListener");
        printer.debug("remove nav fragment");
        Fragment fragment = navFragment.getChildFragmentManager().findFragmentById(R.id.nav_fragment);
        NaviFragment naviFragment;
        // The child may be missing or of another type. In that case nothing is removed.
        if (fragment instanceof NaviFragment) {
            naviFragment = (NaviFragment) fragment;
        } else {
            naviFragment = null;
        }
        if (naviFragment != null) {
            FragmentManager childFragmentManager = navFragment.getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(naviFragment);
            transaction.commit();
            // commit() is asynchronous, so this runs before the removal takes effect.
            naviFragment.destroyNavi();
        }
    }
}
