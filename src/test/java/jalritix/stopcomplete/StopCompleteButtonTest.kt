package jalritix.stopcomplete

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import app.climate.event.ActionGlobalTop
import app.di.BrandResources
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.Mu0804StopMyCarLogCompleteFragmentBindingImpl
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The stop-car-log complete screen MU08_04 (mu08_04_stop_my_car_log_complete_fragment with its binding): the check icon
 * and the message are shown and the screen's one button, with its word, takes the user back to the top (the global top
 * action, tab 0), which takes the old top's place.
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
        val binding = Mu0804StopMyCarLogCompleteFragmentBindingImpl(null, root)
        binding.setColors(BrandResources(themed))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertNotNull(binding.iconImage.drawable)
        // The message and the button's word, the button by its id.
        assertEquals(context.getString(R.string.mu08_04_message), binding.messageText.text.toString())
        assertEquals(context.getString(R.string.mu08_04_button), root.findViewById<TextView>(R.id.stop_my_car_log_complete_button)!!.text.toString())

        binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ActionGlobalTop(0), viewModel.navigateEvent.value)
        // In the graph the top shown again takes the old one's place: back from it doesn't reopen the completion.
        val nav = AppScreens.topGraph()
        nav.navigate(R.id.mu08_04_stop_my_car_log_complete_fragment)
        nav.navigate(viewModel.navigateEvent.value!!)
        assertNotEquals(R.id.mu08_04_stop_my_car_log_complete_fragment, nav.previousBackStackEntry?.destination?.id)
    }
}
