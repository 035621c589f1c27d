/*
 * Emits one of two texts for a post into the composer. savedPosterId 0 passes one resource id with
 * the post's primaryFormatArg to Q5.b_2.S, and any other value passes a second id with
 * secondaryFormatArg. The result goes to F5_2.b.
 */
package app.post

import Y.F5_2
import kotlin.jvm.internal.Lambda
import app.model.CommunityPost

class LabelTextLambda(
    val onComplete: CommunityPost,
    val savedPosterId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (savedPosterId) {
            0 -> {
                val composer = p1 as c0.o_2
                // When p2 masked with 0xb equals 2 and composer.E() is true, only composer.V()
                // runs; p2 = 10 gives 10, so the text is emitted.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b(Q5.b_2.S(2131886613, arrayOf<Any?>(onComplete.primaryFormatArg), composer), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b(Q5.b_2.S(2131886615, arrayOf<Any?>(onComplete.secondaryFormatArg), composer), null, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
        }
    }
}
