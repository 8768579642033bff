package app.battery

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import logging.AppLogger

/**
 * The battery screen's set-up on creation (its onCreate, where the other screens set their brand): sets the shared
 * brand from the selected car; the body is [ViewBindingAdapter] (this model's initBrand).
 */
@Suppress("UNCHECKED_CAST")
suspend fun MU76_01_BatteryViewModel.lifecycleInitialize() {
    coroutineScope(ViewBindingAdapter(this, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * The help button: opens the battery help page of the car's brand in the in-app web screen (FUNC028), or shows the
 * internal error when no help URL is stored, as the other remote screens' help buttons do.
 */
fun MU76_01_BatteryViewModel.openHelpAction() {
    try {
        val help = dataRepository.getHelpUrl(HelpURLType.BatteryHelp)
        if (help.check) {
            navigateEvent.postValue(ModuleNavAction(help.url, arrayOf(), help.title))
        } else {
            dialogEvent.postValue(Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG))
        }
    } catch (e: Throwable) {
        AppLogger.ErrorLogger.error(e)
        dialogEvent.postValue(Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG))
    }
}
