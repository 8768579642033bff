/*
 * Drives the QR code screen through three kinds of observer. A kind 0 instance watches the
 * selected car. On each change it swaps the history list observer for a new kind 1 instance bound
 * to that car. Kind 1 picks the first stored auth code for its car with tokenType "1". It then
 * posts the parsed expiration date, encodes the code as a QR bitmap and starts the view model's
 * polling. Any other kind relays an analytics pair to the view model's analyticsEvent. The kind 0
 * instance owns the only mutable state, historyObserver, so only one kind 1 observer is registered
 * at a time.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_21_DisplayQrCode;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import app.data.AuthCodeInfo;
import app.data.CurrentSelectedCar;
import app.qrcode.DisplayQrCodeViewModel;
import logging.AppLogger;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZonedDateTime;
import timber.log.Timber;

/**
 * The QR code screen's (MU07_21) observers, taken out of the observer classes that R8 had merged
 * for many fragments: 0 = the selected car (app.biometric.FragmentEventObserver case 15: observes
 * the stored auth codes for that car with kind 1), 1 = the stored auth codes
 * (app.carinfo.EventObserver default case: expiration date, QR bitmap, polling), 2 = the analytics
 * events (app.base2.FragmentEventObserver case 17, handed to the main view model, which sends them).
 */
public final class DisplayQrCodeObserver implements Observer<Object> {
    /**
     * Width and height of the QR bitmap in pixels. R8 dropped the size the encoder was called
     * with; this value was chosen here.
     */
    public static final int QR_CODE_SIZE = 512;

    public final MU07_21_DisplayQrCodeFragment fragment;
    /**
     * Read only by kind 1. The kind 0 path passes each newly selected car into the kind 1 instance
     * it creates.
     */
    public final CurrentSelectedCar car;
    public final int kind;

    /** The stored auth codes observer registered for the last selected car (kind 0 only). */
    private DisplayQrCodeObserver historyObserver;

