/*
 * Shared two-argument callback that ignores its first argument and returns f() of the second.
 */
package graphics.draw

internal class ValueExtractor : c9.d_2 {

   override fun invoke(p1: Any?, p2: Any?): Any? {
      p1 as l0.a_2
      return (p2 as z.z0_2).f()
   }

   companion object {
      @JvmField
      val INSTANCE = ValueExtractor()
   }
}
