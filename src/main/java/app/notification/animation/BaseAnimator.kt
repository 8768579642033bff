package app.notification.animation

import android.animation.AnimatorSet
import android.view.View

/**
 * One of the animations AnimatorInit names (its class is made by AnimatorController): the animators it puts into
 * [animatorSet] for [view], which the controller times and starts.
 */
abstract class BaseAnimator {
    lateinit var view: View
    val animatorSet = AnimatorSet()
    var reverse: Boolean = false
    var repeatCount: Int = 0

    /** Puts this animation's animators for [view] into [animatorSet]. */
    abstract fun prepare()

    /** This animation's own settings after [prepare] (reverse, repeat count); none unless it has some. */
    open fun configure() {}
}
