package app.confirmpin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.pincode.PinCodeChangeViewModel
import app.pincode.requestSettingPinCode
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The immobiliser PIN against the server stand-in (signed in, car selected): the PIN confirmation screen's
 * (MU73_08) "send the code" asks the car service for an authentication code (FUNC375 without values) and the
 * screen completes; the PIN change (MU73_11) sent with a code that isn't the one issued is refused with the code
 * the screen shows as its mismatch message, and nothing is stored.
 */
@RunWith(RobolectricTestRunner::class)
class ImmobiliserPinTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun askingForTheCodeCompletesTheScreenAndAWrongCodeIsRefused() {
        val confirm = ConfirmPinViewModel(car.repository, UseCaseExternalSite(car.repository), SavedStateHandle())
        // As the screen's action button (binding source id 1) starts it.
        val asked = confirm.viewModelScope.launch(Dispatchers.Main, block = RequestAuthCodeCoroutine(confirm))
        runUntil { asked.isCompleted }
        assertEquals(null, confirm.dialogEvent.value)
        assertEquals(Unit, confirm.completeEvent.value)

        val change = PinCodeChangeViewModel(car.repository, SavedStateHandle())
        change.currentPin.value = "000000"
        change.newPin.value = "2468"
        val sent = change.viewModelScope.launch(Dispatchers.Main) { change.requestSettingPinCode() }
        runUntil { sent.isCompleted }
        assertEquals("111001", change.errorCodeEvent.value)
        assertEquals(null, change.successEvent.value)
    }
}
