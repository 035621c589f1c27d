/*
 * Re-invokes PostComposables.authorAvatar with the stored bubble, index and defaults, passing
 * changed with its lowest bit set through c0.b_2.G; the Int argument is ignored.
 */
package app.post

import app.model.Bubble

/**
 * Restarts [PostComposables.authorAvatar] with the same arguments on recomposition.
 */
class PaymentContentCall(
    val bubble: Bubble,
    val index: Int,
    val changed: Int,
    val defaults: Int,
) : Function2<c0.o_2, Int, Unit> {

    override fun invoke(composer: c0.o_2, ignored: Int) {
        val flags = c0.b_2.G(changed or 1)
        PostComposables.authorAvatar(bubble, index, composer, flags, defaults)
    }
}
