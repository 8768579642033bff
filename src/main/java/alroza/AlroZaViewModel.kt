package alroza

import alroza.footer.HydrogenInfoContinuation
import alroza.footer.deleteHydrogenInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.error.ErrorInfo
import app.hydrogen.HydrogenMonthData
import livedata.Event
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.AlroZaFooterScreen
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view model of the hydrogen record footer tab (MU16_00_AlroZaFooterTabViewModel), shared by the footer and its
 * list (MU16_01) and graph (MU16_04) pages: the selected tab, the car's stored hydrogen records (DATA590) and monthly
 * figures (DATA593) as the pages show them, and the record delete. Written from its pieces (the alroza.footer classes: its
 * getHydrogenInfo and deleteHydrogenInfo blocks) and the members the footer, its pages and FooterTabBinding use.
 */
class AlroZaViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : app.analytics.AlroZaViewModel(dataRepository, state) {

    /** The selected tab as (tab number, smooth scroll); tab 0 (the list) at first. Kept in SavedStateHandle. */
    @JvmField
    val currentItem: MutableLiveData<Pair<Int, Boolean>> =
        state.getLiveData("currentItem", Pair(AlroZaFooterScreen.MU16_01_LIST.ordinal, false))

    /** The screen of the selected tab (the footer buttons' state); a tab number no screen has gives null. */
    @JvmField
    val currentItemLive: LiveData<AlroZaFooterScreen?> =
        currentItem.map { item -> AlroZaFooterScreen.values().firstOrNull { it.ordinal == item.first } }

    /** Follows the pager: a page the user swiped to is handed to [currentItem] (as JalriTixFooterViewModel's). */
    @JvmField
    val pageCallback = PageChangeCallback()

    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentItem.value = Pair(position, true)
        }
    }

    /** A failed read of the stored records (DATA590), once, for the footer's error dialog (set by [setList]). */
    @JvmField
    val hydrogenRecords = MutableLiveData<Event<ErrorInfo>>()

    /** A failed read of the stored monthly figures (DATA593), once, for the footer's error dialog (set by [setMonthList]). */
    @JvmField
    val monthRecords = MutableLiveData<Event<ErrorInfo>>()

    /** The selected car's hydrogen records, as the list page shows them (set by [setList]). */
    @JvmField
    val displayList = MutableLiveData<List<MD16_AlroZaData>>()

    /** Whether the list page has records to show (set by the list page's displayList observer). */
    @JvmField
    val hasData = MutableLiveData<Boolean>()

    /** The selected car's monthly figures, as the graph page shows them (set by [setMonthList]). */
    @JvmField
    val displayMonthList = MutableLiveData<List<HydrogenMonthData>>()

    /**
     * Reads the selected car's stored records and monthly figures into [displayList] and [displayMonthList] (its
     * `$getHydrogenInfo$1` block, HydrogenInfoContinuation) on the IO dispatcher.
     */
    fun getHydrogenInfo(): Job {
        @Suppress("UNCHECKED_CAST")
        return viewModelScope.launch(Dispatchers.IO, block = HydrogenInfoContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Posts the selected car's stored hydrogen records (DATA590) to [displayList]; nothing with no selected car. */
    fun setList() {
        val car = dataRepository.getCurrentSelectedCar() ?: return
        val records = try {
            dataRepository.getHydrogenInfoStorage(car.serviceName, car.relationId)
        } catch (e: Exception) {
            hydrogenRecords.postValue(Event(ErrorInfo(HYDROGEN_ERROR_CATEGORY, null, null)))
            throw e
        }
        displayList.postValue(records.map { MD16_AlroZaData(it) })
    }

    /** Posts the selected car's stored monthly figures (DATA593) to [displayMonthList]; nothing with no selected car. */
    fun setMonthList() {
        val car = dataRepository.getCurrentSelectedCar() ?: return
        val months = try {
            dataRepository.carDatabase.listCacheDao().queryByRange(car.serviceName, car.relationId)
        } catch (e: Exception) {
            monthRecords.postValue(Event(ErrorInfo(HYDROGEN_ERROR_CATEGORY, null, null)))
            throw e
        }
        displayMonthList.postValue(
            months.map { HydrogenMonthData(it.month, it.monthAverageFuelMileage, it.monthAverageFuelConsumption) }
        )
    }

    private companion object {
        /** The error category of the hydrogen record reads, as the hydrogen requests report theirs. */
        const val HYDROGEN_ERROR_CATEGORY = "BN002"
    }

    /** Deletes the hydrogen record [seqNo] on the server and stores the answer (deleteHydrogenInfo). */
    fun deleteInfo(seqNo: String): Job = viewModelScope.launch(Dispatchers.Main) {
        deleteHydrogenInfo(seqNo)
    }
}
