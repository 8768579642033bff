package app.dialog.response

import android.view.View

/**
 * A tap on one vehicle of the vehicle list (MU01_10): the tapped view the row menu is anchored to,
 * the vehicle's VIN, its encrypted VIN and whether the user is its owner.
 */
class VehicleMenuEvent(
    @JvmField val anchorView: View,
    @JvmField val vehicleName: String?,
    @JvmField val vehicleId: String?,
    @JvmField val registered: Boolean
) {
    override fun toString(): String = "VehicleMenuEvent($vehicleName, $vehicleId, $registered)"
}
