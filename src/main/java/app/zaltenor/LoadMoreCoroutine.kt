package app.zaltenor

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The click of the shared (other) cars' additional load button (LoadMoreButtonBinding launches it in the view model's
 * scope on Main): the view model's additional load (MU00_08_ZalteNorViewModel.additionalLoadButton) for the cars
 * shared with the user; the other button's text follows the ShareUser progress it posts (ZalteNorListObserver case 2).
 * The second parameter is the completion the binding passes (null), as to the other coroutine pieces.
 */
class LoadMoreCoroutine(
    private val viewModel: ZalteNorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.additionalLoadButton(CarInfo.AuthorityType.ShareUser)
    }
}
