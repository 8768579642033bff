package jalritix

import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.junit.Rule

/**
 * The car log tests' setting: the server stand-in started and the app's repository signed in with the stand-in's
 * account and its first car selected, as the remote-service tests' [StandInCar] does it (a rule: the screens closed
 * and the server stopped at the end).
 */
abstract class SignedInCarLog {
    @get:Rule
    val standInCar = StandInCar()
    protected val repository: DataRepository get() = standInCar.repository
}
