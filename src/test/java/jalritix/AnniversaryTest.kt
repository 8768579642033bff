package jalritix

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.MessageBalloonBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.MU08_60_AnniversaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The anniversary MU08_60 (with the app's Application and Koin, its repository signed in on the server stand-in),
 * opened as the log top's replay button opens it for a second year: it shows the years' message with the count and
 * the badge of an elapsed-time anniversary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AnniversaryTest : SignedInCarLog() {

    @Test
    fun theAnniversaryShowsItsMessage() {
        AppScreens.signedIn(repository)
        val page = MU08_60_AnniversaryFragment()
        page.arguments = Bundle().apply {
            putSerializable("anniversaryType", AnniversaryType.YEARS)
            putString("count", "2")
            putBoolean("fromReplay", true)
        }
        AppScreens.show(page, "anniversary")
        val binding = DataBindingUtil.getBinding<MessageBalloonBinding>(page.requireView())!!
        StandInCar.runUntil { binding.descriptionText.text.isNotEmpty() }

        assertEquals(page.getString(R.string.mu08_60_anniversary_years_description, "2"), binding.descriptionText.text.toString())
        assertEquals(View.VISIBLE, binding.badgeImage.visibility)
        assertNotNull(binding.badgeImage.drawable)
    }
}
