package startup

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import androidx.navigation.Navigation
import app.carinfo.RallaLorFragment
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A landing page for a car whose plans offer an option it has not contracted (the stand-in's state
 * uncontracted-options: Coupe Two may apply for the charging station option): the distributing run decides the
 * charging station UnContracted from the car's FUNC206 answer, the car-info page shows the charging station row and
 * the row opens the charging station's landing page MU99_18, whose note shows the price. The same state makes Sedan One a 19 model that may apply
 * for the my-car search: its notification settings MU98_03 show the security item's contract guide, which opens the
 * my-car search's landing page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class LandingPageJobTest {
    @get:Rule
    val standIn = StandInCar.Server()

    @Test
    fun anUncontractedOptionOpensItsLandingPage() {
        standIn.server.setState("uncontracted-options")
        val repository = AppScreens.startApp()
        StandInCar.signIn(repository, standIn.server)
        repository.selectCar("G-LINK_LITE", "rel-0002", "1")
        AppScreens.brandResources()
        runBlocking { repository.requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, "G-LINK_LITE", "rel-0002", "1") }

        val page = FragmentFactory()
            .instantiate(RuntimeEnvironment.getApplication().classLoader, MU00_00_TopFragment.CAR_INFO_PAGE) as RallaLorFragment
        AppScreens.show(page, "MU00_01")
        runUntil { page.mainViewModel.hasSylevo.value == true }
        val label = page.getString(R.string.mu00_01_list_lexus_charging_station)
        val row = AppScreens.shownRow(page.requireView(), label)
        val nav = AppScreens.topGraph()
        Navigation.setViewNavController(page.requireView(), nav)

        row.performClick()
        runUntil { nav.currentDestination?.id == R.id.mu99_18_charge_station_landing_page_fragment }
        // The page's note shows the config's price between its units (the binding's order: unit 2, price, unit 3).
        val landing = AppScreens.navHostAt(R.id.mu99_18_charge_station_landing_page_fragment, null)
        val note = landing.getString(R.string.mu99_18_note, "/month", "330", "(tax incl.)")
        runUntil { landing.childFragmentManager.primaryNavigationFragment?.view?.let { AppScreens.shownText(it, note) } != null }
    }

    @Test
    fun theSecurityItemsContractGuideOpensTheSearchLandingPage() {
        standIn.server.setState("uncontracted-options")
        val repository = AppScreens.startApp()
        StandInCar.signIn(repository, standIn.server)
        AppScreens.brandResources()
        runBlocking {
            repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001")
            repository.requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, "T-CONNECT", "rel-0001", "1")
        }

        val host = AppScreens.navHostAt(R.id.md98_03_setting_app_nav,
            bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001", "authorityType" to "1"))
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        val label = screen.getString(R.string.mu98_03_security_contract_guide)
        var link: View? = null
        runUntil {
            link = AppScreens.shownText(screen.requireView(), label)
            link != null
        }
        link!!.performClick()
        runUntil { host.navController.currentDestination?.id == R.id.mu99_01_search_landing_page_fragment }
    }
}
