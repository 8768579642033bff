package app.repository.async

import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.repository.DataRepository.FunctionResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The server switch display's step for the cars before the 2018 models (requestPhv18), signed in on the server
 * stand-in: the e-connect 18 subscription (FUNC460) lists the 2018 PHV, so it is stored as one (what the air
 * conditioner and charge screens branch on), and the e-connect car, which the subscription doesn't know, as none.
 */
@RunWith(RobolectricTestRunner::class)
class Before18PhvDistributingTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theSubscriptionDecidesWhichCarIsA2018Phv() {
        val repository = car.repository
        assertEquals(FunctionResult.Clear,
            runBlocking { repository.requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, "T-CONNECT", "rel-0003", "1") })
        assertEquals(FunctionResult.Clear,
            runBlocking { repository.requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, "T-CONNECT", "rel-0001", "1") })

        assertEquals(true, repository.getBefore18PhvFlag("T-CONNECT", "rel-0003"))
        assertEquals(false, repository.getBefore18PhvFlag("T-CONNECT", "rel-0001"))
        assertEquals("000000", repository.carDatabase.vehicleRecordDao().findOne("T-CONNECT", "rel-0003").spuiResultCode)
        assertEquals("200003", repository.carDatabase.vehicleRecordDao().findOne("T-CONNECT", "rel-0001").errorCode)
    }
}
