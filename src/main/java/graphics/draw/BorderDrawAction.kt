/*
 * Draw callback that calls a() on the incoming scope, then draws the brush through x0.d_2.r0 in
 * one of three ways. The way is chosen by rounded and by how the size's x compares with
 * thresholdWidth. Only the narrow, non-rounded case touches canvas state, and it saves that state
 * first and restores it in finally.
 */
package graphics.draw

import kotlin.jvm.functions.Function1

internal class BorderDrawAction(
   private val rounded: Boolean,
   private val brush: v0.l,
   private val size: Long,
   private val thresholdWidth: Float,
   private val inset: Float,
   private val offset: Long,
   private val tint: Long,
   private val style: x0.h_2
) : Function1<Any?, Any?> {

   override fun invoke(p1: Any?): Any? {
      val drawScope = p1 as N0.K_2
      drawScope.a()
      if (this.rounded) {
         x0.d_2.r0(drawScope, this.brush, 0L, 0L, this.size, null, 246)
      } else {
         // The high 32 bits of the packed value hold the x component as float bits
         if (Float.fromBits((this.size shr 32).toInt()) < this.thresholdWidth) {
            // Bounds run from inset to the current draw size minus inset on each axis. For
            // example, size 100x40 with inset 2 gives 2,2 to 98,38.
            val insetValue = this.inset
            val drawContext = drawScope.l
            val right = Float.fromBits((drawContext.d() shr 32).toInt()) - this.inset
            val bottom = Float.fromBits((drawContext.d() and 0xffffffffL).toInt()) - this.inset
            val brushValue = this.brush
            val sizeValue = this.size
            val canvasContext = drawContext.m
            val savedSize = canvasContext.n()
            canvasContext.f().p()

            try {
               (canvasContext.l_2 as u8.e_2).r(insetValue, insetValue, right, bottom, 0)
               x0.d_2.r0(drawScope, brushValue, 0L, 0L, sizeValue, null, 246)
            } finally {
               // This runs even if drawing throws, so the state saved by n() is always put back.
               x.L_2.k(canvasContext, savedSize)
            }
         } else {
            x0.d_2.r0(drawScope, this.brush, this.offset, this.tint, o.x_2.q(this.thresholdWidth, this.size), this.style, 208)
         }
      }

      return Unit
   }
}
