/*
 * Loads the dealer notice list in the two steps its screen drives, then reloads after the mail is
 * marked read. loadNoticeList raises messageEvent, and the test then calls getInfo as that event's
 * observer would, waiting on its job. The first load must yield one row, one shop message, a
 * stored notice list and no dialog; the reload must show that row as read.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.dorrator.DorraTorNoticeListViewModel
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The dealer notice list (MU13_13) loads as its screen's observers drive it: the car's shop information (FUNC269)
 * raises the message event, whose observer reads the car's shop mails (FUNC293) into the list's rows; a mail read
 * on the server (FUNC292) comes back read.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeListLoadTest {
    @get:Rule
    val car = StandInCar()

    /**
     * Waits for getInfo's job, so every assertion after a call sees the finished load; it runs
     * once for the first read and again after the mail is marked read.
     */
    private fun load(viewModel: DorraTorNoticeListViewModel, host: Fragment) {
        val job = viewModel.getInfo(host, "group-a", "rel-0001")
        StandInCar.runUntil { job.isCompleted }
    }

    @Test
    fun theCarsMailsShowAndAMailReadComesBackRead() {
        // Stored under the same group and relation keys the load uses, carrying the first maker
        // code value.
        car.repository.carDatabase.vehicleInfoCache().insertAll(entity.VehicleInfoResponseCache(
            "group-a", "rel-0001", "OK", "", "", "", "", "", "", "", "", "", MakerCode.values()[0].value, "", ""))
        val host = AppScreens.hostFragment()
        val viewModel = DorraTorNoticeListViewModel(car.repository, SavedStateHandle())

        viewModel.loadNoticeList("group-a", "rel-0001")
        // loadNoticeList only starts the work; getInfo is called after messageEvent turns true,
        // the order the screen's observer follows.
        StandInCar.runUntil { viewModel.messageEvent.value == true }
        load(viewModel, host)
        // single() fails the test unless exactly one row was produced.
        val row = viewModel.displayList.value!!.single()
        assertEquals("mail-101", row.mailId)
        assertEquals("Periodic inspection", row.title)
        assertFalse(row.readFlag)
        assertEquals("mail-101", viewModel.shopMessages.value!!.single().mailId)
        assertNotNull(car.repository.database.noticeDao().getNoticeList("rel-0001"))
        assertNull(viewModel.dialogEvent.value)

        // setReadMail goes straight to the repository, so the row's read flag changes only once
        // getInfo reloads the list.
        runBlocking { car.repository.setReadMail(FunctionCaller.DEFAULT, "group-a", "rel-0001", "mail-101") }
        load(viewModel, host)
        assertTrue(viewModel.displayList.value!!.single().readFlag)
    }
}
