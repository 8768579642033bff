package jalritix

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.di.BrandResources
import app.remote.StandInCar
import app.ui.binding.MessageBalloonBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.MU08_60_AnniversaryFragment
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The anniversary MU08_60 (with the app's Application and Koin, its repository signed in on the server stand-in),
 * opened as the log top's replay button opens it for a second year: it shows the years' message with the count and
 * the badge of an elapsed-time anniversary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AnniversaryTest : SignedInCarLog() {

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theAnniversaryShowsItsMessage() {
        loadKoinModules(module { single<DataRepository> { repository } })
        BrandResources.instance = BrandResources(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = MU08_60_AnniversaryFragment()
        page.arguments = Bundle().apply {
            putSerializable("anniversaryType", AnniversaryType.YEARS)
            putString("count", "2")
            putBoolean("fromReplay", true)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page, "anniversary").commitNow()
        val binding = DataBindingUtil.getBinding<MessageBalloonBinding>(page.requireView())!!
        StandInCar.runUntil { binding.descriptionText.text.isNotEmpty() }

        assertEquals(page.getString(R.string.mu08_60_anniversary_years_description, "2"), binding.descriptionText.text.toString())
        assertEquals(View.VISIBLE, binding.badgeImage.visibility)
        assertNotNull(binding.badgeImage.drawable)
    }
}
