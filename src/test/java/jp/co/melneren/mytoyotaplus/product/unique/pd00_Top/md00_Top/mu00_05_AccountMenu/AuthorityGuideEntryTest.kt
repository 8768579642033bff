package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu

import android.os.Looper
import androidx.navigation.NavDirections
import app.accountmenu.NavigateToElmeVioAction
import app.remote.AppScreens
import jp.co.melneren.mytoyotaplus.R
import org.junit.After
import org.junit.Assert.assertEquals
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

    @After
    fun tearDown() = AppScreens.close()
}
