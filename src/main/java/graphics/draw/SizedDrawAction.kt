/*
 * Callback that converts Z3.l.z(width, brushProvider) to a Float and puts it, with brushProvider
 * and count, into a new V0.g_2 passed to V0.t_2.l.
 */
package graphics.draw

import kotlin.jvm.functions.Function1

internal class SizedDrawAction(private val width: Float, private val brushProvider: i9.d_2, private val count: Int) : Function1<Any?, Any> {

   override fun invoke(p1: Any?): Any {
      val range = this.brushProvider
      val current = (Z3.l.z(this.width, range) as Number).toFloat()
      V0.t_2.l(p1 as V0.k, V0.g_2(current, range, this.count))
      return Unit
   }
}
