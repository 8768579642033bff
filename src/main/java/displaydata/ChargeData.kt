package displaydata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Display state of the charge items (NI17, NI18, NC30) of the notification settings screen.
 * Written from its users: SettingNotificationViewModel (MU98_03) builds it with every flag false, sets the flags
 * from the car's cached notification settings and keeps it in its SavedStateHandle; the section's binding
 * reads the flags as fields.
 */
@Parcelize
data class ChargeData(
    @JvmField var ni17Visible: Boolean = false,
    @JvmField var ni17Push: Boolean = false,
    @JvmField var ni17Mail: Boolean = false,
    @JvmField var ni17Editable: Boolean = false,
    @JvmField var ni18Visible: Boolean = false,
    @JvmField var ni18Push: Boolean = false,
    @JvmField var ni18Mail: Boolean = false,
    @JvmField var ni18Editable: Boolean = false,
    @JvmField var nc30Visible: Boolean = false,
    @JvmField var nc30Push: Boolean = false
) : Parcelable
