package app.confirmpin;

import android.content.Context;

import af3d3.YeCHt_2;

import app.data.CurrentSelectedCar;
import app.logging.AppLogger;

import app.coroutine.context.fpufA_2;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * Fills securityMail with the security desk address that matches the selected car's brand.
 */
@yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationViewModel$initView$1", f = "MU73_08_ConfirmPinInfomationViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitViewCoroutine extends Ki83Q_2 implements VxeNP_2 {
    public final Context context;
    public final ConfirmPinViewModel viewModel;

    public InitViewCoroutine(ConfirmPinViewModel viewModel, Context context, fpufA_2<? super InitViewCoroutine> continuation) {
        super(2, (fpufA_2) continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, fpufA_2<?> continuation) {
        // The copy keeps the same context, so the string lookup uses the context that was passed
        // in at creation.
        return (fpufA_2<app.cast.VxeNP_2>) (fpufA_2) new InitViewCoroutine(this.viewModel, this.context, (fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        return ((InitViewCoroutine) DNRdD(scope, (fpufA_2) continuation)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final Object Ki83Q(Object result) {
        YeCHt_2.zkij4(result);
        try {
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // With no car selected, securityMail is left as it was.
            if (currentCar != null) {
                ConfirmPinViewModel confirmPinViewModel = this.viewModel;
                Context context = this.context;
                Brand brand = Brand.resolver.resolve(currentCar.serviceName);
                // Only Lexus gets the Lexus address. Every other result, including an unresolved
                // brand, falls back to the Toyota address.
                if (brand == Brand.Lexus) {
                    confirmPinViewModel.securityMail.QQJcD(context.getString(R.string.mu73_08_text_security_desk_mail_address_lexus));
                }
                else {
                    confirmPinViewModel.securityMail.QQJcD(context.getString(R.string.mu73_08_text_security_desk_mail_address_toyota));
                }
            }
        }
        catch (Throwable e) {
            // Failures are only logged. securityMail keeps its previous value and the coroutine
            // still completes normally.
            AppLogger.errorLogger.logException(e);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
