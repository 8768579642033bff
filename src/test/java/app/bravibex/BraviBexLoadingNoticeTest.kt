package app.bravibex

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The air conditioner loading screen (MU75_00) goes where the state it loaded says: a stopped air conditioner opens
 * the top screen (with the screen's quick-start argument), a running one the in-active screen.
 */
@RunWith(RobolectricTestRunner::class)
class BraviBexLoadingNoticeTest {
    private fun model(quickStart: Boolean): BraviBexLoadingModel {
        val repository = StandInCar.localRepository()
        return BraviBexLoadingModel(repository, SavedStateHandle(mapOf("isQuickStart" to quickStart)))
    }

    @Test
    fun aStoppedAirConditionerOpensTheTopAndARunningOneTheInActiveScreen() {
        val stopped = model(quickStart = true)
        val seen = mutableListOf<NavDirections>()
        stopped.noticeEvent.observeForever { seen.add(it) }
        // As initData posts them once the type and the state are known.
        stopped.carType.value = TYPE.EConnect
        stopped.enableState.value = AirConditionerEnable()
        shadowOf(Looper.getMainLooper()).idle()
        val top = seen.single()
        assertEquals(R.id.action_mu75_00_remote_air_conditioner_loading_fragment_to_mu75_01_remote_air_conditioner_top_fragment, top.actionId)
        assertTrue(top.arguments.getBoolean("isQuickStart"))

        val running = model(quickStart = false)
        val seen2 = mutableListOf<NavDirections>()
        running.noticeEvent.observeForever { seen2.add(it) }
        running.carType.value = TYPE.EConnect
        running.enableStatus.value = AirConditionerEnable()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.action_mu75_00_remote_air_conditioner_loading_fragment_to_mu75_02_air_conditioner_in_active_fragment, seen2.single().actionId)
    }
}
