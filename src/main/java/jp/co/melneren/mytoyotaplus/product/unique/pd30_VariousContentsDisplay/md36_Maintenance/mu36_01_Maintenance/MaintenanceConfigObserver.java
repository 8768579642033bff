package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md36_Maintenance.mu36_01_Maintenance;

import androidx.lifecycle.Observer;

import app.cache3.MaintenanceCache;
import message.BraviBexViewModel;
import timber.log.Timber;

/**
 * The maintenance screen's observer of its view model's uiState (the maintenance config cache):
 * copies the cache's message, title and from-to text into the LiveData the layout binds. Taken out
 * of the observer class that R8 had merged for many fragments (app.landarix.FragmentEventObserver,
 * its case 15).
 */
public final class MaintenanceConfigObserver implements Observer<Object> {
    public final MU36_01_MaintenanceFragment fragment;

    public MaintenanceConfigObserver(MU36_01_MaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MU36_01_MaintenanceFragment maintenanceFragment = fragment;
        MaintenanceCache cache = (MaintenanceCache) obj;

        Timber.Forest.d("change maintenance config : " + cache);
        BraviBexViewModel maintenanceViewModel = maintenanceFragment.getViewModel34();

        maintenanceViewModel.body.postValue(cache.body);

        maintenanceViewModel.title.postValue(cache.title);

        maintenanceViewModel.fromTo.postValue(cache.fromTo);
    }
}
