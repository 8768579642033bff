package app.settings.galnedex

import androidx.lifecycle.SavedStateHandle
import app.remote.ScriptedServer
import app.remote.StandInCar
import com.jakewharton.threetenabp.AndroidThreeTen
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The MU98_20 car finder setting saver against an app server on this machine: the edited switches go
 * as the car's NI08 security setting of one FUNC119 request, and the server's "0" answer makes them
 * the stored values.
 */
@RunWith(RobolectricTestRunner::class)
class SaveGalneDexSettingsTest {
    private val server = ScriptedServer({ exchange, body -> "${exchange.requestURI.path} body=$body" }) {
        ScriptedServer.Reply("""{"resultCode":"0","message":"","supportAddressErrorCode":null}""")
    }
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun sendsTheCarFinderSettingAndStoresItOnSuccess() {
        val context = RuntimeEnvironment.getApplication()
        // The KPI the saver sends reads the time of day: time zones as the app's Application sets them up.
        AndroidThreeTen.init(context)
        val repository = StandInCar.localRepository()
        val viewModel = GalneDexViewModel(repository, SavedStateHandle())
        viewModel.serviceName.value = "T-CONNECT"
        viewModel.relationId.value = "R1"
        viewModel.authorityType.value = CarInfo.AuthorityType.Owner
        viewModel.hazardAppChangeValue.value = true
        viewModel.hazardMailChangeValue.value = false
        viewModel.hazardMailServerValue.value = true

        runBlocking { SaveGalneDexSettingsCoroutine(viewModel).save() }

        val sent = seen.remove()
        assertTrue(sent, sent.startsWith("/opposite/setnotificationsettings body="))
        assertTrue(sent, sent.contains("\"hashedRelationId\":\"R1\""))
        assertTrue(sent, sent.contains("\"securitySet\":{\"notificationSetting\":[{\"notificationType\":\"NI08\"," +
            "\"mailNotificationSetting\":\"0\",\"pushNotificationSetting\":\"1\"}]}"))
        assertEquals(true, viewModel.hazardAppStorage.value)
        assertEquals(false, viewModel.hazardMailServerValue.value)
        assertEquals(true, viewModel.isUpdate.value)
        assertEquals("DIALOG_SAVE_SUCCESS", viewModel.dialogEvent.value?.id)
        assertEquals(false, viewModel.loading.value)
    }
}
