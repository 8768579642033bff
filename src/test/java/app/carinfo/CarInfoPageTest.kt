package app.carinfo

import android.view.View
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import app.remote.AppScreens
import app.remote.StandInCar.Companion.runUntil
import carinfo.panel.CarInfoPanelFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The car-info page (MU00_01) made by class name as the top screen's pager makes it, with the app's Application (Koin):
 * for a selected car, its resume refreshes the selected car, and the panels of a car with the service show (the car
 * info panel with its fragment, not the apply-for-the-service panel); the report panel's my-car log row opens the car log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class CarInfoPageTest {

    @After
    fun tearDown() = AppScreens.close()

    /** The app's Application (Koin) with the car R1 selected, and the page made as the top screen's pager makes it. */
    private fun openPage(beforeOpen: (DataRepository) -> Unit = {}): RallaLorFragment {
        val repository = AppScreens.startApp()
        repository.selectCar("T-CONNECT", "R1", "1")
        beforeOpen(repository)

        val page = FragmentFactory()
            .instantiate(RuntimeEnvironment.getApplication().classLoader, MU00_00_TopFragment.CAR_INFO_PAGE) as RallaLorFragment
        AppScreens.show(page, "MU00_01")
        runUntil { page.mainViewModel.hasSylevo.value == true }
        return page
    }

    @Test
    fun pageShowsTheSelectedCarsPanels() {
        val page = openPage()

        val panels = page.adapter.items.associateBy { it.type }
        assertEquals(true, panels.getValue(PanelType.CarInfo).loading.value)
        assertEquals(false, panels.getValue(PanelType.ApplyTConnect).loading.value)
        assertTrue(page.childFragmentManager.fragments.any { it is CarInfoPanelFragment && it.isAdded })
        assertTrue(page.adapter.container.childCount >= page.adapter.items.size)
    }

    /**
     * A car whose stored distributing has the my-car log: the report panel shows its row, and a tap on the row opens the
     * car log (the top screen's action to the car log's graph).
     */
    @Test
    fun carLogRowOpensTheCarLog() {
        val page = openPage { repository ->
            repository.saveDistributing("T-CONNECT", "R1", listOf(DistributingKind.JalriTix to DistributingResult.Available))
        }
        val label = page.getString(R.string.mu00_01_list_my_car_log)
        val row = AppScreens.shownRow(page.requireView(), label)
        val nav = AppScreens.topGraph()
        Navigation.setViewNavController(page.requireView(), nav)

        row.performClick()
        runUntil { nav.currentDestination?.id == R.id.mu08_05_start_my_car_log_fragment }

        assertEquals(R.id.mu08_05_start_my_car_log_fragment, nav.currentDestination?.id)
    }

    /**
     * The page's view model outlives a logout (the activity's); with the selected car gone from the store (the next
     * user's sign-in), the page's resume refreshes it to no car: the title and the car's panels no longer show.
     */
    /**
     * A car whose stored distributing has the operator service (OPS): the drive support panel shows its operator call
     * row (the OPS job reads the selected car the page observes, and its flag redraws the panel).
     */
    @Test
    fun operatorCallRowShowsForACarWithTheOperatorService() {
        val page = openPage { repository ->
            repository.saveDistributing("T-CONNECT", "R1", listOf(DistributingKind.OPS to DistributingResult.Available))
        }
        val label = page.getString(R.string.mu00_01_list_call_the_operator)
        runUntil { AppScreens.shownText(page.requireView(), label) != null }
    }

    /**
     * A car with the immobiliser, the air conditioner and the car finder: the quick start panel shows its immobiliser,
     * air conditioner and car finder buttons and not the hazard one (its group hides as a whole); its car finder button
     * opens the car position.
     */
    @Test
    fun quickStartPanelShowsTheImmobiliserGroupAndOpensTheCarFinder() {
        val page = openPage { repository ->
            repository.saveDistributing("T-CONNECT", "R1", listOf(DistributingKind.ZendeVio to DistributingResult.Available,
                DistributingKind.BriviMex to DistributingResult.Available, DistributingKind.GalneDex to DistributingResult.Available))
        }
        fun shown(id: Int): Boolean {
            var view: View? = page.view?.findViewById(id) ?: return false
            while (view != null) {
                if (view.visibility != View.VISIBLE) return false
                view = view.parent as? View
            }
            return true
        }
        runUntil { shown(R.id.quick_start_immobiliser) }
        assertTrue(shown(R.id.quick_start_air_conditioner))
        assertTrue(!shown(R.id.quick_start_hazard))
        val nav = AppScreens.topGraph()
        Navigation.setViewNavController(page.requireView(), nav)

        page.requireView().findViewById<View>(R.id.quick_start_car_finder)!!.performClick()
        runUntil { nav.currentDestination?.id == R.id.mu72_02_car_position_fragment }
    }

    @Test
    fun carGoneFromTheStoreIsRefreshedOnResume() {
        val page = openPage()
        page.mainViewModel.repository.deleteCurrentSelectedCar()

        page.parentFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        page.parentFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        runUntil { page.mainViewModel.hasSylevo.value == false }
    }

    /**
     * A tapped maintenance diagnosis push (I01) of a signed-in user whose stored push is gone: no screen opens, and the
     * loading the push turned on ends.
     */
    @Test
    fun aDiagnosisPushThatOpensNothingEndsTheLoading() {
        val page = openPage()
        page.mainViewModel.repository.encryptedPrefs.setRefreshToken("refresh")

        page.mainViewModel.repository.pushNotificationClickFromActivity.value = Pair(1, PushNotificationCategory.I01)
        assertEquals(true, page.mainViewModel.loading.value)
        runUntil { page.mainViewModel.loading.value == false }
    }
}
