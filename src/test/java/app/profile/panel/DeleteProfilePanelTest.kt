package app.profile.panel

import android.os.Looper
import app.remote.AppScreens
import app.ui.binding.Mu000101DeleteProfilePanelFragmentBinding
import androidx.databinding.DataBindingUtil
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The car-info page's delete-profile panel (DeleteProfileFragment with the app's Application and Koin): a tap on the
 * panel asks for the confirmation of the profile's deletion (C00007, the dialog whose positive answer deletes it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class DeleteProfilePanelTest {

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun aTapAsksToConfirmTheDeletion() {
        AppScreens.startApp()
        val fragment = DeleteProfileFragment()
        AppScreens.show(fragment, "panel")

        val binding = DataBindingUtil.getBinding<Mu000101DeleteProfilePanelFragmentBinding>(fragment.requireView())!!
        binding.layoutRoot.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.viewModel.dialogEvent.value as Dialog.DialogData
        assertEquals("MU00_01_01_CONFIRM_DELETE_USER_PROFILE", dialog.id)
        assertEquals(Dialog.DialogData("MU00_01_01_CONFIRM_DELETE_USER_PROFILE", MessageId.C00007,
            Dialog.TAG.CONFIRMATION_DIALOG), dialog)
    }
}
