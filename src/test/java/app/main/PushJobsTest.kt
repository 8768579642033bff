package app.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import api.oneid.ApiSuccess
import app.remote.AppScreens
import app.remote.StandInCar
import com.google.firebase.messaging.RemoteMessage
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.activity.MainActivity
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.service.FirebaseMessagingService
import jp.co.melneren.mytoyotaplus.util.dialog.PushNotificationDialog
import android.os.Looper
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Pushes as the host delivers them, with the app signed in on the server stand-in and its top screen shown for the
 * selected car (Coupe Two, rel-0002): a push received in the app's own messaging service, and a notification's tap
 * handed to MainActivity as the system hands it (onNewIntent, then the activity comes to the front).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class PushJobsTest {
    @get:Rule
    val standIn = StandInCar.Server()

    private lateinit var repository: DataRepository
    private lateinit var controller: ActivityController<MainActivity>

    /** MainActivity started signed in, showing the top screen for the car [relation], whose run stores its services. */
    private fun topScreen(group: String = "G-LINK_LITE", relation: String = "rel-0002") {
        repository = StandInCar.localRepository()
        StandInCar.signIn(repository, standIn.server)
        // The signed-in user's information (FUNC132), whose sub the app compares with a push's, as the sign-in saves it.
        repository.saveUserInfo((runBlocking { repository.requestUserInfo(FunctionCaller.DEFAULT) } as ApiSuccess).value)
        repository.updateCarFlagStatus(group, relation, DATA273_CarFlagList.Status.Success)
        repository.selectCar(group, relation, "1")
        // The car's services, as the sign-in asks them for the car it selects.
        runBlocking { repository.requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, group, relation, "1") }
        AppScreens.signedIn(repository)
        controller = AppScreens.startMainActivity()
        // The top screen as the car-info page's reload opens it (the splash, whose rooting check follows the host's
        // PATH, is not waited for).
        AppScreens.navHost(controller.get())!!.navController.navigate(R.id.md00_top_nav,
            Bundle().apply { putSerializable("referrer", Referrer.MU00_01_TOP_RELOAD) })
        runUntil { controller.get().viewModel.isTopFragmentDisplayed }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /** The app runs (its clock moving on, as the splash's and the push's delays need) until [done], at most a minute. */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue("shown: " + AppScreens.navHost(controller.get())?.navController?.currentDestination, done())
    }

    /** The app's main-thread tasks run one by one until [done], at most [limit] of them; whether [done] came. */
    private fun tasksUntil(limit: Int, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 60_000
        var tasks = 0
        while (!done() && tasks < limit && System.currentTimeMillis() < deadline) {
            if (looper.isIdle && looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(20) else looper.runOneTask()
            tasks++
        }
        return done()
    }

    /** A notification's tap: the app leaves the front, the system hands the notification's intent, the app comes back. */
    private fun tap(data: Map<String, String>) {
        val intent = Intent(Intent.ACTION_MAIN).setClass(controller.get(), MainActivity::class.java)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        intent.putExtra("notificationId", UUID.randomUUID().toString())
        controller.pause().stop()
        controller.newIntent(intent)
        controller.restart().resume()
    }

    /** The fragments [manager] holds and theirs (a screen's dialogs are its children). */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun shownScreen(): Int? =
        AppScreens.navHost(controller.get())!!.navController.currentDestination?.id

    @Test
    fun aPushAboutTheSelectedCarReadsItsStateAgain() {
        topScreen()
        repository.carDatabase.serviceRelationDao().refresh("G-LINK_LITE", "rel-0002")
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("host@fcm.googleapis.com").setMessageId("1").setData(mapOf(
            "category" to "I17", "sub" to "sub-0001", "hashedInternalMemberId" to "rel-0002", "parameter" to "[]",
            "authorityType" to "1")).build())

        // The car's state (FUNC335) is asked again and stored; the push is saved for the in-app display.
        runUntil { repository.carDatabase.serviceRelationDao().getByRelation("G-LINK_LITE", "rel-0002").isNotEmpty() }
        runUntil { repository.pushNotificationDisplaySeconds.value?.second?.data?.get("category") == "I17" }
    }

    @Test
    fun aPushReceivedInTheAppShowsItsBannerWhoseTapOpensItsScreen() {
        topScreen()
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("host@fcm.googleapis.com").setMessageId("2").setData(mapOf(
            "category" to "I01", "sub" to "sub-0001", "hashedInternalMemberId" to "rel-0002", "authorityType" to "1",
            "parameter" to "[\"[\\\"2026-12-17T00:30:00\\\",\\\"35.681236\\\",\\\"139.767125\\\"]\"]")).build())

        // The banner comes into the activity's container; its tap takes the push's route and takes the banner away.
        val container = controller.get().binding.container
        runUntil { container.childCount == 1 }
        container.getChildAt(0).performClick()
        runUntil { shownScreen() == R.id.mu71_08_alert_notification_fragment }
        assertEquals(0, container.childCount)
    }

    @Test
    fun aTappedAlarmNotificationOpensTheAlertScreenAndTheCarPosition() {
        // Sedan One, whose location service lets MU71_08 offer the car position.
        topScreen("T-CONNECT", "rel-0001")

        tap(mapOf("category" to "I01", "sub" to "sub-0001", "hashedInternalMemberId" to "rel-0001",
            "authorityType" to "1", "parameter" to "[\"[\\\"2026-12-17T00:30:00\\\",\\\"35.681236\\\",\\\"139.767125\\\"]\"]"))

        runUntil { shownScreen() == R.id.mu71_08_alert_notification_fragment }
        controller.get().findViewById<View>(R.id.alert_car_position_button)!!.performClick()
        // MU71_09 draws the car's place and its main thread comes to rest (its map observer reset the LiveData it
        // observes, and ran again without end).
        assertTrue(tasksUntil(20_000) {
            shownScreen() == R.id.mu71_09_car_position_fragment && shadowOf(Looper.getMainLooper()).isIdle })
    }

    @Test
    fun aTappedNotificationOpensItsScreenOnceAfterAReturnToTheTop() {
        topScreen()
        val push = mapOf("category" to "I11", "sub" to "sub-0001", "hashedInternalMemberId" to "rel-0002",
            "authorityType" to "1", "parameter" to "[\"1\"]")
        // The user's back key (the activity's, which drops it while the app loads).
        val back = {
            runUntil { controller.get().viewModel.loading.value != true }
            controller.get().onBackPressed()
        }
        tap(push)
        runUntil { shownScreen() == R.id.mu13_13_notice_list_fragment }
        back()
        runUntil { shownScreen() == R.id.md00_top_nav }

        // The top's pager still holds its first view's car-info page, which observes the tapped push as well: the
        // second tap opens MU13_13 once (it opened it twice), so back returns to the top.
        tap(push)
        runUntil { shownScreen() == R.id.mu13_13_notice_list_fragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        back()
        runUntil { shownScreen() == R.id.md00_top_nav }
    }

    @Test
    fun aTappedNotificationForAnotherUserShowsTheAppsMessage() {
        topScreen()

        tap(mapOf("category" to "I01", "sub" to "sub-0101", "hashedInternalMemberId" to "rel-0002",
            "authorityType" to "1", "parameter" to "[]"))

        runUntil { controller.get().supportFragmentManager.fragments.any { it is PushNotificationDialog } }
        val dialog = controller.get().supportFragmentManager.fragments.single { it is PushNotificationDialog }
        assertTrue(dialog.requireArguments().getString("BUNDLE_KEY_MESSAGE")!!.contains("E50006"))
        assertEquals(R.id.md00_top_nav, shownScreen())
        // The user leaves the app and comes back to the top: the message isn't followed by the top's own error dialog.
        controller.pause().stop()
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(fragments(controller.get().supportFragmentManager).none {
            it.arguments?.getString("BUNDLE_KEY_ID") == "MU00_01_PUSH_NOTIFICATION_ERROR" })
    }
}
