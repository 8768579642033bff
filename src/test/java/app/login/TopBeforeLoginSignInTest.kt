package app.login

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.cache3.OneIdCache
import app.data.UserInfo
import app.login.top.TopBeforeLoginViewModel
import app.remote.ScriptedServer
import app.remote.StandInCar
import app.remote.StandInCar.Companion.awaitValue
import jp.co.melneren.mytoyotaplus.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sign-in of MU23_01 as its fragment drives it, against servers on this machine: the sign-in button
 * opens the OneID page (openAuth); the page's return (returnFromCustomTabs ".../auth" with the code and
 * the state) gets the tokens (FUNC020), the user (FUNC132), authenticates the user (FUNC029) and the car
 * (FUNC094, its contract counted for the account menu), selects the car and goes to the top screen. A sign-in sent with an empty id comes back with
 * error=access_denied and gets the app's own dialog (AB004).
 */
@RunWith(RobolectricTestRunner::class)
class TopBeforeLoginSignInTest {
    private val server = ScriptedServer({ exchange, _ -> exchange.requestURI.path }) { exchange ->
        ScriptedServer.Reply(when (exchange.requestURI.path) {
            "/oneid/connect/v1/token" -> """{"access_token":"at1","refresh_token":"rt1","expires_in":3600}"""
            "/oneid/connect/v1/userinfo" -> """{"sub":"user1"}"""
            "/opposite/authuser" -> """{"resultCode":"0","message":"ok","spPassport":"sp1","spPassportExpiresIn":"3600",
                "sub":"user1","corporationLimitFlg":"0",
                "carInfoList":[{"groupName":"T-CONNECT","hashedRelationId":"car1","authorityType":"1","licenseInfo":[]}]}"""
            "/opposite/authsylevo" -> """{"resultCode":"0","message":"ok","spuiParameter":{"RESULT":{"CODE":"000000"},
                "AUTH":{"PASSPORT":"pp1","PASSPORT_EXPIRE":"3600"},"CONTRACT_INFO":{"CALL_RESULT":"OK","SERVICE_PLANID":["P1"]}}}"""
            else -> "{}"
        })
    }
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.oneid.redirect_uri")
    }

    @Test
    fun signsInAndGoesToTheTopScreenOrShowsTheSignInError() {
        System.setProperty("app.oneid.redirect_uri", "mytoyotaplus://jp.toyota/oneid/auth")
        StandInCar.withLocalRepository { repository ->
            val userDb = repository.userDatabase
            val appDb = repository.database
            val prefs = repository.encryptedPrefs
            // The OneID config the splash stores (CONF008); the same user signed in before and agreed to the terms.
            val authorize = "${server.root}oneid/authorize"
            appDb.getItemDao2().insert(OneIdCache(0, authorize, "", "", "", "", "", "", "openid", "", "", "", "", ""))
            userDb.getSecurityRepetitionDao().insertAll(UserInfo(0, "", "", "1"))
            prefs.setUserInfoSub("user1")
            val viewModel = TopBeforeLoginViewModel(repository, SavedStateHandle())

            runBlocking { viewModel.openAuth("login").join() }
            val page = awaitValue { viewModel.openUrlEvent.value }
            assertEquals(authorize, page.buildUpon().clearQuery().build().toString())
            val state = page.getQueryParameter("state")!!

            viewModel.returnFromCustomTabs(Uri.parse("mytoyotaplus://jp.toyota/oneid/auth?code=c1&state=$state"))
            val top = awaitValue { viewModel.navigateEvent.value }
            assertEquals(R.id.action_mu23_01_top_before_login_fragment_to_md00_top_nav, top.actionId)
            assertEquals("MU23_01_TOP_BEFORE_LOGIN", top.arguments.getSerializable("referrer").toString())
            assertEquals(
                listOf("/oneid/connect/v1/token", "/oneid/connect/v1/userinfo", "/opposite/authuser", "/opposite/authsylevo",
                    "/spui/econnect/setecon18subscribe", "/spui/cyrebex/getcarstate", "/spui/fcev/opefcevhydrogeninfo", "/spui/econnect/geteconrcsettable",
                    "/spui/rmm/getremotemaintenanceshopinfo",
                    "/spui/auth/getmemberinfo", "/spui/auth/getmemberinfo", "/spui/auth/getmemberinfo"),
                seen.toList()
            )
            assertEquals("car1", repository.getCurrentSelectedCar()?.relationId)
            assertEquals("at1", prefs.getAccessToken())
            // The car's contract counts for the account menu's contract row (DATA282).
            val contractCars = repository.getContractDisplayVehicleCount().also { it.observeForever {} }
            assertEquals(1, awaitValue { contractCars.value }.contractDisplayVehicleCount)

            // The sign-in page sent back with an empty id: the app's own sign-in error dialog, no request.
            seen.clear()
            val empty = TopBeforeLoginViewModel(repository, SavedStateHandle())
            empty.returnFromCustomTabs(Uri.parse("mytoyotaplus://jp.toyota/oneid/auth?error=access_denied&state=$state"))
            val dialog = awaitValue { empty.errorDialogEvent.value }
            assertEquals("MANUAL_LOGIN_ERROR", dialog.id)
            assertNull(empty.navigateEvent.value)
            assertEquals(emptyList<String>(), seen.toList())
        }
    }
}
