package app.brinolor

import androidx.lifecycle.viewModelScope
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun initTargetMonthCoroutine(
    isReset: Boolean, model: FooterTabViewModel,
    currentMonth: Boolean,
 ) {

    // When isReset is false the call does nothing: no deletion, no request.
    if(isReset) {
        AppLogger.info("requestGetOptionDiagnosis start")
        val dataRepository = model.dataRepository
        AppLogger.trace("deleteDisgnosisAllData start")
        // Every diagnosis table is cleared first, so the refetch starts from an empty local cache.
        dataRepository.deleteDisgnosisAllData()
        AppLogger.trace("deleteDisgnosisAllData end")
        // The request is launched, not awaited, so this function returns before the fetch
        // finishes.
        // On Main: the request sets the view model's LiveData values (its call runs on IO in the repository).
        model.viewModelScope.launch(Dispatchers.Main) {
            model.requestGetDiagnosis(currentMonth)
        }
    }
}
