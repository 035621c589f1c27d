/*
 * Casts node by kind: 0 casts it to z.y_2 and any other kind to F_2. Only when F is true and B_3
 * is non-null does it hand a new z.d_2 to n9.E_2.i.
 */
package graphics.draw

import B.F0_2

internal class CollectSuspendLambda(
   private val node: z.j_2,
   private val kind: Int
) {

   suspend fun collect(scope: F0_2, offset: Long) {
      val target: z.j_2 = when (this.kind) {
         0 -> this.node as z.y_2
         else -> this.node as graphics.draw.F_2
      }
      if (target.F) {
         val source = target.B_3
         if (source != null) {
            n9.E_2.i(z.d_2(scope, offset, source, target, null))
         }
      }
   }
}
