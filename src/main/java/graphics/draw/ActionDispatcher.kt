/*
 * One Function1 class whose kind, fixed at construction, picks the branch that invoke runs. The
 * companion holds one shared instance for each kind from 0 to 5. Kinds 0, 1, 2 and 4 cast the
 * argument and return Unit. Kind 3 reads three values through c0.b_2.A and returns a factory or
 * null.
 */
package graphics.draw

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import kotlin.jvm.functions.Function1

internal class ActionDispatcher(private val kind: Int) : Function1<Any?, Any?> {

   override fun invoke(p1: Any?): Any? {
      when (this.kind) {
         0 -> {
            (p1 as N0.K_2).a()
            return Unit
         }
         1 -> {
            p1 as L0.Z_2
            return Unit
         }
         2 -> {
            (p1 as Number).toLong()
            return Unit
         }
         3 -> {
            val scope = p1 as c0.j0_2
            z.o_2.a
            val context = c0.b_2.A(scope, LocalContext) as Context
            val density = c0.b_2.A(scope, O0.t0_2.h) as k1.c_2
            val config = c0.b_2.A(scope, z.q0_2.a) as z.p0_2?
            var factory: z.n_2?
            if (config == null) {
               factory = null
            } else {
               val padding = config.b
               factory = z.n_2(context, density, config.a, padding)
            }

            return factory
         }
         4 -> {
            V0.t_2.l(p1 as V0.k, V0.g_2.d)
            return Unit
         }
         else -> {
            // Every kind above 4, including intToBox, wraps the argument's Int value in a new
            // z.z0_2.
            val value = (p1 as Number).toInt()
            return z.z0_2(value)
         }
      }
   }

   companion object {
      @JvmField
      val noopFinish = ActionDispatcher(0)

      @JvmField
      val canvasSetup = ActionDispatcher(1)

      @JvmField
      val longSink = ActionDispatcher(2)

      @JvmField
      val contentFactory = ActionDispatcher(3)

      @JvmField
      val pointerProvider = ActionDispatcher(4)

      @JvmField
      val intToBox = ActionDispatcher(5)
   }
}
