package app.battery

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the battery screen (MU76_01): the push category it was opened for, if any ("pushCategory"). */
data class BatteryFragmentArgs(val pushCategory: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("pushCategory", pushCategory) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatteryFragmentArgs {
            bundle.classLoader = BatteryFragmentArgs::class.java.classLoader
            return BatteryFragmentArgs(if (bundle.containsKey("pushCategory")) bundle.getString("pushCategory") else null)
        }
    }
}
