package app.notification2

import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The way to the dealer notices from the top screen's notification page: the top loop's mail count step (FUNC376)
 * stores the selected car's unread shop mails, whose row shows the page's remote maintenance row; the server switch
 * display of the sign-in makes the car's e-Care available when its shop information (FUNC269) names a shop, which
 * the car select MU13_11 needs to open the car's notice list. Run against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteMaintenanceRowTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theTopLoopCountsTheCarsUnreadShopMailsAndTheShopMakesItsECareAvailable() {
        val top = MU00_00_TopViewModel(car.repository, SavedStateHandle())
        runBlocking { top.runProcessState("test", MU00_00_TopViewModel.ProcessStateTop.DORRA_TOR_MAIL_COUNT, null) }
        assertEquals(listOf("1"), car.repository.getDorraTorList().map { it.mailCount })

        runBlocking { car.repository.requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, "T-CONNECT", "rel-0001", "1") }
        assertEquals(DistributingResult.Available,
            car.repository.getDistributing("T-CONNECT", "rel-0001", DistributingKind.ECare)?.getResult())
    }
}
