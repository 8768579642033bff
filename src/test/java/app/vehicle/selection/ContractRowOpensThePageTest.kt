package app.vehicle.selection

import android.content.Intent
import android.view.View
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection.MU11_01_DisplayVehicleSelectionFragment
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The contract car select MU11_01, opened as the account menu's contract row opens it with the repository signed in
 * to the server stand-in: a tap on the owner's car row asks for the session URL of the car's contract page and opens
 * the contract page in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ContractRowOpensThePageTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() {
        runBlocking {
            car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001")
            car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "G-LINK_LITE", "rel-0002")
        }
        // The sign-in's car check ends with the car shown on the top screen (its condition got).
        car.repository.updateTopDisplayableFlag("G-LINK_LITE", "rel-0002", true)
        AppScreens.signedIn(car.repository)
    }

    @Test
    fun theCarsRowOpensItsContractPage() {
        val activity = AppScreens.show(MU11_01_DisplayVehicleSelectionFragment())
        runUntil { AppScreens.shownText(activity.window.decorView, "Coupe Two") != null }
        var row: View = AppScreens.shownText(activity.window.decorView, "Coupe Two")!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()

        runUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(car.server.root() + "pages/l21ContractUrl?r=rel-0002", intent.dataString)
    }
}
