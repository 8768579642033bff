package observer

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.setting.CheckVariousNoticeFlagCoroutine
import app.setting.SettingAppViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp.MU98_02_SettingAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The app settings screen's observer of SettingAppViewModel.variousNoticesChecked (case 28 of a merged observer class
 * the code does not hold): the various-notices twin of SettingAppObserver's dealer-message case. A new non-null value
 * that differs from the saved one (no saved value counts as false) is sent through CheckVariousNoticeFlagCoroutine
 * (FUNC119 NC99), which keeps the switch or puts it back.
 */
class SettingTabObserver(private val fragment: MU98_02_SettingAppFragment, private val mode: Int) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        AppLogger.logger.debug("Observer variousNoticesChecked start $value")
        val viewModel = fragment.getStateHolder() as SettingAppViewModel
        val savedChecked = viewModel.saveVariousNoticesChecked.value ?: false
        AppLogger.logger.debug("Observer variousNoticesChecked save $savedChecked")
        if (value != null && value != savedChecked) {
            viewModel.viewModelScope.launch(Dispatchers.Main) { CheckVariousNoticeFlagCoroutine(value, viewModel)() }
        }
    }
}
