/*
 * Shows one line of text built from a string resource with model.name as its format argument, and
 * kind chooses between two resources.
 */
package app.alert

import Q5.b_2
import Y.F5_2
import Y.h6_2
import Y.i6_2
import app.model.EmergencyContact
import c0.o_2
import c9.d_2
import kotlin.jvm.internal.Lambda

class LabelTextContent(
    val model: EmergencyContact,
    val kind: Int,
) : Lambda<Unit>(2), d_2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.E()) {
            composer.V()
            return
        }
        when (kind) {
            0 -> {
                F5_2.b(
                    b_2.S(
                        2131886794,
                        arrayOf<Any?>(model.name),
                        composer
                    ),
                    null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }

            else -> {
                // Every kind other than 0 lands here. Besides using the other resource, this
                // branch passes the value read through composer.k(i6_2.a) where kind 0 passes
                // null, and it uses a different final flag value.
                F5_2.b(
                    b_2.S(
                        2131886793,
                        arrayOf<Any?>(model.name),
                        composer
                    ),
                    null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, (composer.k(i6_2.a) as h6_2).k,
                    composer, 0, 0, 65534,
                )
            }
        }
    }
}
