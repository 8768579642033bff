package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_22_EnterPhoneNumber

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.TripInputBinding
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The phone number field of MU07_22 (its layout through the app's binding): a phone number field (no letters) that
 * takes the 11 digits its message asks for and no more.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberFieldTest {
    @Test
    fun theFieldTakesElevenDigitsAndNoLetter() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val field = DataBindingUtil.inflate<TripInputBinding>(LayoutInflater.from(context),
            R.layout.mu07_22_enter_phone_number_fragment, null, false).inputField
        // Typed as the keyboard commits it: a letter is not taken, nor a digit past the eleventh.
        field.text!!.append("0801234567a")
        assertEquals("0801234567", field.text.toString())
        field.text!!.append("89")
        assertEquals("08012345678", field.text.toString())
    }
}
