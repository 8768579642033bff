package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_02_HealthCheckDetail;

import androidx.lifecycle.Observer;

import app.healthcheck2.HealthCheckDetailInitCoroutine;
import app.healthcheck2.HealthCheckDetailViewModel;
import app.memory.MessageFormatter;
import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;

/**
 * The health-check detail screen's observer of HealthCheckDetailViewModel.selectKbn: runs the model's init
 * (HealthCheckDetailInitCoroutine) for the selected kind. Taken out of the observer class that R8 had merged for
 * many fragments (its case 23).
 */
public final class SelectKbnObserver implements Observer<Object> {
    public final MU74_02_HealthCheckDetailFragment owner;

    public SelectKbnObserver(MU74_02_HealthCheckDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object data) {
        MU74_02_HealthCheckDetailFragment detailFragment = (MU74_02_HealthCheckDetailFragment) owner;
        String selectKbn = (String) data;
        AppLogger.ErrorLogger.debug(MessageFormatter.format("Observer selectKbn:", selectKbn));
        // A null or empty selectKbn skips the init coroutine. The return has the same
        // effect as break because nothing follows the switch.
        if (selectKbn == null || selectKbn.length() == 0) {
            return;
        }
        HealthCheckDetailViewModel detailVm = detailFragment.getFragmentViewModel();
        BuildersKt.launch(UiHelper.getViewModelScope(detailVm), Dispatchers.getMain(), CoroutineStart.DEFAULT, new HealthCheckDetailInitCoroutine(detailVm, selectKbn, null));
    }
}
