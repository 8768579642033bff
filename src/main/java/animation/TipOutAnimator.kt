package animation

import android.animation.ObjectAnimator
import app.notification.animation.BaseAnimator

/** The in-app push banner goes: it fades out while it moves down by its own height. */
class TipOutAnimator : BaseAnimator() {
    override fun prepare() {
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat())
        )
    }
}
