/*
 * Initializes the QR-code display. It logs the callApi flag and posts the current selected car to
 * authCodeResult. Only when callApi is true does it go on to request a new authorization code
 * through RequestIssueAuthCodeActionKt.requestIssueAuthCode. The flag is fixed at construction,
 * and create copies it together with the view model.
 */
package app.qrcode;

import app.brand.resources.AppendHelper;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import logging.AppLogger;

import app.memory.UiHelper;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 表示初期化処理
 */
@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_21_DisplayQrCode.MU07_21_DisplayQrCodeViewModel$displayInit$1",
        f = "MU07_21_DisplayQrCodeViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class DisplayInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // When false, only the stored car is posted and no code is requested.
    public final boolean $callApi;
    public final DisplayQrCodeViewModel viewModel;

    public DisplayInitCoroutine(boolean callApi, DisplayQrCodeViewModel viewModel, Continuation<? super DisplayInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callApi = callApi;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisplayInitCoroutine(this.$callApi, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        DisplayInitCoroutine coroutine = new DisplayInitCoroutine(this.$callApi, this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // The result is discarded and Unit is returned in its place.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppLogger.logger.log(AppendHelper.format("displayInit callApi : ", $callApi));
        DisplayQrCodeViewModel displayQrCodeViewModel = this.viewModel;
        // Posted before the request starts, so it is sent even when that call throws; a null car
        // is posted as it is.
        displayQrCodeViewModel.authCodeResult.postValue(displayQrCodeViewModel.dataRepository.getCurrentSelectedCar());
        if ($callApi) {
            DisplayQrCodeViewModel displayQrCodeViewModel2 = this.viewModel;
            // Called in line, so this body ends only after the call returns.
            RequestIssueAuthCodeActionKt.requestIssueAuthCode(displayQrCodeViewModel2);
        }
        return Unit.INSTANCE;
    }
}
