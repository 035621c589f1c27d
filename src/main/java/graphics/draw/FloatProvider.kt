/*
 * No-argument callback returning a Float from host.z. Mode 0 converts f(), and any other mode
 * converts d.M().
 */
package graphics.draw

internal class FloatProvider(private val host: z.x0_2, private val mode: Int) : c9.a_2 {

   override fun invoke(): Any {
      val value: Float
      when (this.mode) {
         0 -> value = this.host.z.f().toFloat()
         else -> value = this.host.z.d.M().toFloat()
      }

      return value
   }
}
