package app.notification.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** An animation that asks for [BaseAnimator.reverse]: once it has run, it runs back once. */
class ReverseListener(private val animator: BaseAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animator.animatorSet.removeListener(this)
        animator.animatorSet.reverse()
    }
}
