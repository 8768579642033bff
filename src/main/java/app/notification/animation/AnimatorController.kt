/*
 * Creates a BaseAnimator from the class given in AnimatorInit and runs its animator set on a view.
 * Duration, repeat count and listeners are copied onto the animator before prepare and configure
 * run, so those steps can read them. The repeat count then goes to each child animation, and the
 * returned handle wraps the same animator.
 */
package app.notification.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import app.config.AnimationHandle
import jp.co.melneren.mytoyotaplus.util.notification.AnimatorInit

class AnimatorController constructor(init: AnimatorInit) {
    @JvmField var duration: Long = 1000
    var repeatCount : Int = 1
    var listeners = ArrayList<Animator.AnimatorListener>()
    private var animator : BaseAnimator

    init {
        try {
            // A null class, a failed instantiation or a type that is not BaseAnimator is rethrown
            // as an Error.
            animator = init.animatorClass!!.newInstance() as BaseAnimator
        } catch (e: Exception) {
            throw Error("Can not init this instance")
        }
    }

    fun play(view: View): AnimationHandle {
        animator.view = view

        animator.animatorSet.setTarget(view)
        animator.animatorSet.duration = duration

        animator.animatorSet.interpolator = null
        animator.animatorSet.startDelay = 0

        animator.reverse = false
        animator.repeatCount = repeatCount
        if(listeners.size > 0) {
            listeners.forEach { animator.animatorSet.addListener(it) }
        }

        animator.prepare()
        animator.configure()

        // With a count of 3, each child gets 2, giving three runs. A negative count such as
        // ValueAnimator.INFINITE is passed on unchanged.
        if (animator.repeatCount != 0) {
            for (anim in animator.animatorSet.childAnimations) {
                // This assumes every child is a ValueAnimator. Any other kind throws
                // ClassCastException.
                val valueAnimator = anim as ValueAnimator
                var repeatCount = animator.repeatCount
                // The first run is not a repeat, so a positive count is reduced by one
                if (animator.repeatCount > 0) {
                    repeatCount--
                }
                valueAnimator.repeatCount = repeatCount
            }
        }

        if (animator.reverse) {
            animator.animatorSet.addListener(ReverseListener(animator))
        }

        animator.animatorSet.start()

        return AnimationHandle(animator)
    }
}
