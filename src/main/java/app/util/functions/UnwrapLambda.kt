package app.util.functions

import lf.P4y35_2
import lf.hBDYE_2

/** Returns the value wrapped in a [P4y35_2], or the argument itself otherwise. */
object UnwrapLambda : (hBDYE_2) -> Any? {
    override fun invoke(it: hBDYE_2): Any? {
        // A value that is not a P4y35_2 is returned unchanged.
        return if (it is P4y35_2<*, *, *>) {
            it.dx5ub
        } else {
            it
        }
    }
}
