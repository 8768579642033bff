/*
 * Updates a view on each ValueAnimator frame, choosing by mode: it either invalidates the parent
 * of a controller's view so it redraws, or writes the animated integer into a view's layout height
 * and requests layout of the holder's item view.
 */
package app.animation2

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import anim.ViewAnimationController
import expand.ExpandAnimator
import expand.ExpandViewHolder

class AnimationUpdateListener(
    private val owner: Any?,
    private val holder: Any?,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    // mode 0 redraws the animated view's parent; any other mode animates the view's height
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val callback = owner as ViewAnimationController.UpdateCallback
                val parentView = callback.controller.view.parent as View
                parentView.invalidate()
            }
            else -> {
                // Any non-zero mode needs owner to be an ExpandAnimator and holder an
                // ExpandViewHolder, and the animator's value must be an Int, or the casts throw.
                val expandAnimator = owner as ExpandAnimator
                val visibleVH: RecyclerView.ViewHolder = holder as ExpandViewHolder
                val targetView = expandAnimator.view
                val layoutParams = targetView.layoutParams
                val height = animator.animatedValue as Int
                layoutParams.height = height
                targetView.layoutParams = layoutParams
                visibleVH.itemView.requestLayout()
            }
        }
    }
}
