/*
 * Leading-margin span that reserves room for a bullet and paints it at the start of its paragraph.
 * The constructor fixes indentStart and marginWidth, and getLeadingMargin reports the indent from
 * them. drawLeadingMargin reconfigures the text paint for a moment, hands the drawing to
 * BulletDrawAction, then restores the paint.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.roundToInt

class LeadingMarginBulletSpan(
    val bulletWidth: Float,
    val bulletHeight: Float,
    gap: Float,
    density: Density,
    maxListWidth: Float
) : LeadingMarginSpan {
    val indentStart = (bulletWidth + gap).roundToInt()

    val marginWidth = maxListWidth.roundToInt() - indentStart

    /**
     * With bulletWidth 8 and gap 4, indentStart is 12; maxListWidth 20 gives marginWidth 8 and a
     * margin of 0, while maxListWidth 5 gives -7 and a margin of 7.
     */
    override fun getLeadingMargin(first: Boolean) = if (marginWidth >= 0) 0 else abs(marginWidth)

    override fun drawLeadingMargin(
        canvas: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (canvas == null) return

        // Centre of the line box: top 10 and bottom 30 give 20, which is passed on as the bullet's
        // baselineY.
        val top = (top + bottom).toFloat() / 2f

        val left = x - indentStart
        val clampedLeft = if (left < 0) 0 else left

        // Only the line where the span starts gets a bullet; wrapped lines return here.
        if ((text as Spanned).getSpanStart(this@LeadingMarginBulletSpan) != start) {
            return
        }

        if (p != null) {
            val style = p.style
            val drawStyle = Fill
            if (drawStyle == Fill) {
                p.style = Paint.Style.FILL
            }

            BulletDrawAction(
                this,
                // bullet size packed as two floats: width in the high bits, height in the low bits
                size = (bulletWidth.toRawBits().toLong() shl 32) or (bulletHeight.toRawBits().toLong() and 0xffffffffL),
                repeatCount = dir,
                canvas = canvas,
                paint = p,
                startX = clampedLeft,
                baselineY = top
            ).let { action ->
                var originalAlpha: Int? = null
                // Alpha and style are put back afterwards because the same Paint draws the
                // surrounding text.
                if (!1.0f.isNaN()) {
                    originalAlpha = p.alpha
                    p.alpha = Math.rint(255.0).toInt()
                }
                action()
                if (originalAlpha != null) {
                    p.alpha = originalAlpha
                }
            }

            p.style = style
        }
    }
}
