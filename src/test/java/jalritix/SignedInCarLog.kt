package jalritix

import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.junit.After
import org.junit.Before

/**
 * The car log tests' setting: the server stand-in started and the app's repository signed in with the stand-in's
 * account and its first car selected, as the remote-service tests' [StandInCar] does it.
 */
abstract class SignedInCarLog {
    private lateinit var car: StandInCar
    protected val repository: DataRepository get() = car.repository

    @Before
    fun signInAndSelectTheCar() {
        car = StandInCar()
    }

    @After
    fun stopTheServer() = car.stop()
}
