package alroza

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.ProfileSummaryBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.MU16_00_AlroZaFooterTabFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_01_AlroZaList.MU16_01_AlroZaListFragment
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RegistData
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestDate
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The hydrogen record list MU16_01 (the footer as the loading screen opens it, two records of one day and time on
 * the stand-in, as the entry screen's 9:00 makes them): its "delete the latest record" link asks for the
 * confirmation (C00071), whose OK deletes the later registered record (FUNC454 delete) and the list then shows the
 * first one alone. Both rows show above the footer's tabs, and back from a row's detail MU16_02 shows the same pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's text sizes
class HydrogenDeleteLatestTest {
    @get:Rule
    val car = StandInCar()

    private fun register(day: String, odo: String) = runBlocking {
        car.repository.getHydrogenInfo("T-CONNECT", "rel-0001", FUNC454_RequestGetHydrogenInfo("",
            FUNC454_RequestGetHydrogenInfo.Operation.REGIST, null,
            FUNC454_RegistData(FUNC454_RequestDate("2026", "12", day, "9", "0"), "4.5", "7200", odo, null)))
    }

    @Test
    fun theLatestRecordsDeleteLeavesTheOtherInTheList() {
        register("8", "12400")
        register("8", "12800")
        AppScreens.signedIn(car.repository)
        val host = AppScreens.navHostAt(R.id.mu16_00_hydrogen_record_loading_fragment,
            Bundle().apply { putSerializable("referrer", AlroZaListReferrer.MU00_01_TOP) })
        StandInCar.runUntil { host.childFragmentManager.primaryNavigationFragment is MU16_00_AlroZaFooterTabFragment }
        val footer = host.childFragmentManager.primaryNavigationFragment as MU16_00_AlroZaFooterTabFragment
        val records = (footer.getStateHolder() as AlroZaViewModel).displayList
        StandInCar.runUntil { records.value?.size == 2 && footer.childFragmentManager.fragments.any { it is MU16_01_AlroZaListFragment && it.view != null } }
        val list = footer.childFragmentManager.fragments.first { it is MU16_01_AlroZaListFragment } as MU16_01_AlroZaListFragment
        StandInCar.runUntil { list.listViewModel.latestRecordData.value != null }
        // Both rows stand whole in the window above the footer's tabs; back from the second's detail MU16_02 shows the same pages.
        val rows = DataBindingUtil.getBinding<ProfileSummaryBinding>(list.requireView())!!.entriesList
        assertTrue(rows.childCount == 2 && Rect().let { rows.getChildAt(1).getGlobalVisibleRect(it) && it.height() == rows.getChildAt(1).height })
        val pages = footer.childFragmentManager.fragments.toList()
        rows.getChildAt(1).performClick()
        StandInCar.runUntil { host.navController.currentDestination?.id == R.id.mu16_02_hydrogen_record_detail_fragment && footer.view == null }
        host.navController.popBackStack()
        StandInCar.runUntil { footer.isResumed }
        assertEquals(pages, footer.childFragmentManager.fragments)
        val asked = mutableListOf<Dialog.DialogData>()
        list.listViewModel.dialogEvent.observeForever { it?.let(asked::add) }

        // The link, below the page's part above the tabs, comes whole into it as the page scrolls.
        val link = DataBindingUtil.getBinding<ProfileSummaryBinding>(list.requireView())!!.offsetText
        link.requestRectangleOnScreen(Rect(0, 0, link.width, link.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Rect().let { link.getGlobalVisibleRect(it) && it.height() == link.height })
        link.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("GET_HYDROGEN_RECORD_DIALOG_ID_CONFIRM_DELETE", asked.single().id)

        list.onDialogPositive("GET_HYDROGEN_RECORD_DIALOG_ID_CONFIRM_DELETE")
        StandInCar.runUntil { records.value?.size == 1 }
        assertEquals("1", records.value!!.single().seqNo)
    }
}
