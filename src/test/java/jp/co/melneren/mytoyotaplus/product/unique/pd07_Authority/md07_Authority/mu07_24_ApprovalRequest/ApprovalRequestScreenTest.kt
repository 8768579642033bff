package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_24_ApprovalRequest

import android.view.View
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The approval request MU07_24 opened as a screen (its view model from the app's Koin factory) after a recipient asked
 * with the owner's code on the server stand-in: its binding shows the car and the requester, the grant button stays
 * off until the terms are agreed to, and then asks before sharing (C00040).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ApprovalRequestScreenTest {
    @get:Rule
    val car = StandInCar()

    private fun shown(root: View, text: String) =
        AppScreens.shownText(root, text) ?: throw AssertionError("'$text' not shown: " + AppScreens.texts(root))

    @Test
    fun showsTheRequesterAndGrantsOnceTheTermsAreAgreed() {
        runBlocking {
            // The sign-in's SYLEVO authentication of the car (FUNC094), which stores its name.
            car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001")
            car.repository.issueAuthCode("09012345678", "rel-0001")
        }
        val code = car.repository.getAuthCodeInfo()!!
        runBlocking {
            car.repository.postAuthorityRequest(code.authCode, code.tokenType)
            car.repository.requestLicenseApiAD003(code.authCode, code.tokenType, code.groupName, code.relationId)
        }
        AppScreens.signedIn(car.repository)
        val context = RuntimeEnvironment.getApplication()

        val fragment = MU07_24_ApprovalRequestFragment()
        val activity = AppScreens.show(fragment)
        val root = activity.window.decorView
        runUntil { AppScreens.shownText(root, "Sample Driver") != null }
        shown(root, "Sedan One")

        val grant = shown(root, context.getString(R.string.mu07_24_grant))
        assertFalse(grant.isEnabled)
        shown(root, context.getString(R.string.mu07_24_agree)).performClick()
        runUntil { grant.isEnabled }
        assertEquals(true, fragment.viewModel.checkBoxStatus.value)

        grant.performClick()
        runUntil { fragment.viewModel.dialogEvent.value != null }
        assertEquals("DIALOG_ID_CONFIRM_GRANT_AUTHORITY", fragment.viewModel.dialogEvent.value!!.id)
        assertTrue(fragment.viewModel.urlPair.value!!.first!!.isNotEmpty())

        // An owners' card car's terms block: its link opens the G-Link terms.
        fragment.viewModel.ownersCardRulesVisible.value = true
        val ownersCard = context.getString(R.string.mu07_24_rules_owners_card)
        runUntil { AppScreens.shownText(root, ownersCard) != null }
        shown(root, ownersCard).performClick()
        runUntil { fragment.viewModel.openBrowserEvent.value != null }
        assertEquals("rulesGLinkUrl", fragment.viewModel.openBrowserEvent.value!!.lastPathSegment)
    }
}
