/*
 * Shows a camera barcode scanner for QR codes, gated on camera permission. At creation it copies
 * the navigation arguments into the view model's instructions and fallback texts, and replaces the
 * instructions if the device has no camera. The view binding is built in onCreateView, wired to
 * the view model and brand resources, and dropped in onDestroyView. onPause always pauses the
 * scanner and sets wasPaused. onResume then acts on the saved permission status: it resumes the
 * scanner when permitted, or asks for the camera permission while the status is still unconfirmed.
 */
package jp.co.melneren.mytoyotaplus.product.common.func.func013_qrcodereader

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.binding.BarcodeScanBinding
import app.camera.permission.CameraPermissionFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.base.camera.CameraPermissionViewModel
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat
import app.qrfragment.QrCodeReaderFragmentArgs
import app.qrfragment.QrCodeReaderViewModel
import timber.log.Timber

/** QRコードリーダーFragment. */
class Func013_QrCodeReaderFragment : CameraPermissionFragment() {
    /** ViewModel. */
    private val viewModel: QrCodeReaderViewModel by viewModel()

    /** 画面引数. */
    private val cameraArguments: QrCodeReaderFragmentArgs by navArgs()

    /** ViewBinding (read by the screen's observers, QrCodeReaderObserver). */
    var binding: BarcodeScanBinding? = null

    /** 一時停止中かどうかを表す変数. */
    private var wasPaused: Boolean = false

    /** 画面種別. */
    override val screenType = ScreenType.Screen_01_05

    /** StateHolder. */
    override fun getStateHolder(): BaseViewModel
        = this.viewModel

    /** Permission ViewModel. */
    override val permissionModel: CameraPermissionViewModel
        get() = cameraPermissionViewModel

    /** 初期化. */
    override fun initialize() {
        // Each observer gets this fragment and a different index, 0, 1 or 2, for the LiveData it
        // is attached to. The fragment, not the view, is the owner, so these observers stay
        // registered while binding is null between views.
        viewModel.errorFlag.observe(this, QrCodeReaderObserver(this, 0))
        viewModel.loadingFlag.observe(this, QrCodeReaderObserver(this, 1))
        cameraPermissionViewModel.permissionStatus.observe(this, QrCodeReaderObserver(this, 2))
    }

    /** The screen's view model, for its observers (QrCodeReaderObserver, QrCodeResultHandler). */
    fun getQrCodeReaderViewModel(): QrCodeReaderViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.Forest.apply {
            tag("QRCode")
            d(
                "Func013_QrCodeReaderFragment#onCreate: " +
                        "${cameraArguments.instructions}, ${cameraArguments.fallback}"
            )
        }
        // Set on every onCreate, including recreation, so the navigation arguments overwrite any
        // earlier value.
        viewModel.instructionsText.value = cameraArguments.instructions
        viewModel.fallbackText.value = cameraArguments.fallback

        if (!hasCameraHardware()) {
            Timber.Forest.apply {
                tag("QRCode")
                d("There is no camera on this device.")
            }
            // Only the instructions are replaced; the fallback text from the arguments is kept.
            viewModel.instructionsText.value = getString(R.string.func_013_camera_not_available)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, so the container is not used; the fragment
        // attaches the returned root.
        this.binding = BarcodeScanBinding.inflate(
            inflater,
            null,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            scanViewModel = viewModel
            // Throws if Application.onCreate has not set BrandResources.instance first.
            itemModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        // Runs on IO in viewModelScope, so the work is tied to the view model and not to this
        // view.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initBrand()
        }

        return binding?.root
    }

    override fun onPause() {
        Timber.Forest.apply {
            tag("QRCode")
            d("Func013_QrCodeReaderFragment#onPause")
        }
        wasPaused = true
        // onPause runs before onDestroyView, so binding is still set here.
        binding!!.barcodeView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        Timber.Forest.apply {
            tag("QRCode")
            d("Func013_QrCodeReaderFragment#onResume: " + "${cameraPermissionViewModel.permissionStatus.value?.name} " + "$wasPaused")
        }

        // A null status and Confirming both fall to the else branch, so nothing happens while a
        // request is pending.
        when (cameraPermissionViewModel.permissionStatus.value) {
            CameraPermissionViewModel.PermissionStatus.DisallowedDialog -> {
                // なにもしない
            }
            CameraPermissionViewModel.PermissionStatus.Disallowed -> {
            }
            CameraPermissionViewModel.PermissionStatus.Permit -> {
                // Permission is checked again because it may have been revoked while the screen
                // was away. The scanner is restarted only if an earlier pause stopped it.
                if (checkPermission()) {
                    if (wasPaused) {
                        binding!!.barcodeView.resume()
                    }
                } else {
                    // When permission is now missing, the scanner is stopped and marked paused, so
                    // a later resume with permission restarts it.
                    wasPaused = true
                    binding!!.barcodeView.pause()
                }
            }
            CameraPermissionViewModel.PermissionStatus.Unconfirmed -> {
                // With no camera the status stays Unconfirmed, and nothing is requested on any
                // resume.
                if (!hasCameraHardware()) {
                } else {
                    if (!checkPermission()) {
                        // Moving to Confirming keeps the next onResume, for example after the
                        // system dialog closes, from asking again.
                        cameraPermissionViewModel.permissionStatus.value =
                            CameraPermissionViewModel.PermissionStatus.Confirming
                        Timber.Forest.apply {
                            tag("QRCode")
                            d("confirmPermissions Start.")
                        }
                        if (!hasCameraHardware()) {
                            Timber.Forest.apply {
                                tag("QRCode")
                                d("There is no camera on this device.")
                            }
                            cameraPermissionViewModel.permissionStatus.value =
                                CameraPermissionViewModel.PermissionStatus.Disallowed
                        } else {
                            // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED.
                            // Only DENIED launches the request, through the base class's
                            // permissionLauncher.
                            val result = ContextCompat.checkSelfPermission(
                                requireContext(),
                                "android.permission.CAMERA"
                            )
                            Timber.Forest.apply {
                                tag("QRCode")
                                d("confirmPermissions $result")
                            }
                            // 未許可ならカメラ権限を要求する
                            if (result == PackageManager.PERMISSION_DENIED) {
                                Timber.Forest.apply {
                                    tag("QRCode")
                                    d("Permission confirmation.")
                                }
                                permissionLauncher.launch("android.permission.CAMERA")
                            }
                            Timber.Forest.apply {
                                tag("QRCode")
                                d("confirmPermissions End.")
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. onPause and onResume use binding!! and rely on a view
        // existing when they run.
        this.binding = null
    }
}
