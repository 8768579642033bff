package startup

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.cache3.MaintenanceCache
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start-up variants against the server stand-in put in another state during the run (signed in, the car
 * rel-0001 selected): a maintenance stops the splash at MU36_01 and sends a later car request to the main screen;
 * an optional update is offered once (the notified version kept); an expired session is renewed and the request
 * repeated, a refused renewal ends in the token-refresh failure dialog whose OK leads to the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartStatesJobTest {
    @get:Rule
    val car = StandInCar()

    private fun splashStep(step: ProcessStateSplash): MU21_01_SplashViewModel {
        val splash = MU21_01_SplashViewModel(car.repository, SavedStateHandle())
        runBlocking { splash.handleProcessState(step) }
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    private fun carStateRequest(): ApiResult2 {
        val response = runBlocking { car.repository.fetchCyreBexState(FunctionCaller.DEFAULT, "T-CONNECT", "rel-0001") }
        return ApiResponseHandlers.handleSpuiApiResponse("BB003", response, "DIALOG_API_RESPONSE_ERROR",
            "DIALOG_ID_TOKEN_REFRESH_FAILURE", "DIALOG_ID_CAR_CHANGED")
    }

    @Test
    fun maintenanceStopsTheSplashAndALaterRequest() {
        car.server.setState("maintenance")
        val splash = splashStep(ProcessStateSplash.REQUEST_MAINTENANCE)
        assertNull(splash.processState)
        assertEquals(R.id.action_mu21_01_splash_fragment_to_mu36_01_maintenance_fragment, splash.navigateEvent.value?.actionId)
        val notice = car.repository.database.getAbstractRelateUrlDao().observeAll().apply { observeForever { } }
        assertEquals("Service maintenance", (StandInCar.awaitValue { notice.value } as MaintenanceCache).title)
        assertEquals(ApiResult2.Navigate::class.java, carStateRequest().javaClass)
    }

    @Test
    fun anOptionalUpdateIsOfferedOnce() {
        car.server.setState("update")
        val offered = splashStep(ProcessStateSplash.REQUEST_VERSION)
        assertNull(offered.processState)
        assertFalse(offered.updateDialogLiveData.value!!.isForced)
        runBlocking { offered.saveNotifiedVersion() }
        assertEquals(ProcessStateSplash.REQUEST_MESSAGE_BEFORE_LOGIN, splashStep(ProcessStateSplash.REQUEST_VERSION).processState)
    }

    @Test
    fun anExpiredSessionIsRenewedAndARefusedRenewalEndsTheLogin() {
        car.server.setState("session-expired")
        assertEquals(ApiResult2.Success::class.java, carStateRequest().javaClass)
        car.server.setState("login-expired")
        val refused = carStateRequest() as ApiResult2.ErrorMessage
        assertEquals("DIALOG_ID_TOKEN_REFRESH_FAILURE", refused.dialog.id)
    }
}
