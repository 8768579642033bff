package app.remote.timer

import app.coroutines.eventloop.TbdCr_2

class DisplayInitCoroutine(
    private val viewModel: TimerSettingListViewModel,
    private val isCallVIC: Boolean
) {

    suspend operator fun invoke(scope: TbdCr_2) {
        // The reservation list is built before the optional vehicle information request.
        viewModel.makeReserveList()
        if (isCallVIC) {
            viewModel.requestBf003VehicleInformation()
        }
    }
}
