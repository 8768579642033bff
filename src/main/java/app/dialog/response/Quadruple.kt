package app.dialog.response

import java.io.Serializable

/**
 * Four values passed together in one event (like kotlin.Pair and kotlin.Triple for two and three).
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {

    override fun toString(): String = "($first, $second, $third, $fourth)"
}
