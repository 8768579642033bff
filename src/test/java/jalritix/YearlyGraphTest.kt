package jalritix

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.YearlyGraphFragmentBinding
import com.github.mikephil.charting.data.CombinedData
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_32_YearlyGraph.MU08_32_YearlyGraphFragment
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC402_RequestGetJalriTixMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The yearly graph MU08_32 (with the app's Application and Koin, its repository signed in on the server stand-in),
 * opened for a day of 2026 as the monthly graph's year button opens it after a month was shown (its visible values
 * stored): it fetches the years (FUNC401) and draws one bar per logged month of 2026 (November and December), with
 * the year as its title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class YearlyGraphTest : SignedInCarLog() {

    @Test
    fun theYearShowsItsMonths() {
        AppScreens.signedIn(repository)
        val car = repository.getCurrentSelectedCar()!!
        val month = LocalDate.of(2026, 12, 1)
        runBlocking { repository.fetchJalriTixMonth(car.serviceName, car.relationId, FUNC402_RequestGetJalriTixMonth("0", month, month.withDayOfMonth(31))) }

        val page = MU08_32_YearlyGraphFragment()
        page.arguments = Bundle().apply { putSerializable("date", LocalDate.of(2026, 12, 12)) }
        AppScreens.show(page, "yearly")
        val binding = DataBindingUtil.getBinding<YearlyGraphFragmentBinding>(page.requireView())!!
        StandInCar.runUntil { (binding.combinedChart.data as CombinedData?)?.barData != null }

        val bars = (binding.combinedChart.data as CombinedData).barData.dataSets.single()
        assertEquals(listOf(11f, 12f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).x }.sorted())
        assertEquals("2026", binding.footerLabel.text.toString())
    }
}
