/*
 * Coroutine body that fills the screen's texts and change-PIN flag from repository state. It
 * resolves the selected car's brand to choose one of two note and header string pairs and posts
 * them to the view model. It then derives enableChangePin from the selterel state cache. Each
 * value goes out with postValue because the launch runs on the IO dispatcher.
 */
package app.detail.model;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.cache.ZendeVioStateCache;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_07_ConfirmSecurityReleaseInfo.MU73_07_ConfirmSecurityReleaseInfoViewModel$initView$1", f = "MU73_07_ConfirmSecurityReleaseInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ConfirmSecurityReleaseInfoViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // With no selected car the note and header keep their previous values, but the
            // change-PIN flag below is still posted.
            if (currentCar != null) {
                ConfirmSecurityReleaseInfoViewModel viewModel = this.viewModel;
                Context context = this.context;
                MutableLiveData<String> deskCall;
                String headerText;
                Brand brand = Brand.BrandResolver.fromServiceName(currentCar.serviceName);
                // One brand gets its own pair of strings; any other brand, including whatever
                // fromServiceName returns for an unknown name, gets the other pair.
                if (Brand.Lexus == brand) {
                    viewModel.securityDeskNote.postValue(context.getString(R.string.mu73_07_text_navigation_description4_lexus));
                    deskCall = viewModel.securityDeskCall;
                    headerText = context.getString(R.string.mu73_07_text_header2_security_desk_lexus);
                } else {
                    viewModel.securityDeskNote.postValue(context.getString(R.string.mu73_07_text_navigation_description4_toyota));
                    deskCall = viewModel.securityDeskCall;
                    headerText = context.getString(R.string.mu73_07_text_header2_security_desk_toyota);
                }
                // The header posted here is the text ConfirmResultObserver later compares to
                // choose the number to dial, so both must use the same resource.
                deskCall.postValue(headerText);
            }
            // Example: status "2" posts true, status "1" posts false, and a null cache or null
            // status also posts false.
            ZendeVioStateCache stateCache = this.viewModel.dataRepository.getSelterelStateCache();
            // changing the PIN is only enabled while the selterel status is "2"
            this.viewModel.enableChangePin.postValue(Intrinsics.areEqual(stateCache != null ? stateCache.imobiStatus : null, "2"));
        } catch (Throwable e) {
            // An exception anywhere above skips the remaining posts and leaves enableChangePin at
            // its last value, which is TRUE by default.
            AppLogger.INSTANCE.logError(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // Argument order is view model, context, completion, unlike the order of the fields.
        InitViewCoroutine coroutine = new InitViewCoroutine(this.viewModel, this.context, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public InitViewCoroutine(final ConfirmSecurityReleaseInfoViewModel viewModel, final Context context, final Continuation<? super InitViewCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitViewCoroutine(this.viewModel, this.context, (Continuation) completion);
    }
}
