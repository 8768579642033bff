/*
 * Pushes the health-check rows into the screen's list adapter whenever
 * HealthCheckViewModel.healthCheckData changes. The observed list only acts as a trigger: the rows
 * are read back from healthCheckData. A null or empty value leaves the adapter's current rows on
 * screen.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.healthcheck.HealthCheckAdapter;
import app.healthcheck.HealthCheckItemData;
import app.healthcheck.HealthCheckViewModel;
import app.main.ListConcat;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The health-check screen's observer of HealthCheckViewModel.healthCheckData: hands the model's rows to the list
 * adapter and refreshes it. Taken out of the observer class that R8 had merged for many fragments
 * (app.selbevik.FragmentEventObserver, its case 22).
 */
public final class HealthCheckDataObserver implements Observer<Object> {
    public final MU74_01_HealthCheckFragment owner;

    public HealthCheckDataObserver(MU74_01_HealthCheckFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object data) {
        MU74_01_HealthCheckFragment healthFragment = (MU74_01_HealthCheckFragment) owner;
        ArrayList healthList = (ArrayList) data;
        AppLogger.ErrorLogger.debug(ListConcat.concat("Observer healthCheckDataList ", healthList));
        if (healthList != null) {
            HealthCheckViewModel healthVm = healthFragment.getFragmentViewModel();
            // Reading healthCheckData again, rather than using the passed list, gives the adapter
            // the value the LiveData holds at this moment.
            ArrayList<HealthCheckItemData> items = healthVm.healthCheckData.getValue();
            if (items != null && items.size() > 0) {
                HealthCheckAdapter healthAdapter = healthVm.adapter;
                // If adapter was never set, this throws UninitializedPropertyAccessException
                // naming "adapter" instead of going on with null.
                if (healthAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                AppLogger.ErrorLogger.debug(ListConcat.concat("update start. ", items));
                // The adapter takes the model's list itself, and refresh then redraws the rows
                // from it.
                healthAdapter.items = items;
                healthAdapter.refresh();
                AppLogger.ErrorLogger.debug("update end.");
            }
        }
    }
}
