package app.jalritix.trip;

import androidx.lifecycle.MutableLiveData;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.MapInfo;

import logging.AppLogger;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailViewModel$getConfigMapSetting$1", f = "MU08_50_TripDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetConfigMapSetting extends dd.Ki83Q_2 implements VxeNP_2 {
    public final TripDetailViewModel viewModel;

    public GetConfigMapSetting(TripDetailViewModel viewModel, bd.fpufA_2<? super GetConfigMapSetting> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final bd.fpufA_2<xc.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        // The copy keeps the same view model and ignores obj.
        return (bd.fpufA_2<xc.VxeNP_2>) (bd.fpufA_2) new GetConfigMapSetting(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        GetConfigMapSetting job = new GetConfigMapSetting(this.viewModel, continuation);
        xc.VxeNP_2 unit = xc.VxeNP_2.DNRdD;
        // Runs the step on a fresh instance and always returns unit, never that step's own result.
        job.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        MapInfo mapInfo = this.viewModel.dataRepository.getConfig().getMapInfo();
        AppLogger.logger.debug("getConfigMapSetting config=" + mapInfo);
        MutableLiveData<Integer> mapZoomLevel = this.viewModel.mapZoomLevel;
        // Observers read these values when they draw and use 0 while they are unset, so only
        // drawing done after this call uses the configured values.
        mapZoomLevel.setValue(new Integer(mapInfo.getZoomLevel()));
        MutableLiveData<Integer> mapBufferSize = this.viewModel.mapBufferSize;
        mapBufferSize.setValue(new Integer(mapInfo.getBufferSize()));
        return xc.VxeNP_2.DNRdD;
    }
}
