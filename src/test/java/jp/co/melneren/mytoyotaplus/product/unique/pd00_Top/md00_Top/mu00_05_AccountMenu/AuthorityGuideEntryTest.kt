package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu

import android.graphics.Rect
import android.os.Looper
import androidx.navigation.NavDirections
import app.accountmenu.NavigateToElmeVioAction
import app.remote.AppScreens
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu37_04_ReceivingElmeVio.MU37_04_ReceivingElmeVioFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu37_05_GrantingElmeVio.MU37_05_GrantingElmeVioFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account menu's "receiving authority" row (MU00_05) opens the authority area's receiving-authority guide (MU37_04)
 * through the graph's action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AuthorityGuideEntryTest {

    @Test
    fun receivingAuthorityRowOpensTheAuthorityGuide() {
        AppScreens.startApp()
        val fragment = MU00_05_AccountMenuFragment()
        // Created only: the screen's observers stay inactive, so the event keeps its value for the test.
        AppScreens.created(fragment, "MU00_05")

        NavigateToElmeVioAction(fragment).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val directions = fragment.viewModel.navigateEvent.value as NavDirections

        val nav = AppScreens.graphAt(R.id.mu00_05_account_menu_fragment)
        nav.navigate(directions)
        assertEquals(R.id.mu37_04_receiving_authority_fragment, nav.currentDestination!!.id)
    }

    @Test
    fun theGuidesButtonsScrollIntoTheWindow() {
        AppScreens.startApp()
        AppScreens.brandResources()
        // Each guide's button lies below the window under its steps: the guide's scroll view brings it in whole.
        for ((guide, next) in listOf(MU37_04_ReceivingElmeVioFragment() to R.string.mu37_04_next,
                MU37_05_GrantingElmeVioFragment() to R.string.mu37_05_next)) {
            AppScreens.show(guide)
            val button = AppScreens.shownText(guide.requireView(), guide.getString(next))!!
            runUntil { button.isLaidOut }
            button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
            val shown = Rect()
            assertTrue("${guide.getString(next)} $shown", button.getGlobalVisibleRect(shown) && shown.height() == button.height)
        }
    }

    @After
    fun tearDown() = AppScreens.close()
}
