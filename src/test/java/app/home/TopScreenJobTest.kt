/*
 * Tests the top screen's view model and graph against a scripted HTTP server on this machine. The
 * server records each request in seen as its path, a space and its body. The loop test starts the
 * process-state loop from the pre-sign-in referrer. It then checks the first state, the selected
 * car, the order of request paths and the loading flags. The navi test clicks the binding's second
 * button before and after the car gets a Navigation distributing row and compares the actions
 * sent. The air-conditioner test only navigates the top graph.
 */
package app.home

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import app.remote.AppScreens
import app.remote.ScriptedServer
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.ui.binding.Mu0000TopFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The top screen's jobs against an app server on this machine: the view model's process-state loop as the screen
 * starts it after sign-in (the user's cars, the first car becomes the selected one, its requests in order), and the
 * bottom bar's navi button through the screen's binding.
 */
@RunWith(RobolectricTestRunner::class)
class TopScreenJobTest {
    /**
     * The first lambda formats each recorded exchange, e.g. "/opposite/authuser {...}". The second
     * picks the reply by the path's ending.
     */
    private val server = ScriptedServer({ exchange, body -> "${exchange.requestURI.path} $body" }) { exchange ->
        val path = exchange.requestURI.path
        // Any path not matched below gets an XML reply whose result code is 000000.
        when {
            // The single car in carInfoList, R1 of T-CONNECT, is the one the loop test expects to
            // become selected.
            path.endsWith("/authuser") -> ScriptedServer.Reply("""{"resultCode":"0","message":"ok","spPassport":"pp",
                "spPassportExpiresIn":"3600","sub":"authsub","corporationLimitFlg":"0",
                "carInfoList":[{"groupName":"T-CONNECT","hashedRelationId":"R1","authorityType":"1"}]}""")
            path.endsWith("/belriviolist") -> ScriptedServer.Reply("""{"resultCode":"0","message":"ok","belriVioList":["11"]}""")
            else -> ScriptedServer.Reply("<SPML><RESULT><CODE>000000</CODE></RESULT></SPML>", type = "text/xml")
        }
    }
    /**
     * Assertions read this record only after runUntil has waited for the view model's work to
     * finish.
     */
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
    }

    private fun repository(): DataRepository {
        return StandInCar.localRepository()
    }

    @Test
    fun loopAfterSignInSelectsTheUsersCarAndAsksForItsData() {
        val repository = repository()
        // The sign-in authenticated the car (its flag row) before the top screen.
        repository.userDatabase.getLicenseInfoDao().insert(DATA273_CarFlagList("T-CONNECT", "R1"))
        repository.updateCarFlagStatus("T-CONNECT", "R1", DATA273_CarFlagList.Status.Success)
        val viewModel = MU00_00_TopViewModel(repository, SavedStateHandle())
        val steps = mutableListOf<MU00_00_TopViewModel.ProcessStateTop?>()
        // Every posted state is kept, including nulls, so the test can tell when the loop has
        // ended.
        viewModel.processStateLiveData.observeForever { steps.add(it) }

        viewModel.processRefreshTokenTop(Referrer.MU23_01_TOP_BEFORE_LOGIN)
        // The loop is done once a state other than the first has been posted and the latest one is
        // null.
        runUntil { steps.size > 1 && steps.last() == null }

        assertEquals(MU00_00_TopViewModel.ProcessStateTop.AUTH_USER, steps.first())
        assertEquals("R1", repository.getCurrentSelectedCar()?.relationId)
        // Keeps only the path, e.g. "/opposite/belriviolist {...}" becomes
        // "/opposite/belriviolist".
        val paths = seen.map { it.substringBefore(' ') }
        assertEquals(listOf("/opposite/authuser", "/spui/userprofile/opevehicleinfos", "/opposite/belriviolist",
            "/spui/rmm/getremotemaintenanceshopinfo", "/spui/rmm/getnewremotemaintenancemailcountforsp",
            "/spui/userprofile/opeuserprofiles"), paths)
        // The third request (index 2, belriviolist) must carry the selected car's hashed relation
        // id in its body. The message shows that body if it fails.
        assertTrue(seen.toList()[2], seen.toList()[2].contains("\"hashedRelationId\":\"R1\""))
        // After the loop, loading4 stays true while loading is false.
        assertEquals(true, viewModel.loading4.value)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun naviButtonOpensTheNavigationOnlyWhereTheCarHasIt() {
        val repository = repository()
        repository.selectCar("T-CONNECT", "R1", "1")
        val viewModel = MU00_00_TopViewModel(repository, SavedStateHandle())
        // The context is wrapped in AppTheme so the layout's themed attributes resolve when it is
        // inflated outside an activity.
        val binding = Mu0000TopFragmentBinding.inflate(LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)))
        binding.setViewModel(viewModel)
        // Applies the view model to the layout now, so the button's click handler is bound before
        // performClick.
        binding.executePendingBindings()
        val sent = mutableListOf<NavDirections>()
        viewModel.navigateEvent.observeForever { sent.add(it) }

        // With no distributing row for the car, the click must send the navi landing-page action.
        binding.secondButton.performClick()
        runUntil { sent.size == 1 }
        // Marking Navigation as Available switches the same button to the md02 navigation graph
        // action.
        repository.saveDistributing("T-CONNECT", "R1", listOf(
            DATA311_Distributing.DistributingKind.Navigation to DATA311_Distributing.DistributingResult.Available))
        binding.secondButton.performClick()
        runUntil { sent.size == 2 }

        assertEquals(listOf(R.id.action_mu00_00_top_fragment_to_md99_navi_landing_page_nav,
            R.id.action_mu00_00_top_fragment_to_md02_nav_nav), sent.map { it.actionId })
        // Neither click may start the process-state loop.
        assertNull(viewModel.processStateLiveData.value)
    }

    /** The car-info page's air-conditioner panel (18PHV) opens the air conditioner from the top screen's graph destination. */
    @Test
    fun airConditionerPanelOpensTheAirConditioner() {
        val nav = AppScreens.topGraph()

        // The directions object alone must lead to the 18PHV air-conditioner loading destination.
        nav.navigate(app.home.filter.BraviBex18phvNav(false))

        assertEquals(R.id.mu75_00_remote_air_conditioner_loading_18phv_fragment, nav.currentDestination!!.id)
    }

    /** Takes the graph's fragment destinations without a fragment manager: it only records the back stack. */
    @androidx.navigation.Navigator.Name("fragment")
    class RecordingFragmentNavigator : androidx.navigation.Navigator<androidx.navigation.fragment.FragmentNavigator.Destination>() {
        override fun createDestination() = androidx.navigation.fragment.FragmentNavigator.Destination(this)
    }
}
