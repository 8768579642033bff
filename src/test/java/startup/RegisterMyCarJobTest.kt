package startup

import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentFactory
import androidx.navigation.Navigation
import app.carinfo.RallaLorFragment
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.ui.binding.CarRegistrationGuideBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideFragment
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Register my car for an account with no car (the stand-in's second account): the top screen's profile step (BG001)
 * succeeds, so no network error shows, and the car-info page's register-my-car panel opens the car registration guide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class RegisterMyCarJobTest {
    @get:Rule
    val standIn = StandInCar.Server()

    @Test
    fun anAccountWithNoCarIsOfferedTheCarRegistration() {
        val repository: DataRepository = AppScreens.startApp()
        StandInCar.signIn(repository, standIn.server, "rider@example.test", "ride-5678")
        AppScreens.brandResources()
        assertEquals(DataRepository.FunctionResult.Clear,
            runBlocking { repository.requestUserProfile(FunctionCaller.TOP_CURRENT_SELECTED_CAR_OR_ONEID, "", "") })

        val page = FragmentFactory()
            .instantiate(RuntimeEnvironment.getApplication().classLoader, MU00_00_TopFragment.CAR_INFO_PAGE) as RallaLorFragment
        AppScreens.show(page, "MU00_01")
        // The top screen's finished load (topReload) refreshes the selected car: none.
        page.mainViewModel.refreshCurrentSelectedCar()
        val label = page.getString(R.string.mu00_01_02_register_car)
        val row = AppScreens.shownRow(page.requireView(), label)
        val nav = AppScreens.topGraph()
        Navigation.setViewNavController(page.requireView(), nav)

        row.performClick()
        runUntil { nav.currentDestination?.id == R.id.mu37_02_car_registration_guide_fragment }

        // The guide's button, below the window under its steps, scrolls into it.
        val guide = MU37_02_CarRegistrationGuideFragment()
        AppScreens.show(guide, "MU37_02")
        val next = DataBindingUtil.getBinding<CarRegistrationGuideBinding>(guide.requireView())!!.nextButton
        runUntil { next.isLaidOut }
        next.requestRectangleOnScreen(Rect(0, 0, next.width, next.height), true)
        val shown = Rect()
        assertTrue("$shown", next.getGlobalVisibleRect(shown) && shown.height() == next.height)
    }
}
