package app.chargelimit

import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.ui.binding.Mu7618SelectUpperLimitSettingFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingFragment
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The charge limit MU76_18 for the stand-in's e-connect car (limits full to forty per cent offered): the screen's list
 * shows the seven rows (its binding takes the screen's view model, whose adapter the list shows); the row the user
 * picks is marked (drawn in its selected state, the other rows plain).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class UpperLimitRowsTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun theLimitScreenShowsItsRows() {
        val host = AppScreens.navHostAt(R.id.mu76_18_select_upper_limit_setting_fragment, null)
        val screen = host.childFragmentManager.primaryNavigationFragment as MU76_18_SelectUpperLimitSettingFragment
        val list = DataBindingUtil.getBinding<Mu7618SelectUpperLimitSettingFragmentBinding>(screen.requireView())!!.listView
        val forty = screen.getString(R.string.mu76_18_limit_item_forty)
        runUntil { list.childCount == 7 && AppScreens.shownText(list, forty) != null }

        list.performItemClick(list.getChildAt(4)!!, 4, 4)
        runUntil { list.getChildAt(4).isSelected && !list.getChildAt(0).isSelected }
        val picked = list.getChildAt(4).background?.current
        assertNotNull(picked)
        assertNotEquals(list.getChildAt(0).background?.current?.constantState, picked!!.constantState)
    }
}
