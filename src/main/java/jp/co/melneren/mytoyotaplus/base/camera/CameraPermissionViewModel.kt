/*
 * Holds a screen's camera permission state in its SavedStateHandle, so the state survives process
 * recreation. It starts as Unconfirmed until a screen, such as the QR reader, moves it on.
 */
package jp.co.melneren.mytoyotaplus.base.camera

import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository

class CameraPermissionViewModel(
    dataRepository: DataRepository,
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    /**
     * Stored under the key "permissionStatus"; the Unconfirmed default applies only when the
     * handle has no saved value.
     */
    val permissionStatus = handle.getLiveData("permissionStatus", PermissionStatus.Unconfirmed)

    enum class PermissionStatus {
        // Confirming is set by the QR reader while a permission request is pending.
        Unconfirmed,
        Confirming,

        /** 許可中 */
        Permit,

        /** 不許可ダイアログ表示中 */
        DisallowedDialog,

        /** 不許可 */
        Disallowed,
    }
}
