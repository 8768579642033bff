package app.zenratia

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.garraren.ZenraTiaPanelViewModel
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.ui.binding.BatteryStatusBinding
import app.ui.binding.PanelTextBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * My car info (MU71_01) loaded as its fragment loads it on resume (init) against the server stand-in, after the
 * car's SYLEVO authentication (FUNC094) stored its service flags: the car state (FUNC335), the odometer (FUNC336)
 * and, for a car using eco karte, its totals (FUNC337) are asked for and shown.
 */
@RunWith(RobolectricTestRunner::class)
class DrivingMonitorScreenTest {
    @get:Rule
    val car = StandInCar()

    /** The car-info panel's tap (MU0001_71_CarInfoPanelFragmentBindingImpl's action) opens MU71_01 from the top screen's graph destination. */
    @Test
    fun theCarInfoPanelOpensMyCarInfo() {
        val nav = AppScreens.topGraph()

        nav.navigate(R.id.action_mu00_00_top_fragment_to_md71_01_driving_monitor_nav)

        assertEquals(R.id.mu71_01_driving_monitor_fragment, nav.currentDestination!!.id)
    }

    @Test
    fun showsTheOdometerAndTheEcoKarteTotals() {
        runBlocking { car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001") }
        // A car without G-Security (the stand-in's car is one): its remote conf isn't read, the odometer and eco karte are.
        val services = car.repository.carDatabase.serviceInfoCacheDao()
        val stored = car.repository.getServiceInfo()!!
        services.deleteByKey("T-CONNECT", "rel-0001")
        services.insertAll(app.cache5.ServiceInfoResponseCache("T-CONNECT", "rel-0001", stored.opsNaviFlag, "1",
            stored.healthCheckReportFlag, stored.espoUse, stored.econnectFlag, stored.mycarfinderUseFlag))
        val screen = ZenraTiaViewModel(car.repository, SavedStateHandle())
        val job = screen.init(Fragment())
        runUntil { job.isCompleted }

        val shown = screen.displayData.value!!
        assertNull(screen.dialogEvent.value)
        assertEquals("12,345", shown.mileage)
        assertTrue(shown.drivingUpdateDate!!.matches(Regex("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d")))
        assertTrue(shown.isDisplayZenraTia)
        assertTrue(shown.isDisplayEv)
        assertEquals("63.1", shown.monthlyMileage)
        assertFalse(screen.loading.value!!)
    }

    /** A G-Security car (the stand-in's first) shows its remote state's range. */
    @Test
    fun showsTheRemoteStatesRange() {
        runBlocking { car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001") }
        val asked = Instant.now()
        val screen = ZenraTiaViewModel(car.repository, SavedStateHandle())
        val job = screen.init(Fragment())
        runUntil { job.isCompleted }

        assertEquals("360", screen.displayData.value!!.cruisingRange)
        // The remote conf's time (UTC, as the car position MU72_02 reads it) in Japan's time, as the odometer's.
        val japan = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm").withZone(ZoneId.of("Asia/Tokyo"))
        assertTrue(screen.displayData.value!!.drivingUpdateDate in listOf(japan.format(asked), japan.format(Instant.now())))
    }

    @Test
    fun aCarTakenOffTheAccountShowsTheErrorDialog() {
        runBlocking { car.repository.unregisterVehicle(FunctionCaller.DEFAULT, "STANDIN0000000001", null) }
        val screen = ZenraTiaViewModel(car.repository, SavedStateHandle())
        val job = screen.init(Fragment())
        runUntil { job.isCompleted }

        assertEquals("DIALOG_API_RESPONSE_ERROR", screen.dialogEvent.value!!.id)
        assertEquals("200001", screen.errorEvent.value!!.subCode)
    }

    /** The top's driving monitor panel: a shown mileage without its picture shows the expand icon, not the detail. */
    @Test
    fun thePanelsMileageWithoutItsPictureShowsTheExpandIcon() {
        val panel = ZenraTiaPanelViewModel(car.repository, SavedStateHandle())
        panel.mileageVisible.value = true
        panel.imageVisible.value = false
        val binding = DataBindingUtil.inflate<PanelTextBinding>(LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.mu00_01_71_driving_monitor_panel_fragment, null, false) as BatteryStatusBinding
        binding.setPanel(panel)
        binding.executePendingBindings()

        assertEquals(View.GONE, binding.detailContainer.visibility)
        assertEquals(View.VISIBLE, binding.iconLeft.visibility)
    }
}
