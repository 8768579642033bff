package app.notification2

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import app.remote.AppScreens
import app.remote.StandInCar.Companion.runUntil
import org.junit.After
import app.ui.binding.ServiceItemBindingBase
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The top screen's notification page (MU00_07) with the app's Application (Koin): for a selected car with remote
 * maintenance mail, its remote maintenance row and the row's mark show; its app-settings row opens the app settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class NotificationTopFragmentTest {

    @Test
    fun pageShowsTheMaintenanceRowAndOpensTheSettings() {
        val repository = AppScreens.startApp()
        repository.selectCar("T-CONNECT", "R1", "1")
        repository.updateMailCount("T-CONNECT", "R1", "2")

        val fragment = NotificationTopFragment()
        AppScreens.show(fragment, "MU00_07")
        val viewModel = fragment.notificationTopViewModel
        // The page sits in the top screen, whose graph destination it navigates from.
        val nav = AppScreens.topGraph()
        Navigation.setViewNavController(fragment.requireView(), nav)
        runUntil { viewModel.remomenStatus.value == true }
        val binding = fragment.requireView().getTag(R.id.dataBinding) as ServiceItemBindingBase
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.brakeRow.visibility)
        assertEquals(View.VISIBLE, binding.clockIcon.visibility)
        (binding as app.ui.binding.DealerDetailBinding).callButtonLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mu98_02_setting_app_fragment, nav.currentDestination!!.id)
    }

    @After
    fun tearDown() = AppScreens.close()
}
