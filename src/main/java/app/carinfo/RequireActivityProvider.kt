/*
 * Returns the fragment's host activity on each call; requireActivity throws when the fragment is
 * detached.
 */
package app.carinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
