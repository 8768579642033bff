package app.dialog3

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import jp.co.ralmetro.hmi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The name dialog the navigation screens open (a route plan's name): its buttons tell the screen what the user chose. */
@RunWith(RobolectricTestRunner::class)
class EditTextDialogFragmentTest {
    /** The screen that opens the dialog, recording what it is told. */
    class Opener : Fragment(), EditTextDialogFragment.EditTextListener {
        val told = mutableListOf<String>()
        override fun onAttached(dialog: EditTextDialogFragment) {}
        override fun onConfirm(dialog: EditTextDialogFragment) { told += "confirm " + dialog.editedText }
        override fun onCancel(dialog: EditTextDialogFragment) { told += "cancel" }
    }

    private fun tapped(button: Int): List<String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val opener = Opener()
        activity.supportFragmentManager.beginTransaction().add(opener, "opener").commitNow()
        val dialog = EditTextDialogFragment()
        dialog.arguments = Bundle().apply {
            putIntegerArrayList("SET_BTN_LIST", arrayListOf(android.R.string.cancel, android.R.string.ok))
            putString("EDIT_TX", "Weekend route")
            putInt("HINT_TX", android.R.string.untitled)
        }
        dialog.show(opener.childFragmentManager, EditTextDialogFragment.TAG)
        ShadowLooper.idleMainLooper()
        dialog.dialog!!.findViewById<TextView>(button)!!.performClick()
        ShadowLooper.idleMainLooper()
        return opener.told
    }

    /** The right button confirms the typed name and the left one cancels. */
    @Test
    fun theRightButtonConfirmsAndTheLeftOneCancels() {
        assertEquals(listOf("confirm Weekend route"), tapped(R.id.ons_dialog_right_btn))
        assertEquals(listOf("cancel"), tapped(R.id.ons_dialog_left_btn))
    }
}
