package app.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import app.remote.AppScreens
import app.remote.StandInCar.Companion.runUntil
import com.google.android.material.button.MaterialButton
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The top screen (MU00_00) as the app makes it, with the app's Application (Koin): the selected car's service name
 * gives the brand, and the bottom bar's car-info tab shows that brand's icon in the window; the bar's buttons carry
 * their words, as does the car image panel's button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TopBottomBarTest {

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun bottomBarShowsTheSelectedCarsBrandIcon() {
        AppScreens.startApp().selectCar("G-LINK_LITE", "R1", "1")

        val top = MU00_00_TopFragment().apply { arguments = Bundle() }
        val activity = AppScreens.show(top, "MU00_00")

        runUntil { top.viewModel.brandLiveData.value != null }

        assertEquals(Brand.Lexus, top.viewModel.brandLiveData.value)
        // Each of the bar's buttons shows its word under its icon.
        assertEquals(listOf("Car info", "Navigation", "Notifications"),
            listOf(R.id.top_car_info_tab_button, R.id.top_navi_button, R.id.top_notification_tab_button)
                .map { top.requireView().findViewById<MaterialButton>(it)!!.text.toString() })
        // The car image panel's button carries the title of the list it opens.
        runUntil { AppScreens.shownText(top.requireView().findViewById(R.id.car_image_list_button)!!, "Belri Vio List") != null }
        // The car-info tab's icon is drawn in the window (nothing lies over the bar's buttons).
        val tab = top.requireView().findViewById<android.view.View>(R.id.top_car_info_tab_button) as MaterialButton
        val window = activity.window.decorView
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        val at = IntArray(2).also { tab.getLocationInWindow(it) }
        val tinted = (at[0] until at[0] + tab.width).sumOf { x ->
            (at[1] until minOf(window.height, at[1] + tab.height)).count { y -> picture.getPixel(x, y) == tab.iconTint!!.defaultColor }
        }
        assertTrue("icon pixels: $tinted", tinted > 100)
    }

    @Test
    fun theToolbarsHelpStandsInTheBar() {
        val activity = AppScreens.activity()
        val toolbar = com.google.android.material.appbar.MaterialToolbar(activity)
        activity.setContentView(toolbar)
        // The screens' help menu, read by AppCompat's menu inflater as the app's toolbar reads it.
        toolbar.inflateMenu(R.menu.mu31_help_toolbar)
        toolbar.measure(0, 0)
        val bar = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ActionMenuView>().single()
        // Help stands in the bar itself, not in an overflow menu behind a wordless button.
        val help = (0 until bar.childCount).map { bar.getChildAt(it) }.single() as ActionMenuItemView
        assertEquals(R.id.bar_help, help.itemData.itemId)
    }
}
