/*
 * Runs the contact screen's first load. It turns loading on, looks up a maker code for relationId,
 * and asks the view model for a phone number with that code, posting it with hyphens removed.
 * Finally it posts the remaining-count text. It works only through the view model's
 * dataRepository, fetchPhoneNumber and LiveData, and posts every result, so it can run on a
 * background dispatcher.
 */
package app.mu13.contact

import android.content.Context
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import logging.AppLogger

class GetInfoCoroutine(val mailParameter: MD13_DorraTorShopMessageParameter,
                        val contactViewModel: ContactCarShopViewModel,
                        val relationId: String,
                        val context: Context?,
                        val phoneNumber: String) {
    suspend fun getInfo() {
        // Every Throwable is caught and logged. The caller never sees a failure, and
        // loading.postValue(false) in finally runs on both paths.
        try {
            AppLogger.log("getInfo MU13_06 start mailId:${mailParameter.mailId}.")

            contactViewModel.loading.postValue(true)
            // If no maker code is found, the phone lookup is skipped, but the count text below is
            // still posted.
            val makerCode = contactViewModel.dataRepository.findMakerCode(relationId)?.value
            AppLogger.log("getInfo MU13_06 makerCode:$makerCode")
            makerCode?.let {
                // Here relationId is passed as makerId and phoneNumber as spuiId.
                val memberPhoneNumber = contactViewModel.fetchPhoneNumber(
                        relationId,
                        phoneNumber,
                        MakerCode.getMakerCode(it)
                )?.replace("-", "")
                memberPhoneNumber?.let { value ->
                    contactViewModel.memberPhoneNumber.postValue(value)
                }
            }
            // With a null context, getString is not called and null is posted.
            contactViewModel.remainingContactMessageCount.postValue(context?.getString(R.string.mu13_remaining_comment_count, 127))
        } catch (e: Throwable) {
            AppLogger.error("getInfo MU13_06 $e.")
        } finally {
            contactViewModel.loading.postValue(false)
            AppLogger.log("getInfo MU13_06 end.")
        }
    }
}
