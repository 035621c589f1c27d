/*
 * Moves the last line of a layout sideways when that line is ellipsized. It uses the
 * leading-margin draw hook to translate the canvas and reserves no margin.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.util.CommonUtils

class EllipsisMarginSpan : LeadingMarginSpan {

    /**
     * A zero width means no line is indented; the span is used only for its draw callback.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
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
        if (layout == null || paint == null) return
        val line = layout.getLineForOffset(start)
        if (line != layout.lineCount - 1) return
        // Only the final line is moved, and only when it is ellipsized.
        if (layout.getEllipsisCount(line) <= 0) return
        val shift =
            CommonUtils.getEllipsisShiftLeft(layout, line, paint) +
                CommonUtils.getEllipsisShiftRight(layout, line, paint)
        // The shift is the sum of both CommonUtils offsets.
        if (shift != 0f) canvas!!.translate(shift, 0f)
    }
}
