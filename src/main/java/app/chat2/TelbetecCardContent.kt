package app.chat2

import F.B0_2
import Y.F5_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import Y.x3_2
import androidx.compose.ui.Modifier
import app.components.ButtonContentLambda
import app.content.ContentLambda
import app.form.ActionLambda
import app.form.FormFieldLambdas
import app.form.FormViewModel
import app.model.WalletBucket
import app.model.WalletCurrencySummary
import app.model.WalletEnvelope
import app.auth.StateUpdater
import app.tasks3.ValueFormatter
import app.theme.Dimens
import app.ui.common.ComposeHelpersKt
import app.ui.compose3.Defaults
import app.wallet.WalletViewModel
import c0.U0_2
import c0.V0_2
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda

// Composable lambda bodies; [variant] selects which body runs.
class CardContentBuilder : Lambda<Any?>, c9.e_2 {
    @JvmField
    val variant: Int

    @JvmField
    val third: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(content: c9.d_2, composableLambda: k0.c_2, block: c9.e_2) : super(3) {
        variant = 18
        third = content
        first = composableLambda
        second = block
    }

    constructor(first: Any?, second: Any?, third: Any?, variant: Int) : super(3) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    private fun renderInput(o1: Any?, o2: Any?, o3: Any?): Any {
        val paddingValues = o1 as F.u0_2
        val composer = o2 as c0.o_2
        val changed = (o3 as Number).toInt()
        // Skips the body only when the composer allows skipping and the changed flags show
        // paddingValues unchanged. The composer is asked about paddingValues itself only when the
        // caller passed no flag for it.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.E()
        ) {
            composer.V()
        } else {
            val modifierCompanion = o0.o_2.b
            val scrollModifier: Modifier = o.x_2.r(
                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, paddingValues),
                o.x_2.l(composer),
            )
            val horizontalPadding = Dimens.horizontalPadding
            val spacing = 16f
            val contentModifier: Modifier =
                androidx.compose.foundation.layout.a_2.n(scrollModifier, horizontalPadding, spacing)
            val measurePolicy = F.y_2.a(F.n_2.h(spacing), o0.c_2.x, composer, 6)
            val keyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = o0.a_2.d(contentModifier, composer)
            val constructor = N0.j_2.b
            // Nodes can only be emitted into the applier type checked here. Any other applier
            // fails before the node group opens.
            if (composer.a !is c0.c_2) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            // On first composition a node is created with the constructor. On recomposition the
            // existing node is reused and only its properties below are updated.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, measurePolicy)
            c0.b_2.D(composer, N0.j_2.e, localMap)
            val setCompositeKeyHash = N0.j_2.g
            // The key hash is written when inserting or when the stored value differs, so an
            // unchanged node is not rewritten.
            if (composer.O || composer.O() != keyHash) {
                ComposeHelpersKt.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, materializedModifier)
            val title = Q5.b_2.R(2131886690, composer)
            val typographyLocal: V0_2 = i6_2.a
            F5_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typographyLocal) as h6_2).f, composer, 0, 0, 65534,
            )
            val textState = first as c0.X_2
            val value = textState.getValue() as String
            val fieldModifier: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            // Every b0 group must be closed by the matching p(false) before the next sibling.
            // Otherwise slot positions shift between recompositions.
            composer.b0(1666314883)
            val stateChanged = composer.g(textState)
            // The setter is rebuilt only when textState is a different object or nothing is stored
            // yet. The field then gets the same onValueChange instance across recompositions.
            var rememberedSetter = composer.O()
            if (stateChanged || rememberedSetter === c0.k.a) {
                rememberedSetter = StateUpdater(textState, 26)
                composer.m0(rememberedSetter)
            }
            val onValueChange = rememberedSetter as Function1<*, *>
            composer.p(false)
            x3_2.b(
                value, onValueChange, fieldModifier, false, false, null, FormFieldLambdas.label,
                FormFieldLambdas.placeholder, null, null, null, null, null, false, null, null, null, false, 8, 4,
                null, null, null, composer, 14156160, 905969664, 0, 7601976,
            )
            // This group wraps the optional hint. It keeps the slot layout stable whether or not
            // the hint is emitted.
            composer.b0(1666327092)
            // Shows the current length while the trimmed input is shorter than 10 characters.
            if (!l9.j_2.L0(textState.getValue() as String) &&
                l9.j_2.l1(textState.getValue() as String).toString().length < 10
            ) {
                val lengthHint = Q5.b_2.S(
                    2131886684,
                    arrayOf<Any?>(l9.j_2.l1(textState.getValue() as String).toString().length),
                    composer,
                )
                val hintStyle = (composer.k(typographyLocal) as h6_2).l
                F5_2.b(
                    lengthHint, null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530,
                )
            }
            composer.p(false)
            val loadingState: U0_2 = second as c0.X_2
            val submitEnabled: Boolean
            // Submitting is blocked while loadingState is true, even when the length requirement
            // is met.
            if (!(loadingState.getValue() as Boolean) &&
                l9.j_2.l1(textState.getValue() as String).toString().length >= 10
            ) {
                submitEnabled = true
            } else {
                submitEnabled = false
            }
            val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            J3_2.b(
                ActionLambda(third as FormViewModel, 0, textState), buttonModifier, submitEnabled, null, null, null,
                null, null, null, k0.d_2.f(-1268910343, composer, ButtonContentLambda(loadingState, 9)), composer,
                805306416, 504,
            )
            // Closes the column node opened above the title.
            composer.p(true)
        }
        return P8.F_2.a
    }

    private fun renderRefreshContent(o1: Any?, o2: Any?, o3: Any?): Any {
        o1 as F.w_2
        val composer = o2 as c0.o_2
        val changed = (o3 as Number).toInt()
        // Skip check for this body. Only the composer and changed flags are consulted, since the
        // column scope argument is not used.
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val modifierCompanion = o0.o_2.b
            val columnModifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                o.x_2.r(androidx.compose.foundation.layout.d_2.c, o.x_2.l(composer)),
                Dimens.horizontalPadding,
                24f,
            )
            val columnArrangement = F.n_2.h(20f)
            val centerHorizontally = o0.c_2.y
            val columnPolicy = F.y_2.a(columnArrangement, centerHorizontally, composer, 54)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = o0.a_2.d(columnModifier, composer)
            val constructor = N0.j_2.b
            // The applier is checked once and the result is reused for every nested node in this
            // body.
            val validApplier = composer.a is c0.c_2
            var itemsOrNull: Collection<*>? = null
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = N0.j_2.f
            c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
            val setLocals = N0.j_2.e
            c0.b_2.D(composer, setLocals, columnLocals)
            val setCompositeKeyHash = N0.j_2.g
            if (composer.O || composer.O() != columnKeyHash) {
                ComposeHelpersKt.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = N0.j_2.d
            c0.b_2.D(composer, setModifier, columnMaterialized)
            val chipRowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            val chipSpacing = F.n_2.h(8f)
            val top = o0.c_2.u
            val chipRowPolicy = B0_2.a(chipSpacing, top, composer, 6)
            val chipRowKeyHash = composer.P
            val chipRowLocals = composer.m()
            val chipRowMaterialized = o0.a_2.d(chipRowModifier, composer)
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setMeasurePolicy, chipRowPolicy)
            c0.b_2.D(composer, setLocals, chipRowLocals)
            if (composer.O || composer.O() != chipRowKeyHash) {
                ComposeHelpersKt.updateCompositeKeyHash(chipRowKeyHash, composer, chipRowKeyHash, setCompositeKeyHash)
            }
            c0.b_2.D(composer, setModifier, chipRowMaterialized)
            composer.b0(-476537812)
            // Each chip pairs a period key with its label. The key is compared with the selected
            // value and passed to the view model on click.
            val periods = arrayOfNulls<P8.l>(5)
            val weekLabel = Q5.b_2.R(2131886725, composer)
            periods[0] = P8.l("7", weekLabel)
            val monthLabel = Q5.b_2.R(2131886716, composer)
            periods[1] = P8.l("30", monthLabel)
            val quarterLabel = Q5.b_2.R(2131886708, composer)
            periods[2] = P8.l("90", quarterLabel)
            val yearLabel = Q5.b_2.R(2131886726, composer)
            periods[3] = P8.l("365", yearLabel)
            val allTimeLabel = Q5.b_2.R(2131886709, composer)
            periods[4] = P8.l("all", allTimeLabel)
            for (period in Q8.q_2.Y(*periods) as List<P8.l>) {
                val periodKey = period.l as String
                val periodLabel = period.m as String
                // A chip is shown as selected only when first's current value equals its key
                // exactly, such as "30".
                Y.h0_2.c(
                    (first as U0_2).getValue() as String == periodKey,
                    ActionLambda(second as WalletViewModel, 1, periodKey),
                    k0.d_2.f(817102315, composer, LabelContentLambda(periodLabel, 15)), null, false, null, null,
                    null, null, null, null, null, composer, 384, 0, 4088,
                )
            }
            // Closes the chip group, then the chip row node.
            composer.p(false)
            composer.p(true)
            val statsState = third as U0_2
            val envelope = statsState.getValue() as WalletEnvelope?
            val currency = envelope?.currency ?: "CAD"
            val summaryEnvelope = statsState.getValue() as WalletEnvelope?
            val summary = summaryEnvelope?.summaries?.get(currency) ?: WalletCurrencySummary()
            val bucketEnvelope = statsState.getValue() as WalletEnvelope?
            val bucket = bucketEnvelope?.buckets?.get(currency) ?: WalletBucket()
            Defaults.SectionSurface(
                androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), null, null, 0.0f, null,
                k0.d_2.f(1254346556, composer, ContentLambda(summary, 7, currency)), composer, 196614, 30,
            )
            val statsModifier: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            val statsRowPolicy = B0_2.a(F.n_2.f, top, composer, 6)
            val statsKeyHash = composer.P
            val statsLocals = composer.m()
            val statsMaterialized = o0.a_2.d(statsModifier, composer)
            val statsConstructor = N0.j_2.b
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(statsConstructor)
            } else {
                composer.p0()
            }
            val statsSetMeasurePolicy = N0.j_2.f
            c0.b_2.D(composer, statsSetMeasurePolicy, statsRowPolicy)
            val statsSetLocals = N0.j_2.e
            c0.b_2.D(composer, statsSetLocals, statsLocals)
            val statsSetCompositeKeyHash = N0.j_2.g
            if (composer.O || composer.O() != statsKeyHash) {
                ComposeHelpersKt.updateCompositeKeyHash(statsKeyHash, composer, statsKeyHash, statsSetCompositeKeyHash)
            }
            val statsSetModifier = N0.j_2.d
            c0.b_2.D(composer, statsSetModifier, statsMaterialized)
            val centerArrangement = F.n_2.c
            val countPolicy = F.y_2.a(centerArrangement, centerHorizontally, composer, 48)
            val countKeyHash = composer.P
            val countLocals = composer.m()
            val countMaterialized = o0.a_2.d(modifierCompanion, composer)
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(statsConstructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, statsSetMeasurePolicy, countPolicy)
            c0.b_2.D(composer, statsSetLocals, countLocals)
            if (composer.O || composer.O() != countKeyHash) {
                ComposeHelpersKt.updateCompositeKeyHash(countKeyHash, composer, countKeyHash, statsSetCompositeKeyHash)
            }
            c0.b_2.D(composer, statsSetModifier, countMaterialized)
            val countEnvelope = statsState.getValue() as WalletEnvelope?
            val countText = (if (countEnvelope != null) countEnvelope.count else 0).toString()
            val typographyLocal: V0_2 = i6_2.a
            F5_2.b(
                countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typographyLocal) as h6_2).g, composer, 0, 0, 65534,
            )
            val countLabel = Q5.b_2.R(2131889793, composer)
            val countLabelStyle = (composer.k(typographyLocal) as h6_2).o
            val colorSchemeLocal: V0_2 = Y.s0_2.a
            F5_2.b(
                countLabel, null, (composer.k(colorSchemeLocal) as Y.q0_2).s, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, countLabelStyle, composer, 0, 0, 65530,
            )
            // Closes the count column. The amount column that follows is a sibling inside the same
            // stats row.
            composer.p(true)
            val amountPolicy = F.y_2.a(centerArrangement, centerHorizontally, composer, 48)
            val amountKeyHash = composer.P
            val amountLocals = composer.m()
            val amountMaterialized = o0.a_2.d(modifierCompanion, composer)
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(statsConstructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, statsSetMeasurePolicy, amountPolicy)
            c0.b_2.D(composer, statsSetLocals, amountLocals)
            if (composer.O || composer.O() != amountKeyHash) {
                ComposeHelpersKt.updateCompositeKeyHash(amountKeyHash, composer, amountKeyHash, statsSetCompositeKeyHash)
            }
            c0.b_2.D(composer, statsSetModifier, amountMaterialized)
            // The amount is formatted for the displayed currency, not for each bucket's own key.
            F5_2.b(
                ValueFormatter.formatAmount(currency, bucket.amount), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, (composer.k(typographyLocal) as h6_2).g, composer, 0, 0, 65534,
            )
            val amountLabel = Q5.b_2.R(2131886713, composer)
            val amountLabelStyle = (composer.k(typographyLocal) as h6_2).o
            F5_2.b(
                amountLabel, null, (composer.k(colorSchemeLocal) as Y.q0_2).s, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, amountLabelStyle, composer, 0, 0, 65530,
            )
            // Closes the amount column, then the stats row.
            composer.p(true)
            composer.p(true)
            // Nested body variant 7 receives the summary, the currency and the same stats state.
            Defaults.SectionSurface(
                androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), null, null, 0.0f, null,
                k0.d_2.f(-1275290587, composer, CardContentBuilder(summary, currency, statsState as c0.X_2, 7)),
                composer, 196614, 30,
            )
            // The section appears only for a non-empty summary. The group keeps slots aligned when
            // it toggles.
            composer.b0(-1933013946)
            val summaryEntries: Collection<*> = summary.entries
            if (!summaryEntries.isEmpty()) {
                Defaults.SectionSurface(
                    androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), null, null, 0.0f, null,
                    k0.d_2.f(-1411997311, composer, ContentLambda(summaryEntries, 8, currency)), composer, 196614, 30,
                )
            }
            composer.p(false)
            val mapEnvelope = statsState.getValue() as WalletEnvelope?
            val summariesOrNull: Map<*, *>?
            if (mapEnvelope != null) {
                summariesOrNull = mapEnvelope.summaries
            } else {
                summariesOrNull = null
            }
            // With no envelope or null summaries, Q8.y_2.l is used instead.
            val allSummaries: Map<*, *> = summariesOrNull ?: Q8.y_2.l
            // Summaries for every currency other than the displayed one.
            val otherCurrencies = LinkedHashMap<Any?, Any?>()
            // Keys are cast to String, so a non-String key throws here. The LinkedHashMap keeps
            // the source map's iteration order.
            for (entry in allSummaries.entries) {
                if (entry.key as String != currency) {
                    otherCurrencies.put(entry.key, entry.value)
                }
            }
            composer.b0(-1932938771)
            // The other-currencies section is emitted only when some currency besides the
            // displayed one has a summary.
            if (!otherCurrencies.isEmpty()) {
                Defaults.SectionSurface(
                    androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), null, null, 0.0f, null,
                    k0.d_2.f(463728938, composer, IndexedContentLambda(12, otherCurrencies)), composer, 196614, 30,
                )
            }
            composer.p(false)
            val itemsEnvelope = statsState.getValue() as WalletEnvelope?
            if (itemsEnvelope != null) {
                itemsOrNull = itemsEnvelope.items
            }
            // With no envelope or null items, Q8.x_2.l is used, and the items section is not shown
            // when the collection is empty.
            val items: Collection<*> = itemsOrNull ?: Q8.x_2.l
            composer.b0(-1932900188)
            if (!items.isEmpty()) {
                Defaults.SectionSurface(
                    androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), null, null, 0.0f, null,
                    k0.d_2.f(1334550537, composer, IndexedContentLambda(13, items)), composer, 196614, 30,
                )
            }
            composer.p(false)
            // Closes the outer column opened before the chip row.
            composer.p(true)
        }
        return P8.F_2.a
    }
}
