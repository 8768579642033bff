/*
 * Lists the supported notification animations, tying each entry to its animator class.
 */
package jp.co.melneren.mytoyotaplus.util.notification

import animation.TipInAnimator
import animation.TipOutAnimator

/**
 * サポートするAnimationの一覧と設定用enum
 */
enum class AnimatorInit(val animatorClass: Class<*>) {
    NotificationTipIn(TipInAnimator::class.java),
    NotificationTipOut(TipOutAnimator::class.java)
}
