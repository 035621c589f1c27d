/*
 * Character span that applies a Compose DrawStyle to the TextPaint each time the text's appearance
 * is updated.
 */
package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import Z.W

class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        if (tp != null) {
            // Fill only switches the paint to FILL; Stroke also copies width, miter, join and cap
            // and clears any path effect; any other style, or a null paint, leaves it untouched.
            when (style) {
                Fill -> tp.style = Paint.Style.FILL
                is Stroke -> {
                    tp.style = Paint.Style.STROKE
                    tp.strokeWidth = style.width
                    tp.strokeMiter = style.miter
                    tp.strokeJoin = W.a0(style.join)
                    tp.strokeCap = W.Z(style.cap)
                    tp.pathEffect = null
                }
                else -> Unit
            }
        }
    }
}
