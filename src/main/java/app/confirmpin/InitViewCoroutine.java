/*
 * Posts the security desk mail address that matches the selected car's brand to the view model's
 * securityMail LiveData. Like the brand lookup, it is a two-argument suspend lambda whose
 * invokeSuspend finishes in one call; create copies both the view model and the context into a new
 * instance. When there is no selected car nothing is posted and securityMail keeps its previous
 * value, and errors are logged rather than reset.
 */
package app.confirmpin;

import android.content.Context;


import app.data.CurrentSelectedCar;
import logging.AppLogger;




import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationViewModel$initView$1", f = "MU73_08_ConfirmPinInfomationViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ConfirmPinViewModel viewModel;

    public InitViewCoroutine(ConfirmPinViewModel viewModel, Context context, Continuation<? super InitViewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The context is carried into the copy because the string lookup needs it.
        return (Continuation<Unit>) (Continuation) new InitViewCoroutine(this.viewModel, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitViewCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any lookup.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentCar != null) {
                ConfirmPinViewModel confirmPinViewModel = this.viewModel;
                Context context = this.context;
                Brand brand = Brand.BrandResolver.fromServiceName(currentCar.serviceName);
                // Only Lexus selects the Lexus address; any other result, including null from
                // fromServiceName, falls to the Toyota address.
                if (brand == Brand.Lexus) {
                    // postValue lets this run off the main thread; observers receive the address
                    // on the main thread.
                    confirmPinViewModel.securityMail.postValue(context.getString(R.string.mu73_08_text_security_desk_mail_address_lexus));
                }
                else {
                    confirmPinViewModel.securityMail.postValue(context.getString(R.string.mu73_08_text_security_desk_mail_address_toyota));
                }
            }
        }
        catch (Throwable e) {
            // Errors are only logged, so securityMail stays unchanged and the screen keeps
            // whatever address it had.
            AppLogger.errorLogger.logException(e);
        }
        return Unit.INSTANCE;
    }
}
