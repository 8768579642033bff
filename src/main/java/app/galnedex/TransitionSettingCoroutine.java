package app.galnedex;

import androidx.lifecycle.R4aCb_2;

import app.data.CurrentSelectedCar;

import errors.ErrorMessageFormatter;

import jd.VxeNP_2;

import logging.AppLogger;

import app.coroutines.eventloop.TbdCr_2;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl.MU72_03_GalneDexRemoteControlViewModel$transitionSetting$1$1", f = "MU72_03_GalneDexRemoteControlViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransitionSettingCoroutine extends dd.Ki83Q_2 implements VxeNP_2 {
    public final GalneDexRemoteControlViewModel viewModel;

    public TransitionSettingCoroutine(GalneDexRemoteControlViewModel galneDexRemoteControlViewModel, bd.fpufA_2<? super TransitionSettingCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = galneDexRemoteControlViewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new TransitionSettingCoroutine(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        TbdCr_2 coroutineScope = (TbdCr_2) obj;
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        // Runs a fresh instance for the continuation at once and returns that result.
        return new TransitionSettingCoroutine(this.viewModel, continuation).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    // Navigates to the setting app screen for the current car, if there is one.
    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentCar();
            // With no current car, nothing is posted and no navigation happens.
            if (currentCar == null) {
                return app.cast.VxeNP_2.DNRdD;
            }
            // Logs the whole car object through its string form.
            AppLogger.ErrorLogger.d("transitionSetting currentCar " + currentCar);
            R4aCb_2 liveDataObserverBinding = this.viewModel.navigateEvent;
            String str = currentCar.serviceName;
            String str2 = currentCar.relationId;
            String str3 = currentCar.authorityType;
            bfaE2.JJQbJ_2.Ki83Q(str, "serviceName");
            bfaE2.JJQbJ_2.Ki83Q(str2, "relationId");
            bfaE2.JJQbJ_2.Ki83Q(str3, "authorityType");
            // The car's service name, relation id and authority type become the navigation
            // arguments, in that order.
            liveDataObserverBinding.QQJcD(new ActionToSettingAppNav(str, str2, str3));
        } catch (Throwable th) {
            AppLogger.ErrorLogger.e(ErrorMessageFormatter.format("error ", th));
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
