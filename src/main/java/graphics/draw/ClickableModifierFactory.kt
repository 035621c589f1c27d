/*
 * Three-argument callback that takes a Modifier and a composer and returns
 * androidx.compose.foundation.a_2.g. That call is built from an interaction source, the indication
 * read from the composer, and the stored click settings. Each b0 call is paired with a later
 * p(false), and that pairing must stay balanced on every branch.
 */
package graphics.draw

import androidx.compose.ui.Modifier

internal class ClickableModifierFactory(
   private val enabled: Boolean,
   private val label: String?,
   private val interactionSource: V0.h_2?,
   private val role: String?,
   private val onClick: c9.a_2?,
   private val onLongClick: c9.a_2?,
   private val hasRipple: Boolean,
   shape: T2.K_2
) : c9.e_2 {
   private val shape: c9.a_2 = shape

   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      p1 as Modifier
      val composer = p2 as c0.o_2
      (p3 as Number).toInt()
      composer.b0(-1534186401)
      val indication = composer.k(androidx.compose.foundation.d_2.a) as z.a0_2
      // When the indication is a z.f0_2, no source is needed and null is passed on. Otherwise a
      // source is remembered across calls.
      val source: D.l?
      if (indication is z.f0_2) {
         composer.b0(-1726068379)
         composer.p(false)
         source = null
      } else {
         composer.b0(-1725935761)
         val remembered = composer.O()
         // Create and remember a new source only when nothing is stored yet
         source = (if (remembered === c0.k.a) x.L_2.e(composer) else remembered) as D.l
         composer.p(false)
      }

      val result = androidx.compose.foundation.a_2.g(
         o0.o_2.b,
         source,
         indication,
         this.enabled,
         this.label,
         this.interactionSource,
         this.role,
         this.onClick,
         this.onLongClick,
         this.hasRipple,
         this.shape
      )
      composer.p(false)
      return result
   }
}
