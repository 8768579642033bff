/*
 * Resolves the shop registration URI for the saved car key and posts it as the navigation event.
 */
package app.dorrator

import android.net.Uri
import logging.AppLogger

/*
 * 販売店登録URLを取得し、遷移イベントを発行する
 */
suspend fun DorraTorNoticeViewModel.onClickResisterShop() {
    AppLogger.debug("onClickResisterShop start ${carUniqueKey.value}")

    // If the key or either of its parts is missing, the function returns without posting any
    // event.
    val makerCodeStr = carUniqueKey.value?.first ?: return
    val unitCode = carUniqueKey.value?.second ?: return

    val uri = getRegisterStoreUri(makerCodeStr, unitCode)
    AppLogger.debug("onClickResisterShop uri $uri")
    // postValue lets this run off the main thread.
    navigateToStoreEvent.postValue(Pair(uri.first, uri.second))
}
