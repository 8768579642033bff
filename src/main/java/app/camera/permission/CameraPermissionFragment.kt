package app.camera.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.base2.BaseFragment
import jp.co.melneren.mytoyotaplus.base.camera.CameraPermissionViewModel
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the screens that use the camera (the QR code reader, Func013): the camera permission state
 * ([cameraPermissionViewModel], from Koin, scoped to this fragment), the permission request and its
 * result, and the checks the screen makes before it opens the camera. Written from its callers and
 * its sibling location.permission.LocationPermissionFragment; the request's result callback is the
 * camera case (kind 11) of the merged app.brand.resources.CallbackDispatcher, moved here unchanged.
 */
abstract class CameraPermissionFragment : BaseFragment() {

    /** The camera permission state of this screen. */
    val cameraPermissionViewModel: CameraPermissionViewModel by viewModel()

    /** The screen's permission view model. */
    abstract val permissionModel: CameraPermissionViewModel

    /** Asks for the camera permission; granted -> Permit, refused -> DisallowedDialog. */
    protected val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { bool ->
            val logger = AppLogger.ErrorLogger
            logger.tag("QRCode")
            logger.debug("requestPermission: $bool")
            val granted = bool
            logger.tag("QRCode")
            if (granted) {
                logger.debug("Allow the use of the camera.")
                cameraPermissionViewModel.permissionStatus.postValue(CameraPermissionViewModel.PermissionStatus.Permit)
            } else {
                logger.debug("Do not allow the use of the camera.")
                cameraPermissionViewModel.permissionStatus.postValue(CameraPermissionViewModel.PermissionStatus.DisallowedDialog)
            }
        }

    /**
     * Whether the camera permission is granted; when it is, the status becomes Permit (the screen
     * opens the camera on that status), as LocationPermissionFragment.checkLocationPermission does.
     */
    fun checkPermission(): Boolean =
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionViewModel.permissionStatus.postValue(CameraPermissionViewModel.PermissionStatus.Permit)
            true
        } else {
            false
        }

    /** Whether the device has a camera. */
    fun hasCameraHardware(): Boolean =
        requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
