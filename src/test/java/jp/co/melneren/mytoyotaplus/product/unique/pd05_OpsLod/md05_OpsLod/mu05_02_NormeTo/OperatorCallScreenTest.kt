package jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo

import android.content.Intent
import android.os.Bundle
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The operator call screen (MU05_02) for the stand-in's T-CONNECT car with an OPS contract: its load (the member's
 * information, FUNC206, and the OPS contract, FUNC372) shows the member's registered number, and its call button hands
 * the operator's number (the stored call numbers' OPS desk) to the dialer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class OperatorCallScreenTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theScreenShowsTheMembersNumberAndItsCallButtonStartsTheDialer() {
        AppScreens.signedIn(car.repository)
        val fragment = MU05_02_NormeToFragment().apply { arguments = Bundle().apply { putString("title", "operator") } }
        val activity = AppScreens.show(fragment, "MU05_02")
        StandInCar.runUntil { fragment.viewModel.buttonStatusLiveData.value == true }
        assertNotNull(AppScreens.shownText(fragment.requireView(), "090-0000-0101"))

        AppScreens.shownText(fragment.requireView(), fragment.getString(R.string.mu05_02_to_call))!!.performClick()
        var dial: Intent? = null
        StandInCar.runUntil {
            dial = dial ?: shadowOf(activity).nextStartedActivity
            dial != null
        }
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        assertEquals("tel:0800-000-0003", dial!!.dataString)
    }
}
