/*
 * Rebuilds the reserve list on the view model, then requests vehicle information only when
 * isCallVIC is true.
 */
package app.remote.timer

import kotlinx.coroutines.CoroutineScope

class DisplayInitCoroutine(
    private val viewModel: TimerSettingListViewModel,
    private val isCallVIC: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.makeReserveList()
        if (isCallVIC) {
            viewModel.requestBF003VehicleInformation()
        }
    }
}
