/*
 * Each test mounts one setting screen straight into the hosted activity's content view, drives it
 * through its views, and idles the main looper after each step so posted work lands before the
 * assertions. The two MU75_03 tests build a navigation controller on the app's main graph and
 * stand it at MU75_10. They then navigate with the setting action and give the fragment the
 * arguments of the entry that navigation produced, so the fragment reads exactly what the action
 * put in. The 18PHV test attaches no controller: its arguments come from the directions object,
 * and it finds views by their visible words rather than through a binding.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerInSetting

import app.remote.AppScreens
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.di.BrandResources
import app.home.TopScreenJobTest
import app.seltador.AirConditionerSettingNavAction
import app.ui.binding.Mu7503AirConditionerSettingFragmentBinding
import app.ui.binding.ClimateControlBinding
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerSetting18phv.MU75_03_AirConditionerSetting18phvFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remote.airconditioner.startup.ConfirmationToSettingDirections

/**
 * The air conditioner setting (MU75_03) opened from the start confirmation as MU75_10 opens it: its temperature row's
 * "+" raises the temperature by one degree and shows it, and leaving the screen hands the new temperature back to
 * the start confirmation. The 18PHV form (opened by MU75_10 18PHV's change link): a mode's word, tapped, chooses that
 * mode, and the defroster switches show their words.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class TemperatureSettingScreenTest {
    /**
     * Runs before every test: hosts the app parts, turns off analytics collection, and creates
     * BrandResources only when no instance is set yet, so an existing one is reused.
     */
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        AppScreens.hostParts()
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        if (BrandResources.instance == null) BrandResources.instance = BrandResources(ContextThemeWrapper(context, R.style.AppTheme))
    }

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun thePlusButtonRaisesTheTemperatureHandedBack() {
        val context = RuntimeEnvironment.getApplication()

        // optionEnabled is switched on and the temperature starts at 24, which the row must show
        // as "24.0" before the press.
        val setting = AirConditionerSetting().apply { optionEnabled = true; temperature = 24F }
        val nav = NavHostController(context)
        // The navigator is registered before setGraph, because inflating the graph looks up a
        // navigator for each destination's type.
        nav.navigatorProvider.addNavigator(TopScreenJobTest.RecordingFragmentNavigator())
        nav.setGraph(R.xml.main_nav_graph)
        // MU75_10 goes on the back stack first, so leaving MU75_03 has the start confirmation to
        // return to, as checked at the end.
        nav.navigate(R.id.mu75_10_remote_air_conditioner_confirmation_startup_fragment)
        nav.navigate(AirConditionerSettingNavAction(TYPE.EConnect, false, AirConditionerEnable(), setting))
        // The fragment is created by hand rather than by the navigator, and takes the current
        // entry's arguments, which hold what the setting action passed.
        val fragment = MU75_03_AirConditionerSettingFragment().also { it.arguments = nav.currentBackStackEntry!!.arguments }
        val activity = AppScreens.activity()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Ties the controller to the fragment's view, so the fragment's own navigation calls reach
        // this controller.
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()

        // The temperature row is an included layout; its binding is cast to ClimateControlBinding
        // to reach the text and the + button.
        val row = DataBindingUtil.getBinding<Mu7503AirConditionerSettingFragmentBinding>(fragment.requireView())!!.temperatureBinding as ClimateControlBinding
        assertEquals("24.0", row.temperatureText.text.toString())
        // One press: 24.0 becomes 25.0, a step of one degree.
        row.mAddButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("25.0", row.temperatureText.text.toString())

        // Calling isUserProfileCompletion leaves the screen; afterwards the current destination is
        // MU75_10 again, and its entry's "setting" argument carries the raised value.
        fragment.isUserProfileCompletion()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mu75_10_remote_air_conditioner_confirmation_startup_fragment, nav.currentDestination?.id)
        val handedBack = nav.currentBackStackEntry!!.arguments!!.getSerializable("setting") as AirConditionerSetting
        // 25F, not 24F: the press changed the setting that is handed back, not only the shown
        // text.
        assertEquals(25F, handedBack.temperature)
    }

    @Test
    fun thePlusButtonAtMaxCoolInFahrenheitLeavesMaxCool() {
        val context = RuntimeEnvironment.getApplication()

        val setting = AirConditionerSetting().apply {
            optionEnabled = true; temperatureType = AirConditionerSetting.TemperatureType.Fahrenheit; temperature = 58F
        }
        val nav = NavHostController(context)
        nav.navigatorProvider.addNavigator(TopScreenJobTest.RecordingFragmentNavigator())
        nav.setGraph(R.xml.main_nav_graph)
        nav.navigate(R.id.mu75_10_remote_air_conditioner_confirmation_startup_fragment)
        nav.navigate(AirConditionerSettingNavAction(TYPE.EConnect, false, AirConditionerEnable(), setting))
        val fragment = MU75_03_AirConditionerSettingFragment().also { it.arguments = nav.currentBackStackEntry!!.arguments }
        AppScreens.activity().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()

        val row = DataBindingUtil.getBinding<Mu7503AirConditionerSettingFragmentBinding>(fragment.requireView())!!.temperatureBinding as ClimateControlBinding
        // From a Fahrenheit setting of 58, one press is expected to show 77.0, not a one-degree
        // step to 59.0 as in the Celsius test.
        row.mAddButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("77.0", row.temperatureText.text.toString())
    }

    @Test
    fun the18phvModeWordTappedChoosesTheModeAndTheSwitchesShowTheirWords() {
        val context = RuntimeEnvironment.getApplication()

        // As the 18PHV loading hands it on (InitDataCoroutine): the car's setting mode, both defrosters enabled.
        val setting = AirConditionerSetting18phv(temperatureMode = AirConditionerSetting18phv.TemperatureMode.Setting,
            frontGlassDefrosterEnable = true, rearGlassDefrosterEnable = true)
        // The directions object builds the argument bundle the 18PHV fragment reads; no controller
        // is attached because this test never navigates.
        val fragment = MU75_03_AirConditionerSetting18phvFragment().also { it.arguments = ConfirmationToSettingDirections(setting).arguments }
        AppScreens.activity().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // findViewsWithText matches every view whose text contains the word, ignoring case; single
        // throws unless exactly one match is shown, so hidden matches do not count.
        fun shown(word: Int): View = ArrayList<View>().also {
            fragment.requireView().findViewsWithText(it, context.getString(word), View.FIND_VIEWS_WITH_TEXT)
        }.single { it.isShown }
        // The tap lands where the word is: the nearest clickable view holding it is the mode's area.
        var area = shown(R.string.mu75_10_remote_air_conditioner_max_heat)
        // Walks up from the word's view to its first clickable ancestor, or stops at once when
        // that view is clickable itself.
        while (!area.isClickable) area = area.parent as View
        area.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The mode started as Setting, so MaxHeat here can only have come from the tap.
        assertEquals(AirConditionerSetting18phv.TemperatureMode.MaxHeat, fragment.viewModel.airConSetting.value!!.temperatureMode)
        // A SwitchCompat's label is its own text, so the one shown view holding the word is the
        // switch itself, not a separate label.
        assertTrue(shown(R.string.mu75_03_rear_defroster) is SwitchCompat)
    }
}
