/*
 * Renders one of two composable bodies, reading the composer from the second argument and the
 * change flags from the third; the first argument is not read. Both kinds can skip their whole
 * body at the start. Kind 0 emits a layout node by hand, setting its measure policy, locals,
 * composite key hash and modifier, then shows a title built from the item count and either an
 * empty-state text or the list. Other kinds emit only the list, padded and spaced from Dimens.
 * Both lists hand items and onSelect to ListContentLambda, with kind 5 in the sheet and 7
 * otherwise.
 */
package app.tasks3

import app.lambdas.ListContentLambda
import app.theme.Dimens

// Content of the offered-items bottom sheet (kind 0) and of the pull-to-refresh list (other kinds).
class SheetContentLambda(
    private val items: List<Any?>,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                // The flags are masked with 0x51 and compared with 16, and skipping also needs
                // composer.E() to be true: 0x10 and 0x12 both mask to 16 and may skip, while 0x11
                // masks to 0x11 and always runs the body.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f), 20f
                    )
                    val measurePolicy = F.y_2.a(F.n_2.h(10f), o0.c_2.x, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifier, composer)
                    val constructor = N0.j_2.b
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    // The item count is the only format argument, so a list of three items passes
                    // 3.
                    val title = Q5.b_2.S(2131888464, arrayOf<Any>(items.size), composer)
                    val typography = Y.i6_2.a
                    Y.F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as Y.h6_2).h, composer, 0, 0, 65534)
                    // Each branch is opened by b0 with its own key and closed by its own p(false);
                    // keep these pairs matched when editing either branch, ahead of the final
                    // p(true).
                    if (items.isEmpty()) {
                        composer.b0(88853648)
                        val emptyText = Q5.b_2.R(2131888463, composer)
                        val emptyStyle = (composer.k(typography) as Y.h6_2).k
                        Y.F5_2.b(emptyText, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 65530)
                        composer.p(false)
                    } else {
                        composer.b0(89129455)
                        T5.f_2.r(androidx.compose.foundation.layout.d_2.i(o0.o_2.b, 0.0f, 420f, 1), null, null, false,
                            F.n_2.h(8f), null, null, false, null, ListContentLambda(items, onSelect, 5), composer, 24582, 494)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
            else -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val horizontal = Dimens.screenHorizontalPadding
                    val vertical = Dimens.screenVerticalPadding
                    val contentPadding = F.w0_2(horizontal, vertical, horizontal, vertical)
                    // Padding values are passed as horizontal, vertical, horizontal, vertical, so
                    // opposite sides match.
                    T5.f_2.r(androidx.compose.foundation.layout.d_2.c, null, contentPadding, false,
                        F.n_2.h(Dimens.listItemSpacing), null, null, false, null, ListContentLambda(items, onSelect, 7),
                        composer, 24966, 490)
                }
            }
        }
        // Both kinds return Unit; the Any? return type only satisfies the three-argument function
        // type.
        return Unit
    }
}
