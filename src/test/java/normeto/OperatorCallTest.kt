package normeto

import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The operator call's (MU05_02) call button as its view model runs it: with no operator number yet the app's E10001
 * dialog, with the number its init stored the number goes out to be dialled.
 */
@RunWith(RobolectricTestRunner::class)
class OperatorCallTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theCallButtonShowsTheErrorWithoutANumberAndSendsTheNumber() {
        val viewModel = NormeToViewModel(car.repository, UseCaseExternalSite(car.repository), SavedStateHandle())
        val none = viewModel.onClickToCall()
        StandInCar.runUntil { none.isCompleted && viewModel.dialogEvent.value != null }
        assertEquals("OPERATOR_CALL_DIALOG_ID_ERROR", viewModel.dialogEvent.value!!.id)

        viewModel.lastCardNumber = "tel:0120000000"
        viewModel.onClickToCall()
        StandInCar.runUntil { viewModel.showMessageEvent.value != null }
        assertEquals("tel:0120000000", viewModel.showMessageEvent.value)
    }
}
