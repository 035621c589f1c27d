/*
 * Renders one of twenty fixed UI variants through the composer passed to invoke. The variant is
 * picked once by index at construction, and the data is read from state.value on each call. Every
 * branch first checks the changed flags and composer.E(), and only calls composer.V() when both
 * allow. Otherwise a branch passes strings looked up by resource id to F5_2, makes a 20f-sized
 * F3_2 call, or, for indices 3 and 10, builds nested blocks opened with f0 and closed with
 * p(true). The type state.value must hold depends on the index: Boolean, EmailSettingsUiState,
 * TwoFactorUiState, or an object tested with is.
 */
package app.receipt

import F.B0_2
import F.y_2
import Y.F3_2
import Y.F5_2
import Y.h6_2
import Y.i6_2
import Y.q0_2
import Y.s0_2
import app.compose.HashCombiner
import app.tasks3.ActionSuccess
import app.settings2.EmailSettingsUiState
import app.settings.TwoFactorUiState
import app.signup.ui.SignUpUiUtils
import app.tasks3.PhotoPickerScreen
import app.tasks3.Submitting
import app.theme.Dimens
import app.util.ComposerUpdateKt
import c0.U0_2
import kotlin.jvm.internal.Lambda

/** Composable button and card contents, chosen by [index]. */
class AccountButtonContent(
    @JvmField val state: U0_2<*>,
    @JvmField val index: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is never read; p2 must be the c0.o_2 composer and p3 a Number, or the casts below throw.
     * In the skip test every branch uses, (changed and 81) == 16 holds when bit 16 is set and bits
     * 1 and 64 are clear. So changed = 18 gives 16 and may skip, while changed = 17 gives 17 and
     * always renders.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        // Starting value for every modifier chain built below, and passed unchanged where no size
        // or padding is applied.
        val emptyModifier = o0.o_2.b
        // Any index outside 0 to 18, negative ones included, reaches the else branch.
        when (index) {
            // Both the group key and the resource id switch on the flag, so true and false each
            // get their own key in groupedString.
            0 -> if ((changed and 81) == 16 && composer.E()) composer.V() else (state.value as Boolean).let { flag -> F5_2.b(HashCombiner.groupedString(composer, if (flag) -1030308167 else -1030306596, if (flag) 2131888274 else 2131888273, composer, false), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070) }
            1 -> if ((changed and 81) == 16 && composer.E()) composer.V() else {
                // The b0 here is matched by the p(false) after the conditional, so the pair stays
                // balanced whether or not the flag adds the F3_2 call.
                composer.b0(-584474096)
                // Only while state.value is true: an 18f-sized F3_2 call, padded with 8f as the
                // third of its four padding values, precedes the label.
                if (state.value as Boolean) F3_2.a(androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 0.0f, 8f, 0.0f, 11), 18f), (composer.k(s0_2.a) as q0_2).b, 2f, 0L, 0, composer, 390, 24)
                composer.p(false)
                // The label is emitted in both states; only the preceding call depends on the
                // flag.
                F5_2.b(SignUpUiUtils.getString(2131888372, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }

            // true and false select different resource ids, and the true id is the same one index
            // 5 uses for its true case.
            2 -> if ((changed and 81) == 16 && composer.E()) composer.V() else F5_2.b(SignUpUiUtils.getString(if (state.value as Boolean) 2131886490 else 2131886488, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            3 -> if ((changed and 81) == 16 && composer.E()) composer.V() else {
                // Index 3 builds one column holding two rows. Each block follows the same
                // sequence: compute the policy, key hash, locals and modifier, then call f0, take
                // the l or p0 path, set the properties, add the children, and close with p(true).
                val modifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, Dimens.cardPadding)
                val columnPolicy = y_2.a(F.n_2.h(Dimens.itemSpacing), o0.c_2.x, composer, 6)
                // Captured before f0 and compared with composer.O() afterwards; the key-hash
                // update runs only if they differ or composer.O is set.
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = o0.a_2.d(modifier, composer)
                val constructor = N0.j_2.b
                // Computed once here and reused for both rows instead of re-reading composer.a.
                val hasApplier = composer.a is c0.c_2
                if (!hasApplier) c0.b_2.v()
                composer.f0()
                // composer.O chooses between l(constructor) and p0(); the property setters below
                // run on either path.
                if (composer.O) composer.l(constructor) else composer.p0()
                val setMeasurePolicy = N0.j_2.f
                // Every block in this file sets its properties in the same order: measure policy,
                // locals, the conditional key-hash update, then modifier.
                c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
                val setLocals = N0.j_2.e
                c0.b_2.D(composer, setLocals, columnLocals)
                val setKeyHash = N0.j_2.g
                if (composer.O || composer.O() != columnKeyHash) ComposerUpdateKt.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                val setModifier = N0.j_2.d
                c0.b_2.D(composer, setModifier, columnModifier)
                val title = SignUpUiUtils.getString(2131886748, composer)
                val titleStyle = (composer.k(i6_2.a) as h6_2).h
                // Unlike the plain label calls, this title call passes a weight (c1.y_2.s) and the
                // h style from composer.k(i6_2.a), with different trailing flag values.
                F5_2.b(title, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502)

                val centerVertically = o0.c_2.v
                val rowArrangement = F.n_2.a
                val firstRowPolicy = B0_2.a(rowArrangement, centerVertically, composer, 48)
                val firstRowKeyHash = composer.P
                val firstRowLocals = composer.m()
                val firstRowModifier = o0.a_2.d(emptyModifier, composer)
                if (!hasApplier) c0.b_2.v()
                composer.f0()
                if (composer.O) composer.l(constructor) else composer.p0()
                c0.b_2.D(composer, setMeasurePolicy, firstRowPolicy)
                c0.b_2.D(composer, setLocals, firstRowLocals)
                if (composer.O || composer.O() != firstRowKeyHash) ComposerUpdateKt.updateCompositeKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                c0.b_2.D(composer, setModifier, firstRowModifier)
                F5_2.b(ComposerUpdateKt.withSuffix(SignUpUiUtils.getString(2131886749, composer), ":"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // At indices 3 and 4, state.value must be an EmailSettingsUiState; any other type
                // throws ClassCastException here.
                val email = (state.value as EmailSettingsUiState).email
                // A null email shows as two spaces followed by an em dash, so the row never has an
                // empty value; a present email gets the same two-space lead.
                val emailText = "  " + (email ?: "\u2014")
                val colorLocal = s0_2.a
                // The value text takes its color from the s field of the q0_2 read through
                // composer.k(colorLocal), and the second row reuses the same local.
                F5_2.b(emailText, null, (composer.k(colorLocal) as q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                // Closes the first row while the column stays open.
                composer.p(true)

                val secondRowPolicy = B0_2.a(rowArrangement, centerVertically, composer, 48)
                val secondRowKeyHash = composer.P
                val secondRowLocals = composer.m()
                val secondRowModifier = o0.a_2.d(emptyModifier, composer)
                if (!hasApplier) c0.b_2.v()
                composer.f0()
                if (composer.O) composer.l(constructor) else composer.p0()
                c0.b_2.D(composer, setMeasurePolicy, secondRowPolicy)
                c0.b_2.D(composer, setLocals, secondRowLocals)
                if (composer.O || composer.O() != secondRowKeyHash) ComposerUpdateKt.updateCompositeKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                c0.b_2.D(composer, setModifier, secondRowModifier)
                F5_2.b(ComposerUpdateKt.withSuffix(SignUpUiUtils.getString(2131886760, composer), ":"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // withPrefix is handed the same two spaces that emailText gets by concatenation.
                F5_2.b(ComposerUpdateKt.withPrefix((state.value as EmailSettingsUiState).detail, "  "), null, (composer.k(colorLocal) as q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                // Closes the second row.
                composer.p(true)
                // Closes the column, so the three f0 calls in this branch are balanced by three
                // p(true) calls.
                composer.p(true)
            }

            // While isLoading is true, a 20f F3_2 call replaces the label. The two branches use
            // distinct b0 keys, and each closes its own group with p(false).
            4 -> if ((changed and 81) == 16 && composer.E()) composer.V() else if ((state.value as EmailSettingsUiState).isLoading) {
                composer.b0(-1843539166)
                F3_2.a(androidx.compose.foundation.layout.d_2.g(emptyModifier, 20f), (composer.k(s0_2.a) as q0_2).b, 2f, 0L, 0, composer, 390, 24)
                composer.p(false)
            } else {
                composer.b0(-1843233940)
                F5_2.b(SignUpUiUtils.getString(2131886757, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                composer.p(false)
            }

            // Uses the same true-case id as index 2 but a different false id.
            5 -> if ((changed and 81) == 16 && composer.E()) composer.V() else F5_2.b(SignUpUiUtils.getString(if (state.value as Boolean) 2131886490 else 2131888047, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Only an ActionSuccess instance takes the first path; every other value, null
            // included, shows the label.
            6 -> if ((changed and 81) == 16 && composer.E()) composer.V() else if (state.value is ActionSuccess) {
                composer.b0(786835412)
                // Passes 0L as the second argument and 26 as the last, where index 4 passes a
                // color from composer.k and 24.
                F3_2.a(androidx.compose.foundation.layout.d_2.g(emptyModifier, 20f), 0L, 2f, 0L, 0, composer, 390, 26)
                composer.p(false)
            } else {
                composer.b0(786838779)
                F5_2.b(SignUpUiUtils.getString(2131888578, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                composer.p(false)
            }

            // Indices 7 and 8 make the same 20f call when true. They differ only in their label id
            // and, for 7, a color from the w field.
            7 -> if ((changed and 81) == 16 && composer.E()) composer.V() else if (state.value as Boolean) {
                composer.b0(786912308)
                F3_2.a(androidx.compose.foundation.layout.d_2.g(emptyModifier, 20f), 0L, 2f, 0L, 0, composer, 390, 26)
                composer.p(false)
            } else {
                composer.b0(786915841)
                F5_2.b(SignUpUiUtils.getString(2131888573, composer), null, (composer.k(s0_2.a) as q0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                composer.p(false)
            }

            8 -> if ((changed and 81) == 16 && composer.E()) composer.V() else if (state.value as Boolean) {
                composer.b0(787088020)
                F3_2.a(androidx.compose.foundation.layout.d_2.g(emptyModifier, 20f), 0L, 2f, 0L, 0, composer, 390, 26)
                composer.p(false)
            } else {
                composer.b0(787091383)
                F5_2.b(SignUpUiUtils.getString(2131888552, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                composer.p(false)
            }

            // Index 9 and indices 11 through 14 all show 2131889658 while isLoading is true, and a
            // per-index id otherwise; state.value must be a TwoFactorUiState.
            9 -> if ((changed and 81) == 16 && composer.E()) composer.V() else F5_2.b(SignUpUiUtils.getString(if ((state.value as TwoFactorUiState).isLoading) 2131889658 else 2131889642, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Index 10 builds a single column like index 3 but without rows, so its one f0 is
            // closed by the one p(true) at the end.
            10 -> if ((changed and 81) == 16 && composer.E()) composer.V() else {
                val modifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, Dimens.cardPadding)
                val columnPolicy = y_2.a(F.n_2.h(Dimens.itemSpacing), o0.c_2.x, composer, 6)
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = o0.a_2.d(modifier, composer)
                val constructor = N0.j_2.b
                // The applier check is made inline here because only one block is opened.
                if (composer.a !is c0.c_2) c0.b_2.v()
                composer.f0()
                if (composer.O) composer.l(constructor) else composer.p0()
                c0.b_2.D(composer, N0.j_2.f, columnPolicy)
                c0.b_2.D(composer, N0.j_2.e, columnLocals)
                val setKeyHash = N0.j_2.g
                if (composer.O || composer.O() != columnKeyHash) ComposerUpdateKt.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                c0.b_2.D(composer, N0.j_2.d, columnModifier)
                val title = SignUpUiUtils.getString(2131889625, composer)
                val titleStyle = (composer.k(i6_2.a) as h6_2).h
                val fontWeight = c1.y_2.s
                val colorLocal = s0_2.a
                // The title color comes from field a of the q0_2, while the detail line below uses
                // field s.
                F5_2.b(title, null, (composer.k(colorLocal) as q0_2).a, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498)
                // detail is passed as the single element of the format-argument array, even when
                // it is null.
                F5_2.b(SignUpUiUtils.getFormattedString(2131889636, arrayOf<Any?>((state.value as TwoFactorUiState).detail), composer), null, (composer.k(colorLocal) as q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                composer.p(true)
            }

            11 -> if ((changed and 81) == 16 && composer.E()) composer.V() else F5_2.b(SignUpUiUtils.getString(if ((state.value as TwoFactorUiState).isLoading) 2131889658 else 2131889626, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            12 -> if ((changed and 81) == 16 && composer.E()) composer.V() else F5_2.b(SignUpUiUtils.getString(if ((state.value as TwoFactorUiState).isLoading) 2131889658 else 2131889622, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            13 -> if ((changed and 81) == 16 && composer.E()) composer.V() else F5_2.b(SignUpUiUtils.getString(if ((state.value as TwoFactorUiState).isLoading) 2131889658 else 2131886454, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            14 -> if ((changed and 81) == 16 && composer.E()) composer.V() else F5_2.b(SignUpUiUtils.getString(if ((state.value as TwoFactorUiState).isLoading) 2131889658 else 2131889657, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            15 -> if ((changed and 81) == 16 && composer.E()) composer.V() else {
                // The group opened here covers only the optional calls and is closed before the
                // label, which appears in both states.
                composer.b0(-829979148)
                if (state.value as Boolean) {
                    F3_2.a(androidx.compose.foundation.layout.d_2.o(emptyModifier, 20f), (composer.k(s0_2.a) as q0_2).b, 2f, 0L, 0, composer, 390, 24)
                    // Only when the flag is true, an 8f F.f_2.b call follows the 20f call.
                    F.f_2.b(androidx.compose.foundation.layout.d_2.s(emptyModifier, 8f), composer)
                }
                composer.p(false)
                F5_2.b(SignUpUiUtils.getString(2131889096, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }

            // Each flag value gets its own group key alongside its own resource id.
            16 -> if ((changed and 81) == 16 && composer.E()) composer.V() else F5_2.b(if (state.value as Boolean) HashCombiner.groupedString(composer, -429165653, 2131889292, composer, false) else HashCombiner.groupedString(composer, -429066329, 2131889456, composer, false), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Tested with is, so any Submitting instance, subtypes included, gets the 20f call and
            // everything else gets the label.
            17 -> if ((changed and 81) == 16 && composer.E()) composer.V() else if (state.value is Submitting) {
                composer.b0(-400061551)
                F3_2.a(androidx.compose.foundation.layout.d_2.g(emptyModifier, 20f), 0L, 2f, 0L, 0, composer, 390, 26)
                composer.p(false)
            } else {
                composer.b0(-399937644)
                F5_2.b(SignUpUiUtils.getString(2131889369, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                composer.p(false)
            }

            // Same shape as index 0, with its own group keys and resource ids.
            18 -> if ((changed and 81) == 16 && composer.E()) composer.V() else (state.value as Boolean).let { flag -> F5_2.b(HashCombiner.groupedString(composer, if (flag) -1044865217 else -1044863777, if (flag) 2131889452 else 2131889132, composer, false), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070) }
            else -> if ((changed and 81) == 16 && composer.E()) composer.V() else if (state.value is PhotoPickerScreen) {
                // Reached for every unmatched index: a PhotoPickerScreen instance gets the 20f
                // call, and anything else gets the label.
                composer.b0(-1814980137)
                F3_2.a(androidx.compose.foundation.layout.d_2.g(emptyModifier, 20f), 0L, 2f, 0L, 0, composer, 390, 26)
                composer.p(false)
            } else {
                composer.b0(-1814976905)
                F5_2.b(SignUpUiUtils.getString(2131889409, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                composer.p(false)
            }
        }
    }
}
