package color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

/**
 * Static methods for handling color states.
 */
public final class ColorStates
{
    //region define
    public static final int[] Pressed = new int[] { android.R.attr.state_pressed };
    public static final int[] Selected = new int[] { android.R.attr.state_selected };
    public static final int[] EnabledPressed = new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed };
    public static final int[] SelectedPressed = new int[] {
            android.R.attr.state_selected,
            android.R.attr.state_pressed
    };
    public static final String TAG = ColorStates.class.getSimpleName();
    //endregion
    /**
     * Return a ColorStateList whose selected and default states use the pressed colors of the given ColorStateList.
     */
    public static ColorStateList createColorStateList(ColorStateList baseColor)
    {
        // Selected must come first because a ColorStateList returns the first entry that matches.
        // StateSet.NOTHING then catches every other state.
        return new ColorStateList(
                new int[][] {
                        Selected,
                        StateSet.NOTHING,
                },
                new int[] {
                        getStateColor(baseColor, SelectedPressed),
                        getStateColor(baseColor, Pressed),
                        }
                                 );
    }

    /**
     * Return the color for the given states with doubled alpha.
     *
     * @param   states  the states to look up
     */
    public static int getStateColor(final ColorStateList color, final int[] states)
    {
        // A null list falls back to color 0, whose alpha of 0 stays 0 after doubling. Otherwise an
        // alpha of 96 becomes 192, and 128 or more is capped at 255.
        int baseColor = (null != color) ? color.getColorForState(states, color.getDefaultColor()) : 0;

        // Increase the alpha manually
        return ColorUtils.setAlphaComponent(baseColor, Math.min(2 * Color.alpha(baseColor), 255));
    }

    /**
     * Checks if the given states contain enabled and one of focused, pressed or hovered.
     */
    public static boolean isInteractive(final int[] states)
    {
        // The order of states in the array does not matter; both flags must be found.
        boolean enabled = false, activatable = false;
        for (int state : states)
        {
            if (state == android.R.attr.state_enabled)
            {
                enabled = true;
            }
            else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered)
            {
                activatable = true;
            }
        }

        return enabled && activatable;
    }

    /**
     * Never returns null: a missing list becomes a single transparent color. On API 27 and below,
     * it only warns when the default is transparent but the enabled+pressed color is not.
     */
    public static ColorStateList ensureDefaultColor(ColorStateList backgroundColor)
    {
        if (backgroundColor == null)
        {
            return (ColorStateList.valueOf(Color.TRANSPARENT));
        }
        else
        {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(backgroundColor.getDefaultColor()) == 0 && Color.alpha(backgroundColor.getColorForState(EnabledPressed, 0)) != 0)
            {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }

            return (backgroundColor);
        }
    }
}
