package alroza

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.BaseFormBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.MU16_00_AlroZaFooterTabFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_03_ElvaRen.MU16_03_ElvaRenFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A hydrogen filling record added on the registration screen MU16_03 (opened in the app's graph as the no-data
 * screen's add button opens it; its view model from the app's Koin factory, the repository signed in on the server
 * stand-in): the typed record is sent (FUNC454 register), and the loading screen goes on to the footer, whose list
 * shows the record and stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class HydrogenRecordFormTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun aRecordTypedInTheFormShowsInTheList() {
        AppScreens.signedIn(car.repository)
        val host = AppScreens.navHostAt(R.id.mu16_03_hydrogen_record_regist_fragment, null)
        val form = host.childFragmentManager.primaryNavigationFragment as MU16_03_ElvaRenFragment
        val binding = DataBindingUtil.getBinding<BaseFormBinding>(form.requireView())!!
        // Each field is labelled with what it takes.
        assertEquals(listOf("Filling amount", "Payment", "Odometer", "Memo"),
            listOf(binding.amountLabel, binding.paymentLabel, binding.odoLabel, binding.memoLabel).map { it.text.toString() })

        // Each field hands its value to the form when it loses focus, as a user moves from field to field; the text
        // is typed as the keyboard commits it (the amount's point too).
        for ((field, text) in listOf(binding.amountEditText to "4.5", binding.paymentEditText to "7200",
                binding.odoEditText to "12400", binding.memoEditText to "first fill")) {
            field.requestFocus()
            field.text!!.append(text)
        }
        binding.registerButton.performClick()
        StandInCar.runUntil { host.childFragmentManager.primaryNavigationFragment is MU16_00_AlroZaFooterTabFragment }
        val footer = host.childFragmentManager.primaryNavigationFragment as MU16_00_AlroZaFooterTabFragment
        val records = (footer.getStateHolder() as AlroZaViewModel).displayList
        StandInCar.runUntil { records.value?.isNotEmpty() == true }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.mu16_00_hydrogen_record_footer_tab_fragment, host.navController.currentDestination!!.id)
        val shown = records.value!!.single()
        assertEquals(4.5f, shown.amount)
        assertEquals("first fill", shown.note)
    }
}
