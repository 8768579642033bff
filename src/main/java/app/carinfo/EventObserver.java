package app.carinfo;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.base2.ExceptionConcat;
import app.data.AuthCodeInfo;
import app.data.CurrentSelectedCar;
import app.date.DateParser;
import app.dealer.DealerServiceViewModel;
import logging.AppLogger;
import app.main.LogMessage;
import app.qrcode.DisplayQrCodeViewModel;
import app.qrscan.QrCodeEncoder;
import app.memory.UiHelper;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_21_DisplayQrCode.MU07_21_DisplayQrCodeFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Observer shared by two call sites. classId picks the branch and decides how capturedFirst and
 * capturedSecond are cast, so a mismatched id fails with a ClassCastException.
 */
public final class EventObserver implements Observer {
    public final int classId;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public EventObserver(Object obj, Object obj2, int i) {
        this.classId = i;
        this.capturedFirst = obj;
        this.capturedSecond = obj2;
    }

    // One observer class serves two call sites: 0 = external browser event, otherwise auth code cache changes.
    @Override
    public final void onChanged(Object obj) {
        String uri;
        switch (this.classId) {
            case 0:
                DealerServiceViewModel viewModel0 = (DealerServiceViewModel) this.capturedFirst;
                RallaLorFragment fragment = (RallaLorFragment) this.capturedSecond;
                final Pair<Uri, String> event = (Pair) obj;
                Intrinsics.checkNotNullParameter(viewModel0, "$viewModel");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Logger logger = AppLogger.ErrorLogger;
                logger.log(LogMessage.describe("show external browser event : ", event));
                // A non-null second slot wins over the Uri. It goes through String.valueOf, so any
                // object is accepted.
                Object obj2 = event.getSecond();
                if (obj2 != null) {
                    uri = String.valueOf(obj2);
                } else {
                    uri = event.getFirst().toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "uri.first.toString()");
                }
                // The URL is opened before the follow-up coroutine is launched on the view model's
                // scope. That coroutine receives the whole event.
                viewModel0.openExternalUrl(uri);
                BuildersKt.launch(UiHelper.getViewModelScope(viewModel0), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExternalBrowserEventSuspend(event, fragment, viewModel0, null));
                return;
            default:
                MU07_21_DisplayQrCodeFragment mU07_21_DisplayQrCodeFragment = (MU07_21_DisplayQrCodeFragment) this.capturedFirst;
                CurrentSelectedCar currentSelectedCar = (CurrentSelectedCar) this.capturedSecond;
                List<AuthCodeInfo> list = (List) obj;
                int bindingProperties = MU07_21_DisplayQrCodeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(mU07_21_DisplayQrCodeFragment, "this$0");
                AppLogger.Logger logger2 = AppLogger.ErrorLogger;
                Object value = mU07_21_DisplayQrCodeFragment.getViewModel().authCodeResult.getValue();
                logger2.log("change authCodeInfoCache event :" + list + " currentSelectedCar : " + value);
                // A null list updates nothing and does not start polling.
                if (list != null) {
                    Iterable iterable = list;
                    Object item$iv = null;
                    Iterator iterator$iv = iterable.iterator();
                    // Takes the first entry whose relationId matches the selected car and whose
                    // tokenType is "1". With no match, nothing below runs.
                    while (true) {
                        if (!iterator$iv.hasNext()) {
                            break;
                        }
                        Object element$iv = iterator$iv.next();
                        AuthCodeInfo it = (AuthCodeInfo) element$iv;
                        if (Intrinsics.areEqual(it.relationId, currentSelectedCar.relationId) && Intrinsics.areEqual(it.tokenType, "1")) {
                            item$iv = element$iv;
                            break;
                        }
                    }
                    AuthCodeInfo authCodeInfo = (AuthCodeInfo) item$iv;
                    if (authCodeInfo != null) {
                        DisplayQrCodeViewModel qrViewModel = mU07_21_DisplayQrCodeFragment.getViewModel();
                        String authCodeExpirationDate = authCodeInfo.authCodeExpirationDate;
                        // An empty date keeps the previous expiration and only logs it. A null
                        // date or a parse failure throws and is caught here, so QR generation
                        // still runs.
                        try {
                            if (authCodeExpirationDate.length() > 0) {
                                qrViewModel.expirationDate.postValue(DateParser.parse(authCodeExpirationDate));
                            } else {
                                AppLogger.ErrorLogger.logError("expirationDate is null or empty : "
                                        + String.valueOf(qrViewModel.expirationDate.getValue()));
                            }
                        } catch (Exception e) {
                            AppLogger.ErrorLogger.logException(e);
                        }
                        DisplayQrCodeViewModel qrCodeViewModel = mU07_21_DisplayQrCodeFragment.getViewModel();
                        String authCode = authCodeInfo.authCode;
                        try {
                            // The QR content is authCode prefixed with "auth_code", with error
                            // correction level M and a margin of 2.
                            QrCodeEncoder encoder = new QrCodeEncoder();
                            HashMap map = new HashMap<>();
                            map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
                            map.put(EncodeHintType.MARGIN, 2);
                            qrCodeViewModel.qrCodeBitmap.postValue(encoder.encode("auth_code" + authCode, BarcodeFormat.QR_CODE, map));
                        } catch (Exception e) {
                            AppLogger.ErrorLogger.logError(ExceptionConcat.concat("create qr code error : ", e));
                        }
                        // Polling starts even when date parsing or QR encoding failed, since both
                        // errors are caught above.
                        mU07_21_DisplayQrCodeFragment.getViewModel().startPolling();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
