package app.jalritix.item

import android.net.Uri
import android.view.View

/**
 * One card of the vehicle list (row layout bound by VehicleCardBindingImpl): the vehicle image
 * ([uri]), the model name ([label]; the row shows a placeholder text when it is null), the
 * vehicle role ([badgeCount]; RoleType value, the badge shows for 0 = owner) and the tap action
 * ([onClick], run by the row's click listener with the tapped view).
 */
class CardItem(
    imageUrl: Uri?,
    name: String?,
    role: Int?,
    @JvmField val onClick: (View) -> Unit
) {
    @JvmField val uri: Uri? = imageUrl
    @JvmField val label: String? = name
    @JvmField val badgeCount: Int? = role
}
