package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_06_CompleteAuthority

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import app.authority.complete.CompleteAuthorityViewModel
import app.di.BrandResources
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.ItemSummaryBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The authority completion (MU07_06) runs its button's transition as its layout's binding starts it: a declined
 * authority whose car has left the user's cars (the auth-user request, AC001, on the server stand-in) selects one
 * of the remaining cars and goes to the top screen; a received authority with no new car shows the app's
 * receiving error (E20055).
 */
@RunWith(RobolectricTestRunner::class)
class CompleteAuthorityTest {
    @get:Rule
    val car = StandInCar()

    private fun tapAction(param: MD07_CompleteAuthorityParam): CompleteAuthorityViewModel {
        val activity = AppScreens.activity()
        val viewModel = CompleteAuthorityViewModel(car.repository, SavedStateHandle())
        viewModel.authParamData.value = param
        val binding = ItemSummaryBinding.inflate(LayoutInflater.from(activity))
        binding.setSummaryViewModel(viewModel)
        binding.setItemModel(BrandResources.instance ?: BrandResources(ContextThemeWrapper(activity, R.style.AppTheme)))
        binding.executePendingBindings()
        binding.actionButton.performClick()
        return viewModel
    }

    @Test
    fun aDeclinedCarThatLeftTheListSelectsAnotherAndGoesToTop() {
        car.repository.selectCar("group-x", "rel-9999", "2")
        val viewModel = tapAction(MD07_CompleteAuthorityParam.DeclineAuthority)
        StandInCar.runUntil { viewModel.navigateEvent.value != null }
        assertEquals(R.id.action_mu07_07_to_top_without_referrer, viewModel.navigateEvent.value!!.actionId)
        val selected = car.repository.getCurrentSelectedCar()
        assertNotNull(selected)
        assertTrue(car.repository.getCarInfoList().any { it.carInfo.hashedRelationId == selected!!.relationId })
    }

    @Test
    fun aReceivedAuthorityWithNoNewCarShowsTheReceivingError() {
        val viewModel = tapAction(MD07_CompleteAuthorityParam.ReceiveAuthority)
        StandInCar.runUntil { viewModel.dialogEvent.value != null }
        assertEquals("DIALOG_ID_ERROR_RECEIVING_AUTHORITY", viewModel.dialogEvent.value!!.id)
    }
}
