package displaydata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Display state of the car finder (NI08) item of the notification settings screen.
 * Written from its users: SettingNotificationViewModel (MU98_03) builds it with every flag false, sets the flags
 * from the car's cached notification settings and keeps it in its SavedStateHandle; the section's binding
 * reads the flags as fields.
 */
@Parcelize
data class StatusModel(
    @JvmField var isVisible: Boolean = false,
    @JvmField var isPushOn: Boolean = false,
    @JvmField var isMailOn: Boolean = false,
    @JvmField var isEditable: Boolean = false
) : Parcelable
