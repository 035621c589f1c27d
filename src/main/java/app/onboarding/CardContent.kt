/*
 * Renders a message card in Compose at two levels chosen by kind. Any kind other than 0 runs as a
 * lazy-list item: it builds an AppCard and gives it a new CardContent of kind 0 as its body. Kind
 * 0 emits one layout node that holds the message text and a button bound to the view model's load
 * method. Both branches read the changed flags from the third argument and the composer from the
 * second. The outer level hands the same viewModel and message state to the inner one.
 */
package app.onboarding

import Y.F5_2
import Y.h6_2
import Y.i6_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.ui.card.AppCard

/**
 * Contenido de la tarjeta con el mensaje y el botón de recarga; [kind] 0 es
 * el interior de la tarjeta y el resto el elemento de lista que la contiene.
 */
class CardContent(
    @JvmField val viewModel: StreamViewModel,
    message: c0.X_2,
    @JvmField val kind: Int,
) : c9.e_2 {
    /**
     * This field is typed as c0.U0_2 but is always assigned from the c0.X_2 constructor parameter,
     * so the cast back to X_2 further down always holds.
     */
    @JvmField val message: c0.U0_2 = message

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                arg1 as F.B_2
                val composer = arg2 as c0.o_2
                val changed = (arg3 as Number).toInt()
                // The changed value is masked with 0x51 before the test. For example, 18 (0x12)
                // masks to 16, so if composer.E() is also true only V() runs and nothing below is
                // emitted. A value of 17 masks to 0x11, which takes the full branch.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(o0.o_2.b, 16f)
                    val measurePolicy = F.y_2.a(F.n_2.h(8f), o0.c_2.x, composer, 6)
                    // The key hash is read before the node is set up because the check below
                    // compares it against composer.O().
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized: Modifier = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    if (composer.a !is c0.c_2) {
                        // v() lanza siempre; el throw no se alcanza
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    // The hash is written only when composer.O is true or the stored value differs
                    // from the one read above.
                    if (composer.O || composer.O() != compositeKeyHash) {
                        i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    // A null state value shows as empty text instead of failing the cast.
                    val text = (message.value as String?) ?: ""
                    val textStyle = (composer.k(i6_2.a) as h6_2).k
                    F5_2.b(
                        text, null, (composer.k(Y.s0_2.a) as Y.q0_2).z, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composer, 0, 0, 65530,
                    )
                    // The button's action is a method reference to load on this viewModel, so each
                    // press calls StreamViewModel.load. Its label comes from
                    // ComposableSingletons.loadButtonContent.
                    Y.J3_2.h(
                        ViewModelMethodReference(0, viewModel, StreamViewModel::class.java, "load", "load()V", 0, 2),
                        null, false, null, null, null, null, null, null, ComposableSingletons.loadButtonContent,
                        composer, 805306368, 510,
                    )
                    composer.p(true)
                }
                return P8.F_2.a
            }
            else -> {
                arg1 as LazyItemScope
                val composer = arg2 as c0.o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f)
                    val colors = Y.J3_2.k((composer.k(Y.s0_2.a) as Y.q0_2).y, 0L, composer, 14)
                    // The cast restores the X_2 type the constructor needs, so the inner card
                    // shares the same state object rather than a copy of its value.
                    val state = message as c0.X_2
                    // The card body is a CardContent of kind 0 built from the same viewModel and
                    // state, which produces the nesting described above.
                    AppCard(
                        modifier, colors, null, 0.0f, null,
                        k0.d_2.f(1841881609, composer, CardContent(viewModel, state, 0)), composer, 196614, 28,
                    )
                }
                return P8.F_2.a
            }
        }
    }
}
