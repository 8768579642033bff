/*
 * Takes a dealer notice from its detail screen to a sent reservation request, then checks that the
 * confirmation's arguments survive a parcel. The first test signs in, stores a vehicle-info row
 * for the car, binds the notice detail layout to its model, waits for getInfo, taps the action
 * button and waits for the navigation event. It then inflates the reservation form on its own to
 * check its contact choices and scroll view. Finally it fills a confirmation model with the same
 * car key and mail and sends the request. The second test needs no repository: it covers argument
 * passing only.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_08_ConfirmationReservationInquiry

import android.graphics.Rect
import android.os.Parcel
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import app.braravel.ActionMu1305ToMu1308
import app.confirmation.ConfirmationReservationInquiryArgs
import app.confirmation.ReservationConfirmViewModel
import app.di.BrandResources
import app.notice.navigation.NoticeDetailToReservationInquiry
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.DorraTorNoticeDetailBinding
import app.ui.binding.RegistrationFormBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity.PreferredContactTool
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A shop's vehicle-inspection notice of the second maker's car (MU13_14): its button (the reservation) opens the
 * reservation request MU13_05, and the confirmed request (MU13_08's send) is sent to the stand-in (FUNC296), whose
 * answer the confirmation shows as sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ReservationMailSendTest {
    /**
     * The rule supplies car.repository, which the first test's view models share, so the detail
     * and the confirmation read the same stored car data.
     */
    @get:Rule
    val car = StandInCar()

    @Test
    fun theNoticesReservationOpensTheFormAndItsRequestIsSent() {
        AppScreens.signedIn(car.repository)
        // The row's group and relation must match the keys given to the models and to getInfo
        // below; only its status and maker code are filled, the rest left empty.
        car.repository.carDatabase.vehicleInfoCache().insertAll(entity.VehicleInfoResponseCache(
            "G-LINK_LITE", "rel-0002", "OK", "", "", "", "", "", "", "", "", "", MakerCode.LEXUS.value, "", ""))
        // The same mail object goes to the detail and later to the confirmation, so the request is
        // sent for the notice the detail opened.
        val mail = MD13_DorraTorShopMessageParameter(mailId = "mail-202", mailKbn = "2", mailTitle = "Vehicle inspection",
            mailText = "Due next month.", parentMailId = "0", requestKbnNo = "1", sendDate = "20240402", sendTime = "0900")
        val activity = AppScreens.activity()
        val detail = MU13_14_NoticeDetailViewModel(car.repository, SavedStateHandle())
        // The car key and mail are set on the model's live data before the binding is attached,
        // besides being passed to getInfo below.
        detail.carUniqueKey.value = Pair("G-LINK_LITE", "rel-0002")
        detail.shopMessage.value = mail
        val binding = DataBindingUtil.inflate<DorraTorNoticeDetailBinding>(LayoutInflater.from(activity),
            R.layout.mu13_14_notice_detail_fragment, null, false)
        // Without a lifecycle owner the binding does not observe the model's LiveData, so later
        // value changes would not reach the views.
        binding.lifecycleOwner = activity
        binding.setViewModel(detail)
        binding.setViewState(BrandResources.instance!!)
        // getInfo returns its Job; waiting for it to complete before executePendingBindings makes
        // the button's state come from the loaded data rather than the initial values.
        val job = detail.getInfo(AppScreens.hostFragment(), "G-LINK_LITE", "rel-0002", mail)
        StandInCar.runUntil { job.isCompleted }
        binding.executePendingBindings()

        binding.actionButton.performClick()
        // The event is set asynchronously after the click, hence the wait for a non-null value
        // before its type is checked.
        StandInCar.runUntil { detail.navigateEvent.value != null }
        assertTrue(detail.navigateEvent.value is NoticeDetailToReservationInquiry)
        // MU13_05's contact choices: one shows ticked at a time (the last tapped, the one the form sends).
        val form = RegistrationFormBinding.inflate(LayoutInflater.from(activity))
        form.femaleRadio.performClick()
        // Two taps in a row: if the choices did not exclude each other, both would stay ticked and
        // the list would read false, true, true.
        form.endText.performClick()
        assertEquals(listOf(false, false, true), listOf(form.maleRadio, form.femaleRadio, form.endText).map { it.isChecked })
        // Its confirm button, below a small window under the form, stands in the form's scroll view.
        val button = form.root.findViewById<android.view.View>(R.id.contact_confirm_button)!!
        // Walks the button's parent chain to the root; a ScrollView at any depth above it passes.
        assertTrue(generateSequence(button.parent) { it.parent }.any { it is ScrollView })

        // A fresh model with its own SavedStateHandle, so the car key, mail and comment are set
        // directly instead of coming from navigation arguments.
        val confirm = ReservationConfirmViewModel(car.repository, SavedStateHandle())
        confirm.carUniqueKey.value = Pair("G-LINK_LITE", "rel-0002")
        confirm.rmmShopMessage.value = mail
        confirm.comment.value = "Saturday morning, please."
        // runBlocking waits for the suspending send to return before the dialog event is read.
        runBlocking { confirm.sendReservationMail("2026/12/20 10:00") }

        // The !! fails the test if the send raised no dialog event at all.
        assertEquals("DIALOG_ID_CONFIRM_RESERVATION_REQUEST_SUCCESS", confirm.dialogEvent.value!!.id)
    }

    @Test
    fun theRequestKeepsItsContactMethodWhenTheConfirmationsArgumentsAreRestored() {
        val mail = MD13_DorraTorShopMessageParameter(mailId = "mail-202", mailKbn = "2", mailTitle = "Vehicle inspection")
        // The phone contact tool is chosen rather than the default, so a restore that dropped or
        // reset it would show as a mismatch.
        val input = MD13_DorraTorInputData("2026/12/20 10:00", PreferredContactTool.Phone, "0312345678", "Saturday morning, please.")
        // MU13_08's arguments as the saved state keeps them: written to a parcel and read back.
        val parcel = Parcel.obtain()
        // Writing the bundle through a Parcel flattens its values, so what is read back is rebuilt
        // from bytes rather than the same object references.
        parcel.writeBundle(ActionMu1305ToMu1308("G-LINK_LITE", "rel-0002", mail, input).arguments)
        // Rewinding to the start is needed; otherwise readBundle would read from the end of the
        // written data.
        parcel.setDataPosition(0)
        // The test's class loader lets the bundle's custom Parcelable values be resolved while
        // reading.
        val restored = ConfirmationReservationInquiryArgs.fromBundle(parcel.readBundle(javaClass.classLoader)!!)
        parcel.recycle()

        assertEquals(input, restored.userInputData)
    }
}
