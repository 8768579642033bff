package app.carinfo

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentFactory
import app.cache3.ContractCache
import app.cache3.ExperienceSiteCache
import app.cache3.InquiryAppCache
import app.cache3.InquiryCache
import app.cache3.NoticeCache
import app.cache3.RulesCache
import app.cache3.UrlCache
import app.remote.AppScreens
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The car-info page (MU00_01) of a car with the electrified program's experience site (311-030): its link row opens
 * the stored experience-site page (the URL config's site) in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ExperienceSiteRowTest {

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun experienceSiteRowOpensTheStoredPage() {
        val repository = AppScreens.startApp()
        repository.selectCar("T-CONNECT", "R1", "1")
        repository.saveDistributing("T-CONNECT", "R1", listOf(DistributingKind.ExperienceSite to DistributingResult.Available))
        // The splash's URL config, as the config site's answer stores it (off the main thread, as Room wants).
        val e = ""
        Thread {
            repository.database.getAbstractFontDao().insert(UrlCache(0,
                ContractCache(e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e), NoticeCache(e, e, e, e, e, e, e, e, e, e, e, e),
                InquiryCache(e), InquiryAppCache(e, e, e), RulesCache(e, e, e, e, e, e, e, e, e, e, e, e), null, null, null,
                null, null, ExperienceSiteCache("https://experience.example/site", e), null))
        }.apply { start(); join() }
        val page = FragmentFactory()
            .instantiate(RuntimeEnvironment.getApplication().classLoader, MU00_00_TopFragment.CAR_INFO_PAGE) as RallaLorFragment
        AppScreens.show(page, "MU00_01")

        val label = page.getString(R.string.mu00_01_list_lexus_experience_site)
        val row = AppScreens.shownRow(page.requireView(), label)
        row.performClick()
        var opened: Intent? = null
        runUntil {
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: opened
            opened != null
        }

        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(Uri.parse("https://experience.example/site"), opened!!.data)
    }
}
