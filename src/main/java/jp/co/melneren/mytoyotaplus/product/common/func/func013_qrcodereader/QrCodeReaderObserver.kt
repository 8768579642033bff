package jp.co.melneren.mytoyotaplus.product.common.func.func013_qrcodereader

import androidx.lifecycle.Observer
import app.qrfragment.QrCodeResultHandler
import com.journeyapps.barcodescanner.ViewfinderView
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.base.camera.CameraPermissionViewModel
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

/**
 * The QR code reader's (Func013) observers, taken out of the observer classes that R8 had merged for
 * many fragments: 0 = the close button (closeButtonClickEvent, the view model's errorFlag, which the
 * layout binding posts on a close click; app.biometric.FragmentEventObserver case 1), 1 = the fallback
 * button (fallbackClickEvent, the view model's loadingFlag, posted on a fallback click;
 * app.base2.FragmentEventObserver case 1), 2 = the camera permission status
 * (app.biometric.EventObserver case 1). The "qr_code_result" pair goes back to the previous screen
 * through the transition-back event (BaseViewModel.analyticsEvent), as QrCodeResultHandler sends the
 * scanned code.
 */
class QrCodeReaderObserver(
    private val fragment: Func013_QrCodeReaderFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val closed = value as Boolean?
                AppLogger.logger.tag("QRCode")
                AppLogger.logger.debug("closeButtonClickEvent: $closed")
                // The closed flag is only logged. Every change reports the pair ("qr_code_result",
                // "cancel"), whatever the value of closed.
                fragment.getQrCodeReaderViewModel().analyticsEvent.postValue(Pair("qr_code_result", "cancel"))
            }
            1 -> {
                val result = value as Boolean?
                AppLogger.logger.tag("QRCode")
                AppLogger.logger.debug("fallbackClickEvent: $result")
                // The result is always the fallback pair, whatever Boolean was emitted.
                fragment.getQrCodeReaderViewModel().analyticsEvent.postValue(Pair("qr_code_result", "fallback"))
            }
            else -> {
                val permissionStatus = value as CameraPermissionViewModel.PermissionStatus?
                AppLogger.logger.tag("QRCode")
                AppLogger.logger.debug("permissionStatus: $permissionStatus")
                // Permit opens the camera, DisallowedDialog shows the no-permission error dialog and
                // Disallowed (no camera on the device) the camera-unavailable toast. Any other value,
                // and null, does nothing.
                when (permissionStatus) {
                    CameraPermissionViewModel.PermissionStatus.Permit -> {
                        AppLogger.logger.tag("QRCode")
                        AppLogger.logger.debug("openQRCamera()")
                        val decoratedBarcodeView = fragment.binding!!.barcodeView
                        AppLogger.logger.tag("QRCode")
                        AppLogger.logger.debug("disableLaser")
                        // The named field belongs to the scanner library's view class. If the
                        // reflective lookup or write throws, the throw leaves onChanged, and the
                        // resume and decode steps below are skipped.
                        if (decoratedBarcodeView != null) {
                            // Replace the viewfinder's laser values through reflection to hide the laser
                            val declaredField = ViewfinderView::class.java.getDeclaredField("SCANNER_ALPHA")
                            declaredField.isAccessible = true
                            declaredField.set(decoratedBarcodeView.viewFinder, intArrayOf(0))
                        }
                        // The preview is resumed before the result handler is attached. The binding
                        // check throws if the binding has already been released with the view.
                        fragment.binding!!.barcodeView.resume()
                        fragment.binding!!.barcodeView.decodeSingle(QrCodeResultHandler(fragment))
                    }
                    CameraPermissionViewModel.PermissionStatus.DisallowedDialog -> {
                        fragment.getQrCodeReaderViewModel().dialogEvent.setValue(
                            Dialog.DialogData("DIALOG_ID_WITHOUT_PERMISSION", MessageId.E50003, Dialog.TAG.ERROR_DIALOG)
                        )
                    }
                    CameraPermissionViewModel.PermissionStatus.Disallowed -> {
                        fragment.getQrCodeReaderViewModel().toastEvent.setValue(
                            fragment.getString(R.string.func_013_camera_not_available)
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
