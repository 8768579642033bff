package app.settings;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import logging.AppLogger;
import app.draletra.ReserveStateViewModel;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserveSelectWeek18PhvFragment;

/**
 * Shared item click handler. Type 0 forwards to the saved route list, and any other type treats
 * the row as a weekday choice.
 */
public final class WeekSelectItemClickListener implements AdapterView.OnItemClickListener {

    public final int type;

    public final Fragment fragment;

    public WeekSelectItemClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.type) {
            // Type 0 (the saved route list rows) runs as a lambda at its call site.
            default: {
                MU76_04_ChargeReserveSelectWeek18PhvFragment weekFragment = (MU76_04_ChargeReserveSelectWeek18PhvFragment) this.fragment;
                ReserveStateViewModel viewModel = weekFragment.getReserveStateViewModel();
                // Row 0 is sent as 7 and other rows keep their index, so the values sent run from
                // 1 to 7. For example, row 3 sends 3.
                if (i == 0) {
                    i = 7;
                }
                AppLogger.INSTANCE.debug("changeWeek param:" + i);
                // The choice is returned through the view model's transition-back event (analyticsEvent) under a fixed
                // key.
                viewModel.analyticsEvent.setValue(new Pair<>("BACK_KEY_NEXT_CHARGE_SELECTED_WEEK", i));
                return;
            }
        }
    }
}
