package app.config

import app.notification.animation.BaseAnimator

/** What AnimatorController.play hands back: the animation it started. */
class AnimationHandle(val animator: BaseAnimator)
