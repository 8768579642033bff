package app.tutorial

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.cache3.TutorialPictureCache
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tutorial MU37_01 as the splash opens it before the first sign-in: its pages are the pictures the splash
 * stored (CONF006), in their numbers' order; opening it stores that it was shown; skipping it leads on to the
 * sign-in screen. With no stored picture it skips itself.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialJobTest {

    private fun repository(): DataRepository {
        return StandInCar.localRepository()
    }

    @Test
    fun storedPicturesArePagedAndSkippingLeadsToSignIn() {
        val repository = repository()
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        repository.database.getIdListDao().insertAll(listOf(2, 0, 1).map { TutorialPictureCache(it, picture) })
        assertEquals(TutorialEnableFlg.ENABLE, repository.configurationStorage.getTutorialStatus())

        val viewModel = TutorialViewModel(repository, SavedStateHandle())
        viewModel.startTutorial()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 1, 2), viewModel.pageEvent.toList())
        assertEquals(TutorialEnableFlg.DISABLE, repository.configurationStorage.getTutorialStatus())

        viewModel.tutorialSkip()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.skipped.value)
        assertEquals("1", viewModel.tutorialSkipResult.value!!.second!!.getString("tutorial_no"))

        // The screen's move on skipping (action_global_top) leads from the tutorial to the sign-in screen.
        val nav = AppScreens.graphAt(R.id.action_mu21_01_splash_fragment_to_mu37_01_tutorial_fragment)
        nav.navigate(R.id.action_global_top)
        assertEquals(R.id.mu23_01_top_before_login_fragment, nav.currentDestination!!.id)
    }

    @Test
    fun withoutPicturesTheTutorialSkipsItself() {
        val viewModel = TutorialViewModel(repository(), SavedStateHandle())
        viewModel.startTutorial()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, viewModel.pageEvent.size)
        assertEquals(true, viewModel.skipped.value)
    }
}
