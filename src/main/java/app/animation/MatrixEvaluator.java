/*
 * Blends two 3x3 matrices entry by entry with MathUtils.lerp at fraction f, reusing its arrays and
 * its result matrix across calls.
 */
package app.animation;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import app.math.MathUtils;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix tempMatrix = new Matrix();

    public Matrix evaluate(float f, Matrix matrix, Matrix matrix2) {
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            this.endValues[i] = MathUtils.lerp(this.endValues[i], this.startValues[i], f, this.startValues[i]);
        }
        this.tempMatrix.setValues(this.endValues);
        // Every call returns the same Matrix, so callers must copy it if they need it after the
        // next evaluate.
        return this.tempMatrix;
    }
}
