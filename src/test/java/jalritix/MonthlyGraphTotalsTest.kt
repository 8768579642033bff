package jalritix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.jalritix.top.JalriTixTopViewModel
import app.lorrolin.LorroLinFragment
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.JalriTixScreen
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.MU08_00_FooterTabFragment
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The monthly graph MU08_30 (the footer opened on its graph tab, as the top's graph button opens it): its previous
 * month, whose days and totals the footer fetches (FUNC402) after the page shows the month, shows its stored totals
 * (November 2026: the stand-in's one trip, 12,400 m); the shown month compares its totals with the month before's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class MonthlyGraphTotalsTest : SignedInCarLog() {

    private fun openGraph(): MU08_00_FooterTabFragment {
        // The log's oldest day is the car's contract start (2024-04-01), so the month before December can be shown.
        runBlocking { repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001") }
        repository.onJalriTixInUse()
        AppScreens.signedIn(repository)
        runBlocking { JalriTixTopViewModel(repository, SavedStateHandle()).displayInit(true, Fragment()).join() }
        val footer = MU08_00_FooterTabFragment()
        footer.arguments = Bundle().apply { putSerializable("screen", JalriTixScreen.MU08_30_GRAPH) }
        AppScreens.show(footer, "footer")
        return footer
    }

    @Test
    fun theMonthShowsItsComparisonsWithTheMonthBefore() {
        val footer = openGraph()
        val graph = { footer.childFragmentManager.fragments.filterIsInstance<LorroLinFragment>().singleOrNull() }
        // December's 50,700 m against November's 12,400 m, 117 against 42 minutes, 21.5 against 18.2 km/l.
        StandInCar.runUntil { graph()?.getLorroLinViewModel()?.detailData?.value?.distance == 50700L }
        val december = graph()!!.getLorroLinViewModel().detailData.value!!
        assertEquals(listOf(408.9f, 278.6f, 118.1f),
            listOf(december.distanceComparison, december.durationComparison, december.averageFuelCostComparison))
    }

    @Test
    fun thePreviousMonthShowsItsStoredTotals() {
        val footer = openGraph()
        val graph = { footer.childFragmentManager.fragments.filterIsInstance<LorroLinFragment>().singleOrNull() }
        val previous = { graph()?.view?.findViewById<View>(R.id.last_month_button) }
        StandInCar.runUntil { previous()?.isEnabled == true }
        previous()!!.performClick()
        StandInCar.runUntil { graph()!!.getLorroLinViewModel().detailData.value?.distance == 12400L }
        assertEquals(11, footer.viewModel.displayMonth.value?.monthValue)
    }
}
