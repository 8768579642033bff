/*
 * Inflates one car row with no parent and binds it to a real CarSelectViewModel over a local
 * repository. It then binds two cars in turn to the same row and clicks the row itself. The view
 * model's navigate and dialog events record what each click raised.
 */
package app.carselect

import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import app.ui.binding.CarSelectBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A car row of the car select screen MU13_11 (mu13_11_display_car_select_item with its binding): tapping a car whose
 * service is applied for opens that car's notice list; tapping one that is not raises the confirmation dialog instead.
 */
@RunWith(RobolectricTestRunner::class)
class CarSelectRowClickTest {

    @Test
    fun anAppliedCarOpensItsNoticeListAnotherRaisesTheDialog() {
        val context = RuntimeEnvironment.getApplication()
        val repository = StandInCar.localRepository()
        val viewModel = CarSelectViewModel(repository, SavedStateHandle())
        val root = LayoutInflater.from(context).inflate(R.layout.mu13_11_display_car_select_item, null, false)
        val binding = CarSelectBinding(null, root)
        binding.setCarData(viewModel)

        binding.setSelectedCar(MU13_11_DisplayCarSelectData("T-CONNECT", "R1", "1", "Car", "12-34", null, enableFlag = true))
        // Applies the new car to the row now; without this the binding waits for the next frame,
        // and the click would act on the previous car or on none.
        binding.executePendingBindings()
        root.performClick()
        assertEquals(CarSelectToNoticeListAction("T-CONNECT", "R1"), viewModel.navigateEvent.value)
        // An enabled car raises no dialog.
        assertNull(viewModel.dialogEvent.value)

        binding.setSelectedCar(MU13_11_DisplayCarSelectData("T-CONNECT", "R2", "1", "Car", "12-34", null, enableFlag = false))
        binding.executePendingBindings()
        root.performClick()
        assertEquals("RMM_CAR_SELECT_DIALOG_ID", viewModel.dialogEvent.value!!.id)
        // Still the R1 action: the disabled car's click did not replace it with an action for R2.
        assertEquals(CarSelectToNoticeListAction("T-CONNECT", "R1"), viewModel.navigateEvent.value)
    }
}
