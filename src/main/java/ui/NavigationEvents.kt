package ui

import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections

/**
 * Sends the navigation action [resId] (e.g. R.id.action_top_before_login) to the screen through
 * its navigation event; the fragment observing the event navigates. Safe from any thread.
 */
fun dispatchAction(resId: Int, navigateEvent: MutableLiveData<in ActionOnlyNavDirections>) {
    navigateEvent.postValue(ActionOnlyNavDirections(resId))
}
