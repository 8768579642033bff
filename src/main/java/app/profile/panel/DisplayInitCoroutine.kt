/*
 * Loads the vehicle list into the view model only when the repository has no cached vehicle info.
 */
package app.profile.panel

class DisplayInitCoroutine(private val viewModel: VehicleListPanelViewModel) {
    suspend fun displayInit() {
        if (!viewModel.dataRepository.hasCachedVehicleInfo()) {
            viewModel.setVehicleInfoList()
        }
    }
}
