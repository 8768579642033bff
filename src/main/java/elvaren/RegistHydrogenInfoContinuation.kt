/*
 * Registers a hydrogen refuelling record from the form state held in ElvaRenViewModel. It raises
 * the loading flag, then reads the selected date-time, amount, payment, odometer and memo. If any
 * required value is missing or the amount is not numeric, it returns early without any message.
 * Otherwise it builds a FUNC454 REGIST request with the date converted to UTC. It passes that
 * request to fetchHydrogenInfo along with a block that navigates to the referrer. Errors are
 * logged and swallowed, and the finally block always clears loading.
 */
package elvaren

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import org.apache.commons.text.StringEscapeUtils
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RegistData
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestDate
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo
import logging.AppLogger

//登録
class RegistHydrogenInfoContinuation (private val viewModel: ElvaRenViewModel) {

    suspend operator fun invoke() {
        try{
            AppLogger.logger.log("MU16_03_ElvaRenViewModel::registHydrogenInfo() start")
            val pickerSelectedRaw = viewModel.pickerSelectedRaw.value
            val amountRaw = viewModel.amount.value?.raw
            val paymentRaw =  viewModel.payment.value?.raw
            val odoRaw =  viewModel.odo.value?.raw
            AppLogger.logger.log("input values(hydrogenSetDatetime:${pickerSelectedRaw}, amount:${amountRaw}, payment:${paymentRaw}, odo:${odoRaw})")

            // Set before the early returns below. A return inside the try still runs finally, so
            // the flag never stays stuck on.
            viewModel.loading.value = true

            val car = viewModel.dataRepository.getCurrentSelectedCar() ?: return

            val pickerSelected = viewModel.pickerSelectedRaw.value ?: return
            // Reads the local date-time at the picker's own offset and re-expresses it in UTC. For
            // example, 09:30 at +09:00 becomes 00:30 UTC, and a time before 09:00 moves back one
            // calendar day.
            val setDatetimeUTC = ZonedDateTime.ofInstant(pickerSelected.toLocalDateTime(), pickerSelected.offset,
                ZoneId.of("UTC"))
            val amount = viewModel.amount.value?.raw ?: return
            // The amount must parse as a Double and is re-serialised from it. "12" is sent as
            // "12.0", while "abc" aborts the registration.
            val monthlyAmountDouble = amount.toDoubleOrNull() ?: return
            // Payment and odometer are not parsed, so their text is sent as entered.
            val payment = viewModel.payment.value?.raw ?: return
            val odo = viewModel.odo.value?.raw ?: return

            // HTML-escapes the memo, so "<a&b>" becomes "&lt;a&amp;b&gt;". A null memo stays null.
            val memo = viewModel.memo.value?.let { StringEscapeUtils.escapeHtml4(it) }
            AppLogger.logger.log("registHydrogenInfo escape ${viewModel.memo.value.toString()} -> $memo")
            // Date parts are sent as unpadded numbers, so minute 5 becomes "5", not "05".
            val fUNC454RequestGetHydrogenInfo =
                FUNC454_RequestGetHydrogenInfo(
                    "",
                    FUNC454_RequestGetHydrogenInfo.Operation.REGIST,
                    null,
                    FUNC454_RegistData(
                        date = FUNC454_RequestDate(
                            year = setDatetimeUTC.year.toString(),
                            month = setDatetimeUTC.monthValue.toString(),
                            day = setDatetimeUTC.dayOfMonth.toString(),
                            hour = setDatetimeUTC.hour.toString(),
                            min = setDatetimeUTC.minute.toString()
                        ),
                        amount = monthlyAmountDouble.toString(),
                        payment = payment.toString(),
                        odo = odo.toString(),
                        note = memo,
                    )
                )

            // The trailing block navigates with the register referrer. When it runs is decided by
            // fetchHydrogenInfo.
            viewModel.fetchHydrogenInfo(
                car.serviceName,
                car.relationId,
                "APIPROCCESS_INSERT_HYDROGEN_RECORD_DIALOG_ID_ERROR",
                fUNC454RequestGetHydrogenInfo,
            ) {
                viewModel.navigateToReferrer(AlroZaListReferrer.MU16_03_HYDROGEN_RECORD_RESIST)
            }
        }catch (e: Throwable) {
            // Catches every Throwable and does not rethrow it, so the caller never sees a failure.
            AppLogger.logger.log("MU16_03_ElvaRenViewModel::registHydrogenInfo() error! ${e}")
        } finally {
            viewModel.loading.value = false
            AppLogger.logger.log("MU16_03_ElvaRenViewModel::registHydrogenInfo() end")
        }
    }
}