    public DisplayQrCodeObserver(MU07_21_DisplayQrCodeFragment fragment, CurrentSelectedCar car, int kind) {
        this.fragment = fragment;
        this.car = car;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                MU07_21_DisplayQrCodeFragment mU07_21_DisplayQrCodeFragment = fragment;
                CurrentSelectedCar currentSelectedCar = (CurrentSelectedCar) obj;
                Timber.Forest.d("change currentSelectedCar event :" + currentSelectedCar);
                // Registers an EventObserver on currentCarEvent with the fragment as lifecycle
                // owner. It runs on every change of currentSelectedCar.
                // The observer registered for the previous car is removed first.
                if (historyObserver != null) {
                    // Without this removal, every car change would add another observer. Observers
                    // bound to older cars would keep posting their own expiration dates and
                    // bitmaps over the current car's.
                    mU07_21_DisplayQrCodeFragment.getDisplayQrCodeViewModel().getHistoryList().removeObserver(historyObserver);
                }
                historyObserver = new DisplayQrCodeObserver(mU07_21_DisplayQrCodeFragment, currentSelectedCar, 1);
                // The fragment is the lifecycle owner, so the observer detaches when the fragment
                // is destroyed. If the list already holds a value, LiveData delivers it once the
                // fragment is started, so the QR code is built for the new car without waiting for
                // a change.
                mU07_21_DisplayQrCodeFragment.getDisplayQrCodeViewModel().getHistoryList().observe(mU07_21_DisplayQrCodeFragment, historyObserver);
                return;
            }
            case 1: {
                MU07_21_DisplayQrCodeFragment mU07_21_DisplayQrCodeFragment = fragment;
                // This is the car captured when the observer was created, not whatever the view
                // model selects later.
                CurrentSelectedCar currentSelectedCar = car;
                List<AuthCodeInfo> list = (List) obj;
                Intrinsics.checkNotNullParameter(mU07_21_DisplayQrCodeFragment, "this$0");
                AppLogger.Logger logger2 = AppLogger.ErrorLogger;
                Object value = mU07_21_DisplayQrCodeFragment.getDisplayQrCodeViewModel().authCodeResult.getValue();
                logger2.log("change authCodeInfoCache event :" + list + " currentSelectedCar : " + value);
                // A null list posts nothing and starts no polling.
                if (list != null) {
                    Iterable iterable = list;
                    Object item$iv = null;
                    Iterator iterator$iv = iterable.iterator();
                    while (true) {
                        if (!iterator$iv.hasNext()) {
                            break;
                        }
                        Object element$iv = iterator$iv.next();
                        AuthCodeInfo it = (AuthCodeInfo) element$iv;
                        // The first match wins. With entries (A, "2"), (A, "1"), (A, "1") and car
                        // A, the second entry is used. areEqual compares null fields without
                        // throwing.
                        if (Intrinsics.areEqual(it.relationId, currentSelectedCar.relationId) && Intrinsics.areEqual(it.tokenType, "1")) {
                            item$iv = element$iv;
                            break;
                        }
                    }
                    AuthCodeInfo authCodeInfo = (AuthCodeInfo) item$iv;
                    // If no entry matches the car, nothing is posted and polling is not started.
                    if (authCodeInfo != null) {
                        DisplayQrCodeViewModel qrViewModel = mU07_21_DisplayQrCodeFragment.getDisplayQrCodeViewModel();
                        String authCodeExpirationDate = authCodeInfo.authCodeExpirationDate;
                        try {
                            // An empty date keeps the previous expiration and logs it. A null date
                            // throws at length(), and the catch below logs it.
                            if (authCodeExpirationDate.length() > 0) {
                                // ZonedDateTime.parse expects ISO text with an offset or zone. A
                                // malformed string throws DateTimeParseException, is logged, and
                                // leaves the old expiration in place.
                                qrViewModel.getExpirationDate().postValue(ZonedDateTime.parse(authCodeExpirationDate));
                            } else {
                                AppLogger.ErrorLogger.logError("expirationDate is null or empty : "
                                        + String.valueOf(qrViewModel.getExpirationDate().getValue()));
                            }
                        } catch (Exception e) {
                            AppLogger.ErrorLogger.logException(e);
                        }
                        // The QR step has its own try, so it still runs when the expiration date
                        // failed to parse.
                        DisplayQrCodeViewModel qrCodeViewModel = mU07_21_DisplayQrCodeFragment.getDisplayQrCodeViewModel();
                        String authCode = authCodeInfo.authCode;
                        try {
                            BarcodeEncoder encoder = new BarcodeEncoder();
                            HashMap map = new HashMap<>();
                            // Error correction M recovers roughly 15% damaged modules. MARGIN 2
                            // sets a quiet zone two modules wide around the code.
                            map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
                            map.put(EncodeHintType.MARGIN, 2);
                            // The encoded text is "auth_code" followed by the code. A null
                            // authCode becomes the text "auth_codenull" through string
                            // concatenation, not an exception. The bitmap is QR_CODE_SIZE pixels
                            // square.
                            qrCodeViewModel.getQrCodeBitmap().postValue(encoder.encodeBitmap("auth_code" + authCode, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE, map));
                        } catch (Exception e) {
                            AppLogger.ErrorLogger.logError("create qr code error : " + e);
                        }
                        // This is called on every delivery that finds a match, so each change to
                        // the history list starts polling again.
                        mU07_21_DisplayQrCodeFragment.getDisplayQrCodeViewModel().startPolling();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                BaseFragment qrCodeFragment = fragment;
                Pair analyticsPair = (Pair) obj;
                Intrinsics.checkNotNullParameter(qrCodeFragment, "this$0");
                AppLogger.logger.debug("send analytics event : event=" + analyticsPair.getFirst() + ", param="
                        + analyticsPair.getSecond());
                // postValue can be called from any thread. Two posts made before the main thread
                // runs keep only the later pair.
                qrCodeFragment.getViewModel().analyticsEvent.postValue(analyticsPair);
                return;
            }
        }
    }
}
