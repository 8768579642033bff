package animation

import android.animation.ObjectAnimator
import app.notification.animation.BaseAnimator

/** The in-app push banner comes in: it fades in while it moves up by its own height into its place. */
class TipInAnimator : BaseAnimator() {
    override fun prepare() {
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f)
        )
    }
}
