package app.chargeinfo

/**
 * Display state of one button of the 18phv charge top screen, as ChargeTopViewModel.updateChargeTopDisplay
 * builds it and hands it to ChargeTopDisplayData (its visible / enable flags). Not given: hidden and disabled.
 */
data class DialogData(val isVisible: Boolean = false, val isEnabled: Boolean = false)

/**
 * The screen's two remote buttons: stop power supply (feedingButton) and start charging (chargeButton).
 * A button the battery state does not offer keeps the hidden default.
 */
data class ChargeButtonDisplayData(
    val feedingButton: DialogData = DialogData(),
    val chargeButton: DialogData = DialogData()
)

/**
 * The next-charge reservation part: whether it shows (enabled), its title and message, and its button.
 * The default (external feeding) shows nothing.
 */
data class ChargeTopButtonDisplayControl(
    val enabled: Boolean = false,
    val title: String? = null,
    val message: String? = null,
    val dialogData: DialogData = DialogData()
)
