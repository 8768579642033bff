package app.account.menu

import api.oneid.ApiSuccess
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC132_ResponseUserInfo
import kotlinx.coroutines.runBlocking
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
}
