/*
 * Static factories wrapping PathInterpolator: a cubic curve from two control points, a quadratic
 * from one, or an arbitrary Path, which must start at (0,0) and end at (1,1).
 */
package animation;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public final class Interpolators {
    public static PathInterpolator createCubic(float controlPoint1_x, float controlPoint1_y, float controlPoint2_x, float controlPoint2_y){
        return new PathInterpolator(controlPoint1_x, controlPoint1_y, controlPoint2_x, controlPoint2_y);
    }

    public static PathInterpolator createFromControls(float x, float y){
        return new PathInterpolator(x, y );
    }
    public static PathInterpolator createFromPath(Path path){
        return new PathInterpolator(path);
    }
}
