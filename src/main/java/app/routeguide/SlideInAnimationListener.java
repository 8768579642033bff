/*
 * First link of a two-step slide chain. When the preceding animation ends, the anchor view is
 * hidden and inView slides down into place over 500 ms. SlideOutAnimationListener receives this
 * listener so it can reach the fragment and recyclerView when the slide ends.
 */
package app.routeguide;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

public final class SlideInAnimationListener implements Animation.AnimationListener {
    //フラグメント
    public final RouteGuideFragment fragment;
    public final View anchorView;
    public final View inView;
    public final RecyclerView recyclerView;

    public SlideInAnimationListener(RouteGuideFragment fragment, View anchorView, View inView, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
        this.inView = inView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        anchorView.setVisibility(View.INVISIBLE);
        // The start offset is minus the measured height, so a view 120 px tall starts 120 px above
        // its place and moves to offset 0.
        Animation slideAnimation = new TranslateAnimation(0.0F, 0.0F, (float) (-inView.getMeasuredHeight()), 0.0F);
        slideAnimation.setDuration(500L);
        slideAnimation.setAnimationListener(new SlideOutAnimationListener(this));
        inView.startAnimation(slideAnimation);
        // inView is made visible as its slide starts, while the anchor is already hidden.
        inView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
