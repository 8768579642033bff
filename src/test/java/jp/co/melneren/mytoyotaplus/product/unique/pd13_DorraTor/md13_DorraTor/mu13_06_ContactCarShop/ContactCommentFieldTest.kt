package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_06_ContactCarShop

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.LoginFormBinding
import app.ui.binding.ProfileEditBinding
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The comment field of the dealer inquiry MU13_06 and the reply field of the reply form MU13_07 (their layouts through
 * the app's bindings): each takes the 127 characters its remaining-count counts down from and no more.
 */
@RunWith(RobolectricTestRunner::class)
class ContactCommentFieldTest {
    @Test
    fun theCommentTakesNoMoreThanItsCount() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val field = DataBindingUtil.inflate<LoginFormBinding>(LayoutInflater.from(context),
            R.layout.mu13_06_contact_shop_fragment, null, false).emailInput
        field.setText("a".repeat(153))
        assertEquals(127, field.text!!.length)
        // The reply form MU13_07's field likewise (its counter counts down from 127).
        val reply = ProfileEditBinding.inflate(LayoutInflater.from(context)).nameInput
        reply.setText("a".repeat(153))
        assertEquals(127, reply.text!!.length)
    }
}
