package app.profile

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile name change (MU01_19, opened from the vehicle list) as its screen runs it: the change request
 * (BG002) writes the name on the server stand-in, which the profile read (BG001) gives back, and the screen goes
 * on to the complete screen; a name over 32 characters shows the form's own message.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeProfileNameTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theNewNameIsWrittenOnTheServer() {
        val viewModel = ChangeUserProfileNameViewModel(car.repository, SavedStateHandle())
        viewModel.changeUserProfileName.value = "Weekend driver"

        runBlocking { updateUserProfile(viewModel) }
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.dialogEvent.value)
        assertTrue(viewModel.navigateEvent.value is ChangeProfileNameAction)
        runBlocking { car.repository.requestGetUserProfile() }
        assertEquals("Weekend driver", car.repository.getUserProfileName())
    }

    @Test
    fun aNameOver32CharactersShowsTheFormsMessage() {
        val viewModel = ChangeUserProfileNameViewModel(car.repository, SavedStateHandle())
        viewModel.profileNameFlow.observeForever { }
        viewModel.changeUserProfileName.value = "x".repeat(33)
        assertEquals("32文字以内で入力してください。", viewModel.profileNameFlow.value)
        viewModel.changeUserProfileName.value = "x".repeat(32)
        assertEquals("", viewModel.profileNameFlow.value)
    }
}
