/*
 * Draws one of three column bodies for a stats card from a Stats value and a label string. Variant
 * 0 shows a title, source.maximum passed through Formatter.format with label, and a note given a
 * Y.q0_2 field as third argument. Variant 1 shows a title, source.latest and a note, and all three
 * get that kind of third argument. Any other variant shows the label itself and a line built by
 * Q5.b_2.S from the formatted minimum and maximum. Each branch that is not skipped emits a column
 * node, calls F5_2.b for every text and ends with composer.p(true).
 */
package app.settings

import Y.F5_2
import Y.h6_2
import Y.i6_2
import androidx.compose.ui.Modifier
import c0.V0_2
import app.theme.Dimens
import model.Stats
import util.Formatter

/**
 * Body of a card that shows values of [source], formatted with [label].
 * [variant] selects which of the three layouts is drawn.
 */
class StatsCardContent : kotlin.jvm.internal.s_2, c9.e_2 {
    /**
     * variant is fixed at construction and read on every invoke.
     */
    @JvmField
    val variant: Int

    /**
     * label is drawn as text only in the default branch, but every branch passes it as the first
     * argument of Formatter.format.
     */
    @JvmField
    val label: String

    /**
     * Only three fields of source are read: maximum in variant 0, latest in variant 1, and minimum
     * and maximum in the default branch.
     */
    @JvmField
    val source: Stats

    /**
     * This constructor fixes variant at 2, which reaches the default branch. For example,
     * StatsCardContent("x", stats) draws "x" and then the minimum-maximum line.
     */
    constructor(label: String, source: Stats) : super(3) {
        variant = 2
        this.label = label
        this.source = source
    }

