package app.zaltenor

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The click of the owned cars' additional load button (OwnerLoadButtonBinding launches it in the view model's scope on
 * IO): the view model's additional load (MU00_08_ZalteNorViewModel.additionalLoadButton, one authority type argument)
 * for the owner's cars; the owner button's text follows the Owner progress it posts (ZalteNorListObserver case 2).
 * The second parameter is the completion the binding passes (null), as to the other coroutine pieces.
 */
class ViewModelTask(
    private val viewModel: ZalteNorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.additionalLoadButton(CarInfo.AuthorityType.Owner)
    }
}
