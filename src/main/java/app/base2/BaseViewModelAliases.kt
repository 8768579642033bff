package app.base2

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import livedata.SingleLiveEvent

/*
 * [BaseViewModel.loading] and [BaseViewModel.navigateEvent] under the names part of the screens
 * use. They are extensions, not members, so a view model that declares its own isLoading or
 * navigationEvent (of another type) keeps it.
 */

val BaseViewModel.isLoading: MutableLiveData<Boolean>
    get() = loading

val BaseViewModel.navigationEvent: SingleLiveEvent<NavDirections>
    get() = navigateEvent
