/*
 * Fills the car log top screen in a fixed order on the caller's coroutine. It posts the car name
 * and the cached default image, then loads mileage, elapsed days and the stored trip, then
 * optionally requests a fresh trip and finally starts the anniversary load. A throwable from any
 * step skips the steps after it and is only logged.
 */
package app.jalritix.top

import android.net.Uri
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class JalriTixTopDisplayInitCoroutine(
    private val callApi : Boolean,
    private val viewModel: JalriTixTopViewModel,
    private val fragment: Fragment
) {
    suspend fun run() {
        val log = Timber
        log.d("displayInit callApi : $callApi")
        try {
            val carNameStr = viewModel.dataRepository.getCarName()
            viewModel.carName.postValue(carNameStr)

            val defaultImage = viewModel.dataRepository.getDefaultImageCache()
            val defaultImageUrl = defaultImage?.defaultImageUrl
            // A cache entry may lack a URL. In both null cases the image LiveData keeps its last
            // value.
            if (defaultImage == null || defaultImageUrl == null) {
                log.d("defaultImageUrl is null")
            } else {
                viewModel.carImageUri.postValue(Uri.parse(defaultImageUrl))
            }

            viewModel.loadTotalMileage()

            viewModel.loadElapsedDays(fragment)

            // The stored trip is shown first. requestLatestTrip refreshes it again only after a
            // successful fetch.
            viewModel.setLatestTrip()

            if (callApi) {
                viewModel.requestLatestTrip()
            }

            // Launched on its own, so run does not wait for it, and a failure inside it does not
            // reach this catch.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadAnniversary() }
        } catch (e: Throwable) {
            // 現状例外が起きてもエラーの表示などはしない
            log.e(e)
        }
    }
}
