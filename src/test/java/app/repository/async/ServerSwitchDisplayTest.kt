package app.repository.async

import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.repository.DataRepository.FunctionResult
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The server switch display as the top screen's start runs it, signed in on the server stand-in: the car's device
 * information answer gives its navigation kind, its remote service licence the remote kinds and its operable specs the
 * charge kind; with the server gone
 * the navigation kind stays Unavailable and the run ends as Error.
 */
@RunWith(RobolectricTestRunner::class)
class ServerSwitchDisplayTest {

    @Test
    fun storesTheKindsTheCarDataGives() {
        val car = StandInCar()
        val repository = car.repository
        try {
            assertEquals(FunctionResult.Clear,
                runBlocking { repository.requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, "T-CONNECT", "rel-0001", "1") })
            assertEquals(DistributingResult.Available, repository.getDistributing("T-CONNECT", "rel-0001", DistributingKind.Navigation)?.getResult())
            assertEquals(DistributingResult.Available, repository.getDistributing("T-CONNECT", "rel-0001", DistributingKind.RemoteOperation)?.getResult())
            // The car's e-connect operable specs (FUNC448) say it can charge: the charge kind, and the specs stored.
            assertEquals(DistributingResult.Available, repository.getDistributing("T-CONNECT", "rel-0001", DistributingKind.Charge)?.getResult())
            assertEquals(true, repository.getEconOperableSpecs("T-CONNECT", "rel-0001")?.chargingTimer)

            car.server.stop()
            assertEquals(FunctionResult.Error,
                runBlocking { repository.requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, "G-LINK_LITE", "rel-0002", "1") })
            assertEquals(DistributingResult.Unavailable, repository.getDistributing("G-LINK_LITE", "rel-0002", DistributingKind.Navigation)?.getResult())
        } finally {
            car.stop()
        }
    }

    /**
     * The security and car finder kinds follow the car's service information (FUNC094 SERVICE_INFO): the first car
     * is a G-Security and car finder target ("0"), so its immobiliser and car finder are Available; the second is not,
     * so they stay Unavailable.
     */
    @Test
    fun decidesTheServiceKindsFromTheCarsServiceInformation() {
        val car = StandInCar()
        val repository = car.repository
        try {
            for ((serviceName, relationId) in listOf("T-CONNECT" to "rel-0001", "G-LINK_LITE" to "rel-0002")) runBlocking {
                repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, serviceName, relationId)
                repository.requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, serviceName, relationId, "1")
            }
            assertEquals(DistributingResult.Available, repository.getDistributing("T-CONNECT", "rel-0001", DistributingKind.ZendeVio)?.getResult())
            assertEquals(DistributingResult.Available, repository.getDistributing("T-CONNECT", "rel-0001", DistributingKind.GalneDex)?.getResult())
            assertEquals(DistributingResult.Unavailable, repository.getDistributing("G-LINK_LITE", "rel-0002", DistributingKind.ZendeVio)?.getResult())
            assertEquals(DistributingResult.Unavailable, repository.getDistributing("G-LINK_LITE", "rel-0002", DistributingKind.GalneDex)?.getResult())
        } finally {
            car.stop()
        }
    }
}
