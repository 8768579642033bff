/*
 * Receives scanner callbacks for the QR reader fragment. Candidate points are only logged, while a
 * decoded result pauses the fragment, is logged, and is posted to the view model's analyticsEvent
 * as a name and value pair.
 */
package app.qrfragment;

import kotlin.Pair;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import com.google.zxing.ResultPoint;

import java.util.List;

import jp.co.melneren.mytoyotaplus.product.common.func.func013_qrcodereader.Func013_QrCodeReaderFragment;

import logging.AppLogger;

public final class QrCodeResultHandler implements BarcodeCallback {

    public final Func013_QrCodeReaderFragment fragment;

    public QrCodeResultHandler(Func013_QrCodeReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void possibleResultPoints(List<ResultPoint> list) {
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.tag("QRCode");
        logger.log("possibleResultPoints: " + list);
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {
        this.fragment.onPause();
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.tag("QRCode");
        logger.log("QRCode:" + result);
        // The value is String.valueOf(result), so a null result is posted as the text "null".
        this.fragment.getQrCodeReaderViewModel().analyticsEvent.setValue(new Pair<>("qr_code_result", String.valueOf(result)));
    }
}
