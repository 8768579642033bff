/*
 * Checks and requests the ACCESS_FINE_LOCATION runtime permission, and records the outcome as a
 * PermissionStatus posted to a view model. confirmLocationPermission starts the system request
 * only when the check reports denied, and the launcher's callback later posts the result.
 * checkLocationPermission only reads the current grant. It posts Permit when the permission is
 * granted and leaves the status alone when it is not. Dialog clicks handled by the base class feed
 * back in through onNegativeClick and onPositiveClick.
 */
package location.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.base2.BaseFragment
import jp.co.melneren.mytoyotaplus.base.location.LocationPermissionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Subclasses supply obtainViewModel(), which here is read only by onResume for logging. Every
 * status update instead goes through the Koin-provided viewModel, which is scoped to this
 * fragment.
 */
abstract class LocationPermissionFragment : BaseFragment() {
    private val logTag = "_LocationPermissionFragment - "
    private val viewModel: LocationPermissionViewModel by viewModel()
    abstract fun obtainViewModel(): LocationPermissionViewModel

    /**
     * パーミッション取得結果のコールバック
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    /**
     * A granted request becomes Permit and a denied one becomes DisallowedDialog. Disallowed is set
     * only when the user declines DIALOG_ID_WITHOUT_PERMISSION.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            Timber.tag(logTag).d("requestPermission#onPermissionResult permission is accessed.")
            // postValue hands the value to the main thread later, so observers see Permit after
            // this callback returns, not during it.
            getViewModel4().permissionStatus.postValue(LocationPermissionViewModel.PermissionStatus.Permit)
        } else {
            Timber.tag(logTag).d("requestPermission#onPermissionResult permission is not accessed.")
            getViewModel4().permissionStatus.postValue(LocationPermissionViewModel.PermissionStatus.DisallowedDialog)
        }
    }

    /**
     * パーミッションを確認するメソッド
     */
    protected fun confirmLocationPermission() {
        Timber.tag(logTag).d("confirmPermissions Start.")

        // 位置情報のパーミッションが許可されているかを確認
        val permissionCheck =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        Timber.tag(logTag).d("confirmPermissions ${permissionCheck}")
        // When the permission is already granted, no request is launched and no status is posted.
        // Callers that need Permit posted in that case must call checkLocationPermission.
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
            Timber.tag(logTag).d("Permission confirmation.")
            // パーミッション許可ダイアログの表示
            permissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        // Logged right after launch returns and before the user answers. The answer arrives later
        // through onPermissionResult.
        Timber.tag(logTag).d("confirmPermissions End.")
    }

    /**
     * パーミッションの取得状態を確認
     * @return Boolean false:許可されていない true:許可されている
     */
    fun checkLocationPermission(): Boolean {
        Timber.tag(logTag).d("checkPermission Start.")

        // 位置情報のパーミッションが許可されているかを確認
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Timber.tag(logTag).d("already we got permission.")
            // Posts Permit again on every call while the permission is granted, so observers may
            // receive repeated Permit values.
            getViewModel4().permissionStatus.postValue(LocationPermissionViewModel.PermissionStatus.Permit)
            true
        } else {
            Timber.tag(logTag).d("I haven't got permission yet.")
            // Posts nothing, so permissionStatus keeps whatever value it held before.
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Timber.tag applies only to the next log call, so the following Timber.d is logged under
        // logTag.
        Timber.tag(logTag)
        // This is null until some status has been posted, and the log then prints "null" through
        // the safe call.
        val stat =obtainViewModel().permissionStatus.value
        Timber.d("LocationPermissionFragment#onResume: " + stat?.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(logTag).d("LocationPermissionFragment#onCreate")
    }
    override fun onNegativeClick(dialogId: String) {
        Timber.tag(logTag).d("LocationPermissionFragment#onDialogPositive: " + dialogId)
        // super runs first, so the base class handles the click before any Disallowed status is
        // posted.
        super.onNegativeClick(dialogId)
        if (dialogId == "DIALOG_ID_WITHOUT_PERMISSION") {
            getViewModel4().permissionStatus.postValue(LocationPermissionViewModel.PermissionStatus.Disallowed)
        }
    }
    /**
     * Declared final, so subclasses cannot change positive-click handling. Every dialog id reaches
     * only the base handler.
     */
    final override fun onPositiveClick(dialogId: String) {
        Timber.tag(logTag).d("LocationPermissionFragment#onDialogNegative: " + dialogId)
        super.onPositiveClick(dialogId)
        when(dialogId){
            "DIALOG_ID_WITHOUT_PERMISSION" -> {
            }
        }
    }
    fun getViewModel4(): LocationPermissionViewModel {
        return viewModel
    }
}
