/*
 * Slides the tab indicator between the start and end tab rects that DNRdD returns. The left and
 * right edges are eased on different curves, so the indicator stretches toward the target and then
 * contracts.
 */
package evviRix;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.animation.InterpolationUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabIndicatorInterpolator;

public final class TabIndicatorStretch extends TabIndicatorInterpolator {

    @Override
    public void YeCHt(final TabLayout tabLayout, final View startTitle, final View endTitle, final float positionOffset, final Drawable indicator) {
        final RectF startTitlePosition = DNRdD(tabLayout, startTitle);
        final RectF endTitlePosition = DNRdD(tabLayout, endTitle);

        final float left, right;
        // When moving right, the right (leading) edge follows sin and the left edge follows 1−cos.
        // When moving left the curves swap, so the leading edge always moves first. At offset 0.5
        // the values are about 0.29 and 0.71.
        if (startTitlePosition.left < endTitlePosition.left) {
            left = (float) (1.0 - Math.cos(positionOffset * Math.PI / 2.0));
            right = (float) Math.sin(positionOffset * Math.PI / 2.0);
        } else {
            left = (float) Math.sin(positionOffset * Math.PI / 2.0);
            right = (float) (1.0 - Math.cos(positionOffset * Math.PI / 2.0));
        }

        // Each fraction interpolates that edge between the two tabs; the vertical bounds stay
        // unchanged.
        indicator.setBounds(
                InterpolationUtils.lerpInt((int)startTitlePosition.left, (int) endTitlePosition.left, left),
                indicator.getBounds().top,
                InterpolationUtils.lerpInt((int)startTitlePosition.right, (int) endTitlePosition.right, right),
                indicator.getBounds().bottom
        );
    }

}
