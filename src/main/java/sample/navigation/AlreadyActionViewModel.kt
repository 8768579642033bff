package sample.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * View model of the MU901 sample screen (MU901_SampleFragment, layout mu901_sample_fragment).
 * Its binding shows the first button until [velveNia] (already done) is true, then the second.
 */
class AlreadyActionViewModel(state: SavedStateHandle) : BaseViewModel(state) {

    /** Already-done flag, kept in the saved state under "velveNia". */
    @JvmField
    val velveNia: MutableLiveData<Boolean> = state.getLiveData("velveNia")

    /** Set by the fragment on create from its navigation argument "backTransition". */
    val backTransition = AtomicBoolean(false)
}
