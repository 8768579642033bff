/*
 * Last link of the slide chain. When inView's slide ends, it scrolls the recycler view to the turn
 * adapter's last item and then calls RouteGuideFragment.lockVoice.
 */
package app.routeguide;

import android.view.animation.Animation;

public final class SlideOutAnimationListener implements Animation.AnimationListener {
    public final SlideInAnimationListener slideIn;

    public SlideOutAnimationListener(SlideInAnimationListener listener) {
        slideIn = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The last position is the item count minus one, so five turn items scroll to position 4.
        slideIn.recyclerView.scrollToPosition(RouteGuideFragment.getTurnAdapter(slideIn.fragment).getItemCount() - 1);
        // Called after scrollToPosition, on every animation end.
        RouteGuideFragment.lockVoice(slideIn.fragment);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
