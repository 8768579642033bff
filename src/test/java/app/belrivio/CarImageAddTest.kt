package app.belrivio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.util.Base64
import android.view.View
import app.remote.AppScreens
import app.remote.StandInCar
import com.yalantis.ucrop.UCropActivity
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A car image added from the list MU15_02 (opened in the app's graph as the car-info page's image panel opens it):
 * the add button opens the system's picture picker, whose picked image goes to the 16:9 crop screen (uCrop), whose
 * cropped image the list registers (FUNC380) and stores; the completion dialog (C00023) follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarImageAddTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun aPickedImageIsCroppedToSixteenByNineAndRegistered() {
        AppScreens.signedIn(car.repository)
        val nav = AppScreens.navHostAt(R.id.mu15_02_my_car_image_list_fragment, null)
        val activity = nav.requireActivity()
        val list = nav.childFragmentManager.primaryNavigationFragment as
            jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListFragment
        val asked = mutableListOf<String>()
        list.viewModel.dialogEvent.observeForever { it?.let { dialog -> asked += dialog.id } }
        val add = StandInCar.awaitValue { activity.findViewById<View>(R.id.car_image_add_button) }
        add.performClick()
        // The add job runs on IO; the picker opens once its event reaches the main thread.
        StandInCar.awaitValue { shadowOf(activity).peekNextStartedActivityForResult() }

        // The picker hands back a portrait picture of the phone (400 x 640).
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val file = File.createTempFile("picked", ".png")
        Bitmap.createBitmap(400, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(host.PickedDocuments.pick(file)))
        shadowOf(Looper.getMainLooper()).idle()

        // The crop screen the list opened crops it; its result goes back to the list.
        val cropRequest = shadowOf(activity).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest).setup()
        // Its Crop stands whole in the window under the tall picture.
        val cropButton = AppScreens.shownText(crop.get().findViewById(android.R.id.content)!!, "Crop")!!
        assertTrue(Rect().let { cropButton.getGlobalVisibleRect(it) && it.height() == cropButton.height })
        cropButton.performClick()
        shadowOf(activity).receiveResult(cropRequest, shadowOf(crop.get()).resultCode, shadowOf(crop.get()).resultIntent)
        crop.pause().stop().destroy()

        StandInCar.runUntil { "DIALOG_ID_SAVE_SUCCESS" in asked }
        // The list's next load (as its return to the front runs it) puts the registered image after the others.
        runBlocking { list.viewModel.requestBelriVio() }
        val sorted = car.repository.getImageSortList("T-CONNECT", "rel-0001")!!.map { it.fileId }
        val stored = car.repository.getBelriVioFile(sorted.last(), "T-CONNECT", "rel-0001")!!
        val bytes = Base64.decode(stored.imageContent, Base64.DEFAULT)
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(image.width / 16 * 9, image.height)
    }
}
