package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import api.oneid.ApiSuccess
import app.authority.request.ConfirmationRequestViewModel
import app.di.BrandResources
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.ButtonPanelBinding
import app.ui.binding.ExpirationDateBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The authority request confirmation (MU07_23): after the owner has issued a code for the selected car (AD002),
 * the screen's check button asks the license base who requested with it (AD003 as the owner): nobody yet shows the
 * app's C00042; once the code has been requested it shows the request (C00031), and the app's "not to yourself"
 * (C00043) when the requester is the signed-in user (the stand-in's only user, as the sign-in stores him). The code
 * asked about is the one issued last for the car: the SMS code (MU07_22) in place of the QR code MU07_21 issued first.
 * The code's expiry, which the screen reads on an IO coroutine, reaches the view model's expirationDate.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmationRequestTest {
    @get:Rule
    val car = StandInCar()

    private fun check(binding: ButtonPanelBinding, viewModel: ConfirmationRequestViewModel): String {
        viewModel.dialogEvent.value = null
        (binding as ExpirationDateBinding).onItemClick(1, binding.root)
        StandInCar.runUntil { viewModel.dialogEvent.value != null }
        return viewModel.dialogEvent.value!!.id
    }

    @Test
    fun theCheckShowsWhetherTheIssuedCodeWasRequested() {
        runBlocking { car.repository.issueAuthCode(null, "rel-0001") }
        runBlocking { car.repository.issueAuthCode("09012345678", "rel-0001") }
        val activity = AppScreens.activity()
        val viewModel = ConfirmationRequestViewModel(car.repository, SavedStateHandle())
        val binding = ButtonPanelBinding.inflate(LayoutInflater.from(activity))
        binding.setButtonViewModel(viewModel)
        binding.setTheme(BrandResources.instance ?: BrandResources(ContextThemeWrapper(activity, R.style.AppTheme)))
        runBlocking(Dispatchers.IO) { viewModel.getAuthCodeExpirationCoroutine() }
        StandInCar.awaitValue { viewModel.expirationDate.value }

        assertEquals("DIALOG_ID_NOT_EXIST_AUTHORITY_REQUEST", check(binding, viewModel))
        runBlocking { car.repository.postAuthorityRequest(car.server.lastIssuedCode(), "2") }
        assertEquals("DIALOG_ID_EXIST_AUTHORITY_REQUEST", check(binding, viewModel))
        // The sign-in's user information (AB003) names the signed-in user as the recipient it compares with.
        car.repository.saveUserInfo((runBlocking { car.repository.requestUserInfo(FunctionCaller.DEFAULT) } as ApiSuccess).value)
        assertEquals("DIALOG_ID_GRANT_AUTHORITY_YOURSELF_IS_NOT_ALLOWED", check(binding, viewModel))
    }
}
