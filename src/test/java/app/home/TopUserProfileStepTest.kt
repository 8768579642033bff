package app.home

import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The top loop's user-profile step (BG001 on the server stand-in) stores the profile name, which the account menu's
 * panels read to offer the vehicle list MU01_10.
 */
@RunWith(RobolectricTestRunner::class)
class TopUserProfileStepTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theTopLoopStoresTheUsersProfileName() {
        assertNull(car.repository.getUserProfileName())
        val top = MU00_00_TopViewModel(car.repository, SavedStateHandle())
        runBlocking { top.runProcessState("test", MU00_00_TopViewModel.ProcessStateTop.USER_PROFILE, null) }
        assertEquals("Driver profile", car.repository.getUserProfileName())
    }
}
