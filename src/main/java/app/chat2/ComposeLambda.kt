/*
 * ComposeLambda packs many unrelated three-argument functions into one class. invoke picks the
 * body by id, and captured0 is the only per-instance input. Most ids are content blocks: they take
 * a scope, a c0.o_2 composer and an Int of change bits, open nested nodes on the composer and emit
 * text through F5_2.b. Ids 10, 11, 23, 27 and 28 return a value built from objects kept with
 * composer.O() and composer.m0, while ids 20, 21, 22, 24 and 26 make no composer calls. Id 23
 * wraps its J0_2 cache in a ComposeLambda with id 22, so those two work as a pair. In this class
 * every composer.b0 or composer.c0 is closed by a composer.p(false), and every composer.f0 by a
 * composer.p(true), on every path that opens one.
 */
package app.chat2

import D2.D2_2
import F.B0_2
import F.D0_2
import F.K0_2
import I2.O1_2
import L7.E0_2
import N.J0_2
import S.y1_2
import W2.d4_2
import Y.D4_2
import Y.F3_2
import Y.F5_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import c0.U0_2
import c7.n1_2
import ca.telbetec.mobile.network.FaqItemDto
import java.util.Locale
import java.util.TreeMap
import kotlin.jvm.internal.Lambda
import app.model.E7_2
import app.model.I6_2
import app.model.I8
import app.model.Ka
import app.model.Kc
import app.model.M6_2
import app.model.Mc
import app.model.X4_2
import app.model.i8_2
import app.model.oc
import app.model.y9

/**
 * Composable content blocks, modifier factories and callbacks merged into one function object;
 * [id] selects the block and [captured0] is the value it closes over.
 */
