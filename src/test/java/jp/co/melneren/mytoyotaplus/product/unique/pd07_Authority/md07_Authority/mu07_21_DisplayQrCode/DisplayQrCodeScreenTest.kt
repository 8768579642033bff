package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_21_DisplayQrCode

import android.graphics.Rect
import androidx.core.os.bundleOf
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sharing code screen MU07_21 opened as the granting guide opens it (callApi): it has a QR code issued for the
 * selected car on the server stand-in (AD002, no phone number) and shows it with its expiry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class DisplayQrCodeScreenTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun showsTheIssuedCodeAsAQrCodeWithItsExpiry() {
        runBlocking { car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001") }
        AppScreens.signedIn(car.repository)

        val fragment = MU07_21_DisplayQrCodeFragment().apply { arguments = bundleOf("callApi" to true) }
        AppScreens.show(fragment)
        val screen = fragment.getDisplayQrCodeViewModel()
        runUntil { screen.qrCodeBitmap.value != null && screen.expirationDate.value != null }

        val code = car.repository.getAuthCodeInfo()!!
        assertEquals("1", code.tokenType)
        assertNotNull(screen.qrCodeBitmap.value)

        // The check button, below the window under the code, scrolls into it.
        val check = AppScreens.shownText(fragment.requireView(), fragment.getString(R.string.mu07_21_check_request))!!
        runUntil { check.isLaidOut }
        check.requestRectangleOnScreen(Rect(0, 0, check.width, check.height), true)
        val shown = Rect()
        assertTrue("$shown", check.getGlobalVisibleRect(shown) && shown.height() == check.height)
    }
}
