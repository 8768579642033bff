package app.carselect

import androidx.lifecycle.SavedStateHandle
import app.data.AuthUserCarInfo
import app.data.DorraTorMailCount
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The dealer messages' car select (MU13_11) loads as its screen's onResume starts it: the owner's car goes to the
 * owned list, a share user's car to the rented list; a car whose e-Care service is available opens its notices and
 * shows its stored unread count, another doesn't.
 */
@RunWith(RobolectricTestRunner::class)
class CarSelectLoadTest {
    @Test
    fun splitsTheCarsAndMarksTheOnesThatMayUseTheMail() {
        val context = RuntimeEnvironment.getApplication()
        StandInCar.withLocalRepository { repository ->
            val userDb = repository.userDatabase
            val carDb = repository.carDatabase
            userDb.getCarModelInfoDao().insertCars(listOf(
                AuthUserCarInfo("T-CONNECT", "R1", "1", "C1"), AuthUserCarInfo("T-CONNECT", "R2", "2", "C2")))
            repository.saveDistributing("T-CONNECT", "R1", listOf(DistributingKind.ECare to DistributingResult.Available))
            carDb.configDao2().insert(DorraTorMailCount("T-CONNECT", "R1", "3"))
            val viewModel = CarSelectViewModel(repository, SavedStateHandle())

            viewModel.getInfo(context)
            runUntil { viewModel.rentedDisplayList.value != null }

            val owned = viewModel.ownedDisplayList.value!!.single()
            assertEquals("R1", owned.relationId)
            assertTrue(owned.enableFlag)
            assertEquals(3, owned.unreadCount)
            val rented = viewModel.rentedDisplayList.value!!.single()
            assertEquals("R2", rented.relationId)
            assertFalse(rented.enableFlag)
            assertEquals(2, viewModel.events.notificationEvent.value!!.getContentIfNotHandled()!!.size)
        }
    }
}
