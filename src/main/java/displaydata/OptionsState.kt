package displaydata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Display state of the car security items (NI01, NI03, NI06, NI07, NI13, NI20) of the notification settings screen.
 * Written from its users: SettingNotificationViewModel (MU98_03) builds it with every flag false, sets the flags
 * from the car's cached security notification settings and keeps it in its SavedStateHandle; the security
 * section's binding reads the flags as fields.
 */
@Parcelize
data class OptionsState(
    @JvmField var ni01Visible: Boolean = false,
    @JvmField var ni01Push: Boolean = false,
    @JvmField var ni01Mail: Boolean = false,
    @JvmField var ni01Editable: Boolean = false,
    @JvmField var ni01Alarm: Boolean = false,
    @JvmField var ni01AlarmEditable: Boolean = false,
    @JvmField var ni01ContractGuide: Boolean = false,
    @JvmField var ni03Visible: Boolean = false,
    @JvmField var ni03Push: Boolean = false,
    @JvmField var ni03Mail: Boolean = false,
    @JvmField var ni03Editable: Boolean = false,
    @JvmField var ni03ContractGuide: Boolean = false,
    @JvmField var ni06Visible: Boolean = false,
    @JvmField var ni06Push: Boolean = false,
    @JvmField var ni06Mail: Boolean = false,
    @JvmField var ni06Editable: Boolean = false,
    @JvmField var ni07Visible: Boolean = false,
    @JvmField var ni07Push: Boolean = false,
    @JvmField var ni07Mail: Boolean = false,
    @JvmField var ni07Editable: Boolean = false,
    @JvmField var ni13Visible: Boolean = false,
    @JvmField var ni13Push: Boolean = false,
    @JvmField var ni13Mail: Boolean = false,
    @JvmField var ni13Editable: Boolean = false,
    @JvmField var ni13UnContracted: Boolean = false,
    @JvmField var ni20Visible: Boolean = false,
    @JvmField var ni20Push: Boolean = false,
    @JvmField var ni20Mail: Boolean = false,
    @JvmField var ni20Editable: Boolean = false
) : Parcelable {

    /** Whether the security section shows at least one item (the view model's check of the sections to show). */
    fun hasVisibleItem(): Boolean =
        ni01Visible || ni03Visible || ni06Visible || ni07Visible || ni13Visible || ni20Visible
}
