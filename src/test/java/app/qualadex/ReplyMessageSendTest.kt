package app.qualadex

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reply to a shop mail (MU13_07's text, sent from its confirmation MU13_10 as its send button does): FUNC295 to
 * the server stand-in, whose good answer shows the screen's "sent" dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ReplyMessageSendTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theReplyIsSentAndTheScreenSaysSo() {
        // The sign-in's FUNC094 of the car stores its information, whose maker code the request carries.
        runBlocking { car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001") }
        val viewModel = ReplyMessageViewModel(car.repository, SavedStateHandle())
        viewModel.carUniqueKey.value = Pair("T-CONNECT", "rel-0001")
        viewModel.rmmShopMessage.value = MD13_DorraTorShopMessageParameter(mailId = "mail-101")
        viewModel.replyComment.value = "Next week, please."

        runBlocking { sendButtonClick(viewModel) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("DIALOG_ID_CONFIRM_RESERVATION_REQUEST_SUCCESS", viewModel.dialogEvent.value!!.id)
    }
}
