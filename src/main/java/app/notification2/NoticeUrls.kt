package app.notification2

import app.data.CurrentSelectedCar
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand

/**
 * The notification page's URLs from the stored URL config (CONF015), by the brand of the selected car: the notice
 * list (the "click list") and the sign-in (SSO) page that opens it, and the dealer message's sign-in base.
 */
fun DataRepository.getClickListId(car: CurrentSelectedCar?): String? {
    val notice = urlCache()?.notice ?: return null
    return when (car?.getBrand()) {
        Brand.Toyota -> notice.toyotaNoticeUrl
        Brand.Lexus -> notice.lexusNoticeUrl
        else -> notice.noticeUrl
    }
}

fun DataRepository.getClickListUrl(car: CurrentSelectedCar?): String? {
    val notice = urlCache()?.notice ?: return null
    return when (car?.getBrand()) {
        Brand.Toyota -> notice.toyotaNoticeSsoUrl
        Brand.Lexus -> notice.lexusNoticeSsoUrl
        else -> notice.noticeSsoURL
    }
}

/** The sign-in gate the dealer message page is opened through (the main brand's gate; the page is the main brand's). */
val DataRepository.dealerMessageBaseUrl: String
    get() = urlCache()?.gate?.mainBrandGateUrl.orEmpty()
