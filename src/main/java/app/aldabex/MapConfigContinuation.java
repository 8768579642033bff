package app.aldabex;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.MapInfo;

import app.log.AppLogger;

/**
 * To get the map setting
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_40_AldaBexDetail.MU08_40_AldaBexDetailViewModel$getConfigMapSetting$1", f = "MU08_40_AldaBexDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapConfigContinuation extends dd.Ki83Q_2 implements VxeNP_2 {

    public MapConfigContinuation(AldaBexDetailViewModel viewModel, bd.fpufA_2<? super MapConfigContinuation> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = viewModel;

    }

    // Reads the map settings and publishes zoom level and buffer size. getMapInfo() must not
    // return null here, since both values are read from it without a check.
    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        MapInfo config = this.viewModel.configRepository.getConfig().getMapInfo();
        AppLogger.ErrorLogger.debug("getConfigMapSetting config=" + config);
        this.viewModel.mapZoomLevel.QQJcD(new Integer(config.getZoomLevel()));
        this.viewModel.mapBufferSize.QQJcD(new Integer(config.getBufferSize()));
        return xc.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object coroutineScope, Object obj) {

        // The body always runs on a fresh instance built by DNRdD, so each run starts from the
        // constructor state.
        return ((MapConfigContinuation) DNRdD(coroutineScope, (bd.fpufA_2) obj)).Ki83Q(xc.VxeNP_2.DNRdD);
    }

    @Override
    public final bd.fpufA_2<xc.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {

        return (bd.fpufA_2<xc.VxeNP_2>) (bd.fpufA_2) new MapConfigContinuation(this.viewModel, (bd.fpufA_2) continuation);
    }

    public final AldaBexDetailViewModel viewModel;
}
