package app.settingnotification

import androidx.lifecycle.SavedStateHandle
import app.remote.ScriptedServer
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification settings screen (MU98_03) reads the car's settings with FUNC117 from a server on this
 * machine, stores them, and shows each section whose service the car may use with the stored push setting:
 * here the proposal section (distributing 576 Available, NI50 push on); sections without their service stay hidden.
 */
@RunWith(RobolectricTestRunner::class)
class SettingNotificationViewModelTest {
    private val server = ScriptedServer({ exchange, _ -> "${exchange.requestMethod} ${exchange.requestURI.path}" }) {
        ScriptedServer.Reply("""{"resultCode":"0","message":"ok",
            "userNotificationSetting":{"callResult":"OK","callResultCode":"0","callResutlMessage":"",
                "notificationSetting":[{"notificationType":"NU01","pushNotificationSetting":"1"}]},
            "userCarNotificationSetting":{"pushNotificationOnly":{"callResult":"OK","callResultCode":"0",
                "callResutlMessage":"","notificationSetting":[{"notificationType":"NI50","pushNotificationSetting":"1"},
                {"notificationType":"NI11","pushNotificationSetting":"0"}]}}}""")
    }
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun showsTheSectionsOfTheSettingsReadFromTheServer() {
        StandInCar.withLocalRepository { repository ->
            repository.saveDistributing("T-CONNECT", "R1",
                listOf(DistributingKind.FunctionProposal to DistributingResult.Available))
            val viewModel = SettingNotificationViewModel(repository, UseCaseExternalSite(repository), SavedStateHandle())

            // As the screen's onResume does: on the main thread, whose queue runs until the load is done.
            val job = viewModel.swcUseApp("T-CONNECT", "R1", true, "1", false)
            runUntil { job.isCompleted }

            assertEquals("POST /opposite/notificationsettings", seen.peek())
            assertEquals(setOf("NI50" to "1", "NI11" to "0"),
                repository.getPushNotificationSettings("T-CONNECT", "R1").map { it.notificationType to it.pushNotificationSetting }.toSet())
            val proposal = viewModel.proposalData.value!!
            assertTrue(proposal.isVisible)
            assertTrue(proposal.isPushOn)
            assertFalse(viewModel.driveData.value!!.isVisible)
            assertFalse(viewModel.galneDexData.value!!.isVisible)
            assertNull(viewModel.dialogEvent.value)
            assertEquals(false, viewModel.loading.value)
        }
    }
}
