package alertnotification;

import android.net.Uri;

import dd.Ki83Q_2;

import jd.VxeNP_2;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_08_AlertNotification.MU71_08_AlertNotificationViewModel$setCarImage$1", f = "MU71_08_AlertNotificationViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: MU71_08_AlertNotificationViewModel.kt */
public final class SetCarImageCoroutine extends Ki83Q_2 implements VxeNP_2 {
    public final String imageUrl;
    public final AlertNotificationViewModel viewModel;

    public SetCarImageCoroutine(AlertNotificationViewModel viewModel, String imageUrl, bd.fpufA_2<? super SetCarImageCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = viewModel;
        this.imageUrl = imageUrl;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        // The copy carries imageUrl along with the viewModel.
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new SetCarImageCoroutine(this.viewModel, this.imageUrl, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj1) {
        bd.fpufA_2 continuation = (bd.fpufA_2) obj1;
        SetCarImageCoroutine coroutine = new SetCarImageCoroutine(this.viewModel, this.imageUrl, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        // When the repository returns no path, nothing is posted and carImageUri keeps whatever
        // value it last held.
        String imagePath = this.viewModel.dataRepository.getCarImagePath(this.imageUrl);
        if (imagePath != null) {
            // If parsing or posting throws, null is posted instead, so observers still receive an
            // event. The Throwable is not rethrown.
            try {
                this.viewModel.carImageUri.QQJcD(Uri.parse(imagePath));
            } catch (Throwable e) {
                this.viewModel.carImageUri.QQJcD(null);
            }
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
