package app.splash.config;

import af3d3.YeCHt_2;

import app.cache3.VersionCache;

import app.coroutine.context.fpufA_2;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;

@yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel$setNotifiedVersion$1", f = "MU21_01_SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotifiedVersionSaver extends Ki83Q_2 implements VxeNP_2 {
    public final MU21_01_SplashViewModel viewModel;

    public NotifiedVersionSaver(MU21_01_SplashViewModel viewModel, fpufA_2<? super NotifiedVersionSaver> continuation) {
        super(2, (fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, fpufA_2<?> continuation) {
        return (fpufA_2<app.cast.VxeNP_2>) (fpufA_2) new NotifiedVersionSaver(this.viewModel, (fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        // The value returned by Ki83Q is discarded. This method always returns VxeNP_2.DNRdD
        // itself.
        NotifiedVersionSaver notifiedVersionSaver = new NotifiedVersionSaver(this.viewModel, (fpufA_2) continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        notifiedVersionSaver.Ki83Q(unit);
        return unit;
    }

    // Stores viewModel.updateVersion as a VersionCache row. When it is null, nothing is written.
    // Either way the method returns VxeNP_2.DNRdD.
    @Override
    public final Object Ki83Q(Object obj) {
        YeCHt_2.zkij4(obj);
        String str = this.viewModel.updateVersion;
        if (str != null) {
            this.viewModel.dataRepository.database.getVersionDao().insert(new VersionCache(str));
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