class ComposeLambda(@JvmField val id: Int, @JvmField val captured0: Any?) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Renders the I8 in captured0 as one column: item.a as text, then a fixed string resource,
     * then a subtitle formatted with item.b as its argument. The body is skipped, and composer.V()
     * called instead, when (changed and 0x51) equals 16 and composer.E() returns true. For
     * example, changed = 18 gives 18 and 0x51 = 16, which allows the skip. changed = 19 gives 17,
     * so the body runs. Most content blocks in this class start with this same test.
     */
    private fun statCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as F.B_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.m(o0.o_2.b, 16f)
            val centerHorizontally = o0.c_2.y
            val columnPolicy = F.y_2.a(F.n_2.c, centerHorizontally, composer, 48)
            // keyHash, localMap and materialized are read from the composer before composer.f0.
            // After the l/p0 branch they are written through c0.b_2.D with the N0.j_2 setters f, e
            // and d. The key hash goes through i5.i_2.r only when composer.O is true or
            // composer.O() differs from it. Every node in this class repeats this exact sequence,
            // so a new node should copy it whole.
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = o0.a_2.d(modifier, composer)
            val factory = N0.j_2.b
            // c0.b_2.v() is called when composer.a is not a c0.c_2. The same test comes before
            // every composer.f0 in this class.
            if (composer.a !is c0.c_2) {
                c0.b_2.v()
            }
            composer.f0()
            // The property composer.O picks composer.l(factory) over composer.p0(). The same
            // property also forces the key-hash write further down.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, columnPolicy)
            c0.b_2.D(composer, N0.j_2.e, localMap)
            val setKeyHash = N0.j_2.g
            if (composer.O || composer.O() != keyHash) {
                i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, materialized)
            val item = captured0 as I8
            val value = item.a.toString()
            val typography = i6_2.a
            F5_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as h6_2).f, composer, 0, 0, 65534)
            F5_2.b(Q5.b_2.R(2131888348, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.k(typography) as h6_2).o, composer, 0, 0, 65534)
            val subtitle = Q5.b_2.S(2131888349, arrayOf<Any?>(item.b), composer)
            val subtitleStyle = (composer.k(typography) as h6_2).l
            F5_2.b(subtitle, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530)
            // The three F5_2.b calls above sit between this node's composer.f0 and this closing
            // call, which is what places them inside the column.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Emits a single text for the oc in captured0: option.b, a space, then option.c rendered by
     * Q8.o_2.x0 with a comma-space separator, wrapped in parentheses. No node is opened, so apart
     * from the skip test this text is the whole output.
     */
    private fun optionButtonLabel(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as D0_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val option = captured0 as oc
            F5_2.b(option.b + " (" + Q8.o_2.x0(option.c, ", ", null, null, null, 62) + ")", null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    private fun windowInsetsModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Modifier
        val composer = p2 as c0.o_2
        p3 as Number
        composer.b0(114694318)
        // captured0 must be an F.u0_2. The F.v0_2 built from it is stored with composer.m0 and
        // reused on later calls. It is rebuilt only when composer.g(insets) returns true or
        // composer.O() returns c0.k.a.
        val insets = captured0 as F.u0_2
        val insetsChanged = composer.g(insets)
        var remembered = composer.O()
        if (insetsChanged || remembered === c0.k.a) {
            remembered = F.v0_2(insets)
            composer.m0(remembered)
        }
        val result = remembered as F.v0_2
        // composer.p(false) closes the group opened by composer.b0(114694318). It has to run
        // before the method returns, which is why the result is held in a local first.
        composer.p(false)
        return result
    }

    private fun consumedInsetsModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Modifier
        val composer = p2 as c0.o_2
        p3 as Number
        // Works like windowInsetsModifier, but with its own group key. captured0 must be a K0_2,
        // and the stored object is an F.h0_2.
        composer.b0(-1415685722)
        val insets = captured0 as K0_2
        val insetsChanged = composer.g(insets)
        var remembered = composer.O()
        if (insetsChanged || remembered === c0.k.a) {
            remembered = F.h0_2(insets)
            composer.m0(remembered)
        }
        val result = remembered as F.h0_2
        composer.p(false)
        return result
    }

    /**
     * Shows a header resource, then one row per entry of captured0, a map from String keys to Kc
     * values, with 8f passed to F.n_2.h for the column. Each row holds the key and the text from
     * d4_2.d(key, value.c). The key sits in the argument position where transactionCard and
     * lineItemsCard pass a currency code. An empty map leaves only the header inside the column.
     */
    private fun amountBreakdownCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as F.B_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val modifier = androidx.compose.foundation.layout.a_2.m(base, 16f)
            val columnPolicy = F.y_2.a(F.n_2.h(8f), o0.c_2.x, composer, 6)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = o0.a_2.d(modifier, composer)
            val factory = N0.j_2.b
            val hasApplier = composer.a is c0.c_2
            if (!hasApplier) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, columnPolicy)
            c0.b_2.D(composer, N0.j_2.e, localMap)
            val setKeyHash = N0.j_2.g
            if (composer.O || composer.O() != keyHash) {
                i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, materialized)
            F5_2.b(Q5.b_2.R(2131886717, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.k(i6_2.a) as h6_2).i, composer, 0, 0, 65534)
            // The loop runs inside a group opened here with b0(-1083805548) and closed by the
            // p(false) after it. The variable number of rows therefore sits between one fixed pair
            // of calls.
            composer.b0(-1083805548)
            // Copying into TreeMap uses natural key order. A null key, or keys that cannot be
            // compared with one another, makes the TreeMap constructor throw before any row is
            // emitted. A non-String key or a non-Kc value throws ClassCastException at the casts
            // inside the loop.
            val amounts = captured0 as Map<*, *>
            // Entries are shown sorted by key.
            for (entry in TreeMap<Any?, Any?>(amounts).entries) {
                val key = entry.key as String
                val value = entry.value as Kc
                val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val rowPolicy = B0_2.a(F.n_2.g, o0.c_2.u, composer, 6)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                val rowMaterialized = o0.a_2.d(rowModifier, composer)
                val rowFactory = N0.j_2.b
                // hasApplier was read once before the outer node. It is reused for every row and
                // not read again.
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(rowFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, rowPolicy)
                c0.b_2.D(composer, N0.j_2.e, rowLocalMap)
                val setRowKeyHash = N0.j_2.g
                if (composer.O || composer.O() != rowKeyHash) {
                    i5.i_2.r(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                }
                c0.b_2.D(composer, N0.j_2.d, rowMaterialized)
                val typography = i6_2.a
                F5_2.b(key, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as h6_2).k, composer, 0, 0, 65534)
                F5_2.b(d4_2.d(key, value.c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as h6_2).k, composer, 0, 0, 65534)
                composer.p(true)
            }
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Lists each i8_2 in captured0 as a row. On the left is a column of weight 1.0f with the title
     * and a detail line. Next to it is a second column with the amount or points and an optional
     * fee. A divider follows each row except the last. Three nodes are opened per item (row, text
     * column, amount column), and the two columns close before the row does. An empty list emits
     * only the header and the d_2.g element made from spacing.
     */
    private fun lineItemsCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as F.B_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val modifier = androidx.compose.foundation.layout.a_2.m(base, 16f)
            val spacing = 4f
            val arrangement = F.n_2.h(spacing)
            val start = o0.c_2.x
            val columnPolicy = F.y_2.a(arrangement, start, composer, 6)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = o0.a_2.d(modifier, composer)
            val factory = N0.j_2.b
            val hasApplier = composer.a is c0.c_2
            if (!hasApplier) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, columnPolicy)
            c0.b_2.D(composer, N0.j_2.e, localMap)
            val setKeyHash = N0.j_2.g
            if (composer.O || composer.O() != keyHash) {
                i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, materialized)
            F5_2.b(Q5.b_2.R(2131886719, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.k(i6_2.a) as h6_2).i, composer, 0, 0, 65534)
            // The same spacing value, 4f, feeds both F.n_2.h above and d_2.g here, so editing
            // spacing changes both.
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, spacing), composer)
            composer.b0(-1083765911)
            val items = captured0 as List<*>
            // nextIndex is taken before the body, so index still names the current item when the
            // divider test runs at the end of the iteration.
            var index = 0
            for (element in items) {
                val nextIndex = index + 1
                if (index < 0) {
                    Q8.q_2.c0()
                }
                val item = element as i8_2
                val rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 8f, 1)
                val rowPolicy = B0_2.a(F.n_2.g, o0.c_2.u, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                val rowMaterialized = o0.a_2.d(rowModifier, composer)
                val rowFactory = N0.j_2.b
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(rowFactory)
                } else {
                    composer.p0()
                }
                val setPolicy = N0.j_2.f
                c0.b_2.D(composer, setPolicy, rowPolicy)
                val setLocalMap = N0.j_2.e
                c0.b_2.D(composer, setLocalMap, rowLocalMap)
                val setRowKeyHash = N0.j_2.g
                if (composer.O || composer.O() != rowKeyHash) {
                    i5.i_2.r(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                }
                val setModifier = N0.j_2.d
                c0.b_2.D(composer, setModifier, rowMaterialized)
                if (!(1.0f > 0.0)) {
                    G.a_2.a("invalid weight; must be greater than zero")
                }
                // The text column gets a LayoutWeightElement built from 1.0f. The amount column
                // added later in the same row has no weight.
                val weight = LayoutWeightElement(Z3.l.t(1.0f, Float.MAX_VALUE), true)
                val top = F.n_2.c
                val textPolicy = F.y_2.a(top, start, composer, 0)
                val textKeyHash = composer.P
                val textLocalMap = composer.m()
                val textMaterialized = o0.a_2.d(weight, composer)
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    // rowFactory and factory both come from N0.j_2.b. The nested columns reuse the
                    // row's reference to it.
                    composer.l(rowFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setPolicy, textPolicy)
                c0.b_2.D(composer, setLocalMap, textLocalMap)
                if (composer.O || composer.O() != textKeyHash) {
                    i5.i_2.r(textKeyHash, composer, textKeyHash, setRowKeyHash)
                }
                c0.b_2.D(composer, setModifier, textMaterialized)
                // The title fallback sits in its own group, and the resource is looked up only
                // when item.a.a has length 0. A title of a single space has length 1, so it is
                // shown as is.
                composer.b0(1984668087)
                var title = item.a.a
                if (title.length == 0) {
                    title = Q5.b_2.R(2131886724, composer)
                }
                composer.p(false)
                val titleStyle = J3_2.q(composer).k
                F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65534)
                // Category and location become null when empty, so Q8.l.r0 receives null instead
                // of "" for them. date comes from Z.W.w, the same call whose result
                // transactionCard checks for null. After Q8.l.r0, the parts are joined with a
                // middle-dot separator.
                val rawCategory = item.a.b
                val category: String? = if (rawCategory.length == 0) null else rawCategory
                val date = Z.W.w(item.b)
                val rawLocation = item.c.a
                val location: String? = if (rawLocation.length == 0) null else rawLocation
                val details = Q8.o_2.x0(Q8.l.r0(arrayOf<String?>(category, date, location)), " \u00b7 ", null, null,
                    null, 62)
                composer.b0(1984685763)
                // The detail line is emitted only when the joined text is non-empty. The
                // b0(1984685763) group around it is opened and closed whether or not the line
                // appears.
                if (details.length > 0) {
                    val detailsStyle = J3_2.q(composer).o
                    F5_2.b(details, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, detailsStyle, composer, 0, 0, 65530)
                }
                composer.p(false)
                // Closes the weighted text column. The amount column that follows is its sibling
                // inside the same row.
                composer.p(true)
                val amountPolicy = F.y_2.a(top, o0.c_2.z, composer, 48)
                val amountKeyHash = composer.P
                val amountLocalMap = composer.m()
                val amountMaterialized = o0.a_2.d(base, composer)
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(rowFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setPolicy, amountPolicy)
                c0.b_2.D(composer, setLocalMap, amountLocalMap)
                if (composer.O || composer.O() != amountKeyHash) {
                    i5.i_2.r(amountKeyHash, composer, amountKeyHash, setRowKeyHash)
                }
                c0.b_2.D(composer, setModifier, amountMaterialized)
                // currency falls back to "CAD" when item.d is null. The amount text and the fee
                // text both use it.
                val currency = item.d ?: "CAD"
                val amount = item.e
                // item.e takes precedence when non-null, and item.f is then ignored. Only when e
                // is null is f shown. When both are null, an empty group is opened and closed, so
                // each of the three outcomes has its own b0 key. For example, e = null and f = 30
                // passes "+30" as the format argument to Q5.b_2.S.
                if (amount != null) {
                    composer.b0(1396375323)
                    val amountText = y1_2.i("+", d4_2.d(currency, amount))
                    val amountStyle = J3_2.q(composer).k
                    F5_2.b(amountText, null, J3_2.n(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, amountStyle, composer, 0, 0, 65530)
                    composer.p(false)
                } else {
                    val points = item.f
                    if (points != null) {
                        composer.b0(1396666692)
                        val pointsText = Q5.b_2.S(2131886646, arrayOf<Any?>("+" + points), composer)
                        val pointsStyle = J3_2.q(composer).k
                        F5_2.b(pointsText, null, J3_2.n(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, pointsStyle, composer, 0, 0, 65530)
                        composer.p(false)
                    } else {
                        composer.b0(1396909825)
                        composer.p(false)
                    }
                }
                composer.b0(1984728215)
                val fee = item.g
                // The fee line appears only for a non-null fee strictly above 0.0. A fee of 0.0, a
                // negative fee or NaN emits nothing, but the group around it is still opened and
                // closed.
                if (fee != null && fee > 0.0) {
                    val feeText = Q5.b_2.S(2131886720, arrayOf<Any?>(d4_2.d(currency, fee)), composer)
                    val feeStyle = J3_2.q(composer).o
                    F5_2.b(feeText, null, J3_2.n(composer).j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, feeStyle, composer, 0, 0, 65530)
                }
                // These three calls close, in order, the fee group, the amount column and the item
                // row. The divider test that follows therefore runs outside the row.
                composer.p(false)
                composer.p(true)
                composer.p(true)
                composer.b0(-1083677533)
                // Divider between items, not after the last one.
                if (index < Q8.q_2.X(items)) {
                    J3_2.e(null, 0.0f, 0L, composer, 0, 7)
                }
                composer.p(false)
                index = nextIndex
            }
            // Closes the b0(-1083765911) group that encloses the whole loop. The next call closes
            // the outer column.
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Shows a row for the E7_2 in captured0. The row holds a column with the amount text (d4_2.d
     * with c as the currency argument and b as the value) and an optional date from e, followed by
     * a status label derived from d.
     */
    private fun transactionCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as F.B_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val modifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.a_2.m(base, 16f), 1.0f)
            val rowPolicy = B0_2.a(F.n_2.g, o0.c_2.v, composer, 54)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = o0.a_2.d(modifier, composer)
            val factory = N0.j_2.b
            val hasApplier = composer.a is c0.c_2
            if (!hasApplier) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            val setPolicy = N0.j_2.f
            c0.b_2.D(composer, setPolicy, rowPolicy)
            val setLocalMap = N0.j_2.e
            c0.b_2.D(composer, setLocalMap, localMap)
            val setKeyHash = N0.j_2.g
            if (composer.O || composer.O() != keyHash) {
                i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = N0.j_2.d
            c0.b_2.D(composer, setModifier, materialized)
            val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.m()
            val columnMaterialized = o0.a_2.d(base, composer)
            if (!hasApplier) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setPolicy, columnPolicy)
            c0.b_2.D(composer, setLocalMap, columnLocalMap)
            if (composer.O || composer.O() != columnKeyHash) {
                i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            c0.b_2.D(composer, setModifier, columnMaterialized)
            val transaction = captured0 as E7_2
            val amount = transaction.b
            val amountText = d4_2.d(transaction.c, amount)
            val typography = i6_2.a
            F5_2.b(amountText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as h6_2).j, composer, 0, 0, 65534)
            val dateText = Z.W.w(transaction.e)
            composer.b0(-1996138338)
            // The date text is emitted only when Z.W.w returns non-null. The group with key
            // -1996138338 is opened either way.
            if (dateText != null) {
                val dateStyle = (composer.k(typography) as h6_2).l
                F5_2.b(dateText, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, dateStyle, composer, 0, 0, 65530)
            }
            composer.p(false)
            composer.p(true)
            val status: String? = transaction.d
            // The color is taken from the raw status, before it is lowercased. The label below
            // matches on the lowercased copy, so the two may see different spellings of the same
            // status.
            val statusColor = m3.f_2.a(status)
            composer.b0(-923870606)
            // lowercase(Locale.ROOT) makes the match ignore case without locale rules; "PENDING"
            // and "Pending" both take the "pending" branch. The two spellings "canceled" and
            // "cancelled" share one group key and one resource id, so they render the same label.
            val normalized: String? = status?.lowercase(Locale.ROOT)
            // Known statuses get a localized label; any other status is shown with its first letter capitalized.
            val statusLabel: String = when (normalized) {
                // A null or empty status yields an empty label but still opens and closes its own
                // group.
                null, "" -> {
                    composer.b0(860727935)
                    composer.p(false)
                    ""
                }
                "completed" -> B0.F_2.k(composer, -249322097, 2131888051, composer, false)
                "failed" -> B0.F_2.k(composer, -249320020, 2131888052, composer, false)
                "pending" -> B0.F_2.k(composer, -249328563, 2131888053, composer, false)
                "rejected" -> B0.F_2.k(composer, -249317970, 2131888054, composer, false)
                "canceled" -> B0.F_2.k(composer, -249315441, 2131888050, composer, false)
                "requesting" -> B0.F_2.k(composer, -249326416, 2131888055, composer, false)
                "cancelled" -> B0.F_2.k(composer, -249315441, 2131888050, composer, false)
                "approved" -> B0.F_2.k(composer, -249324242, 2131888049, composer, false)
                else -> {
                    // Any other status opens a distinct group key. The label is built from status
                    // as received, not from the lowercased copy, so "ON_HOLD" stays "ON_HOLD"
                    // while "on_hold" becomes "On_hold".
                    composer.b0(861216466)
                    composer.p(false)
                    var text: String? = status
                    // In this branch status is never null or empty, because both of those cases
                    // matched the first branch.
                    if (text != null && text.length > 0) {
                        val builder = StringBuilder()
                        B0.F_2.w(B0.F_2.m(text, 0, "null cannot be cast to non-null type java.lang.String"),
                            Locale.ROOT, "toUpperCase(...)", builder)
                        text = B0.F_2.n(text, 1, "substring(...)", builder)
                    }
                    text ?: ""
                }
            }
            // Closes the b0(-923870606) group that wraps the whole label choice, whichever branch
            // was taken.
            composer.p(false)
            F5_2.b(statusLabel, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as h6_2).n, composer, 0, 0, 65530)
            composer.p(true)
        }
        return Unit
    }

    private fun countSummaryCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as F.B_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.m(o0.o_2.b, m3.a_2.h)
            val start = o0.c_2.x
            val columnPolicy = F.y_2.a(F.n_2.h(m3.a_2.a), start, composer, 54)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = o0.a_2.d(modifier, composer)
            val factory = N0.j_2.b
            if (composer.a !is c0.c_2) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, columnPolicy)
            c0.b_2.D(composer, N0.j_2.e, localMap)
            val setKeyHash = N0.j_2.g
            if (composer.O || composer.O() != keyHash) {
                i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, materialized)
            val label = Q5.b_2.R(2131889785, composer)
            val typography = i6_2.a
            F5_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as h6_2).o, composer, 0, 0, 65534)
            // captured0 may be null. A null summary, or a null d, sends "0" as the format
            // argument, so the count text is always filled.
            val summary = captured0 as Mc?
            F5_2.b(Q5.b_2.S(2131886646, arrayOf<Any?>((summary?.d ?: 0).toString()), composer), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(typography) as h6_2).g, composer, 0,
                0, 65534)
            val hint = Q5.b_2.R(2131889792, composer)
            val hintStyle = (composer.k(typography) as h6_2).l
            F5_2.b(hint, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, hintStyle, composer, 0, 0, 65530)
            composer.p(true)
        }
        return Unit
    }

    private fun toggleButtonLabel(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as D0_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            // The Boolean c of the X4_2 in captured0 chooses between two string resources. No node
            // is opened, so this text is the only output.
            F5_2.b(Q5.b_2.R(if ((captured0 as X4_2).c) 2131887175 else 2131887148, composer), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Shows a titled column for the I2.a0_2 in captured0. Five T5.f_2.S rows read c, d, e, f and
     * g, then come J3_2.e, a row with a label and b, and a row with a label and h. Every amount
     * passes fees.i as its currency argument, so a single card never mixes currencies.
     */
    private fun feeBreakdownCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as F.B_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val modifier = androidx.compose.foundation.layout.a_2.m(base, m3.a_2.h)
            val columnPolicy = F.y_2.a(F.n_2.h(m3.a_2.i), o0.c_2.x, composer, 6)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = o0.a_2.d(modifier, composer)
            val factory = N0.j_2.b
            val hasApplier = composer.a is c0.c_2
            if (!hasApplier) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            val setPolicy = N0.j_2.f
            c0.b_2.D(composer, setPolicy, columnPolicy)
            val setLocalMap = N0.j_2.e
            c0.b_2.D(composer, setLocalMap, localMap)
            val setKeyHash = N0.j_2.g
            if (composer.O || composer.O() != keyHash) {
                i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = N0.j_2.d
            c0.b_2.D(composer, setModifier, materialized)
            val title = Q5.b_2.R(2131887206, composer)
            val typography = i6_2.a
            F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as h6_2).h, composer, 0, 0, 65534)
            val transactionLabel = Q5.b_2.R(2131887331, composer)
            val fees = captured0 as I2.a0_2
            // The five rows run in a fixed order and all take fees.i. Reordering these calls
            // reorders the children of the column.
            T5.f_2.S(transactionLabel, fees.c, fees.i, composer, 0)
            val baseFeeLabel = Q5.b_2.R(2131887101, composer)
            T5.f_2.S(baseFeeLabel, fees.d, fees.i, composer, 0)
            val secondFeeLabel = Q5.b_2.R(2131887100, composer)
            T5.f_2.S(secondFeeLabel, fees.e, fees.i, composer, 0)
            val thirdFeeLabel = Q5.b_2.R(2131887104, composer)
            T5.f_2.S(thirdFeeLabel, fees.f, fees.i, composer, 0)
            val taxLabel = Q5.b_2.R(2131887405, composer)
            T5.f_2.S(taxLabel, fees.g, fees.i, composer, 0)
            J3_2.e(null, 0.0f, 0L, composer, 0, 7)
            val totalModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val spaceBetween = F.n_2.g
            val top = o0.c_2.u
            val totalPolicy = B0_2.a(spaceBetween, top, composer, 6)
            val totalKeyHash = composer.P
            val totalLocalMap = composer.m()
            val totalMaterialized = o0.a_2.d(totalModifier, composer)
            if (!hasApplier) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setPolicy, totalPolicy)
            c0.b_2.D(composer, setLocalMap, totalLocalMap)
            if (composer.O || composer.O() != totalKeyHash) {
                i5.i_2.r(totalKeyHash, composer, totalKeyHash, setKeyHash)
            }
            c0.b_2.D(composer, setModifier, totalMaterialized)
            F5_2.b(Q5.b_2.R(2131887330, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.k(typography) as h6_2).h, composer, 0, 0, 65534)
            val amount = fees.b
            val currency = fees.i
            val amountText = d4_2.d(currency, amount)
            val amountStyle = (composer.k(typography) as h6_2).h
            // Of all the texts in this card, only this amount passes an explicit color, m3.f_2.f.
            F5_2.b(amountText, null, m3.f_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                amountStyle, composer, 384, 0, 65530)
            composer.p(true)
            val paidModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val paidPolicy = B0_2.a(spaceBetween, top, composer, 6)
            val paidKeyHash = composer.P
            val paidLocalMap = composer.m()
            val paidMaterialized = o0.a_2.d(paidModifier, composer)
            if (!hasApplier) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setPolicy, paidPolicy)
            c0.b_2.D(composer, setLocalMap, paidLocalMap)
            if (composer.O || composer.O() != paidKeyHash) {
                i5.i_2.r(paidKeyHash, composer, paidKeyHash, setKeyHash)
            }
            c0.b_2.D(composer, setModifier, paidMaterialized)
            F5_2.b(Q5.b_2.R(2131887096, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.k(typography) as h6_2).h, composer, 0, 0, 65534)
            F5_2.b(d4_2.d(currency, fees.h), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as h6_2).h, composer, 0, 0, 65534)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Maps the ordinal of the O1_2 in captured0 to a pair of string resource ids. Only ordinals 0
     * to 3 are handled. Any other ordinal throws H2.d_2(0), so every O1_2 constant needs its own
     * branch in the when below.
     */
    private fun emptyStateItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as LazyItemScope
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val ordinal = (captured0 as O1_2).ordinal
            // Title and message string resources for each tab.
            val texts = when (ordinal) {
                0 -> P8.l(2131887197, 2131887198)
                1 -> P8.l(2131887411, 2131887412)
                2 -> P8.l(2131887247, 2131887248)
                3 -> P8.l(2131887301, 2131887302)
                else -> throw H2.d_2(0)
            }
            // texts.l holds the first id of the P8.l pair and texts.m the second. For ordinal 1
            // that is 2131887411, then 2131887412, and both are resolved before being passed to
            // Z4.b_2.b.
            val titleRes = (texts.l as Number).toInt()
            val messageRes = (texts.m as Number).toInt()
            Z4.b_2.b(Q5.b_2.R(titleRes, composer), null, Q5.b_2.R(messageRes, composer), null, null, null, composer, 0,
                58)
        }
        return Unit
    }

    /**
     * Writes captured0, resolved by o0.a_2.d against the composer in p2, into the composer taken
     * from the a of the c0.z0_2 in p1. The key hash is read from p2 but compared and written
     * through nodeComposer. The c0 group is opened and closed on nodeComposer, not on p2.
     */
    private fun updateNodeModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val nodeComposer = (p1 as c0.z0_2).a
        val composer = p2 as c0.o_2
        p3 as Number
        val keyHash = composer.P
        val materialized = o0.a_2.d(captured0 as Modifier, composer)
        // The group opened here with key 509942095 is closed by the nodeComposer.p(false) just
        // before the return.
        nodeComposer.c0(509942095)
        c0.b_2.D(nodeComposer, N0.j_2.d, materialized)
        val setKeyHash = N0.j_2.g
        if (nodeComposer.O || nodeComposer.O() != keyHash) {
            i5.i_2.r(keyHash, nodeComposer, keyHash, setKeyHash)
        }
        nodeComposer.p(false)
        return Unit
    }

    /**
     * Checks to, subject and body, then takes one of two paths. On failure it posts an error
     * message to viewModel.q. On success it sets viewModel.s to true and viewModel.u to false,
     * then passes an L2.w_2 built from the view model, the derived address, subject and body to
     * n9.E_2.x.
     */
    private fun sendEmail(p1: Any?, p2: Any?, p3: Any?): Any? {
        val to = p1 as String
        val subject = p2 as String
        val body = p3 as String
        val viewModel = captured0 as L2.x_2
        // All three strings must give false from l9.j_2.L0 before the address is checked. If any
        // gives true, the else branch posts the required-fields message and nothing else happens.
        if (!l9.j_2.L0(to) && !l9.j_2.L0(subject) && !l9.j_2.L0(body)) {
            // The address that is checked and sent is l9.j_2.l1(to) as a string, not to itself.
            // subject and body are passed on unchanged.
            val address = l9.j_2.l1(to).toString()
            if (!L2.p_2.a.c(address)) {
                val error = viewModel.q
                // The English fallback text is used when Z6.j_2.l_2 is null or when getString
                // throws. Every Throwable is caught, so a message is always posted.
                val context = Z6.j_2.l_2
                var message = "Enter a valid email address"
                if (context != null) {
                    try {
                        message = context.getString(2131886737)
                    } catch (e: Throwable) {
                    }
                }
                error.l(null, message)
            } else if (!(viewModel.s.value as Boolean)) {
                val sending = viewModel.s
                // s is set to true before n9.E_2.x is called. A call that arrives after this line
                // therefore stops at the check above. u is reset to false at the same time.
                sending.l(null, true)
                val sent = viewModel.u
                sent.l(null, false)
                n9.E_2.x(androidx.lifecycle.i0_2.k(viewModel), null, null, L2.w_2(viewModel, address, subject, body, null), 3)
            }
        } else {
            val error = viewModel.q
            val context = Z6.j_2.l_2
            var message = "All fields are required"
            if (context != null) {
                try {
                    message = context.getString(2131886798)
                } catch (e: Throwable) {
                }
            }
            error.l(null, message)
        }
        return Unit
    }

    private fun paymentOptionsState(p1: Any?, p2: Any?, p3: Any?): Any? {
        val arguments = p1 as A7.s_2?
        val paymentMethod = p2 as n1_2?
        val items = p3 as List<*>
        // The cast throws ClassCastException when captured0 is not an L7.H_2. p1 and p2 may be
        // null, but p3 must be a List.
        captured0 as L7.H_2
        return L7.H_2.a(arguments, paymentMethod, items)
    }

    /**
     * Returns a layout modifier whose measure step is ComposeLambda(22, cache), where the J0_2
     * cache holds five inputs in a to e and the computed f. Four objects are kept in the composer,
     * in this order: a style from Y0.t_2.j, a U0_2 from the c1.o_2 resolver, the J0_2 cache, and
     * the measure lambda. Each is rebuilt only when its own inputs change, and all four sit in the
     * group with key 1582736677.
     */
    private fun textMinSizeModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Modifier
        val composer = p2 as c0.o_2
        p3 as Number
        composer.b0(1582736677)
        val density = composer.k(O0.t0_2.h) as k1.c_2
        val fontResolver = composer.k(O0.t0_2.k) as c1.m_2
        val layoutDirection = composer.k(O0.t0_2.n) as k1.m_2
        val style = captured0 as Y0.V
        // The non-short-circuit or runs both composer.g calls on every pass. With ||, a true first
        // result would skip the second call.
        val styleChanged = composer.g(style) or composer.g(layoutDirection)
        var resolvedStyle = composer.O()
        val empty = c0.k.a
        if (styleChanged || resolvedStyle === empty) {
            resolvedStyle = Y0.t_2.j(style, layoutDirection)
            composer.m0(resolvedStyle)
        }
        val directionalStyle = resolvedStyle as Y0.V
        val fontChanged = composer.g(fontResolver) or composer.g(directionalStyle)
        var typeface = composer.O()
        if (fontChanged || typeface === empty) {
            val spanStyle = directionalStyle.a
            val family = spanStyle.f
            val styleWeight = spanStyle.c
            // Missing parts of the span style are replaced: c1.y_2.q when the weight c is null, 0
            // when the style d is null, and 65535 when the synthesis e is null.
            val fontWeight = styleWeight ?: c1.y_2.q
            val fontStyle = spanStyle.d
            val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
            val synthesis = spanStyle.e
            val synthesisValue = if (synthesis != null) synthesis.a else 65535
            typeface = (fontResolver as c1.o_2).b(family, fontWeight, fontStyleValue, synthesisValue)
            composer.m0(typeface)
        }
        val typefaceState = typeface as U0_2
        var remembered = composer.O()
        // The cache is created once per slot, with no change check. Later changes are handled by
        // the field comparison below, which mutates this same object. At creation d and f come
        // from style, but the comparison uses directionalStyle. When the two are not equal, f is
        // recomputed in the same call.
        if (remembered === empty) {
            val value = typefaceState.value
            val sizeCache = J0_2()
            remembered = sizeCache
            sizeCache.a = layoutDirection
            sizeCache.b = density
            sizeCache.c = fontResolver
            sizeCache.d = style
            sizeCache.e = value
            sizeCache.f = N.y0_2.b(style, density, fontResolver)
            composer.m0(remembered)
        }
        val sizeCache = remembered as J0_2
        val value = typefaceState.value
        // Recompute the minimum size only when one of its inputs changed.
        if (layoutDirection != sizeCache.a || density != sizeCache.b || fontResolver != sizeCache.c
            || directionalStyle != sizeCache.d || value != sizeCache.e
        ) {
            sizeCache.a = layoutDirection
            sizeCache.b = density
            sizeCache.c = fontResolver
            sizeCache.d = directionalStyle
            sizeCache.e = value
            // f is updated in place, so the measure lambda built around this same cache reads the
            // new size at its next measurement, even when the lambda object is reused.
            sizeCache.f = N.y0_2.b(directionalStyle, density, fontResolver)
        }
        val base = o0.o_2.b
        // The measure lambda is rebuilt when composer.i(sizeCache) returns true or the slot
        // returns c0.k.a. Otherwise the stored lambda is reused, and it reads the mutated cache.
        val cacheChanged = composer.i(sizeCache)
        var measure = composer.O()
        if (cacheChanged || measure === empty) {
            measure = ComposeLambda(22, sizeCache)
            composer.m0(measure)
        }
        val result = androidx.compose.ui.layout.a_2.b(base, measure as Function3<*, *, *, *>)
        composer.p(false)
        return result
    }

    /**
     * Measures p2 under constraints derived from f of the J0_2 in captured0. The high 32 bits of f
     * go to Z3.l.w with the k and i bounds of the constraints, and the low 32 bits with the j and
     * h bounds. Both results are passed to k1.a_2.b. The placeable's own l_2 and m then become the
     * layout's width and height.
     */
    private fun measureWithMinSize(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as L0.O_2
        val measurable = p2 as L0.L_2
        val constraints = (p3 as k1.a_2).a
        val minSize = (captured0 as J0_2).f
        // f = (120L shl 32) or 48 yields 120 for the first Z3.l.w call and 48 for the second.
        // toInt on the high half keeps its sign.
        val placeable = measurable.a(k1.a_2.b(constraints,
            Z3.l.w((minSize shr 32).toInt(), k1.a_2.k(constraints), k1.a_2.i(constraints)), 0,
            Z3.l.w((minSize and 0xffffffffL).toInt(), k1.a_2.j(constraints), k1.a_2.h(constraints)), 0, 10))
        val width = placeable.l_2
        val height = placeable.m
        val placement = F.o_2(placeable, 9)
        return scope.Y(width, height, Q8.y_2.l, placement)
    }

    /**
     * Returns an N7.L_2 chosen by the list size, the selection and the Boolean. A null selection,
     * or an empty list, always gives NONE. Two or more methods give MANAGE_ALL. With exactly one
     * method, selected.b() is tested before canEdit.
     */
    private fun paymentMethodsEditState(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paymentMethods = p1 as List<*>
        val selected = p2 as s7.k?
        val canEdit = p3 as Boolean
        captured0 as N7.r
        val state: N7.L_2
        if (selected == null) {
            state = N7.L_2.NONE
        } else {
            // Example: one method, selected.b() true and canEdit false gives EDIT_CARD_BRAND. One
            // method, b() false and canEdit true gives MANAGE_ONE. One method with both false
            // gives NONE.
            val size = paymentMethods.size
            state = if (size != 0) {
                if (size != 1) {
                    N7.L_2.MANAGE_ALL
                } else if (selected.b()) {
                    N7.L_2.EDIT_CARD_BRAND
                } else if (canEdit) {
                    N7.L_2.MANAGE_ONE
                } else {
                    N7.L_2.NONE
                }
            } else {
                N7.L_2.NONE
            }
        }
        return state
    }

    private fun paymentMethodIcon(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as D0_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val paymentMethod = (captured0 as s7.k).b
            val display = paymentMethod.s
            val description = display?.w
            // description is paymentMethod.s?.w, so it is null whenever s is null, and it is
            // passed to SemanticsLambda with tag 7. The icon id comes from i4.d_2.d0 with true.
            // The modifier chains a_2.m with 4f, d_2.g with N7.W.a and d_2.s with N7.W.b.
            val iconRes = i4.d_2.d0(paymentMethod, true)
            val alignment = o0.c_2.p
            val modifier = androidx.compose.foundation.layout.d_2.s(
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.a_2.m(o0.o_2.b, 4f), N7.W.a), N7.W.b)
            g4.a_2.k(iconRes, null, alignment, V0.m_2.b(modifier, false, SemanticsLambda(description, 7)), composer,
                432)
        }
        return Unit
    }

    /** Applies a new selection; returns whether the text field value was updated. */
    private fun updateSelection(p1: Any?, p2: Any?, p3: Any?): Any? {
        // When p3 is false, start and end are each mapped through state.H.u before any comparison.
        // When p3 is true, they are used as given.
        var start = (p1 as Number).toInt()
        var end = (p2 as Number).toInt()
        val inOriginalOffsets = p3 as Boolean
        val state = captured0 as P.i_2
        if (!inOriginalOffsets) {
            start = state.H.u(start)
        }
        if (!inOriginalOffsets) {
            end = state.H.u(end)
        }
        // When state.F is false, nothing is changed and the result stays false.
        val enabled = state.F
        var updated = false
        if (enabled) {
            val selection = state.C.b
            // state.C.b packs the start in its high 32 bits and the end in its low 32 bits. For
            // example, (3L shl 32) or 7 is start 3 and end 7, so a request for 3 and 7 changes
            // nothing and returns false.
            if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                // Both offsets must lie in 0 to the length of state.C.a.m, inclusive. With length
                // 5, (2, 5) passes, while (2, 6) or (-1, 2) goes to the else branch. That branch
                // calls state.I.v(false) and state.I.s(N.S_2.None) and returns false.
                if (Math.min(start, end) >= 0 && Math.max(start, end) <= state.C.a.m.length) {
                    // A non-empty range with p3 false calls state.I.h(true). An empty range, or
                    // any range with p3 true, takes the v(false) and s(None) calls instead.
                    if (!inOriginalOffsets && start != end) {
                        state.I.h(true)
                    } else {
                        val selectionManager = state.I
                        selectionManager.v(false)
                        selectionManager.s(N.S_2.None)
                    }
                    // A d1.y_2 is built from the current state.C.a and the range from
                    // Y0.t_2.b(start, end), then handed to state.D.v. This is the only path that
                    // returns true.
                    state.D.v.invoke(d1.y_2(state.C.a, Y0.t_2.b(start, end), null))
                    updated = true
                } else {
                    val selectionManager = state.I
                    selectionManager.v(false)
                    selectionManager.s(N.S_2.None)
                }
            }
        }
        return updated
    }

    /**
     * Returns the modifier combined through o0.a_2.b with an A.w_2 of kind 26, which holds a
     * center provider and a size callback. A c0.X_2 made once from k1.l(0L) is shared by both. The
     * O0.F_2 over manager is rebuilt when composer.i(manager) returns true. The E0_2 over density
     * is rebuilt when composer.g(density) returns true.
     */
    private fun selectionMagnifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as c0.o_2
        p3 as Number
        composer.b0(-1914520728)
        val density = composer.k(O0.t0_2.h) as k1.c_2
        var sizeState = composer.O()
        val empty = c0.k.a
        if (sizeState === empty) {
            // This state is created only when the slot returns c0.k.a and is never replaced
            // afterwards. The provider and the callback below therefore keep pointing at the same
            // c0.X_2.
            sizeState = c0.b_2.x(k1.l(0L))
            composer.m0(sizeState)
        }
        val magnifierSize = sizeState as c0.X_2
        val manager = captured0 as R.S_2
        val managerChanged = composer.i(manager)
        var center = composer.O()
        if (managerChanged || center === empty) {
            center = O0.F_2(manager, 5, magnifierSize)
            composer.m0(center)
        }
        val centerProvider = center as Function0<*>
        val densityChanged = composer.g(density)
        var sizeCallback = composer.O()
        if (densityChanged || sizeCallback === empty) {
            sizeCallback = E0_2(density, magnifierSize, 2)
            composer.m0(sizeCallback)
        }
        val onSizeChanged = sizeCallback as Function1<*, *>
        val result = o0.a_2.b(modifier, A.w_2(26, centerProvider, onSizeChanged))
        composer.p(false)
        return result
    }

    /**
     * Follows selectionMagnifier step for step. The differences are that the captured manager is
     * an R.m0_2, the O0.F_2 and E0_2 tags are 6 and 4 instead of 5 and 2, and the group key is
     * 1980580247.
     */
    private fun textFieldMagnifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as c0.o_2
        p3 as Number
        composer.b0(1980580247)
        val density = composer.k(O0.t0_2.h) as k1.c_2
        var sizeState = composer.O()
        val empty = c0.k.a
        if (sizeState === empty) {
            sizeState = c0.b_2.x(k1.l(0L))
            composer.m0(sizeState)
        }
        val magnifierSize = sizeState as c0.X_2
        val manager = captured0 as R.m0_2
        val managerChanged = composer.i(manager)
        var center = composer.O()
        if (managerChanged || center === empty) {
            center = O0.F_2(manager, 6, magnifierSize)
            composer.m0(center)
        }
        val centerProvider = center as Function0<*>
        val densityChanged = composer.g(density)
        var sizeCallback = composer.O()
        if (densityChanged || sizeCallback === empty) {
            sizeCallback = E0_2(density, magnifierSize, 4)
            composer.m0(sizeCallback)
        }
        val onSizeChanged = sizeCallback as Function1<*, *>
        val result = o0.a_2.b(modifier, A.w_2(26, centerProvider, onSizeChanged))
        composer.p(false)
        return result
    }

    /**
     * Dispatches on id. Ids 0 to 5, 7 and 9 and the else case are written inline, and the rest
     * call the named methods. Any id outside 0 to 28, negatives included, runs the else block,
     * which expects an F.B_2 scope and a y9 capture. The casts at the top of each block throw
     * ClassCastException when the arguments do not fit that id.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (id) {
        // Column for the Ka in captured0. It holds a row with the name and an optional badge, then
        // an optional amount and an optional quoted text, each under its own group key.
        0 -> {
            p1 as F.B_2
            val composer = p2 as c0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.E()) {
                composer.V()
            } else {
                val base = o0.o_2.b
                val modifier = androidx.compose.foundation.layout.a_2.m(base, m3.a_2.h)
                val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = o0.a_2.d(modifier, composer)
                val factory = N0.j_2.b
                // hasApplier is read once here and reused before the nested row node.
                val hasApplier = composer.a is c0.c_2
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                val setPolicy = N0.j_2.f
                c0.b_2.D(composer, setPolicy, columnPolicy)
                val setLocalMap = N0.j_2.e
                c0.b_2.D(composer, setLocalMap, localMap)
                val setKeyHash = N0.j_2.g
                if (composer.O || composer.O() != keyHash) {
                    i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = N0.j_2.d
                c0.b_2.D(composer, setModifier, materialized)
                val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val centerVertically = o0.c_2.v
                val rowPolicy = B0_2.a(F.n_2.h(m3.a_2.b), centerVertically, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.m()
                val rowMaterialized = o0.a_2.d(rowModifier, composer)
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setPolicy, rowPolicy)
                c0.b_2.D(composer, setLocalMap, rowLocalMap)
                if (composer.O || composer.O() != rowKeyHash) {
                    i5.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                c0.b_2.D(composer, setModifier, rowMaterialized)
                val item = captured0 as Ka
                // The name falls back to the fixed dash string when item.e is null or item.e.b is
                // null. An empty b is shown as it is.
                val name = item.e?.b ?: "\u2014"
                val typography = i6_2.a
                val nameStyle = (composer.k(typography) as h6_2).i
                if (!(1.0f > 0.0)) {
                    G.a_2.a("invalid weight; must be greater than zero")
                }
                // The name gets a LayoutWeightElement built from 1.0f inside the row. The badge
                // added after it has no weight.
                F5_2.b(name, LayoutWeightElement(Z3.l.t(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55292)
                var badge: String? = item.g
                // A badge that is null, or for which l9.j_2.L0 is true, is dropped. e9.a_2.v is
                // called only for a remaining badge.
                if (badge == null || l9.j_2.L0(badge)) {
                    badge = null
                }
                composer.b0(673785153)
                if (badge != null) {
                    e9.a_2.v(badge, composer, 0)
                }
                composer.p(false)
                composer.p(true)
                composer.b0(-44998057)
                val amount = item.h
                // The amount is shown only when item.h is non-null. Its currency argument is
                // item.i, or "CAD" when that is null.
                if (amount != null) {
                    val doubleValue: Double = amount
                    val currency = item.i
                    val amountText = d4_2.d(currency ?: "CAD", doubleValue)
                    val amountStyle = (composer.k(typography) as h6_2).l
                    val amountColor = (composer.k(Y.s0_2.a) as Y.q0_2).s
                    F5_2.b(amountText, androidx.compose.foundation.layout.a_2.q(base, 0.0f, m3.a_2.a, 0.0f, 0.0f, 13),
                        amountColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle,
                        composer, 48, 0, 65528)
                }
                composer.p(false)
                composer.b0(-44984884)
                val quote = item.f
                // The quote must be non-null and give false from l9.j_2.L0. It is then passed to
                // y1_2.j between two double-quote strings.
                if (quote != null && !l9.j_2.L0(quote)) {
                    val quoteText = y1_2.j("\"", quote, "\"")
                    val quoteStyle = (composer.k(typography) as h6_2).l
                    val quoteColor = (composer.k(Y.s0_2.a) as Y.q0_2).s
                    F5_2.b(quoteText, androidx.compose.foundation.layout.a_2.q(base, 0.0f, m3.a_2.a, 0.0f, 0.0f, 13),
                        quoteColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, quoteStyle,
                        composer, 48, 3120, 55288)
                }
                composer.p(false)
                composer.p(true)
            }
            Unit
        }

        // Row of a leading text and a column of title and description, for the z2.q0_2 in
        // captured0. Null d, b or c fall back to the fixed string or to "", so every F5_2.b call
        // gets a non-null string.
        1 -> {
            p1 as F.B_2
            val composer = p2 as c0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.E()) {
                composer.V()
            } else {
                val base = o0.o_2.b
                val modifier = androidx.compose.foundation.layout.a_2.m(base, 16f)
                val rowPolicy = B0_2.a(F.n_2.h(12f), o0.c_2.v, composer, 54)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = o0.a_2.d(modifier, composer)
                val factory = N0.j_2.b
                val hasApplier = composer.a is c0.c_2
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                val setPolicy = N0.j_2.f
                c0.b_2.D(composer, setPolicy, rowPolicy)
                val setLocalMap = N0.j_2.e
                c0.b_2.D(composer, setLocalMap, localMap)
                val setKeyHash = N0.j_2.g
                if (composer.O || composer.O() != keyHash) {
                    i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = N0.j_2.d
                c0.b_2.D(composer, setModifier, materialized)
                val item = captured0 as z2.q0_2
                // The leading text is item.d, or the fixed fallback literal when d is null.
                val iconText = item.d ?: "\ud83c\udfc5"
                val typography = i6_2.a
                F5_2.b(iconText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as h6_2).e, composer, 0, 0, 65534)
                val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = o0.a_2.d(base, composer)
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setPolicy, columnPolicy)
                c0.b_2.D(composer, setLocalMap, columnLocalMap)
                if (composer.O || composer.O() != columnKeyHash) {
                    i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                c0.b_2.D(composer, setModifier, columnMaterialized)
                val title = item.b ?: ""
                F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as h6_2).i, composer, 0, 0, 65534)
                val description = item.c ?: ""
                val descriptionStyle = (composer.k(typography) as h6_2).l
                F5_2.b(description, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530)
                composer.p(true)
                composer.p(true)
            }
            Unit
        }

        // Works like id 1, with three differences. It captures a z2.s0_2, its column gets weight
        // 1.0f, and after a 6f gap it adds F3_2.b, fed by A6.d_2(9, item), and a text formatted
        // from item.f and item.g.
        2 -> {
            p1 as F.B_2
            val composer = p2 as c0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.E()) {
                composer.V()
            } else {
                val base = o0.o_2.b
                val modifier = androidx.compose.foundation.layout.a_2.m(base, 16f)
                val rowPolicy = B0_2.a(F.n_2.h(12f), o0.c_2.v, composer, 54)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = o0.a_2.d(modifier, composer)
                val factory = N0.j_2.b
                val hasApplier = composer.a is c0.c_2
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                val setPolicy = N0.j_2.f
                c0.b_2.D(composer, setPolicy, rowPolicy)
                val setLocalMap = N0.j_2.e
                c0.b_2.D(composer, setLocalMap, localMap)
                val setKeyHash = N0.j_2.g
                if (composer.O || composer.O() != keyHash) {
                    i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = N0.j_2.d
                c0.b_2.D(composer, setModifier, materialized)
                val item = captured0 as z2.s0_2
                val iconText = item.d ?: "\ud83c\udfc5"
                F5_2.b(iconText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    J3_2.q(composer).e, composer, 0, 0, 65534)
                if (!(1.0f > 0.0)) {
                    G.a_2.a("invalid weight; must be greater than zero")
                }
                // The weighted column takes what the leading text leaves in the row. Its children
                // are title, description, the gap element, F3_2.b and the formatted text.
                val weight = LayoutWeightElement(Z3.l.t(1.0f, Float.MAX_VALUE), true)
                val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                val columnKeyHash = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = o0.a_2.d(weight, composer)
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setPolicy, columnPolicy)
                c0.b_2.D(composer, setLocalMap, columnLocalMap)
                if (composer.O || composer.O() != columnKeyHash) {
                    i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                c0.b_2.D(composer, setModifier, columnMaterialized)
                val title = item.b ?: ""
                F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    J3_2.q(composer).i, composer, 0, 0, 65534)
                val description = item.c ?: ""
                val descriptionStyle = J3_2.q(composer).l
                val descriptionColor = J3_2.n(composer).s
                F5_2.b(description, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, descriptionStyle, composer, 0, 0, 65530)
                val gap = 6f
                // gap is passed both to this d_2.g call and to the d_2.g inside the F3_2.b
                // modifier, so the one value governs both.
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, gap), composer)
                F3_2.b(A6.d_2(9, item),
                    androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(base, 1.0f), gap),
                    J3_2.n(composer).a, J3_2.n(composer).r, 0, 0.0f, null, composer, 48, 112)
                val progressText = Q5.b_2.S(2131886306, arrayOf<Any?>(item.f, item.g), composer)
                val progressStyle = J3_2.q(composer).o
                val progressColor = J3_2.n(composer).s
                F5_2.b(progressText, androidx.compose.foundation.layout.a_2.q(base, 0.0f, 4f, 0.0f, 0.0f, 13),
                    progressColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressStyle,
                    composer, 48, 0, 65528)
                composer.p(true)
                composer.p(true)
            }
            Unit
        }

        // Emits the answer of the FaqItemDto in captured0 with no node of its own. Unlike most
        // content blocks here, it has no change-bit skip test, so its body runs on every call.
        3 -> {
            p1 as x.q_2
            val composer = p2 as c0.o_2
            p3 as Number
            val answer = (captured0 as FaqItemDto).answer
            val answerStyle = (composer.k(i6_2.a) as h6_2).k
            val answerColor = (composer.k(Y.s0_2.a) as Y.q0_2).s
            F5_2.b(answer, androidx.compose.foundation.layout.a_2.q(o0.o_2.b, 0.0f, 0.0f, 0.0f, 8f, 7), answerColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, answerStyle, composer, 48, 0, 65528)
            Unit
        }

        // Row of up to three columns for the I6_2 in captured0: a rank, an optional second rank
        // and a count, each with a label resource.
        4 -> {
            p1 as F.B_2
            val composer = p2 as c0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.E()) {
                composer.V()
            } else {
                val base = o0.o_2.b
                val modifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.m(base, 16f), 1.0f)
                val rowPolicy = B0_2.a(F.n_2.f, o0.c_2.u, composer, 6)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = o0.a_2.d(modifier, composer)
                val factory = N0.j_2.b
                val hasApplier = composer.a is c0.c_2
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                val setPolicy = N0.j_2.f
                c0.b_2.D(composer, setPolicy, rowPolicy)
                val setLocalMap = N0.j_2.e
                c0.b_2.D(composer, setLocalMap, localMap)
                val setKeyHash = N0.j_2.g
                if (composer.O || composer.O() != keyHash) {
                    i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = N0.j_2.d
                c0.b_2.D(composer, setModifier, materialized)
                val centerHorizontally = o0.c_2.y
                val top = F.n_2.c
                val rankPolicy = F.y_2.a(top, centerHorizontally, composer, 48)
                val rankKeyHash = composer.P
                val rankLocalMap = composer.m()
                val rankMaterialized = o0.a_2.d(base, composer)
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setPolicy, rankPolicy)
                c0.b_2.D(composer, setLocalMap, rankLocalMap)
                if (composer.O || composer.O() != rankKeyHash) {
                    i5.i_2.r(rankKeyHash, composer, rankKeyHash, setKeyHash)
                }
                c0.b_2.D(composer, setModifier, rankMaterialized)
                val item = captured0 as I6_2
                val rank = item.b
                // rankText uses item.b, or item.a when b is null, with "#" as the second argument
                // to i5.i_2.h.
                val rankText = i5.i_2.h(rank ?: item.a, "#")
                val typography = i6_2.a
                F5_2.b(rankText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as h6_2).e, composer, 0, 0, 65534)
                val rankLabel = Q5.b_2.R(2131887543, composer)
                val labelStyle = (composer.k(typography) as h6_2).o
                F5_2.b(rankLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65534)
                composer.p(true)
                composer.b0(1978744266)
                // The second-rank column exists only when item.c is non-null. Its text is "#"
                // followed by the number, and the group with key 1978744266 is opened and closed
                // either way.
                val secondRank = item.c
                if (secondRank != null) {
                    val secondRankValue: Int = secondRank
                    val secondPolicy = F.y_2.a(top, centerHorizontally, composer, 48)
                    val secondKeyHash = composer.P
                    val secondLocalMap = composer.m()
                    val secondMaterialized = o0.a_2.d(base, composer)
                    if (!hasApplier) {
                        c0.b_2.v()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setPolicy, secondPolicy)
                    c0.b_2.D(composer, setLocalMap, secondLocalMap)
                    if (composer.O || composer.O() != secondKeyHash) {
                        i5.i_2.r(secondKeyHash, composer, secondKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, secondMaterialized)
                    F5_2.b("#" + secondRankValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.k(typography) as h6_2).e, composer, 0, 0, 65534)
                    val secondLabel = Q5.b_2.R(2131887544, composer)
                    val secondLabelStyle = (composer.k(typography) as h6_2).o
                    F5_2.b(secondLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        secondLabelStyle, composer, 0, 0, 65534)
                    composer.p(true)
                }
                composer.p(false)
                val countPolicy = F.y_2.a(top, centerHorizontally, composer, 48)
                val countKeyHash = composer.P
                val countLocalMap = composer.m()
                val countMaterialized = o0.a_2.d(base, composer)
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setPolicy, countPolicy)
                c0.b_2.D(composer, setLocalMap, countLocalMap)
                if (composer.O || composer.O() != countKeyHash) {
                    i5.i_2.r(countKeyHash, composer, countKeyHash, setKeyHash)
                }
                c0.b_2.D(composer, setModifier, countMaterialized)
                val count = item.e
                // The count shows item.e when it is above 0 and item.d otherwise. For example, e =
                // 5 shows "5", while e = 0 or e = -2 with d = 12 shows "12".
                val positiveCount: Int? = if (count > 0) count else null
                F5_2.b((positiveCount ?: item.d).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composer.k(typography) as h6_2).e, composer, 0, 0, 65534)
                F5_2.b(Q5.b_2.R(2131887548, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, (composer.k(typography) as h6_2).o, composer, 0, 0, 65534)
                composer.p(true)
                composer.p(true)
            }
            Unit
        }

        // Column for the M6_2 in captured0, with 20f passed to a_2.m. It holds a heading and an
        // optional address line.
        5 -> {
            p1 as F.B_2
            val composer = p2 as c0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.E()) {
                composer.V()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.m(o0.o_2.b, 20f)
                val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = o0.a_2.d(modifier, composer)
                val factory = N0.j_2.b
                val hasApplier = composer.a is c0.c_2
                var title: String? = null
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, columnPolicy)
                c0.b_2.D(composer, N0.j_2.e, localMap)
                val setKeyHash = N0.j_2.g
                if (composer.O || composer.O() != keyHash) {
                    i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                c0.b_2.D(composer, N0.j_2.d, materialized)
                val item = captured0 as M6_2
                val name = item.b
                // The heading is item.b unless b is null or l9.j_2.L0 is true for it. In that case
                // a string resource is looked up inside the group with key 2137603561.
                if (name != null && !l9.j_2.L0(name)) {
                    title = name
                }
                composer.b0(2137603561)
                val heading = title ?: Q5.b_2.R(2131887815, composer)
                composer.p(false)
                val typography = i6_2.a
                F5_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as h6_2).f, composer, 0, 0, 65534)
                // item.c and item.d go through Q8.l.r0 and are joined with ", ". The address line
                // is skipped when l9.j_2.L0 is true for the result.
                val address = Q8.o_2.x0(Q8.l.r0(arrayOf<String?>(item.c, item.d)), ", ", null, null, null, 62)
                composer.b0(2137611381)
                if (!l9.j_2.L0(address)) {
                    val addressStyle = (composer.k(typography) as h6_2).k
                    F5_2.b(address, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, addressStyle, composer, 0, 0, 65530)
                }
                composer.p(false)
                composer.p(true)
            }
            Unit
        }

        6 -> statCardContent(p1, p2, p3)

        // Reads the value of the c0.d0_2 in captured0 through M() and gives it to e5.b_2.Q
        // together with a D2_2(4, state) callback. The callback is stored in the composer and
        // rebuilt when composer.g(state) returns true.
        7 -> {
            p1 as LazyItemScope
            val composer = p2 as c0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.E()) {
                composer.V()
            } else {
                val state = captured0 as c0.d0_2
                val value = state.M()
                composer.b0(-578323709)
                val stateChanged = composer.g(state)
                var remembered = composer.O()
                if (stateChanged || remembered === c0.k.a) {
                    remembered = D2_2(4, state)
                    composer.m0(remembered)
                }
                val onChange = remembered as Function1<*, *>
                composer.p(false)
                e5.b_2.Q(value, onChange, composer, 0)
            }
            Unit
        }

        8 -> optionButtonLabel(p1, p2, p3)

        // A single text: the fixed prefix literal joined by y1_2.i with a resource formatted from
        // the size of the m0.p_2 in captured0.
        9 -> {
            p1 as D0_2
            val composer = p2 as c0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.E()) {
                composer.V()
            } else {
                F5_2.b(y1_2.i("\ud83d\udcf7 ", Q5.b_2.S(2131886559, arrayOf<Any?>((captured0 as m0.p_2).size),
                    composer)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070)
            }
            Unit
        }

        10 -> windowInsetsModifier(p1, p2, p3)
        11 -> consumedInsetsModifier(p1, p2, p3)
        12 -> amountBreakdownCard(p1, p2, p3)
        13 -> lineItemsCard(p1, p2, p3)
        14 -> transactionCard(p1, p2, p3)
        15 -> countSummaryCard(p1, p2, p3)
        16 -> toggleButtonLabel(p1, p2, p3)
        17 -> feeBreakdownCard(p1, p2, p3)
        18 -> emptyStateItem(p1, p2, p3)
        19 -> updateNodeModifier(p1, p2, p3)
        20 -> sendEmail(p1, p2, p3)
        21 -> paymentOptionsState(p1, p2, p3)
        // Id 22 is also created by textMinSizeModifier, with its J0_2 cache as captured0.
        22 -> measureWithMinSize(p1, p2, p3)
        23 -> textMinSizeModifier(p1, p2, p3)
        24 -> paymentMethodsEditState(p1, p2, p3)
        25 -> paymentMethodIcon(p1, p2, p3)
        26 -> updateSelection(p1, p2, p3)
        27 -> selectionMagnifier(p1, p2, p3)
        28 -> textFieldMagnifier(p1, p2, p3)

        else -> {
            // Column for the y9 in captured0. It holds a title from item.c, a period text built
            // from g and h, and an optional note from e.
            p1 as F.B_2
            val composer = p2 as c0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.E()) {
                composer.V()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.m(o0.o_2.b, m3.a_2.b)
                val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = o0.a_2.d(modifier, composer)
                val factory = N0.j_2.b
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, columnPolicy)
                c0.b_2.D(composer, N0.j_2.e, localMap)
                val setKeyHash = N0.j_2.g
                if (composer.O || composer.O() != keyHash) {
                    i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                c0.b_2.D(composer, N0.j_2.d, materialized)
                val item = captured0 as y9
                val name = item.c
                composer.b0(1563472155)
                // Only null triggers the fallback here. An empty item.c is shown empty, unlike the
                // L0 checks in the Ka and M6_2 blocks.
                val title = name ?: Q5.b_2.R(2131888520, composer)
                composer.p(false)
                val typography = i6_2.a
                F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (composer.k(typography) as h6_2).i, composer, 0, 3120, 55294)
                // T2.M_2.i formats both g and h, and D4_2.b puts the dash literal between them.
                // Neither value is checked for null in this block.
                val period = D4_2.b(T2.M_2.i(item.g), " \u2013 ", T2.M_2.i(item.h))
                val periodStyle = (composer.k(typography) as h6_2).l
                val colorScheme = Y.s0_2.a
                F5_2.b(period, null, (composer.k(colorScheme) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, periodStyle, composer, 0, 0, 65530)
                composer.b0(1563493813)
                val note = item.e
                // The note is formatted with Z3.l.U only when item.e is non-null. The group with
                // key 1563493813 is opened and closed either way.
                if (note != null) {
                    val noteText = Z3.l.U(note)
                    val noteStyle = (composer.k(typography) as h6_2).l
                    F5_2.b(noteText, null, (composer.k(colorScheme) as Y.q0_2).s, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530)
                }
                composer.p(false)
                composer.p(true)
            }
            Unit
        }
    }
}
