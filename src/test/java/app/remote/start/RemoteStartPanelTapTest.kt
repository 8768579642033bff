package app.remote.start

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import app.home.filter.GalneDexRemoteControlNav
import app.remote.StandInCar
import app.ui.binding.ZendeVioBindingImpl
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The car-info page's quick start panel (mu00_01_70_remote_start_panel_fragment, inflated through the app's binding
 * mapper as RemoteStartPanelFragment inflates it): its first button opens the car finder's remote control screen with
 * the panel's hazard flag and the car's buzzer (its buzzer kind 330).
 */
@RunWith(RobolectricTestRunner::class)
class RemoteStartPanelTapTest {

    @Test
    fun theFirstButtonOpensTheRemoteControl() {
        val context = RuntimeEnvironment.getApplication()
        val repository = StandInCar.localRepository()
        repository.selectCar("T-CONNECT", "R1", "1")
        repository.saveDistributing("T-CONNECT", "R1", listOf(DistributingKind.Buzzer to DistributingResult.Available))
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
        assertEquals(GalneDexRemoteControlNav(true, true), viewModel.navigateEvent.value)
    }
}
