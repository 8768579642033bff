/*
 * Keeps the tutorial pager's state: the current page and a last-page flag live in the
 * SavedStateHandle, and the ViewPager2 callback rewrites both on every page change. Creating the
 * view model flips a stored ENABLE tutorial status to DISABLE. Skipping sends an analytics event
 * and then fires skipped.
 */
package app.tutorial

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsEventParameter
import app.base2.BaseViewModel
import livedata.SingleLiveEvent
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class TutorialViewModel(@JvmField val dataRepository: DataRepository, state: SavedStateHandle) :
    BaseViewModel(state) {


    /**
     * Must be assigned before pageChangeListener gets its first callback, because that callback
     * reads itemCount from it.
     */
    lateinit var tutorialAdapter: app.footer.month.TabPagerAdapter

    @JvmField val pageEvent = ObservableArrayList<Int>()

    var currentItem: MutableLiveData<Int> = state.getLiveData("currentItem", 0)
    /**
     * Stored under the key "finalItemFlg", not the property name; changing that key loses the
     * saved value on restore.
     */
    var finalItemFlag: MutableLiveData<Boolean> = state.getLiveData<Boolean>("finalItemFlg",false)

    val skipEvent = SingleLiveEvent<Boolean>()
    val skipped = SingleLiveEvent<Boolean>()

    //region Analytics
    val tutorialSkipResult = SingleLiveEvent<Pair<String, Bundle?>>()
    //endregion

    fun movePage(nextFlg: Boolean) {
        if (nextFlg) {
            // Only a null value falls back to 0; otherwise 2 becomes 3 going forward, or 1 going
            // back.
            currentItem.value = (currentItem.value?.plus(1)) ?: 0
        } else {
            currentItem.value = (currentItem.value?.minus(1)) ?: 0
        }
    }

    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val itemCount = tutorialAdapter.itemCount
            // The last page is selected.
            if (position == itemCount - 1) {
                finalItemFlag.setValue(true)
            } else {
                finalItemFlag.setValue(false)
            }
            // With a one-page adapter the flag ends true whatever position arrives.
            if (itemCount == 1) {
                finalItemFlag.setValue(true)
            }
            // Keeps currentItem on the page actually shown, so movePage and tutorialSkip start
            // from that page.
            currentItem.value = position
        }
    }

    init {
        viewModelScope.launch(Dispatchers.Main) {
            val serializedTutorialFlag = dataRepository.configurationStorage.getTutorialStatus()

            // Only ENABLE is rewritten, so any other stored status stays as it is.
            if (serializedTutorialFlag == TutorialEnableFlg.ENABLE) {
                dataRepository.configurationStorage.saveTutorialStatus(TutorialEnableFlg.DISABLE)
            }
        }
    }

    /** Reads the stored pictures' numbers into [pageEvent] (StartTutorialJob); with none the tutorial is skipped. */
    @Suppress("UNCHECKED_CAST")
    fun startTutorial(): Job =
        viewModelScope.launch(Dispatchers.Main.immediate, block = StartTutorialJob(this, null) as suspend CoroutineScope.() -> Unit)

    fun tutorialSkip() {
        val customEventBundle = Bundle().apply {
            // Analytics numbers pages from 1: a currentItem of 2 sends "3", and a null value sends
            // "1".
            this.putString("tutorial_no", ((currentItem.value ?: 0) + 1).toString())
        }

        viewModelScope.launch(Dispatchers.Main) {
            val analyticsParameter = AnalyticsEventParameter(ScreenType.Screen_37_01, dataRepository)
            val parameters = analyticsParameter.getCustomEventParameter(customEventBundle)
            EventSender.send("tutorial_skip", parameters, tutorialSkipResult)
            // Set only after EventSender.send returns in this coroutine, so observers see skipped
            // after the event has gone out.
            skipped.setValue(true)
        }
    }

}
