package app.approval

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R

/**
 * The approval request's (MU07_24) way back to the authority list (MU07_20) once the request's code is no longer
 * valid; [callApi] has the list read its authorities again. In the form of MU07_23's ActionMu0723ToMu0720.
 */
data class ActionMu0724ToMu0720(val callApi: Boolean = false) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mu07_24_to_mu07_20

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("callApi", callApi) }
}
