package app.chargelimit

import logging.AppLogger

suspend fun MU76_18_SelectUpperLimitSettingViewModel.runSetUpperLimit() {
    AppLogger.log("setUpperLimit start")
    loading.value = true
    try {
        // This is the index of the first selected entry, or null when nothing is selected.
        val upperPercent = selectedList.value?.firstOrNull { it.selected }?.item
        val response = requestRemoteControlBf026(upperPercent)
        response?.let {
            AppLogger.log("setUpperLimit selected:$upperPercent responseRemoteControl:$it")
            applyUpperLimitSetting(it.appRequestNo, upperPercent)
        }
    } catch (ex: Exception) {
        AppLogger.logError(ex)
    } finally {

        // Loading is cleared on success, on a null response and on an exception.
        loading.value = false
        AppLogger.log("setUpperLimit end")
    }
}
