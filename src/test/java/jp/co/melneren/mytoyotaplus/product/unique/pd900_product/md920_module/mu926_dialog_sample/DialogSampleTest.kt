package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu926_dialog_sample

import app.remote.AppScreens
import app.remote.StandInCar.Companion.runUntil
import app.ui.binding.ButtonBarBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The dialog sample (MU926) with the app's Application (Koin): a button of its layout starts its pair of dialog
 * jobs, and the screen shows the app's error dialog, which answers the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class DialogSampleTest {

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun aButtonShowsItsErrorDialog() {
        AppScreens.startApp()
        val activity = AppScreens.activity()
        val fragment = MU926_SampleFragment()
        // The navigation host makes its current screen the primary navigation fragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
            .setPrimaryNavigationFragment(fragment).commitNow()
        val binding = fragment.requireView().getTag(R.id.dataBinding) as ButtonBarBinding
        binding.executePendingBindings()
        binding.mButtonThree.performClick()
        runUntil { fragment.childFragmentManager.findFragmentByTag(Dialog.TAG.ERROR_DIALOG.tagName) != null }
        assertTrue(fragment.childFragmentManager.findFragmentByTag(Dialog.TAG.ERROR_DIALOG.tagName) is Dialog)
    }

    @Test
    fun aDialogThatMayNotShowLeavesTheShownDialogs() {
        AppScreens.startApp()
        val fragment = MU926_SampleFragment()
        AppScreens.activity().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
            .setPrimaryNavigationFragment(fragment).commitNow()
        val dialogs = fragment.childFragmentManager
        // A notification and a confirmation show; an error, ranked between them, may not show.
        listOf(Dialog.TAG.NOTIFICATION_DIALOG, Dialog.TAG.CONFIRMATION_DIALOG).forEach {
            Dialog.createDialog(Dialog.DialogData(it.tagName, null, "m", "OK", null, it)).show(dialogs, it.tagName)
            dialogs.executePendingTransactions()
        }
        assertFalse(Dialog.canShowDialog(dialogs, Dialog.TAG.ERROR_DIALOG, AtomicBoolean(false)))
        dialogs.executePendingTransactions()
        assertTrue(dialogs.findFragmentByTag(Dialog.TAG.NOTIFICATION_DIALOG.tagName) is Dialog)
    }
}
