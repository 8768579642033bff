/*
 * Animates an ImageView's image matrix: reads copy it into one shared Matrix, and writes apply the
 * given matrix to the view.
 */
package app.animation;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix tempMatrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public final Object get(Object o) {
        ImageView imageView = (ImageView) o;
        // The same tempMatrix is returned each time, so a later get overwrites an earlier result.
        this.tempMatrix.set(imageView.getImageMatrix());
        return this.tempMatrix;
    }

    @Override
    public final void set(Object o, Object o1) {
        ((ImageView) o).setImageMatrix((Matrix) o1);
    }
}
