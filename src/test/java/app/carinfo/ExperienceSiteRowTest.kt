package app.carinfo

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentFactory
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The car-info page (MU00_01) of the stand-in's Coupe Two, whose contract holds the electrified program's charging
 * station service (option "F"): the distributing run gives it the experience site (311-030), the charging station and
 * the route search, the panel shows their rows, and the experience site's row opens the stored experience-site page
 * (the URL config's site) in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ExperienceSiteRowTest {
    @get:Rule
    val standIn = StandInCar.Server()

    @Test
    fun experienceSiteRowOpensTheStoredPage() {
        val repository = AppScreens.startApp()
        StandInCar.signIn(repository, standIn.server)
        repository.selectCar("G-LINK_LITE", "rel-0002", "1")
        AppScreens.brandResources()
        runBlocking { repository.requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, "G-LINK_LITE", "rel-0002", "1") }
        val page = FragmentFactory()
            .instantiate(RuntimeEnvironment.getApplication().classLoader, MU00_00_TopFragment.CAR_INFO_PAGE) as RallaLorFragment
        AppScreens.show(page, "MU00_01")

        AppScreens.shownRow(page.requireView(), page.getString(R.string.mu00_01_list_lexus_charging_station))
        AppScreens.shownRow(page.requireView(), page.getString(R.string.mu00_01_list_lexus_route_search))
        val row = AppScreens.shownRow(page.requireView(), page.getString(R.string.mu00_01_list_lexus_experience_site))
        row.performClick()
        var opened: Intent? = null
        runUntil {
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: opened
            opened != null
        }

        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(Uri.parse(standIn.server.root() + "pages/experienceSite"), opened!!.data)
    }
}
