/*
 * Records a shape outline as two parallel lists: path operations that replay lines and arcs onto
 * an android Path, and shadow operations that paint gradient shadows along the same edges and
 * corners. Callers start with reset, then add segments with lineTo and addArc. Each of those calls
 * moves the shared pen position (endX, endY) and currentShadowAngle, and arcToAngle inserts a
 * corner shadow whenever the shadow heading turns by 180 degrees or less. applyTo replays the
 * outline through a matrix. snapshot closes the shadow at endShadowAngle and captures the shadow
 * list and matrix for later drawing.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.material.shadow.ShadowRenderer;

public final class MarketPlacePanelViewModel {
    /**
     * Kept in insertion order and replayed from index 0 by applyTo, so the order of lineTo and
     * addArc calls is the order of the outline.
     */
    public final ArrayList pathOperations = new ArrayList();
    /**
     * Holds edge and corner shadows in drawing order, including the corner arcs inserted by
     * arcToAngle; snapshot copies this list.
     */
    public final ArrayList shadowOperations = new ArrayList();
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    /**
     * Current pen position: lineTo uses it as the start of the next edge, and arcToAngle uses it
     * as the point where a corner shadow sits.
     */
    @Deprecated
    public float endX;
    @Deprecated
    public float endY;
    /**
     * Heading in degrees of the last shadow added; arcToAngle measures the next corner's sweep
     * from it.
     */
    @Deprecated
    public float currentShadowAngle;
    /**
     * Set in reset as (start + sweep) % 360; snapshot turns the shadow to this heading before
     * capturing.
     */
    @Deprecated
    public float endShadowAngle;

    /**
     * Appends one straight line to (endX, endY), given in the shape's own coordinates rather than
     * in the matrix's output space.
     */
    public static final class LineOperation extends PathOperation {
        public float endX;
        public float endY;

        @Override
        public final void applyTo(Matrix matrix, Path path) {
            // The path is already in transformed space, so it is mapped back through the inverse,
            // extended in local coordinates, then mapped forward again; dropping either transform
            // would place the point at the wrong scale or offset.
            Matrix inverse = this.inverseMatrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.endX, this.endY);
            path.transform(matrix);
        }
    }

    public abstract static class PathOperation {
        public final Matrix inverseMatrix = new Matrix();

        public abstract void applyTo(Matrix matrix, Path path);
    }

    public static final class ArcSegment extends PathOperation {
        /**
         * One rectangle shared by every ArcSegment and overwritten on each applyTo call, so its
         * contents only mean something during that call.
         */
        public static final RectF tempRect = new RectF();
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public float left;
        @Deprecated
        public float top;
        @Deprecated
        public float right;
        @Deprecated
        public float bottom;

        public ArcSegment(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public final void applyTo(Matrix matrix, Path path) {
            Matrix inverse = this.inverseMatrix;
            matrix.invert(inverse);
            path.transform(inverse);
            tempRect.set(this.left, this.top, this.right, this.bottom);
            // With forceMoveTo false, Path.arcTo joins the arc to the current point with a
            // straight line instead of starting a new contour.
            path.arcTo(tempRect, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }
    }

    public abstract static class ShadowOperation {
        public static final Matrix identityMatrix = new Matrix();

        public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowSize, Canvas canvas);
    }

    /**
     * Paints a radial gradient shadow around one arc, with the color order and clipping chosen by
     * the sign of the sweep.
     */
    public static final class ArcShadowOperation extends ShadowOperation {
        public final ArcSegment arc;

        public ArcShadowOperation(ArcSegment arc) {
            this.arc = arc;
        }

        @Override
        public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowSize, Canvas canvas) {
            float startAngle = this.arc.startAngle;
            float sweepAngle = this.arc.sweepAngle;
            RectF bounds = new RectF(this.arc.left, this.arc.top, this.arc.right, this.arc.bottom);
            // The static ShadowRenderer.colors and positions arrays are rewritten on every draw,
            // so they hold this arc's values only until the next call.
            int negativeSweep = sweepAngle < 0.0f ? 1 : 0;
            Path path = shadowRenderer.path;
            if (negativeSweep != 0) {
                int[] colors = ShadowRenderer.colors;
                colors[0] = 0;
                colors[1] = shadowRenderer.startColor;
                colors[2] = shadowRenderer.middleColor;
                colors[3] = shadowRenderer.endColor;
            } else {
                // For a positive sweep, a pie wedge from the center along the arc is built in the
                // renderer's shared path. The bounds then grow by shadowSize on every side so the
                // gradient reaches past the arc.
                path.rewind();
                path.moveTo(bounds.centerX(), bounds.centerY());
                path.arcTo(bounds, startAngle, sweepAngle);
                path.close();
                float inset = -shadowSize;
                bounds.inset(inset, inset);
                int[] colors = ShadowRenderer.colors;
                colors[0] = 0;
                colors[1] = shadowRenderer.endColor;
                colors[2] = shadowRenderer.middleColor;
                colors[3] = shadowRenderer.startColor;
            }
            // The gradient radius is half the width. A zero-size arc with a negative sweep has
            // radius 0 and draws nothing.
            float width = bounds.width() / 2.0f;
            if (width <= 0.0f) {
                return;
            }
            // Puts the first color stop shadowSize inside the outer edge and the middle stop
            // halfway out. For radius 20 and shadowSize 4, innerStop is 0.8 and positions[2] is
            // 0.9. A corner from arcToAngle has zero-size bounds, so after the inset its radius
            // equals shadowSize, innerStop is 0 and positions[2] is 0.5.
            float innerStop = 1.0f - (((float) shadowSize) / width);
            float[] positions = ShadowRenderer.positions;
            positions[1] = innerStop;
            positions[2] = ((1.0f - innerStop) / 2.0f) + innerStop;
            shadowRenderer.cornerPaint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), width, ShadowRenderer.colors, ShadowRenderer.positions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix);
            // Scales y by height/width so the circular gradient follows an elliptical arc.
            canvas.scale(1.0f, bounds.height() / bounds.width());
            if (negativeSweep == 0) {
                // Clipping out the wedge keeps the gradient from showing inside the shape.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, shadowRenderer.fillPaint);
            }
            canvas.drawArc(bounds, startAngle, sweepAngle, true, shadowRenderer.cornerPaint);
            canvas.restore();
        }
    }

    /**
     * Paints a linear gradient band, shadowSize thick, along one straight edge from (edgeX, edgeY)
     * to the line's end point.
     */
    public static final class EdgeShadowOperation extends ShadowOperation {
        public final LineOperation line;
        public final float edgeX;
        public final float edgeY;

        public EdgeShadowOperation(LineOperation line, float edgeX, float edgeY) {
            this.line = line;
            this.edgeX = edgeX;
            this.edgeY = edgeY;
        }

        @Override
        public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowSize, Canvas canvas) {
            // The band is built in a local frame where the edge runs along +x from the origin with
            // length hypot(dx, dy); for an edge from (0,0) to (3,4) the length is 5.
            RectF bounds = new RectF(0.0f, 0.0f, (float) Math.hypot(this.line.endY - this.edgeY, this.line.endX - this.edgeX), 0.0f);
            Matrix edgeTransform = new Matrix(matrix);
            // Because these are pre-concatenated, points are rotated first, then moved to the edge
            // start, then mapped by the caller's matrix.
            edgeTransform.preTranslate(this.edgeX, this.edgeY);
            edgeTransform.preRotate(getAngle());
            // Turns the zero-height rect into one spanning y from -shadowSize to 0, on one side of
            // the edge.
            bounds.bottom += (float) shadowSize;
            bounds.offset(0.0f, -shadowSize);
            int[] colors = ShadowRenderer.edgeColors;
            colors[0] = shadowRenderer.startColor;
            colors[1] = shadowRenderer.middleColor;
            colors[2] = shadowRenderer.endColor;
            Paint paint = shadowRenderer.edgePaint;
            float left = bounds.left;
            float top = bounds.top;
            // The gradient runs across the band, with the start color at y = -shadowSize and the
            // end color along the edge itself.
            paint.setShader(new LinearGradient(left, top, left, bounds.bottom, colors, ShadowRenderer.edgePositions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(edgeTransform);
            canvas.drawRect(bounds, shadowRenderer.edgePaint);
            canvas.restore();
        }

        public final float getAngle() {
            // atan of dy/dx only yields -90 to 90 degrees, so lines in opposite directions get the
            // same angle. A vertical line gives plus or minus 90 from the infinite slope, and a
            // zero-length line gives NaN. From (0,0) to (10,10) the result is 45.
            return (float) Math.toDegrees(Math.atan((this.line.endY - this.edgeY) / (this.line.endX - this.edgeX)));
        }
    }

    public MarketPlacePanelViewModel() {
        // Starts at (0, 0) with shadow heading 270 and a zero sweep, so endShadowAngle is also
        // 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    /**
     * Drops all recorded operations and puts the pen at (0, startY). lineTo and addArc only
     * append, so this must run before a new outline. For shadowStartAngle 180 and sweep 90,
     * endShadowAngle is 270.
     */
    public final void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.startX = 0.0f;
        this.startY = startY;
        this.endX = 0.0f;
        this.endY = startY;
        this.currentShadowAngle = shadowStartAngle;
        this.endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360.0f;
        this.pathOperations.clear();
        this.shadowOperations.clear();
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcSegment arcSegment = new ArcSegment(left, top, right, bottom);
        arcSegment.startAngle = startAngle;
        arcSegment.sweepAngle = sweepAngle;
        this.pathOperations.add(arcSegment);
        ArcShadowOperation arcShadowOperation = new ArcShadowOperation(arcSegment);
        // A negative sweep turns the shadow headings around by 180. For example, startAngle 90
        // with sweep -90 gives endAngle 0, a shadow start of 270 and a shadow end of 180.
        float endAngle = startAngle + sweepAngle;
        boolean negativeSweep = sweepAngle < 0.0f;
        float shadowEndAngle = negativeSweep ? (180.0f + endAngle) % 360.0f : endAngle;
        float shadowStartAngle = negativeSweep ? (180.0f + startAngle) % 360.0f : startAngle;
        // The corner from the previous heading is added before the arc's own shadow, which keeps
        // shadowOperations in drawing order.
        arcToAngle(shadowStartAngle);
        this.shadowOperations.add(arcShadowOperation);
        this.currentShadowAngle = shadowEndAngle;
        // The new pen position is the point at endAngle on the ellipse inscribed in the bounds;
        // for bounds (0,0,10,10) and endAngle 0 the pen moves to (10, 5).
        this.endX = ((left + right) * 0.5f) + (((right - left) / 2.0f) * ((float) Math.cos(Math.toRadians(endAngle))));
        this.endY = ((top + bottom) * 0.5f) + (((bottom - top) / 2.0f) * ((float) Math.sin(Math.toRadians(endAngle))));
    }

    public final void arcToAngle(float angle) {
        if (this.currentShadowAngle == angle) {
            return;
        }
        // Sweep is the forward turn in degrees. From 270 to 0 it is 90, so a corner is added. From
        // 0 to 270 it is 270, which is over 180, so the method returns without a corner and
        // without updating currentShadowAngle; addArc and lineTo set that heading themselves
        // afterwards.
        float sweep = ((angle - this.currentShadowAngle) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        // The bounds have zero size at the pen; ArcShadowOperation grows them by shadowSize, so
        // the corner's radius equals shadowSize.
        ArcSegment arcSegment = new ArcSegment(this.endX, this.endY, this.endX, this.endY);
        arcSegment.startAngle = this.currentShadowAngle;
        arcSegment.sweepAngle = sweep;
        this.shadowOperations.add(new ArcShadowOperation(arcSegment));
        this.currentShadowAngle = angle;
    }

    public final void lineTo(float x, float y) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.endX = x;
        lineOperation.endY = y;
        this.pathOperations.add(lineOperation);
        // The edge starts at the current pen position, captured here before endX and endY move to
        // the new point.
        EdgeShadowOperation edgeShadowOperation = new EdgeShadowOperation(lineOperation, this.endX, this.endY);
        // The shadow heading is the edge angle plus 270; for a line from (0,0) to (10,10) it is
        // 315.
        float angle = edgeShadowOperation.getAngle() + 270.0f;
        float angle2 = edgeShadowOperation.getAngle() + 270.0f;
        // The corner is inserted before the edge shadow, and the heading is updated only after
        // both are added.
        arcToAngle(angle);
        this.shadowOperations.add(edgeShadowOperation);
        this.currentShadowAngle = angle2;
        this.endX = x;
        this.endY = y;
    }

    /**
     * Replays each path operation in recorded order, each one mapped through the same matrix.
     */
    public final void applyTo(Matrix matrix, Path path) {
        int size = this.pathOperations.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) this.pathOperations.get(i)).applyTo(matrix, path);
        }
    }

    /**
     * First turns the shadow to endShadowAngle, which may append a closing corner to this
     * builder's own list. It then copies the list, so later lineTo or addArc calls do not change
     * what the snapshot draws. The matrix is copied too, and the returned operation ignores the
     * matrix passed to draw.
     */
    public final ShadowOperation snapshot(Matrix matrix) {
        final Matrix transform = new Matrix(matrix);
        arcToAngle(this.endShadowAngle);
        final ArrayList operations = new ArrayList(this.shadowOperations);
        // Draws the captured operations with the matrix captured at snapshot time.
        return new ShadowOperation() {
            @Override
            public final void draw(Matrix ignoredMatrix, ShadowRenderer shadowRenderer, int shadowSize, Canvas canvas) {
                Iterator it = operations.iterator();
                while (it.hasNext()) {
                    ((ShadowOperation) it.next()).draw(transform, shadowRenderer, shadowSize, canvas);
                }
            }
        };
    }
}
