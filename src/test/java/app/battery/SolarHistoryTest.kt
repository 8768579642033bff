package app.battery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.lifecycle.SavedStateHandle
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_RenveVex.MU76_06_RenveVexFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The solar history MU76_06 of the e-connect car on the server stand-in: the vehicle data (FUNC001, as the battery
 * screen asks it) carries the car's monthly solar generation, which is stored where the screen's model reads it; the
 * screen's chart labels its six months, the latest (on the chart's right edge) too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class SolarHistoryTest {
    @get:Rule
    val car = StandInCar()

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun theMonthlySolarRowsOfTheVehicleDataReachTheSolarHistory() {
        runBlocking { car.repository.getVehicleInformation() }
        val history = app.push.RenveVexViewModel(car.repository, SavedStateHandle())
        history.context = RuntimeEnvironment.getApplication()
        history.loadRenveVex()
        runUntil { history.loadedEvent.value != null }

        val months = history.vehicleInfoPlusSolar!!.solarMonth.map { "${it.year}-${it.month}=${it.value}" }
        assertEquals(listOf("2026-7=31", "2026-8=35", "2026-9=25", "2026-10=20", "2026-11=14", "2026-12=10"), months)

        AppScreens.signedIn(car.repository)
        val screen = MU76_06_RenveVexFragment()
        AppScreens.show(screen, "MU76_06")
        val chart = screen.binding.barChart
        runUntil { chart.data != null && chart.width > 0 }
        val labels = mutableListOf<String>()
        chart.draw(object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { labels += text }
        })
        assertTrue(labels.toString(), labels.containsAll(listOf("7月", "11月", "12月")))
    }
}
