package app.carinfo

import androidx.lifecycle.Wc8AX_2
import app.base2.BaseFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import app.remote.start.RemoteStartPanelViewModel
import app.carinfo2.RallaLorApplyTConnectViewModel

class RallaLorFragment : BaseFragment() {

    val logoutViewModel: Wc8AX_2<*>
    val dialogViewModel: Wc8AX_2<*>

    val dealerViewModel: Wc8AX_2<*>
    val notificationVmDelegate: Wc8AX_2<*>

    val appointmentViewModel: Wc8AX_2<*>
    val carInfoViewModel: Wc8AX_2<*>

    // Accessors that resolve the lazily held view models.
    val panelState: RallaLorApplyTConnectViewModel
        get() = dealerViewModel.value as RallaLorApplyTConnectViewModel
    /**
     * Reads the value held by logoutViewModel. The cast throws ClassCastException if that value
     * has another type.
     */
    val topViewModel: MU00_00_TopViewModel
        get() = logoutViewModel.value as MU00_00_TopViewModel

    /**
     * Resolved from notificationVmDelegate, so this fails if that holder yields a different type.
     */
    val screenState: RemoteStartPanelViewModel
        get() = notificationVmDelegate.value as RemoteStartPanelViewModel
}
