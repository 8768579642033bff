package app.accountmenu

import jp.co.melneren.mytoyotaplus.repository.DataRepository
import logging.AppLogger

/**
 * The account menu's start (ViewModelInitLambda launches it on IO when the screen is created): the
 * brand state of the stored selected car, read from the database, in the form [AccountMenuViewModel.updateBrandState]
 * sets it from the LiveData (posted, as it runs off the main thread).
 */
internal suspend fun AccountMenuViewModel.viewModelInit() {
    val currentCar = repository.getCurrentSelectedCar()
    AppLogger.d("account menu init : $currentCar")
    hasSylevo.postValue(currentCar != null)
    internalBrand.postValue(currentCar?.brand)
    brandStateEvent.postValue(Unit)
}

/**
 * The OneID account page (the ID row and the inquiry row of the account menu open it): the
 * reference URL of the stored OneID config (CONF008), or null while none is stored.
 */
internal fun DataRepository.getClickListId(): String? = database.getItemDao2().getFirst()?.reference
