package start

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.MU07_22_EnterPhoneNumberFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.MU00_08_ZalteNorFragment
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start's user steps on My Garage MU00_08 with the stand-in's three cars, in the start's window: a scroll brings
 * the third car's row in whole (each row as high as what its binding shows), while the app's dialog shows, a tap
 * reaches the dialog only, and a tap on a covered view says what takes the touch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class UserStepsTest {
    @get:Rule
    val standIn = StandInCar.Server()

    /** My Garage after the sign-in and the top screen's run (which gets each car's name). */
    private fun garage(): Pair<MU00_08_ZalteNorFragment, android.app.Activity> {
        val repository = StandInCar.localRepository()
        StandInCar.signIn(repository, standIn.server)
        AppScreens.signedIn(repository)
        val top = MU00_00_TopViewModel(repository, SavedStateHandle())
        val steps = mutableListOf<MU00_00_TopViewModel.ProcessStateTop?>()
        top.processStateLiveData.observeForever { steps.add(it) }
        top.processRefreshTokenTop(Referrer.MU23_01_TOP_BEFORE_LOGIN)
        StandInCar.runUntil { steps.size > 1 && steps.last() == null }
        val fragment = MU00_08_ZalteNorFragment()
        val activity = AppScreens.show(fragment, "MU00_08")
        StandInCar.runUntil { AppStart.findView(activity, "button switch", false) != null }
        return fragment to activity
    }

    /** A window that shows two of the three rows, as the start's window does below the screen's title. */
    @Test
    @Config(qualifiers = "w320dp-h400dp")
    fun aScrollBringsTheThirdCarsRowInWhole() {
        val (_, activity) = garage()
        assertNull(AppStart.findView(activity, "Wagon Three", false))

        assertEquals("swiped RecyclerView: 'Wagon Three' is shown", AppStart.scroll(activity, "Wagon Three"))

        var row = AppStart.findView(activity, "Wagon Three", false)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        assertTrue(at[1] >= 0 && at[1] + row.height <= activity.window.decorView.height)
        val button = AppStart.findView(activity, "button switch#2", false)!!
        assertTrue(generateSequence(button) { it.parent as? View }.any { it === row })
        // The row's views are its binding's: it ends where the last shown of them ends.
        val card = (row as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals((0 until card.childCount).map { card.getChildAt(it) }.filter { it.visibility != View.GONE }.maxOf { it.bottom },
            card.height)
    }

    @Test
    fun whileADialogShowsATapReachesItOnly() {
        val (fragment, activity) = garage()

        fragment.garageViewModel.dialogEvent.value = Dialog.DialogData("DIALOG_ID_TEST", MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
        StandInCar.runUntil { AppStart.findView(activity, "OK", false) != null }

        assertNull(AppStart.findView(activity, "button switch", false))
        assertNull(AppStart.findView(activity, "button switch#1", false))
        assertNotNull(AppStart.findView(activity, "OK", false))
    }

    /** A tap's line says when a finger couldn't reach the view: a view laid over it takes the touch at its centre. */
    @Test
    fun aTapOnACoveredViewNamesTheViewThatTakesTheTouch() {
        val (_, activity) = garage()
        val button = AppStart.findView(activity, "button switch", false)!!
        assertEquals("", AppStart.reach(button, button))

        val cover = android.widget.TextView(activity).apply { text = "Cover"; isClickable = true }
        (activity.window.decorView as ViewGroup).addView(cover, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        StandInCar.runUntil { cover.height > 0 }

        assertEquals(" (a finger couldn't reach it: a touch at its centre goes to TextView 'Cover')", AppStart.reach(button, button))
    }

    /** The safe driving report's content scrolls: its stop link, below the window, is reached after a scroll. */
    @Test
    fun aScrollBringsTheDriveDiagnosisReportsStopLinkInReach() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity.setContentView(R.layout.mu09_10_drive_diagnosis_safe_report_fragment)
        StandInCar.runUntil { activity.window.decorView.height > 0 }

        AppStart.scroll(activity, "drive_diagnosis_stop_button")

        val link = AppStart.findView(activity, "drive_diagnosis_stop_button", false)!!.apply { setOnClickListener {} }
        assertEquals("", AppStart.reach(link, link))
    }

    /** Typing commits each character through the field's input connection, as the keyboard: a phone field takes no letter. */
    @Test
    fun typingTakesWhatTheFieldsKeyboardTakes() {
        val field = DataBindingUtil.inflate<MU07_22_EnterPhoneNumberFragmentBinding>(LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.AppTheme)), R.layout.mu07_22_enter_phone_number_fragment, null, false).inputField
        AppStart.type(field, "0801234567a")
        assertEquals("0801234567", field.text.toString())
    }
}
