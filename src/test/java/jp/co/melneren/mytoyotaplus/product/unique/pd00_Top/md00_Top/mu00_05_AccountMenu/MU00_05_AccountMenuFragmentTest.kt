package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu

import android.net.Uri
import android.os.Looper
import app.accountmenu.PanelLaunchAction
import app.accountmenu.sendLogoutAnalyticsEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.remote.AppScreens
import app.remote.ScriptedServer
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.ItemType
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import app.cache3.AppTermsOfServiceUrl
import app.cache3.RelateUrlCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account menu (MU00_05) with the app's Application (Koin): its terms-of-service action reads the app terms URL
 * of the stored related-URL config (CONF016) and hands it to the screen's session URL event, with no error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class MU00_05_AccountMenuFragmentTest {

    companion object {
        /** The app server on this machine: it accepts every request (the logout, FUNC185) with a success answer. */
        private lateinit var server: ScriptedServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ScriptedServer(answer = { ScriptedServer.Reply("{\"resultCode\":\"000000\",\"message\":\"OK\"}") })
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** The started menu shows its user-info panel and its four list panels with their rows; without contract vehicles the contract row stays hidden. */
    @Test
    fun menuShowsItsPanels() {
        AppScreens.startApp()
        val fragment = MU00_05_AccountMenuFragment()
        AppScreens.show(fragment, "MU00_05")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(PanelType.AccountMenuUserInfo, PanelType.RegistrationInformation, PanelType.ResiterDriverMySettings,
                PanelType.UsefulFunction, PanelType.About),
            fragment.adapter.items.map { it.type })
        assertEquals(5, fragment.adapter.container.childCount)
        val registration = fragment.adapter.items[1]
        assertEquals(true, registration.loading.value)
        assertEquals(true, registration.itemList!!.first { it.type == ItemType.Id }.pressedState.value)
        assertEquals(false, registration.itemList!!.first { it.type == ItemType.ContractInformation }.pressedState.value)
    }

    /** The menu's panels stand one below the other in a scrolling list, so the last panel's rows can be brought on the screen. */
    @Test
    fun lastPanelsRowsAreOnTheScreen() {
        AppScreens.startApp()
        val activity = AppScreens.show(MU00_05_AccountMenuFragment(), "MU00_05")
        shadowOf(Looper.getMainLooper()).idle()

        val views = ArrayList<android.view.View>()
        activity.window.decorView.findViewsWithText(views, activity.getString(R.string.mu00_05_list_cancellation_service),
            android.view.View.FIND_VIEWS_WITH_TEXT)
        // Scrolled to as a user scrolls the menu.
        val row = views.single()
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, row.getGlobalVisibleRect(android.graphics.Rect()))
    }

    /** Confirming the logout logs out at the app server and leads to the sign-in screen (MU23_01) through the graph's action. */
    @Test
    fun confirmedLogoutLeadsToSignIn() {
        AppScreens.startApp()
        val fragment = MU00_05_AccountMenuFragment()
        AppScreens.created(fragment, "MU00_05")

        fragment.onDialogPositive("MU00_05_CONFIRM_LOGOUT")
        StandInCar.runUntil { fragment.viewModel.navigateEvent.value != null || fragment.viewModel.dialogEvent.value != null }
        assertNull(fragment.viewModel.dialogEvent.value)
        val directions = fragment.viewModel.navigateEvent.value!!

        val nav = AppScreens.graphAt(R.id.mu00_05_account_menu_fragment)
        nav.navigate(directions)
        assertEquals(R.id.mu23_01_top_before_login_fragment, nav.currentDestination!!.id)
        assertFalse(nav.currentBackStack.value.any { it.destination.id == R.id.mu00_05_account_menu_fragment })
    }

    /**
     * The logout's analytics event (sent from IO beside the navigation to sign-in) goes out as the menu's analytics;
     * it is not the screen's transition back, which popped the menu first and left the logout's action no screen to
     * start from.
     */
    @Test
    fun logoutAnalyticsLeavesTheMenuShown() {
        AppScreens.startApp()
        val host = AppScreens.navHostAt(R.id.mu00_05_account_menu_fragment, null)
        host.navController.navigate(R.id.mu00_05_account_menu_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val entry = host.navController.currentBackStackEntry
        val fragment = host.childFragmentManager.primaryNavigationFragment as MU00_05_AccountMenuFragment

        fragment.viewModel.viewModelScope.launch(Dispatchers.IO) { fragment.viewModel.sendLogoutAnalyticsEvent() }
        StandInCar.runUntil { fragment.getViewModel().analyticsEvent.value?.first == "logout" }
        assertEquals(entry, host.navController.currentBackStackEntry)
    }

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun termsOfServiceActionOpensTheStoredTermsUrl() {
        val repository = AppScreens.startApp()
        repository.database.getCarDataSource()
            .insert(RelateUrlCache(0, null, null, AppTermsOfServiceUrl("https://127.0.0.1/terms")))

        val fragment = MU00_05_AccountMenuFragment()
        // Created only: the screen's observers stay inactive, so the events keep their values for the test.
        AppScreens.created(fragment, "MU00_05")

        PanelLaunchAction(fragment).invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Uri.parse("https://127.0.0.1/terms"), fragment.viewModel.sessionUrlEvent.value)
        assertNull(fragment.viewModel.dialogEvent.value)
    }
}
