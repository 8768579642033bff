/*
 * Starts the app, stores three month rows, selects car R1, shows the hydrogen footer with referrer
 * MU00_01_TOP and taps its first button to open the graph tab, then checks the chart's series, its
 * left axis and one drawn pixel.
 */
package alroza

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.data.HydrogenInfoMonthCache
import app.remote.AppScreens
import app.ui.binding.ChartListBinding
import app.ui.binding.MainNavBinding
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.MU16_00_AlroZaFooterTabFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_04_AlroZaGraph.MU16_04_AlroZaGraphFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The hydrogen footer MU16_00 (with the app's Application and Koin): its graph tab (MU16_04) draws the selected car's
 * stored monthly figures, average cost as bars and average fuel economy as the line, and the chart draws its bars
 * from 0.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AlroZaGraphPageTest {

    @After
    fun tearDown() = AppScreens.close()

    /**
     * Alternates main-looper idling with short sleeps twenty times, giving work on other threads
     * time to finish and its main-thread follow-ups time to run.
     */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theGraphTabDrawsTheSelectedCarsMonths() {
        val repository = AppScreens.startApp()
        AppScreens.brandResources()
        // R1's 202402 row has 150 as its first figure and null as its second; R2's row must stay
        // out of the chart.
        repository.carDatabase.listCacheDao().insertAll(listOf(
            HydrogenInfoMonthCache("T-CONNECT", "R1", "202401", 8.5f, 120f),
            HydrogenInfoMonthCache("T-CONNECT", "R1", "202402", 150f, null),
            HydrogenInfoMonthCache("T-CONNECT", "R2", "202401", 1f, 1f)
        ))
        repository.selectCar("T-CONNECT", "R1", "1")

        val footer = MU16_00_AlroZaFooterTabFragment()
        footer.arguments = Bundle().apply { putSerializable("referrer", AlroZaListReferrer.MU00_01_TOP) }
        AppScreens.show(footer, "footer")
        idle()
        DataBindingUtil.getBinding<MainNavBinding>(footer.requireView())!!.firstButton.performClick()
        // A second idle lets the tab switch finish, so the child fragment manager holds exactly
        // the one graph fragment that single() requires.
        idle()

        val graph = footer.childFragmentManager.fragments.filterIsInstance<MU16_04_AlroZaGraphFragment>().single()
        val chart = DataBindingUtil.getBinding<ChartListBinding>(graph.requireView())!!.combinedChart
        val data = chart.data as CombinedData
        // Bars take each month's first figure: 8.5 as stored, while the stored 150 is expected to
        // appear as 99.99.
        assertEquals(listOf(8.5f, 99.99f), data.barData.dataSets.single().let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } })
        // The null second figure of 202402 adds no line entry, leaving only 120 from 202401.
        assertEquals(listOf(120f), data.lineData.dataSets.single().let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } })
        // The left axis maximum is expected to be exactly 120, the line's value, which sits above
        // the 99.99 bar.
        assertEquals(120f, chart.axisLeft.axisMaximum)

        // The first month's bar (8.5) covers the value 4 at its x.
        val picture = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(picture))
        // The array is converted in place from chart values (x 1, y 4) to pixel coordinates on the
        // left axis, and the drawn colour is then read at that pixel.
        val point = floatArrayOf(1f, 4f).also { chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(it) }
        assertEquals(ContextCompat.getColor(graph.requireContext(), R.color.toyota_sp_daylight_ultra_light),
            picture.getPixel(point[0].toInt(), point[1].toInt()))
    }
}
