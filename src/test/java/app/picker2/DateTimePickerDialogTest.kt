package app.picker2

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/** The date and time picker as a screen opens it (MU924's, in steps of 10 minutes from now), and its OK button. */
@RunWith(RobolectricTestRunner::class)
class DateTimePickerDialogTest {
    /** The screen that opens the picker, recording the time it is given. */
    class Opener : Fragment(), DateTimePickerDialog.OnDateTimePickedListener {
        var picked: ZonedDateTime? = null
        override fun onTimeSet(requestCode: Int, dateTime: ZonedDateTime) { picked = dateTime }
    }

    /** An earliest time in an hour's last step (10:55) opens at the next step, 11:00, and OK gives that time. */
    @Test
    fun anEarliestTimeInAnHoursLastStepOpensAtTheNextHour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val opener = Opener()
        activity.supportFragmentManager.beginTransaction().add(opener, "opener").commitNow()
        val earliest = ZonedDateTime.now().plusDays(1).withHour(10).withMinute(55).truncatedTo(ChronoUnit.MINUTES)

        val picker = DateTimePickerDialog.newInstance(924002, earliest.minusMinutes(15), 10, earliest, 5L)
        picker.show(opener.childFragmentManager, "PICKER_DIALOG")
        ShadowLooper.idleMainLooper()
        (picker.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(earliest.withHour(11).withMinute(0), opener.picked)
    }
}
