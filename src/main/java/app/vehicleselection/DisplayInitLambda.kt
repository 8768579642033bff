/*
 * Loads the vehicle list for the view model while its loading flag is set. Any throwable is logged
 * and becomes an internal-error dialog event, and the finally step clears loading whether the load
 * succeeds or fails.
 */
package app.vehicleselection

import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

class DisplayInitLambda(private val viewModel: VehicleSelectionForDriverListViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.loading.value = true

            viewModel.updateVehicleList()

        } catch (t: Throwable) {
            AppLogger.error(t, "internal error")
            viewModel.dialogEvent.value = Dialog.DialogData("INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG)

        } finally {
            viewModel.loading.value = false
        }
    }
}
