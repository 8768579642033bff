package jalritix.stopcomplete

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import app.climate.event.ActionGlobalTop
import app.di.BrandResources
import app.remote.StandInCar
import app.ui.binding.ButtonRowBinding2
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The stop-car-log complete screen MU08_04 (mu08_04_stop_my_car_log_complete_fragment with its binding): the check icon
 * is shown and the screen's one button takes the user back to the top (the global top action, tab 0).
 */
@RunWith(RobolectricTestRunner::class)
class StopCompleteButtonTest {

    @Test
    fun theButtonGoesBackToTheTop() {
        val context = RuntimeEnvironment.getApplication()
        val repository = StandInCar.localRepository()
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val viewModel = StopCompleteViewModel(repository, SavedStateHandle())
        val root = LayoutInflater.from(themed).inflate(R.layout.mu08_04_stop_my_car_log_complete_fragment, null, false)
        val binding = ButtonRowBinding2(null, root)
        binding.setColors(BrandResources(themed))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertNotNull(binding.iconImage.drawable)

        binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ActionGlobalTop(0), viewModel.navigateEvent.value)
    }
}
