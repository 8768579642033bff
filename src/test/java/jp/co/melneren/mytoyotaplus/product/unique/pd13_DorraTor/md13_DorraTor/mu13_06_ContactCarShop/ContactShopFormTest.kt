package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_06_ContactCarShop

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import app.ui.binding.LoginFormBinding
import app.ui.binding.RegistrationFormBinding
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The dealer inquiry MU13_06 and the reservation request MU13_05, their layouts through the app's bindings: MU13_06's
 * confirm button stands in its scroll view and one contact choice shows ticked at a time; both forms open with the
 * choice they send when none is tapped (mail, the view models' default) ticked.
 */
@RunWith(RobolectricTestRunner::class)
class ContactShopFormTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun theInquiryScrollsToConfirmAndTicksOneChoice() {
        val form = DataBindingUtil.inflate<LoginFormBinding>(inflater, R.layout.mu13_06_contact_shop_fragment, null, false)
        form.femaleOption.performClick()
        form.otherOption.performClick()
        assertEquals(listOf(false, false, true), listOf(form.maleOption, form.femaleOption, form.otherOption).map { it.isChecked })
        val button = form.root.findViewById<View>(R.id.contact_confirm_button)!!
        assertTrue(generateSequence(button.parent) { it.parent }.any { it is ScrollView })
    }

    @Test
    fun bothFormsOpenWithMailTicked() {
        val inquiry = DataBindingUtil.inflate<LoginFormBinding>(inflater, R.layout.mu13_06_contact_shop_fragment, null, false)
        val reservation = RegistrationFormBinding.inflate(inflater)
        assertEquals(listOf(true, false, false), listOf(inquiry.maleOption, inquiry.femaleOption, inquiry.otherOption).map { it.isChecked })
        assertEquals(listOf(true, false, false), listOf(reservation.maleRadio, reservation.femaleRadio, reservation.endText).map { it.isChecked })
    }
}
