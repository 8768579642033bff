/*
 * Loads the data shown on the inquiry screen and writes it into the owning view model's LiveData
 * fields. One invoke does a single pass. It raises loading, reads the maker code, shop and car
 * name from the repository, and fetches a phone number only when a maker code exists. It then
 * fills in the shop name, car name and a formatted default date. Any Throwable is logged and
 * swallowed; values written before the failure stay set, and finally clears loading.
 */
package app.braravel

import android.content.Context
import logging.AppLogger.Logger
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import org.threeten.bp.format.DateTimeFormatter

class GetInfoCoroutine(
    private val shopMessage:MD13_DorraTorShopMessageParameter,
    private val owner:ReservationInquiryViewModel,
    private val carUniqueKey:String,
    private val relationId:String,
    val context: Context?
){
    suspend operator fun invoke(){
        try {
            Logger.debug("getInfo MU13_05 start mailId:${shopMessage.mailId}.")
            // These writes use setValue, so invoke must run on the main thread;
            // ReservationInquiryViewModel.getInfo launches it there.
            owner.loading.value = true
            val makerCode = owner.dataRepository.findMakerCode(carUniqueKey)?.value
            Logger.debug("getInfo MU13_05 makerCode:${makerCode}")
            //販売店情報取得
            val shopInfo = owner.dataRepository.findDorraTorStore(carUniqueKey, relationId)
            //車種取得
            val carName = owner.dataRepository.getCarName(carUniqueKey, relationId)
                ?: context?.getString(jp.co.melneren.mytoyotaplus.R.string.mu13_no_car_name)
            // Without a maker code no phone lookup is made, and memberPhoneNumber keeps its
            // previous value.
            if(makerCode != null) {
                val getPhoneNumberResponse =
                    owner.fetchPhoneNumber(carUniqueKey, relationId, MakerCode.getMakerCode(makerCode))
                // Hyphens are stripped, so "03-1234-5678" becomes "0312345678"; a null response
                // leaves the current number unchanged.
                val replacedPhoneNumber =
                    getPhoneNumberResponse?.replace("-", "")
                Logger.debug("getInfo phoneNumber=${replacedPhoneNumber}")
                //電話番号
                if (replacedPhoneNumber != null) {
                    owner.memberPhoneNumber.value = replacedPhoneNumber
                }
            }
            //ディーラー
            if(shopInfo != null) {
                owner.rmShopName.value = "${shopInfo.dealerName} ${shopInfo.shopName}"
            }
            // Written even when null: carName is null only if the repository has no name and
            // context is null.
            owner.targetCarName.value = carName

            //希望日時
            owner.pickerSelected.value = context?.let {
                // The date pattern comes from a resource, so without a context the field falls
                // back to an empty string.
                owner.buildExpiryDuration().format(
                    DateTimeFormatter.ofPattern(
                        it.getString(jp.co.melneren.mytoyotaplus.R.string.mu13_date_format)
                    ))
            }?: ""
        }catch (e:Throwable){
            Logger.error("getInfo MU13_05 $e.")
        }finally {
            owner.loading.value = false
            Logger.debug("getInfo MU13_05 end.")
        }
    }
}
