/*
 * Runs as a coroutine body that reads the stored auth code info from the view model's data
 * repository. If it holds a non-empty expiration string, the body parses that string into a
 * ZonedDateTime and posts it to the view model's expiration-date LiveData. create and invoke
 * follow the usual pattern of building a fresh instance and then running invokeSuspend.
 */
package app.authority.request;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import app.data.AuthCodeInfo;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

import org.threeten.bp.ZonedDateTime;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest.MU07_23_ConfirmationRequestViewModel$getAuthCodeExpirationDate$1", f = "MU07_23_ConfirmationRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAuthCodeExpirationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmationRequestViewModel viewModel;

    public GetAuthCodeExpirationCoroutine(ConfirmationRequestViewModel viewModel, Continuation<? super GetAuthCodeExpirationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        try {
            AuthCodeInfo authCodeInfo = viewModel.dataRepository.getAuthCodeInfo();
            // A missing info object and a null field both give null here, so both take the same
            // skip path below.
            String authCodeExpirationDate = authCodeInfo != null ? authCodeInfo.authCodeExpirationDate : null;
            // Null or empty text posts nothing, and observers keep whatever value the LiveData
            // already held.
            if (!(authCodeExpirationDate == null || authCodeExpirationDate.length() == 0)) {
                // postValue is used because this may run off the main thread. ZonedDateTime.parse
                // throws on text that is not a full ISO zoned date-time, and that exception lands
                // in the catch below.
                viewModel.getExpirationDate().postValue(ZonedDateTime.parse(authCodeExpirationDate));
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the coroutine still completes normally
            // with Unit.
            AppLogger.ErrorLogger.e(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetAuthCodeExpirationCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetAuthCodeExpirationCoroutine(viewModel, (Continuation) continuation);
    }
}
