/*
 * Custom view that draws a ring gauge: a faint full-length track arc, with a colored arc over it
 * whose length scales with a percentage. The starting percentage and color are read once from XML
 * styled attributes in init. setPercentValue later replaces the percentage and invalidates the
 * view, so onDraw repaints. onDraw recomputes the bounds from the current size on every pass, so
 * the gauge follows resizes.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger

internal class TorsaRelMeterView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var percentValue = 0
    private val arcBounds = RectF()
    private val arcPaint = Paint()
    private val strokeWidth = 20
    private var arcColor = android.graphics.Color.BLACK
    /**
     * Canvas angles run clockwise from 3 o'clock, so starting at 120 and sweeping 300 ends at 420,
     * which is 60 degrees. That leaves a 60-degree gap centred at the bottom.
     */
    private val arcStartAngle = 120
    private val arcSweepAngle = 300
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TorsaRelMeterDiagramView,
            0, 0).apply {

            try {
                percentValue = getInt(R.styleable.TorsaRelMeterDiagramView_percentValue, 0)
                arcColor = getColor(R.styleable.TorsaRelMeterDiagramView_color, arcColor)
                AppLogger.logger.log("init $percentValue $arcColor")
            } finally {
                // In finally so the typed array is released even when a read throws.
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2.0f
        val cy = height / 2.0f
        // Only width sets the radius, and half the stroke plus 1px is inset so the stroke stays
        // inside. For example, width 200 gives 100 - 10 - 1 = 89.
        val radius = width / 2 - strokeWidth / 2 - 1.0f
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius)
        arcPaint.apply {
            strokeWidth = this@TorsaRelMeterView.strokeWidth.toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
        AppLogger.logger.log("onDraw meterArcStartPos $arcStartAngle")
        AppLogger.logger.log("onDraw meterArcArea $arcSweepAngle")
        AppLogger.logger.log("onDraw meterPosition ${0.0F}")
        // Track: white at alpha 60, drawn under the value arc.
        arcPaint.color = android.graphics.Color.argb(60, 255, 255, 255)
        canvas.drawArc(arcBounds, arcStartAngle.toFloat(), arcSweepAngle.toFloat(), false, arcPaint)
        // For example, 50 percent gives 50 * 300 / 100 = 150 degrees. Values are not clamped, so
        // anything over 100 or below 0 runs past the track ends.
        val meterDrawPosition = percentValue.toFloat() * arcSweepAngle / 100
        arcPaint.color = arcColor
        canvas.drawArc(arcBounds, arcStartAngle.toFloat(), meterDrawPosition, false, arcPaint)
        super.onDraw(canvas)
    }

    fun setPercentValue(value: Int) {
        percentValue = value
        invalidate()
    }
}
