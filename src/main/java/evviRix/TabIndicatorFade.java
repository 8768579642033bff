/*
 * Moves the tab indicator by fading it rather than sliding it. For the first half of the swipe it
 * sits on the start tab, then it jumps to the end tab and fades back in.
 */
package evviRix;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.animation.InterpolationUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabIndicatorInterpolator;

public final class TabIndicatorFade extends TabIndicatorInterpolator {

    @Override
    public void YeCHt(final TabLayout tabLayout, final View startTitle, final View endTitle, final float positionOffset, final Drawable indicator) {
        final RectF position;
        // The switch happens exactly at positionOffset 0.5: below that the start tab's rect is
        // used, and from 0.5 on the end tab's.
        if (positionOffset < 0.5F) {
            position = DNRdD(tabLayout, startTitle);
        } else {
            position = DNRdD(tabLayout, endTitle);
        }

        final float alpha;
        if (positionOffset < 0.5F) {
            alpha = InterpolationUtils.mapRange(1.0F, 0.0F, 0.0F, 0.5F, positionOffset);
        } else {
            alpha = InterpolationUtils.mapRange(0.0F, 1.0F, 0.5F, 1.0F, positionOffset);
        }

        // Only the horizontal edges follow the chosen tab; the top and bottom bounds stay
        // unchanged.
        indicator.setBounds(
                (int)position.left,
                indicator.getBounds().top,
                (int)position.right,
                indicator.getBounds().bottom
        );
        // The alpha fraction is scaled to the 0–255 range and truncated, so 0.5 becomes 127.
        indicator.setAlpha((int) (alpha * 255.0F));
    }

}
