package app.remote.start

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import app.home.filter.GalneDexRemoteControlNav
import app.remote.StandInCar
import app.ui.binding.ZendeVioBindingImpl
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The car-info page's quick start panel (mu00_01_70_remote_start_panel_fragment, inflated through the app's binding
 * mapper as RemoteStartPanelFragment inflates it): its first button opens the car finder's remote control screen with
 * the panel's hazard flag.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteStartPanelTapTest {

    @Test
    fun theFirstButtonOpensTheRemoteControl() {
        val context = RuntimeEnvironment.getApplication()
        val repository = StandInCar.localRepository()
        val viewModel = RemoteStartPanelViewModel(repository, SavedStateHandle())
        viewModel.hazardVisible.value = true
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ZendeVioBindingImpl>(
            LayoutInflater.from(themed), R.layout.mu00_01_70_remote_start_panel_fragment, null, false
        )
        binding.setToolbarModel(viewModel)
        binding.executePendingBindings()

        binding.backButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(GalneDexRemoteControlNav(true, false), viewModel.navigateEvent.value)
    }
}
