package app.account.menu

import androidx.fragment.app.Fragment
import api.oneid.ApiSuccess
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC132_ResponseUserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account menu's user-info panel (MU00_05_00), first in the menu: the signed-in user's name and mail address from
 * the user info the sign-in stores (FUNC132 on the stand-in), shown again when the stored info changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AccountMenuUserInfoPanelTest {
    @get:Rule
    val standIn = StandInCar.Server()

    @Test
    fun thePanelShowsTheUserAndFollowsTheStoredInfo() {
        val repository = StandInCar.localRepository()
        StandInCar.signIn(repository, standIn.server)
        val userInfo = (runBlocking { repository.requestUserInfo(FunctionCaller.DEFAULT) } as ApiSuccess).value
        repository.saveUserInfo(userInfo)
        AppScreens.signedIn(repository)

        val menu = MU00_05_AccountMenuFragment()
        AppScreens.show(menu, "MU00_05")
        val panel = StandInCar.awaitValue { menu.childFragmentManager.fragments.filterIsInstance<AccountMenuFragment>().firstOrNull() }
        StandInCar.runUntil {
            AppScreens.shownText(panel.requireView(), "Sample Driver") != null &&
                AppScreens.shownText(panel.requireView(), "driver@example.test") != null
        }

        repository.saveUserInfo(FUNC132_ResponseUserInfo(userInfo.sub, "renamed@example.test", "Renamed Driver"))
        StandInCar.runUntil { AppScreens.shownText(panel.requireView(), "Renamed Driver") != null }
    }

    /**
     * Back on the menu from a later screen (its view made again, the back stack popped): the child fragment manager's
     * user-info panel gets its container again (the menu stopped with "No view found ... AccountMenuFragment").
     */
    @Test
    fun theMenuShowsAgainWhenTheUserComesBack() {
        val repository = StandInCar.localRepository()
        StandInCar.signIn(repository, standIn.server)
        AppScreens.signedIn(repository)

        val menu = MU00_05_AccountMenuFragment()
        val activity = AppScreens.show(menu, "MU00_05")
        StandInCar.awaitValue { menu.childFragmentManager.fragments.filterIsInstance<AccountMenuFragment>().firstOrNull() }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        activity.supportFragmentManager.executePendingTransactions()
        activity.supportFragmentManager.popBackStackImmediate()

        val panel = menu.childFragmentManager.fragments.filterIsInstance<AccountMenuFragment>().single()
        assertNotNull(panel.view?.parent)
    }
}
