package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_12_RemoteStopRequestCompletion

import app.remote.AppScreens
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.lifecycle.ViewModelProvider
import app.di.BrandResources
import app.remote.stop.RemoteStopRequestCompletionViewModel
import app.remote.StandInCar.Companion.runUntil
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_RequestCompleteParam
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The air conditioner's start / stop completion (MU75_12) as the start confirmation opens it: once shown it sends
 * its screen_view from its IO coroutine (the event it sets reaches the screen on the main thread).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AirConditionerStopCompletionScreenTest {
    @After
    fun tearDown() {
        AppScreens.close()
    }

    @Test
    fun theCompletionSendsItsScreenView() {
        val context = RuntimeEnvironment.getApplication()
        AppScreens.hostParts()
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        if (BrandResources.instance == null) BrandResources.instance = BrandResources(ContextThemeWrapper(context, R.style.AppTheme))
        GlobalContext.get().get<DataRepository>().selectCar("T-CONNECT", "R1", "1")
        val fragment = MU75_12_RemoteStopRequestCompletionFragment().also {
            it.arguments = Bundle().apply { putSerializable("requestParam", MD75_RequestCompleteParam.Start7511) }
        }
        val activity = AppScreens.activity()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The screen's own view model (Koin keeps it in the fragment's store) carries the screen_view it sent.
        val viewModel = ViewModelProvider(fragment)[RemoteStopRequestCompletionViewModel::class.java]
        runUntil { viewModel.resultEvent.value != null }
        assertEquals("screen_view", (viewModel.resultEvent.value as Pair<*, *>).first)
    }
}