    /**
     * The parameter order here is source, label, variant, the reverse of the two-argument form. A
     * variant of 5 or -1 also reaches the default branch.
     */
    constructor(source: Stats, label: String, variant: Int) : super(3) {
        this.variant = variant
        this.source = source
        this.label = label
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // label, source and base are read once and shared by all branches, and base is the start
        // of every modifier built below.
        val label = this.label
        val result = P8.F_2.a
        val source = this.source
        val base = o0.o_2.b
        // Only 0 and 1 have their own branches; 2 from the two-argument constructor and every
        // other value fall to else.
        when (variant) {
            0 -> {
                val col = (receiver as F.B_2)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                // Skip test: changed masked with 0x51 must equal 16 and composer.E() must be true.
                // For example, 0x10 passes the mask while 0x11 (giving 17) never skips.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return result
                } else {
                    // Variants 0 and 1 both start the column from base and Dimens.contentPadding
                    // and pass F.n_2.h(Dimens.itemSpacing) to F.y_2.a. Variant 0 gives 54 as its
                    // last argument where the other branches give 6.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(base, Dimens.contentPadding)
                    val alignment = o0.c_2.x
                    F.n_2.a
                    val measurePolicy = F.y_2.a(F.n_2.h(Dimens.itemSpacing), alignment, composer, 54)
                    val compoundKeyHash = composer.P
                    val locals = composer.m()
                    val materialized: Modifier = o0.a_2.d(modifier, composer)
                    N0.k.c.javaClass
                    val constructor = N0.j_2.b
                    // Emit the layout node for the column
                    if (composer.a !is c0.c_2) {
                        // A composer.a that is not a c0.c_2 makes c0.b_2.v() run and then throws a
                        // NullPointerException, so none of the texts below is drawn.
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // composer.O selects whether the N0.j_2.b value goes to composer.l or
                    // composer.p0() is called instead, before the c0.b_2.D writes under N0.j_2.f,
                    // e and d.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, locals)
                    val setCompositeKeyHash = N0.j_2.g
                    // i5.i_2.r runs only when composer.O is true or composer.O() differs from the
                    // hash read from composer.P before the setup.
                    if (composer.O || composer.O() != compoundKeyHash) {
                        i5.i_2.r(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    // The title number is 2131889797, and the call passes h6_2 field o, the same
                    // field variant 1 uses for its title.
                    val title = Q5.b_2.R(2131889797, composer)
                    val typography: V0_2 = i6_2.a
                    F5_2.b(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(typography) as h6_2).o,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // The formatted maximum is drawn with h6_2 field g. No other field of source
                    // is read in this branch.
                    F5_2.b(
                        Formatter.format(label, source.maximum),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(typography) as h6_2).g,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // The note, from 2131889791, is the only text in this branch with a non-zero
                    // third argument, field s of the Y.q0_2 read via composer.k(Y.s0_2.a). Its
                    // last argument is 65530 instead of 65534.
                    val note = Q5.b_2.R(2131889791, composer)
                    val noteStyle = (composer.k(typography) as h6_2).l
                    F5_2.b(
                        note,
                        null,
                        (composer.k(Y.s0_2.a) as Y.q0_2).s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        noteStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // composer.p(true) follows all three texts and comes before the return; the
                    // early skip path never reaches it.
                    composer.p(true)
                    return result
                }
            }
            1 -> {
                val col = (receiver as F.B_2)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                // Same skip test as variant 0; when it passes, composer.V() runs and nothing is
                // drawn.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return result
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(base, Dimens.contentPadding)
                    F.n_2.a
                    // The column setup matches variant 0 except that F.y_2.a gets 6 as its last
                    // argument instead of 54.
                    val measurePolicy = F.y_2.a(F.n_2.h(Dimens.itemSpacing), o0.c_2.x, composer, 6)
                    val compoundKeyHash = composer.P
                    val locals = composer.m()
                    val materialized: Modifier = o0.a_2.d(modifier, composer)
                    N0.k.c.javaClass
                    val constructor = N0.j_2.b
                    // Emit the layout node for the column
                    if (composer.a !is c0.c_2) {
                        // Same composer.a guard as variant 0, ending in a NullPointerException
                        // before any text.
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
                    c0.b_2.D(composer, N0.j_2.e, locals)
                    val setCompositeKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != compoundKeyHash) {
                        i5.i_2.r(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    // The title number here is 2131889788. typography and colors are read into
                    // locals so that the three F5_2.b calls below can reuse them.
                    val title = Q5.b_2.R(2131889788, composer)
                    val typography: V0_2 = i6_2.a
                    val titleStyle = (composer.k(typography) as h6_2).o
                    val colors: V0_2 = Y.s0_2.a
                    // Every F5_2.b call in this branch passes field z of Y.q0_2 as third argument
                    // and 65530 as last argument, while in variant 0 only the note does.
                    F5_2.b(
                        title,
                        null,
                        (composer.k(colors) as Y.q0_2).z,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // source.latest is formatted with label here, where variant 0 formats
                    // source.maximum.
                    val text = Formatter.format(label, source.latest)
                    val textStyle = (composer.k(typography) as h6_2).g
                    F5_2.b(
                        text,
                        null,
                        (composer.k(colors) as Y.q0_2).z,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // The note number is 2131889789, drawn with h6_2 field l, the same field
                    // variant 0 uses for its note.
                    val note = Q5.b_2.R(2131889789, composer)
                    val noteStyle = (composer.k(typography) as h6_2).l
                    F5_2.b(
                        note,
                        null,
                        (composer.k(colors) as Y.q0_2).z,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        noteStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // composer.p(true) closes this branch after its three texts.
                    composer.p(true)
                    return result
                }
            }
            else -> {
                val col = (receiver as F.B_2)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                // Same skip test as the other branches.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return result
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(base, Dimens.contentPadding)
                    F.n_2.a
                    val measurePolicy = F.y_2.a(F.n_2.h(Dimens.itemSpacing), o0.c_2.x, composer, 6)
                    val compoundKeyHash = composer.P
                    val locals = composer.m()
                    val materialized: Modifier = o0.a_2.d(modifier, composer)
                    N0.k.c.javaClass
                    val constructor = N0.j_2.b
                    // Emit the layout node for the column
                    if (composer.a !is c0.c_2) {
                        // Same composer.a guard, so an unexpected composer.a stops the default
                        // branch before the label is drawn.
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
                    c0.b_2.D(composer, N0.j_2.e, locals)
                    val setCompositeKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != compoundKeyHash) {
                        i5.i_2.r(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    val typography: V0_2 = i6_2.a
                    // The default branch draws the label string itself first, with h6_2 field n,
                    // so the same string is both the shown text and Formatter.format's first
                    // argument.
                    val labelStyle = (composer.k(typography) as h6_2).n
                    // The array holds exactly two arguments for Q5.b_2.S. It is filled after the
                    // label text is emitted and before S reads it: index 0 takes the minimum and
                    // index 1 the maximum.
                    val formatArgs = arrayOfNulls<Any>(2)
                    val currentLabel = this.label
                    F5_2.b(
                        currentLabel,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // Example: a source whose minimum and maximum format as A and B yields
                    // formatArgs = [A, B], which Q5.b_2.S receives together with 2131889786.
                    formatArgs[0] = Formatter.format(currentLabel, source.minimum)
                    formatArgs[1] = Formatter.format(currentLabel, source.maximum)
                    // The minimum-maximum line passes h6_2 field k, 0L as third argument and 65534
                    // as last argument.
                    F5_2.b(
                        Q5.b_2.S(2131889786, formatArgs, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(typography) as h6_2).k,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // composer.p(true) ends the default branch after both texts, and the shared
                    // P8.F_2.a value is returned.
                    composer.p(true)
                    return result
                }
            }
        }
    }
}
