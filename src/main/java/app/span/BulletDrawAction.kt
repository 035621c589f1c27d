/*
 * Draws one bullet shape for LeadingMarginBulletSpan onto a given Canvas and Paint when invoked.
 * The span builds it with a packed width and height and a vertical centre, invokes it once, then
 * drops it. The action either fills a path translated into place or draws a round rect whose edges
 * it computes directly.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.unit.LayoutDirection
import app.ui.common.c1_2
import app.ui.common.x_2
import u0.e_2
import v0.B_2
import v0.D_2
import v0.i_2

class BulletDrawAction(
        private val owner: LeadingMarginBulletSpan,
        private val size: Long,
        private val repeatCount: Int,
        private val canvas: Canvas,
        private val paint: Paint,
        private val startX: Int,
        private val baselineY: Float
) : () -> Unit {
    override fun invoke() {
        owner.javaClass
        val layoutDirection = LayoutDirection.Ltr
        val radius = e_2.c(size) / 2f
        // corner radius packed as two floats: x in the high bits, y in the low bits
        val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
        val roundRect = c1_2.d(x_2.d(0L, size), cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        B_2(roundRect)
        val left = startX.toFloat()
        // Either branch centres the shape vertically on baselineY, spanning half of roundRect.a()
        // above and below it.
        if (!c1_2.o(roundRect)) {
            val mutablePath = i_2.a()
            D_2.b(mutablePath, roundRect)
            // Saving and restoring keeps the translate from shifting anything drawn later on the
            // shared canvas.
            canvas.save()
            canvas.translate(left, baselineY - roundRect.a() / 2f)
            canvas.drawPath(mutablePath.a, paint)
            canvas.restore()
        } else {
            // top-left corner radius, x component
            val cornerX = Float.fromBits((roundRect.e shr 32).toInt())
            canvas.drawRoundRect(
                    left,
                    baselineY - roundRect.a() / 2f,
                    roundRect.b() * repeatCount + left,
                    roundRect.a() / 2f + baselineY,
                    cornerX,
                    cornerX,
                    paint
            )
        }
    }
}
