/*
 * Picks one body by kind from a single when: kinds 0 to 28 each have their own branch, and any
 * other kind falls to the last branch, each casting payload to the type it needs. Most branches
 * take a c0.o_2 composer and an Int flag word, and many pass text to F5_2.b. The rest update a
 * float reference, hand work to n9.E_2.x, compute packed k1 values, encode with a serializer,
 * filter a Long, compare two positions or build sheet anchors. Kind 0 is the slop callback that
 * ValueChangeHandler builds around its FloatRef, so the float it stores is what that handler later
 * reads as the over-slop amount.
 */
package app.ui

import W2.O3_2
import W2.d4_2
import Y.F5_2
import Y.c2
import Y.h6_2
import Y.i6_2
import androidx.compose.ui.Modifier
import com.stripe.android.link.LinkActivity
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import app.model.E7_2
import app.model.G7_2
import app.model.W5_2
import app.model.X2_2
import app.model.h4_2
import app.model.l3_2
import app.model.q9_2
import app.model.s7_2

/**
 * Two-argument lambda bodies sharing one class; [kind] selects the body and [payload] is its captured value.
 */
class ScreenContentRenderer(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(2), c9.d_2 {

    /**
     * The result type depends on kind. Most branches return P8.F_2.a. Kind 1 returns true, kinds
     * 14 and 20 return a String, and kind 19 returns a Long or null. Kinds 8, 9, 23 and 24 return
     * whatever their last call yields. A payload or argument of the wrong type for the kind fails
     * at the first cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val change = p1 as H0.s_2
                val floatValue = (p2 as Number).toFloat()
                // change.a() runs before the float is stored. Each call replaces the previous
                // value, so after several calls the ref holds only the last float.
                change.a()
                (payload as Ref.FloatRef).element = floatValue
                P8.F_2.a
            }

            1 -> {
                val floatValue = (p1 as Number).toFloat()
                val floatValue1 = (p2 as Number).toFloat()
                val viewModel = payload as ChangeViewModel
                // Both floats go into a new ChangeAnimation with null as its last argument, and
                // the branch returns true whatever n9.E_2.x returns.
                n9.E_2.x(viewModel.viewModelScope, null, null, ChangeAnimation(viewModel, floatValue, floatValue1, null), 3)
                true
            }

            2 -> {
                val composer = p1 as c0.o_2
                // The flag word is masked with 0xb. Flags 2 give 2, and if composer.E() is also
                // true, only composer.V() runs. Flags 3 give 3, so the body runs. The same test
                // opens most composer branches below.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val alignment = o0.c_2.p
                    val modifier = androidx.compose.foundation.layout.a_2.o(o0.o_2.b, 6f, 0.0f, 2)
                    val measurePolicy = F.t_2.d(alignment, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    // If composer.a is not a c0.c_2, c0.b_2.v() is called and a
                    // NullPointerException is thrown, so nothing after this point runs for such a
                    // composer.
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // composer.O chooses between calling l with nodeFactory and calling p0. Both
                    // paths then make the same D writes in the same order.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    // The hash goes to i5.i_2.r when composer.O is set, or when composer.O()
                    // differs from the compositeKeyHash read before f0.
                    if (composer.O || composer.O() != compositeKeyHash) {
                        i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    val count = (payload as l3_2).i
                    // Counts above 99 are capped: 150 shows "99+", 99 shows "99", and 0 or a
                    // negative count shows its plain digits.
                    val text = if (count > 99) "99+" else count.toString()
                    val style = (composer.k(i6_2.a) as h6_2).o
                    // Field b of the Y.q0_2 read through composer.k is passed here, while kind 15
                    // passes field a of the same object.
                    F5_2.b(text, null, (composer.k(Y.s0_2.a) as Y.q0_2).b, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, style, composer, 0, 3072, 57338)
                    composer.p(true)
                }
                P8.F_2.a
            }

            3 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val container = payload as app.model.D1_2
                    // The name falls back from b to c to an empty string: b null and c "abc" gives
                    // "abc", and both null gives "". The chosen name goes through Z3.l.U before it
                    // becomes the only format argument.
                    var name = container.b
                    if (name == null) {
                        name = container.c
                        if (name == null) {
                            name = ""
                        }
                    }
                    F5_2.b(Q5.b_2.S(2131886431, arrayOf<Any?>(Z3.l.U(name)), composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                P8.F_2.a
            }

            4 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Kinds 4, 27 and 28 pass the b field of their payload straight to F5_2.b as
                    // the text, with the same trailing arguments as the other text branches.
                    F5_2.b((payload as W5_2).b, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
                P8.F_2.a
            }

            5 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val name = (payload as z2.r1_2).b
                    // b0 and p(false) bracket this step with a fixed key. The resource lookup runs
                    // only when name is null; otherwise name is used as it is.
                    composer.b0(832833477)
                    val text = if (name == null) Q5.b_2.R(2131886396, composer) else name
                    composer.p(false)
                    F5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070)
                }
                P8.F_2.a
            }

            6 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val ordinal = (payload as E2.d0_2).ordinal
                    val text: String
                    // Ordinals 0 to 3 each pick their own key and resource id through B0.F_2.k;
                    // for example, ordinal 2 uses 2131886626. Any other ordinal calls b0 and
                    // p(false) and then throws H2.d_2(0), so no text is passed on.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    composer.b0(-2023060927)
                                    composer.p(false)
                                    throw H2.d_2(0)
                                }
                                text = B0.F_2.k(composer, -2022840306, 2131886624, composer, false)
                            } else {
                                text = B0.F_2.k(composer, -2022844083, 2131886626, composer, false)
                            }
                        } else {
                            text = B0.F_2.k(composer, -2022847858, 2131886625, composer, false)
                        }
                    } else {
                        text = B0.F_2.k(composer, -2022851573, 2131886623, composer, false)
                    }
                    F5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070)
                }
                P8.F_2.a
            }

            7 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // S.y1_2.i receives the literal "#" and the payload's a field, and its result
                    // is the text.
                    F5_2.b(S.y1_2.i("#", (payload as X2_2).a), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                P8.F_2.a
            }

            8 -> {
                val size = (p1 as k1.l).a
                val direction = p2 as k1.m_2
                // payload.a gets 0L, the whole packed size and the direction, and its result is
                // wrapped directly in k1.j_2.
                val offset = (payload as o0.e_2).a(0L, size, direction)
                k1.j_2(offset)
            }

            9 -> {
                val size = (p1 as k1.l).a
                val direction = p2 as k1.m_2
                // Only the upper 32 bits of size are passed to payload.a. Its Int result is
                // shifted back into the upper half, and the lower half is always zero because 0L
                // and 0xffffffffL is 0. For example, a result of 5 packs to 5 shl 32 =
                // 21474836480.
                val packed = ((payload as o0.d_2).a(0, (size shr 32).toInt(), direction).toLong() shl 32) or (0L and 0xffffffffL)
                k1.j_2(packed)
            }

            10 -> {
                val request = p1 as h4_2
                val onCreated = p2 as Function1<*, *>
                val viewModel = payload as G2.K_2
                // The scope comes from androidx.lifecycle.i0_2.k applied to the view model, and
                // request and onCreated are passed unchanged into G2.B_2.
                n9.E_2.x(androidx.lifecycle.i0_2.k(viewModel), null, null, G2.B_2(viewModel, request, onCreated, null), 3)
                P8.F_2.a
            }

            11 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The text is the result of e5.b_2.V applied to the G7_2 payload.
                    F5_2.b(e5.b_2.V(payload as G7_2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                P8.F_2.a
            }

            12 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val args = arrayOfNulls<Any>(1)
                    val money = payload as E7_2
                    val amount = money.b
                    // Both the c and b fields of the E7_2 go to d4_2.d, and its result is the only
                    // format argument of the string.
                    args[0] = d4_2.d(money.c, amount)
                    F5_2.b(Q5.b_2.S(2131888061, args, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                P8.F_2.a
            }

            13 -> {
                val composer = p1 as c0.o_2
                val flags = (p2 as Number).toInt() and 0xb
                val unit = P8.F_2.a
                if (flags == 2 && composer.E()) {
                    composer.V()
                } else {
                    val navController = Z6.j_2.I(arrayOf<j2.P_2>(), composer)
                    val activity = payload as LinkActivity
                    activity.N = navController
                    c0.b_2.f(composer, H6.c_2(activity, null), unit)
                    // N is read back after c0.b_2.f runs instead of reusing the local. A null
                    // there is raised by Intrinsics.throwUninitializedPropertyAccessException,
                    // which always throws, so the NullPointerException after it is never reached.
                    val currentController = activity.N
                    if (currentController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController")
                        throw NullPointerException()
                    }
                    // The literal "signUp" goes to Z.W.h together with the re-read controller and
                    // H6.d_2.m.
                    Z.W.h(currentController, "signUp", null, null, null, null, null, null, null, H6.d_2.m, composer, 805306376)
                }
                unit
            }

            14 -> {
                p1 as l0.a_2
                val list = p2 as m0.p_2
                // p1 is only cast, which checks its type. list.b().c is encoded with payload as
                // the serializer, and the string returned by encodeToString is the branch result.
                val json = I2.S0_2.a
                val content = list.b().c
                @Suppress("UNCHECKED_CAST")
                json.encodeToString(payload as KSerializer<Any?>, content)
            }

            15 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val model = payload as L2.x_2
                    // L2.k is called with the model and 0, and field a of the Y.q0_2 from
                    // composer.k is passed along with L2.c_2.c.
                    c2.b(L2.k(model, 0), null, null, (composer.k(Y.s0_2.a) as Y.q0_2).a, 0L, null, null, L2.c_2.c, composer,
                        12582912, 118)
                }
                P8.F_2.a
            }

            16 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    e5.b_2.O(Q5.b_2.R(2131888676, composer), payload as Modifier, composer, 0)
                }
                P8.F_2.a
            }

            17 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The modifier is built from o0.o_2.b with 8f as its fourth float, then passed
                    // with 6 to payload.l.
                    val modifier = androidx.compose.foundation.layout.a_2.q(o0.o_2.b, 0.0f, 0.0f, 0.0f, 8f, 7)
                    (payload as B7.v_2).l(modifier, composer, 6)
                }
                P8.F_2.a
            }

            18 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else if ((payload as L7.U0_2).c) {
                    a.a_2.r(0, composer)
                }
                P8.F_2.a
            }

            19 -> {
                p1 as l0.a_2
                val longValue = (p2 as Number).toLong()
                // Returns the Long unchanged when R.Z_2.a accepts it together with payload, and
                // null otherwise. p1 is only type-checked.
                if (R.Z_2.a(payload as R.W, longValue)) longValue else null
            }

            20 -> {
                val composer = p1 as c0.o_2
                (p2 as Number).toInt()
                // This branch has no flag test, and the converted flag is never used. b0 and
                // p(false) bracket the lookup of the resource id held in payload.l, and the string
                // itself is returned instead of P8.F_2.a.
                composer.b0(-1744780674)
                val text = Q5.b_2.R((payload as N.t0_2).l, composer)
                composer.p(false)
                text
            }

            21 -> {
                p1 as H0.s_2
                // p1 is only type-checked, and only the a field of the u0.b_2 reaches payload.e.
                val offset = (p2 as u0.b_2).a
                (payload as N.v0_2).e(offset)
                P8.F_2.a
            }

            22 -> {
                val composer = p1 as c0.o_2
                val flags = (p2 as Number).toInt()
                // Unlike the other composer branches, composer.S gets bit 0 of the flags and
                // whether the lower two bits differ from 2. Flags 3 give (1, true) and flags 2
                // give (0, false). payload.b runs only when S returns true.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    (payload as O0.a_2).b(0, composer)
                } else {
                    composer.V()
                }
                P8.F_2.a
            }

            23 -> {
                val first = p1 as R.k
                val second = p2 as R.k
                val firstCoordinates = first.c()
                val secondCoordinates = second.c()
                val coordinates = payload as L0.v_2
                // Each position comes from payload.O with 0L. A missing coordinate object leaves
                // its position at 0L, whose halves both read as 0.0f.
                var secondPosition = 0L
                val firstPosition: Long
                if (firstCoordinates != null) {
                    firstPosition = coordinates.O(firstCoordinates, 0L)
                } else {
                    firstPosition = 0L
                }
                if (secondCoordinates != null) {
                    secondPosition = coordinates.O(secondCoordinates, 0L)
                }
                // Compare by y first and by x when the y values are equal.
                val firstY = (firstPosition and 0xffffffffL).toInt()
                val firstYValue = java.lang.Float.intBitsToFloat(firstY)
                val secondY = (0xffffffffL and secondPosition).toInt()
                // The high halves are read only on a tie; for example, with both low halves at
                // 4.0f, the high halves decide. Float == is false for NaN, so a NaN low half
                // always goes to the low-half comparison.
                if (firstYValue == java.lang.Float.intBitsToFloat(secondY)) {
                    Q5.b_2.A(java.lang.Float.intBitsToFloat((firstPosition shr 32).toInt()),
                        java.lang.Float.intBitsToFloat((secondPosition shr 32).toInt()))
                } else {
                    Q5.b_2.A(java.lang.Float.intBitsToFloat(firstY), java.lang.Float.intBitsToFloat(secondY))
                }
            }

            24 -> {
                val size = (p1 as k1.l).a
                // maxHeight comes from k1.a_2.h on the packed constraints. S.n1_2 fills a fresh
                // S.q0_2, whose map a becomes the new anchors.
                val maxHeight = k1.a_2.h((p2 as k1.a_2).a)
                val sheetState = payload as S.s1_2
                val anchorsBuilder = S.n1_2(maxHeight, sheetState, size)
                val anchorsScope = S.q0_2()
                anchorsBuilder.invoke(anchorsScope)
                val mutableAnchors = anchorsScope.a
                val anchors = S.V0_2(mutableAnchors)
                val draggableState = sheetState.b
                val hasAnchors = if (draggableState.f().a.size > 0) 1 else 0
                var currentTarget = draggableState.f.value as S.t1_2
                // The current target is kept only when no anchors existed before and the new map
                // contains it. Otherwise a target is chosen from the ordinal of
                // draggableState.i().
                if (hasAnchors != 0 || !mutableAnchors.containsKey(currentTarget)) {
                    val ordinal = (draggableState.i() as S.t1_2).ordinal
                    // Ordinal 0 gives Hidden. Ordinals 1 and 2 try HalfExpanded, then Expanded,
                    // and take the first one the new map contains, else Hidden, even if Hidden is
                    // absent. Any other ordinal throws H2.d_2(0). For example, ordinal 1 with a
                    // map holding only Expanded and Hidden gives Expanded.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw H2.d_2(0)
                        }
                        currentTarget = S.t1_2.HalfExpanded
                        if (!mutableAnchors.containsKey(currentTarget)) {
                            currentTarget = S.t1_2.Expanded
                            if (!mutableAnchors.containsKey(currentTarget)) {
                                currentTarget = S.t1_2.Hidden
                            }
                        }
                    } else {
                        currentTarget = S.t1_2.Hidden
                    }
                }
                // The new anchors and the chosen target go together to P8.l, and its result is the
                // branch result.
                P8.l(anchors, currentTarget)
            }

            25 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Only the boolean d is read from the payload, and it only chooses between two
                    // resource ids.
                    F5_2.b(Q5.b_2.R(if ((payload as T2.O_2).d) 2131888485 else 2131888474, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                P8.F_2.a
            }

            26 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The result of Q8.b_2.m on the s7_2 payload is the only format argument.
                    F5_2.b(Q5.b_2.S(2131887960, arrayOf<Any?>(Q8.b_2.m(payload as s7_2)), composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                P8.F_2.a
            }

            27 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b((payload as W2.R1_2).b, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
                P8.F_2.a
            }

            28 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b((payload as O3_2).b, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
                P8.F_2.a
            }

            else -> {
                // Every kind outside 0 to 28, negative kinds included, reaches this branch and
                // casts payload to q9_2, so any other payload type fails here.
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b(Q5.b_2.S(2131888454, arrayOf<Any?>((payload as q9_2).b), composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                P8.F_2.a
            }
        }
    }
}
