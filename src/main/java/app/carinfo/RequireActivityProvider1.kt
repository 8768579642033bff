/*
 * A zero-argument function returning the fragment's host activity at each call; requireActivity
 * throws IllegalStateException while the fragment is unattached.
 */
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RequireActivityProvider1(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
