package app.nav.mu01

import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A car's row menu delete on the vehicle list (MU01_10), confirmed: the vehicle leaves the user's profile (BG005 on
 * the server stand-in) and the screen goes on to the completion as MU01_15.
 */
@RunWith(RobolectricTestRunner::class)
class UnregisterVehicleTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theVehicleLeavesAndItsCompletionFollows() {
        val viewModel = VehicleListViewModel(car.repository, SavedStateHandle())

        runBlocking { viewModel.deleteVehicleInfo("STANDIN0000000002", "") }

        assertNull(viewModel.dialogEvent.value)
        assertEquals(ActionMu0110ToMu0114(MD01_WelveZoParam.UnregisterVehicleInfo), viewModel.navigateEvent.value)
    }
}
