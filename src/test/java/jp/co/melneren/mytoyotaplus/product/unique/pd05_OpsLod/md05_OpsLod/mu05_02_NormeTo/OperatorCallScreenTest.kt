package jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentFactory
import androidx.navigation.Navigation
import app.carinfo.RallaLorFragment
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The operator call screen (MU05_02) for the stand-in's T-CONNECT car with an OPS contract: the car-info page's
 * call-the-operator row (shown while the car's OPS kind is Available) opens it through the top's action; its load (the
 * member's information, FUNC206, and the OPS contract, FUNC372) shows the member's registered number, and its call
 * button hands the operator's number (the stored call numbers' OPS desk) to the dialer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class OperatorCallScreenTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theRowOpensTheScreenWhoseCallButtonStartsTheDialer() {
        AppScreens.signedIn(car.repository)
        car.repository.saveDistributing("T-CONNECT", "rel-0001", listOf(DistributingKind.OPS to DistributingResult.Available))
        val page = FragmentFactory()
            .instantiate(RuntimeEnvironment.getApplication().classLoader, MU00_00_TopFragment.CAR_INFO_PAGE) as RallaLorFragment
        AppScreens.show(page, "MU00_01")
        val label = page.getString(R.string.mu00_01_list_call_the_operator)
        val row = AppScreens.shownRow(page.requireView(), label)
        val nav = AppScreens.topGraph()
        Navigation.setViewNavController(page.requireView(), nav)
        row.performClick()
        StandInCar.runUntil { nav.currentDestination?.id == R.id.mu05_02_operator_call_fragment }

        val fragment = MU05_02_NormeToFragment().apply { arguments = nav.currentBackStackEntry!!.arguments }
        val activity = AppScreens.show(fragment, "MU05_02")
        assertEquals(label, fragment.getScreenTitle())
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
