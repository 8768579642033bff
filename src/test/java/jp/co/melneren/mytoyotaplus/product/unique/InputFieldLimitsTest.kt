package jp.co.melneren.mytoyotaplus.product.unique

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.LoginFormBinding
import app.ui.binding.ProfileEditBinding
import app.ui.binding.MU07_22_EnterPhoneNumberFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The input fields' limits, their layouts through the app's bindings: the phone number field of MU07_22 (digits only,
 * the 11 its message asks for), the comment field of the dealer inquiry MU13_06 and the reply field of the
 * reply form MU13_07 (the 127 characters their remaining-counts count down from).
 */
@RunWith(RobolectricTestRunner::class)
class InputFieldLimitsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun thePhoneNumberTakesElevenDigitsOnly() {
        val field = DataBindingUtil.inflate<MU07_22_EnterPhoneNumberFragmentBinding>(inflater,
            R.layout.mu07_22_enter_phone_number_fragment, null, false).inputField
        // Typed as the keyboard commits it: a letter or sign is not taken, nor a digit past the eleventh.
        "080-1234-567a".forEach { field.text!!.append("$it") }
        assertEquals("0801234567", field.text.toString())
        field.text!!.append("89")
        assertEquals("08012345678", field.text.toString())
    }

    @Test
    fun theCommentAndTheReplyTakeNoMoreThanTheirCount() {
        val comment = DataBindingUtil.inflate<LoginFormBinding>(inflater,
            R.layout.mu13_06_contact_shop_fragment, null, false).emailInput
        comment.setText("a".repeat(153))
        assertEquals(127, comment.text!!.length)
        val reply = ProfileEditBinding.inflate(inflater).nameInput
        reply.setText("a".repeat(153))
        assertEquals(127, reply.text!!.length)
    }
}
