package jalritix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.YearlyGraphFragmentBinding
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_32_YearlyGraph.MU08_32_YearlyGraphFragment
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC402_RequestGetJalriTixMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/**
 * The yearly graph MU08_32 (with the app's Application and Koin, its repository signed in on the server stand-in),
 * opened for a day of 2026 as the monthly graph's year button opens it after a month was shown (its visible values
 * stored): it fetches the years (FUNC401) and draws one bar per logged month of 2026 (November and December), with
 * the year as its title; the chart stands in the window and its bars show, its right axis above its line.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // The right axis reaches the fuel-economy line's peak, so the line lies in the chart.
        val line = (binding.combinedChart.data as CombinedData).lineData.dataSets.single()
        assertTrue(binding.combinedChart.axisRight.axisMaximum >= (0 until line.entryCount).maxOf { line.getEntryForIndex(it).y })

        // The chart stands whole in the window, and December's bar stands apart from the chart's empty part beside it.
        val chart = binding.combinedChart
        assertTrue(Rect().let { chart.getGlobalVisibleRect(it) && it.height() == chart.height })
        val picture = Bitmap.createBitmap(page.requireView().width, page.requireView().height, Bitmap.Config.ARGB_8888)
        page.requireView().draw(Canvas(picture).apply { drawColor(Color.WHITE) })
        val (bar, empty) = listOf(12f, 6f).map { x ->
            val point = floatArrayOf(x, 1f).also { chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(it) }
            picture.getPixel(point[0].toInt(), chart.top + point[1].toInt() - 2)
        }
        assertTrue(ColorUtils.calculateContrast(bar, empty) > 2)
    }

    @Test
    fun theChartIsDrawnAgainWhenItsViewComesBack() {
        AppScreens.signedIn(repository)
        val car = repository.getCurrentSelectedCar()!!
        val month = LocalDate.of(2026, 12, 1)
        runBlocking { repository.fetchJalriTixMonth(car.serviceName, car.relationId, FUNC402_RequestGetJalriTixMonth("0", month, month.withDayOfMonth(31))) }
        val page = MU08_32_YearlyGraphFragment()
        page.arguments = Bundle().apply { putSerializable("date", LocalDate.of(2026, 12, 12)) }
        val activity = AppScreens.show(page, "yearly")
        StandInCar.runUntil { (DataBindingUtil.getBinding<YearlyGraphFragmentBinding>(page.requireView())!!.combinedChart.data as CombinedData?) != null }

        // Its view is destroyed and made again while the page itself lives on, as when the user comes back to it.
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        val binding = DataBindingUtil.getBinding<YearlyGraphFragmentBinding>(page.requireView())!!
        StandInCar.runUntil { (binding.combinedChart.data as CombinedData?)?.barData != null }
        assertEquals(listOf(11f, 12f), (binding.combinedChart.data as CombinedData).barData.dataSets.single().let { bars -> (0 until bars.entryCount).map { bars.getEntryForIndex(it).x }.sorted() })
    }
}
