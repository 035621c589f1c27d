/*
 * Builds Jetpack Compose content bodies as three-argument lambdas, plus two helpers that return
 * card content for a two-factor flow. Each class keeps untyped constructor values and casts them
 * to the types a body needs only when that body runs. An integer chosen at construction selects
 * the body, and the composer and change flags arrive as the call's arguments. The hand-written
 * layout bodies all follow one order for each layout node: composer.f0(), then composer.l or
 * composer.p0, then c0.b_2.D for measure policy, locals and modifier, with a key-hash update in
 * between, and finally composer.p(true). Nested nodes must close in reverse order of opening.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.friends.EmptyStatePlaceholders
import app.friends.FriendsViewModel
import app.model.Expense
import app.model.FriendRow
import app.settings.payerDisplayName
import app.ui.common.ComposableLambdas
import app.ui.compose2.DateValidation
import app.ui.payment.PaymentHeader
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.ui.draw.clip
import app.appearance.ThemePreview
import app.common.LoadingIndicator
import app.components.TelbetecCard
import app.headers.CardHeader
import app.qr.rememberQrBitmap
import app.settings2.AppearanceViewModel
import app.settings2.BackupCodesContent
import app.settings2.DisableTwoFactorLabel
import app.settings2.PendingActionContent
import app.settings2.QrCodeContent
import app.settings2.ThemeState
import app.settings2.TwoFactorConfirmContent
import app.settings2.TwoFactorEnabledContent
import app.settings2.TwoFactorManageContent
import app.settings2.TwoFactorSetupStartContent
import app.settings2.TwoFactorUiState
import app.settings2.TwoFactorUnavailableContent
import app.settings2.TwoFactorVerifyContent
import app.settings2.TwoFactorViewModel
import app.theme.themeDisplayName
import app.theme.themesByKey
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.settings2.TwoFactorAction
import app.signup.ui.SignUpUiUtils
import Y.D4_2
import F.C0_2
import F.D0_2
import S.y1_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import app.buttons.ButtonContent
import app.config.AppConfig
import app.forms.SubmitAction
import app.handlers.RequestActionHandler
import app.items.ItemAction
import app.items.ItemLambda
import app.items.ItemsState
import app.model.PayoutMethod
import app.model.TaskRequestDocument
import app.model.TaskSummaryInRequest
import app.model.VouchWithName
import app.payout.PayoutMethodForm
import app.profile.LinkAction
import app.profile.ReferralComposables
import app.profile.ShareHandler
import app.profile.ShareInviteAction
import app.profile.StateContentLambda
import app.profile.VouchActions
import app.profile.VouchComposables
import app.requests.Formatters
import app.requests.PendingRequestHandler
import app.requests.RequestCardComposables
import app.status.StatusViews
import app.swipe.SwipeItem
import app.swipe.SwipeItemActions
import app.swipeui.SwipeViews

// Composable lambda bodies; [variant] selects which body runs.
class CardContentBuilder : Lambda<Any?>, c9.e_2 {
    /**
     * Chooses among the bodies of this class. The first constructor always sets it to 18; the
     * second takes it from the caller.
     */
    @JvmField
    val variant: Int

    /**
     * Holds whatever the chosen body needs as its third input. renderInput casts it to
     * FormViewModel and renderRefreshContent casts it to the wallet state, so a mismatched value
     * fails with a ClassCastException only when that body runs.
     */
    @JvmField
    val third: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(content: c9.d_2, composableLambda: k0.c_2, block: c9.e_2) : super(3) {
        // This constructor places its content argument in third, not first. Code that reads first
        // for the composable lambda and third for the content depends on this swap.
        variant = 18
        third = content
        first = composableLambda
        second = block
    }

    /**
     * Argument order is first, second, third and then variant. For example, renderRefreshContent
     * passes (summary, currency, statsState, 7), so first holds the summary and third holds the
     * state.
     */
    constructor(first: Any?, second: Any?, third: Any?, variant: Int) : super(3) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Casts o1 to the padding values, o2 to the composer and o3 to the change flags. first must be
     * a c0.X_2 holding a String, second a c0.X_2 holding a Boolean, and third a FormViewModel.
     */
    private fun renderInput(o1: Any?, o2: Any?, o3: Any?): Any {
        val paddingValues = o1 as F.u0_2
        val composer = o2 as c0.o_2
        val changed = (o3 as Number).toInt()
        // When the low bits (changed and 0xe) are zero, 4 or 2 is ORed in depending on
        // composer.g(paddingValues). The result, masked with 0x5b, must equal 18 for the
        // composer.V() branch to be considered. For example, changed = 18 keeps its low bits, and
        // 18 and 0x5b is 18, so composer.E() decides. changed = 0 becomes 2 or 4, which never
        // equals 18, so the body always renders.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.E()
        ) {
            composer.V()
        } else {
            val modifierCompanion = o0.o_2.b
            // The incoming padding values are applied to d_2.c before o.x_2.r wraps the result.
            // This means the scaffold-style padding lies outside the spacing added on the next
            // lines.
            val scrollModifier: Modifier = o.x_2.r(
                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, paddingValues),
                o.x_2.l(composer),
            )
            // The 16 here serves twice: as the second argument to a_2.n and as the spacing given
            // to F.n_2.h for the column policy. Changing one value without the other changes only
            // one of the two gaps.
            val horizontalPadding = Dimens.horizontalPadding
            val spacing = 16f
            val contentModifier: Modifier =
                androidx.compose.foundation.layout.a_2.n(scrollModifier, horizontalPadding, spacing)
            val measurePolicy = F.y_2.a(F.n_2.h(spacing), o0.c_2.x, composer, 6)
            // The key hash, the locals and the materialized modifier are all read before
            // composer.f0() opens the node. They are then written to it through c0.b_2.D in the
            // same order as every other node in this file.
            val keyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = o0.a_2.d(contentModifier, composer)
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
            // The key hash is written only while composer.O is true or when the stored value
            // differs from keyHash. Otherwise the existing value is left in place.
            if (composer.O || composer.O() != keyHash) {
                ComposeHelpersKt.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, materializedModifier)
            // The title and every other visible string come from resource ids resolved against the
            // composer. Moving a string into a non-composable lambda would need it resolved here
            // first.
            val title = Q5.b_2.R(2131886690, composer)
            val typographyLocal: V0_2 = i6_2.a
            F5_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typographyLocal) as h6_2).f, composer, 0, 0, 65534,
            )
            // The text value is read from first on each run, so each new String in that state
            // flows into the text field below.
            val textState = first as c0.X_2
            val value = textState.getValue() as String
            val fieldModifier: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            // The setter is cached under group key 1666314883. A new StateUpdater(textState, 26)
            // is built and stored with composer.m0 only when composer.g(textState) reports a
            // change or composer.O() returns c0.k.a. Otherwise the stored setter is reused, so the
            // text field keeps receiving the same callback across runs.
            composer.b0(1666314883)
            val stateChanged = composer.g(textState)
            var rememberedSetter = composer.O()
            if (stateChanged || rememberedSetter === c0.k.a) {
                rememberedSetter = StateUpdater(textState, 26)
                composer.m0(rememberedSetter)
            }
            val onValueChange = rememberedSetter as Function1<*, *>
            // This p(false) closes the group opened by b0(1666314883). Removing either call
            // without the other unbalances the composer.
            composer.p(false)
            // The field takes full width through d_2.e(…, 1.0f) and gets its label and placeholder
            // from the shared FormFieldLambdas.
            x3_2.b(
                value, onValueChange, fieldModifier, false, false, null, FormFieldLambdas.label,
                FormFieldLambdas.placeholder, null, null, null, null, null, false, null, null, null, false, 8, 4,
                null, null, null, composer, 14156160, 905969664, 0, 7601976,
            )
            composer.b0(1666327092)
            // Shows the current length while the trimmed input is shorter than 10 characters.
            if (!l9.j_2.L0(textState.getValue() as String) &&
                l9.j_2.l1(textState.getValue() as String).toString().length < 10
            ) {
                // The single format argument is the length of the l1 form of the current text,
                // computed again here. For example, a value whose l1 form has 4 characters passes
                // 4 and shows the hint. At 10 or more the hint is gone, which is the same
                // threshold that enables the submit button below.
                val lengthHint = Q5.b_2.S(
                    2131886684,
                    arrayOf<Any?>(l9.j_2.l1(textState.getValue() as String).toString().length),
                    composer,
                )
                // The hint uses field l of the typography and field w of the colour scheme. The
                // title above uses field f with the default colour.
                val hintStyle = (composer.k(typographyLocal) as h6_2).l
                F5_2.b(
                    lengthHint, null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530,
                )
            }
            composer.p(false)
            val loadingState: U0_2 = second as c0.X_2
            // True only when second holds false and the l1 form of the text has at least 10
            // characters. For example, 12 characters while second is false gives true, and any
            // length while second is true gives false.
            val submitEnabled: Boolean
            if (!(loadingState.getValue() as Boolean) &&
                l9.j_2.l1(textState.getValue() as String).toString().length >= 10
            ) {
                submitEnabled = true
            } else {
                submitEnabled = false
            }
            val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
            // The click action wraps the FormViewModel from third together with the text state.
            // The button content lambda is keyed to second, so the same flag that disables the
            // button also reaches its label.
            J3_2.b(
                ActionLambda(third as FormViewModel, 0, textState), buttonModifier, submitEnabled, null, null, null,
                null, null, null, k0.d_2.f(-1268910343, composer, ButtonContentLambda(loadingState, 9)), composer,
                805306416, 504,
            )
            // Closes the column node opened at composer.f0() above. Every child emitted since then
            // belongs to that column.
            composer.p(true)
        }
        return P8.F_2.a
    }

    /**
     * o1 only needs to cast to F.w_2. first must hold the selected period key as a String, second
     * must be a WalletViewModel, and third must be a c0.X_2 holding a nullable WalletEnvelope.
     */
    private fun renderRefreshContent(o1: Any?, o2: Any?, o3: Any?): Any {
        o1 as F.w_2
        val composer = o2 as c0.o_2
        val changed = (o3 as Number).toInt()
        // Here the mask is 0x51 and the target is 16. For example, changed = 16 gives 16, so
        // composer.E() decides. changed = 17 gives 17, so the body always renders.
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val modifierCompanion = o0.o_2.b
            val columnModifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                o.x_2.r(androidx.compose.foundation.layout.d_2.c, o.x_2.l(composer)),
                Dimens.horizontalPadding,
                24f,
            )
            // Children of the outer column are separated by 20 and centred by o0.c_2.y, and the
            // column padding uses 24 vertically.
            val columnArrangement = F.n_2.h(20f)
            val centerHorizontally = o0.c_2.y
            val columnPolicy = F.y_2.a(columnArrangement, centerHorizontally, composer, 54)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = o0.a_2.d(columnModifier, composer)
            val constructor = N0.j_2.b
            // The applier check runs once and its result is reused before each nested node. All
            // nodes here share one composer, so the result cannot differ between them.
            val validApplier = composer.a is c0.c_2
            // Declared early and filled only if the envelope is non-null near the end. Otherwise
            // the empty fallback Q8.x_2.l is used.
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
            // The chip row fills the width and spaces its chips by 8 through B0_2.a, which takes
            // the row's arrangement and alignment.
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
            // Five period pairs of key and label are built in a fixed order: "7", "30", "90",
            // "365" and "all". The keys are plain strings compared with the value in first. Adding
            // a period means adding both an entry here and a label resource.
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
            // A chip is marked selected when the String in first equals its key. For example, "30"
            // selects only the second chip, and a value matching none of the five keys selects
            // none. Clicking a chip passes its key to the WalletViewModel in second through
            // ActionLambda(…, 1, key).
            for (period in Q8.q_2.Y(*periods) as List<P8.l>) {
                val periodKey = period.l as String
                val periodLabel = period.m as String
                Y.h0_2.c(
                    (first as U0_2).getValue() as String == periodKey,
                    ActionLambda(second as WalletViewModel, 1, periodKey),
                    k0.d_2.f(817102315, composer, LabelContentLambda(periodLabel, 15)), null, false, null, null,
                    null, null, null, null, null, composer, 384, 0, 4088,
                )
            }
            // p(false) closes group -476537812 around the loop, and p(true) then closes the chip
            // row, so the next children go back into the outer column.
            composer.p(false)
            composer.p(true)
            // The currency comes from the envelope and falls back to "CAD" when the envelope or
            // its currency is null. That currency is the key for both maps below.
            val statsState = third as U0_2
            val envelope = statsState.getValue() as WalletEnvelope?
            val currency = envelope?.currency ?: "CAD"
            // Each lookup reads the state again and defaults to a new WalletCurrencySummary or
            // WalletBucket when the envelope, the map or the key is missing. For example, an
            // envelope whose currency is "USD" but whose summaries hold only "CAD" shows an empty
            // summary.
            val summaryEnvelope = statsState.getValue() as WalletEnvelope?
            val summary = summaryEnvelope?.summaries?.get(currency) ?: WalletCurrencySummary()
            val bucketEnvelope = statsState.getValue() as WalletEnvelope?
            val bucket = bucketEnvelope?.buckets?.get(currency) ?: WalletBucket()
            // The first section receives the summary and the currency through ContentLambda with
            // selector 7.
            Defaults.SectionSurface(
                androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), null, null, 0.0f, null,
                k0.d_2.f(1254346556, composer, ContentLambda(summary, 7, currency)), composer, 196614, 30,
            )
            // The stats row uses F.n_2.f and top alignment. It holds two centred columns: a count
            // and an amount.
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
            // The count shows 0 when the envelope is null. Otherwise it shows the envelope's count
            // as text.
            val countEnvelope = statsState.getValue() as WalletEnvelope?
            val countText = (if (countEnvelope != null) countEnvelope.count else 0).toString()
            val typographyLocal: V0_2 = i6_2.a
            F5_2.b(
                countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typographyLocal) as h6_2).g, composer, 0, 0, 65534,
            )
            // Both stat labels below take field o of the typography and colour s of the scheme.
            // Their numbers use typography field g.
            val countLabel = Q5.b_2.R(2131889793, composer)
            val countLabelStyle = (composer.k(typographyLocal) as h6_2).o
            val colorSchemeLocal: V0_2 = Y.s0_2.a
            F5_2.b(
                countLabel, null, (composer.k(colorSchemeLocal) as Y.q0_2).s, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, countLabelStyle, composer, 0, 0, 65530,
            )
            // Closes the count column, so the amount column that follows becomes a sibling inside
            // the stats row.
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
            // The amount is formatted from the chosen currency and the bucket's amount. When no
            // bucket exists for that currency, the amount comes from a default WalletBucket.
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
            // The first p(true) closes the amount column and the second closes the stats row.
            composer.p(true)
            composer.p(true)
            // The second section renders a CardContentBuilder with variant 7, where first is the
            // summary, second is the currency and third is the wallet state.
            Defaults.SectionSurface(
                androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), null, null, 0.0f, null,
                k0.d_2.f(-1275290587, composer, CardContentBuilder(summary, currency, statsState as c0.X_2, 7)),
                composer, 196614, 30,
            )
            composer.b0(-1933013946)
            val summaryEntries: Collection<*> = summary.entries
            // A section for the summary's entries appears only when that collection is non-empty,
            // and the b0/p(false) pair around it keeps its group present either way.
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
            // When there is no envelope or no summaries map, the map is the empty fallback
            // Q8.y_2.l, so the loop below adds nothing.
            val allSummaries: Map<*, *> = summariesOrNull ?: Q8.y_2.l
            // Summaries for every currency other than the displayed one.
            val otherCurrencies = LinkedHashMap<Any?, Any?>()
            // The loop keeps the source map's iteration order, because LinkedHashMap preserves
            // insertion order. For example, summaries for CAD, USD and EUR with currency CAD leave
            // USD and EUR.
            for (entry in allSummaries.entries) {
                if (entry.key as String != currency) {
                    otherCurrencies.put(entry.key, entry.value)
                }
            }
            composer.b0(-1932938771)
            // The section for other currencies is emitted only when at least one key differs from
            // the displayed currency.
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
            val items: Collection<*> = itemsOrNull ?: Q8.x_2.l
            composer.b0(-1932900188)
            // The items section appears only for a non-empty collection, so a null envelope and an
            // empty list look the same.
            if (!items.isEmpty()) {
                Defaults.SectionSurface(
                    androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), null, null, 0.0f, null,
                    k0.d_2.f(1334550537, composer, IndexedContentLambda(13, items)), composer, 196614, 30,
                )
            }
            // p(false) closes group -1932900188, and p(true) closes the outer column opened at the
            // start of the else branch.
            composer.p(false)
            composer.p(true)
        }
        return P8.F_2.a
    }
}

/** Bodies shown inside a TelbetecCard; [variant] selects which body is rendered. */
/**
 * Content lambdas for cards, lists and buttons; [idx] selects which content is emitted.
 * Variants not handled inline are delegated to the other members of this class.
 */
class TelbetecCardContent(
    private val variant: Int,
    val label: Any?,
    val model: Any?,
    val argument: Any?,
    @JvmField val idx: Int,
    @JvmField val hour: Any?,
    @JvmField val latestRequester: Any?,
    @JvmField val viewModel2: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only variants 0, 1 and 2 produce content; any other value emits nothing. The variant is
     * fixed at construction, so one instance always renders the same body.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (variant) {
            0 -> renderSummary(scope)
            1 -> renderDetails(scope)
            2 -> renderHeader(scope)
        }
    }

    /**
     * model must be a WalletCurrencySummary, argument the currency String, and label a State
     * holding a nullable WalletEnvelope. Each of the three rows spreads a label and a value to the
     * two ends with SpaceBetween.
     */
    @Composable
    private fun renderSummary(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(2131886710),
                style = MaterialTheme.typography.titleSmall
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(2131886718),
                    style = MaterialTheme.typography.bodyMedium
                )
                // amount and, two rows below, secondaryAmount are both formatted with the same
                // currency from argument.
                Text(
                    text = ValueFormatter.formatMoney(argument as String, (model as WalletCurrencySummary).amount),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(2131886712),
                    style = MaterialTheme.typography.bodyMedium
                )
                @Suppress("UNCHECKED_CAST")
                val envelope = (label as State<WalletEnvelope?>).value
                // The count is passed as text into a format resource, and a null envelope shows 0.
                Text(
                    text = stringResource(2131886646, (envelope?.count ?: 0).toString()),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(2131886721),
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = ValueFormatter.formatMoney(argument as String, (model as WalletCurrencySummary).secondaryAmount),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * model must be an Expense. argument and label must both be MutableState holding a nullable
     * Expense, one for each button in the last row.
     */
    @Composable
    private fun renderDetails(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            val expense = model as Expense
            // Missing description and payer fall back to resource strings, so the first two lines
            // are never empty.
            val description = expense.description ?: stringResource(2131887024)
            Text(
                text = description,
                style = MaterialTheme.typography.bodyLarge
            )
            val payerName = expense.paidBy?.let { payerDisplayName(it) } ?: stringResource(2131887023)
            val amountText = ValueFormatter.formatMoney(expense.currency, expense.amount)
            // Stays null only when the expense has no date. When DateValidation.formatDate returns
            // null, the raw date text is shown instead.
            val createdText = expense.date?.let { DateValidation.formatDate(it) ?: it }
            // The amount and the payer share one line joined by an em dash. For example, a
            // formatted amount and a payer name appear as "amount — name".
            Text(
                text = "$amountText — $payerName",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            if (createdText != null) {
                Text(
                    text = createdText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Row(
                modifier = Modifier.padding(top = 4.dp)
            ) {
                @Suppress("UNCHECKED_CAST")
                val primaryState = argument as MutableState<Expense?>
                // Each button writes this card's expense into its own state. Whatever observes
                // argument or label then sees which expense was picked and for which action.
                TextButton(
                    onClick = { primaryState.value = expense },
                    content = ComposableLambdas.expensePrimaryAction
                )
                @Suppress("UNCHECKED_CAST")
                val secondaryState = label as MutableState<Expense?>
                TextButton(
                    onClick = { secondaryState.value = expense },
                    content = ComposableLambdas.expenseSecondaryAction
                )
            }
        }
    }

    /**
     * model must be a FriendRow, label a FriendsViewModel, and argument a MutableState holding a
     * Boolean. The Row's middle column takes the remaining width through weight(1f).
     */
    @Composable
    private fun renderHeader(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val row = model as FriendRow
            val userCard = row.user
            // The avatar name falls back from display name to username to "?". The title below
            // uses a resource string as its last fallback instead.
            PaymentHeader(
                userCard.initials,
                userCard.displayName ?: userCard.username ?: "?"
            )
            Column(
                modifier = Modifier.weight(1f)
            ) {
                val displayName = row.user.displayName
                val username = row.user.username
                Text(
                    text = displayName ?: username ?: stringResource(2131887174),
                    style = MaterialTheme.typography.titleSmall
                )
                // The "@" line appears only when a username exists, even if a display name was
                // shown above it.
                if (username != null) {
                    Text(
                        text = "@" + username,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // A favourite row adds a 14dp star and a label, both tinted with the scheme's
                // tertiary colour.
                if (row.isFavorite) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.Star,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.tertiary
                        )
                        Text(
                            text = stringResource(2131887143),
                            color = MaterialTheme.colorScheme.tertiary,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            Column(
                horizontalAlignment = Alignment.End
            ) {
                val viewModel = label as FriendsViewModel
                // The outlined button hands the whole row to the view model. The text button below
                // only sets the Boolean state in argument to true.
                OutlinedButton(
                    onClick = { viewModel.onFriendAction(row) }
                ) {
                    FriendButtonContent(row)
                }
                @Suppress("UNCHECKED_CAST")
                val actionState = argument as MutableState<Boolean>
                // remember is keyed on the state object, so the same click lambda is reused until
                // a different MutableState is passed in.
                val onActionClick = remember(actionState) { { actionState.value = true } }
                TextButton(
                    onClick = onActionClick,
                    content = EmptyStatePlaceholders.friendAction
                )
            }
        }
    }


    /**
     * JvmName is needed because this extension and renderHeader(scope: ColumnScope) would
     * otherwise compile to the same JVM signature. argument is the title, label the subtitle, and
     * model is composable ColumnScope content drawn below the header inside the same padded
     * column.
     */
    @Composable
    @JvmName("renderHeaderInScope")
    private fun ColumnScope.renderHeader() {
        Column(
            modifier = Modifier.padding(vertical = Dimens.verticalPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = Dimens.contentSpacing,
                    vertical = Dimens.verticalPadding
                )
            ) {
                CardHeader(title = argument as String, subtitle = label as String)
            }
            (model as @Composable ColumnScope.() -> Unit)()
        }
    }

    /**
     * model must be an AppearanceViewModel, argument a State holding the selected theme key, and
     * label a State holding a ThemeState that feeds the preview at the end.
     */
    @Composable
    private fun renderFooter(padding: PaddingValues) {
        val viewModel = model as AppearanceViewModel
        val selectedTheme = argument as State<String>
        val themeState = label as State<ThemeState>
        // The incoming padding is applied before verticalScroll and the screen padding after it.
        // The outer padding stays fixed, while the inner padding scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimens.horizontalPadding, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Only the first element of each theme pair is used, as the String key. Selection,
            // swatches and the display name all derive from that key.
            for (pair in viewModel.themes) {
                val key = pair.first as String
                // Tapping the row or the radio button calls selectTheme with the same key. The
                // button shows as selected when argument's value equals that key.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { viewModel.selectTheme(key) }
                        .padding(horizontal = 8.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = selectedTheme.value == key,
                        onClick = { viewModel.selectTheme(key) }
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // When a key has no entry in themesByKey, the swatch box and its trailing
                    // spacer are both skipped, and the name follows the radio's spacer directly.
                    val colors = themesByKey[key]
                    if (colors != null) {
                        val shape = RoundedCornerShape(6.dp)
                        Row(
                            modifier = Modifier
                                .clip(shape)
                                .background(colors.background)
                                .border(1.dp, MaterialTheme.colorScheme.outline, shape)
                                .padding(horizontal = 6.dp, vertical = 5.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Small swatches previewing the theme's main colors
                            for (color in listOf(colors.primary, colors.secondary, colors.tertiary)) {
                                Box(
                                    modifier = Modifier
                                        .size(12.dp)
                                        .clip(CircleShape)
                                        .background(color)
                                )
                            }
                        }
                        Spacer(modifier = Modifier.size(10.dp))
                    }
                    Text(
                        text = themeDisplayName(key),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            // The preview reads label's current ThemeState and sits below every theme row inside
            // the same scroll.
            ThemePreview(themeState.value)

            Spacer(modifier = Modifier.height(20.dp))
        }
    }

    /**
     * model must be a State holding a TwoFactorUiState and argument a TwoFactorViewModel. label is
     * cast to Context only in the branch that needs it, for backup codes and the QR card.
     */
    @Composable
    private fun renderMainContent(padding: PaddingValues) {
        val uiState = model as State<TwoFactorUiState>
        // While loading, only the indicator is drawn and the function returns early, so status and
        // error messages are hidden too.
        if (uiState.value.isLoading) {
            LoadingIndicator(modifier = Modifier.padding(padding))
            return
        }
        val viewModel = argument as TwoFactorViewModel
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
        ) {
            // The branches are checked in order: confirmation, unavailable, enabled, setup data
            // present, then setup start. For example, showConfirmation true and enabled true shows
            // only the verify card.
            if (uiState.value.showConfirmation) {
                TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                    TwoFactorVerifyContent(uiState, viewModel)
                }
            } else if (uiState.value.isUnavailable) {
                TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                    TwoFactorUnavailableContent()
                }
            } else {
                val context = label as Context
                if (uiState.value.enabled) {
                    TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                        TwoFactorEnabledContent(uiState)
                    }
                    // The backup codes card appears only for a non-empty list, between the enabled
                    // card and the manage card.
                    if (uiState.value.backupCodes.isNotEmpty()) {
                        TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                            BackupCodesContent(context, uiState)
                        }
                    }
                    TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                        TwoFactorManageContent(uiState, viewModel)
                    }
                    // The disable button uses the error colours and is disabled while isBusy is
                    // true. It does not depend on isLoading, which returned early above.
                    Button(
                        onClick = { viewModel.disableTwoFactor() },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                        enabled = !uiState.value.isBusy,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.error,
                            contentColor = MaterialTheme.colorScheme.onError
                        )
                    ) {
                        DisableTwoFactorLabel(uiState)
                    }
                    // A pending action adds its own card after the disable button, still inside
                    // the enabled branch.
                    val pendingAction = uiState.value.pendingAction
                    if (pendingAction != null) {
                        TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                            PendingActionContent(pendingAction, viewModel, uiState)
                        }
                    }
                } else if (uiState.value.setupUri != null && uiState.value.setupSecret != null) {
                    // The branch condition has already checked setupUri for null, so the
                    // empty-string fallback only keeps the type non-null.
                    val bitmap = rememberQrBitmap(uiState.value.setupUri ?: "")
                    TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                        QrCodeContent(bitmap, uiState, context)
                    }
                    TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                        TwoFactorConfirmContent(viewModel, uiState)
                    }
                } else {
                    TelbetecCard(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
                        TwoFactorSetupStartContent(uiState, viewModel)
                    }
                }
            }

            // Status and error messages are drawn after whichever branch ran. When both are set,
            // the primary-coloured status appears above the error-coloured error.
            val statusMessage = uiState.value.statusMessage
            if (statusMessage != null) {
                Text(
                    text = statusMessage,
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                    color = MaterialTheme.colorScheme.primary
                )
            }
            val errorMessage = uiState.value.errorMessage
            if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                    color = MaterialTheme.colorScheme.error
                )
            }
        }
    }


    /**
     * idx selects the body. Indices 0–5, 10 and 16 are written inline, and indices 6–9, 11–15 and
     * 17–28 forward all three arguments to an invokeCaseN method and return its result. Any other
     * value, including negative ones, renders the task request card in the else branch. Every
     * inline body casts composerArg and changedArg the same way and checks (changed and 0x51) ==
     * 16 first.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // One base modifier is shared by all inline bodies, and each builds its own chain from it.
        val baseModifier = o0.o_2.b
        when (idx) {
            0 -> {
                scopeArg as F.w_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val horizontalPadding = Dimens.screenPaddingHorizontal
                    val verticalPadding = Dimens.screenPaddingVertical
                    // The same horizontal and vertical screen padding values fill all four sides
                    // of F.w0_2, in the order horizontal, vertical, horizontal, vertical.
                    val contentPadding = F.w0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val topArrangement: F.e_2 = F.n_2.a
                    val itemArrangement: F.j_2 = F.n_2.h(Dimens.itemSpacing)
                    val onItemClick = hour as ItemAction?
                    val itemsState = viewModel2 as ItemsState?
                    val listContent = A.d_2(itemsState, 5, onItemClick)
                    // latestRequester, cast to H.C_2, is passed straight through. The content
                    // lambda is built from the ItemsState in viewModel2 and the ItemAction in
                    // hour.
                    T5.f_2.r(fillMaxSize, latestRequester as H.C_2?, contentPadding, false, itemArrangement, null, null,
                            false, null, listContent, composer, 24966, 488)
                }
                return Unit
            }
            1 -> {
                scopeArg as LazyItemScope
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val formatArgs = arrayOfNulls<Any>(1)
                    // The link is built by D4_2.b from the configured base URL, "join?ref=" and
                    // the String held in latestRequester. That one link is shown in the row,
                    // passed to LinkAction and placed into the share message.
                    val baseUrl = AppConfig.baseUrl
                    val referralCode = latestRequester as U0_2
                    val link = D4_2.b(baseUrl, "join?ref=", referralCode.getValue() as String?)
                    formatArgs[0] = link
                    // The message, subject and title are resolved here during composition and
                    // passed to ShareInviteAction, which receives them as plain strings.
                    val shareMessage = Q5.b_2.S(2131888361, formatArgs, composer)
                    val shareSubject = Q5.b_2.R(2131888360, composer)
                    val shareTitle = Q5.b_2.R(2131888353, composer)
                    val title = Q5.b_2.R(2131888355, composer)
                    val localTypography: V0_2 = i6_2.a
                    F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(localTypography) as h6_2).h, composer, 0, 0, 65534)
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(baseModifier, 4f), composer)
                    val rowArrangement: F.j_2 = F.n_2.h(8f)
                    val rowAlignment: o0.i_2 = o0.c_2.v
                    val rowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val rowPolicy: C0_2 = B0_2.a(rowArrangement, rowAlignment, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocals: c0.j0_2 = composer.m()
                    val rowMaterialized: Modifier = o0.a_2.d(rowModifier, composer)
                    val nodeFactory: N0.i_2 = N0.j_2.b
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, rowPolicy)
                    c0.b_2.D(composer, N0.j_2.e, rowLocals)
                    val setKeyHash: N0.h_2 = N0.j_2.g
                    if (composer.O || composer.O() != rowKeyHash) {
                        i5.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, rowMaterialized)
                    val linkStyle: Y0.V = (composer.k(localTypography) as h6_2).l
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = Z3.l.t(1.0f, Float.MAX_VALUE)
                    F5_2.b(link, LayoutWeightElement(weight, true), (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65528)
                    // viewModel2 is read as a nullable Context and shared by the link action and
                    // the share action.
                    val context = viewModel2 as Context?
                    J3_2.j(LinkAction(1, context, link), null, false, null, null, null, null, null, null,
                            ReferralComposables.linkButtonContent, composer, 805306368, 510)
                    composer.p(true)
                    // The share button is enabled only when L0 returns false for the referral
                    // value, which includes a null value.
                    val enabled = !l9.j_2.L0(referralCode.getValue() as String?)
                    val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val shareHandler = hour as ShareHandler?
                    J3_2.b(ShareInviteAction(shareHandler, context, shareTitle, shareSubject, shareMessage, 0),
                            buttonModifier, enabled, null, null, null, null, null, null,
                            ReferralComposables.shareButtonContent, composer, 805306416, 504)
                }
                return Unit
            }
            // Renders a title, given by viewModel2, beside a "+" or "-" marker driven by the
            // Boolean state in hour. The body text from latestRequester appears under the title
            // only when B0.F_2.i returns true.
            2 -> {
                scopeArg as F.B_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val columnModifier: Modifier = androidx.compose.animation.c_2.a(
                            androidx.compose.foundation.layout.a_2.m(baseModifier, 16f))
                    val columnPolicy: F.A_2 = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals: c0.j0_2 = composer.m()
                    val columnMaterialized: Modifier = o0.a_2.d(columnModifier, composer)
                    val nodeFactory: N0.i_2 = N0.j_2.b
                    val validApplier = composer.a is c0.c_2
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy: N0.h_2 = N0.j_2.f
                    c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
                    val setLocals: N0.h_2 = N0.j_2.e
                    c0.b_2.D(composer, setLocals, columnLocals)
                    val setKeyHash: N0.h_2 = N0.j_2.g
                    if (composer.O || composer.O() != columnKeyHash) {
                        i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier: N0.h_2 = N0.j_2.d
                    c0.b_2.D(composer, setModifier, columnMaterialized)
                    val rowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val rowPolicy: C0_2 = B0_2.a(F.n_2.g, o0.c_2.v, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocals: c0.j0_2 = composer.m()
                    val rowMaterialized: Modifier = o0.a_2.d(rowModifier, composer)
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, rowPolicy)
                    c0.b_2.D(composer, setLocals, rowLocals)
                    if (composer.O || composer.O() != rowKeyHash) {
                        i5.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, rowMaterialized)
                    val localTypography: V0_2 = i6_2.a
                    val titleStyle: Y0.V = (composer.k(localTypography) as h6_2).i
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = Z3.l.t(1.0f, Float.MAX_VALUE)
                    val weightModifier = LayoutWeightElement(weight, true)
                    F5_2.b(viewModel2 as String?, weightModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, titleStyle, composer, 0, 0, 65532)
                    val expanded = hour as c0.X_2
                    // The marker is "-" when the state in hour holds true and "+" otherwise. It
                    // uses typography field h and colour s.
                    val toggleLabel = if (expanded.getValue() as Boolean) "-" else "+"
                    val toggleStyle: Y0.V = (composer.k(localTypography) as h6_2).h
                    val localColorScheme: V0_2 = Y.s0_2.a
                    F5_2.b(toggleLabel, null, (composer.k(localColorScheme) as Y.q0_2).s, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, toggleStyle, composer, 0, 0, 65530)
                    if (B0.F_2.i(composer, true, -2086749911, expanded) as Boolean) {
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(baseModifier, 8f), composer)
                        val bodyStyle: Y0.V = (composer.k(localTypography) as h6_2).l
                        val bodyColor: Long = (composer.k(localColorScheme) as Y.q0_2).s
                        F5_2.b(latestRequester as String?, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            3 -> {
                scopeArg as D0_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The loading flag is true only when ButtonContent.isTrue accepts
                    // latestRequester and the Strings in viewModel2 and hour are equal. For
                    // example, equal ids with a true flag give true, while different ids give
                    // false even when the flag is true.
                    ButtonContent.LoadingLabel(
                            ButtonContent.isTrue(latestRequester as U0_2?) &&
                                    (viewModel2 as U0_2).getValue() as String? == (hour as U0_2).getValue() as String?,
                            Q5.b_2.R(2131889033, composer), composer, 0)
                }
                return Unit
            }
            // Renders a vouch card. latestRequester must be a VouchWithName, viewModel2 a c0.d0_2
            // whose M() selects the action, and hour nullable VouchActions.
            4 -> {
                scopeArg as F.B_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val columnModifier: Modifier = androidx.compose.foundation.layout.a_2.m(baseModifier, 16f)
                    val columnPolicy: F.A_2 = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals: c0.j0_2 = composer.m()
                    val columnMaterialized: Modifier = o0.a_2.d(columnModifier, composer)
                    val nodeFactory: N0.i_2 = N0.j_2.b
                    val validApplier = composer.a is c0.c_2
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy: N0.h_2 = N0.j_2.f
                    c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
                    val setLocals: N0.h_2 = N0.j_2.e
                    c0.b_2.D(composer, setLocals, columnLocals)
                    val setKeyHash: N0.h_2 = N0.j_2.g
                    if (composer.O || composer.O() != columnKeyHash) {
                        i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier: N0.h_2 = N0.j_2.d
                    c0.b_2.D(composer, setModifier, columnMaterialized)
                    val rowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val rowAlignment: o0.i_2 = o0.c_2.v
                    val rowPolicy: C0_2 = B0_2.a(F.n_2.a, rowAlignment, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals: c0.j0_2 = composer.m()
                    val rowMaterialized: Modifier = o0.a_2.d(rowModifier, composer)
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, rowPolicy)
                    c0.b_2.D(composer, setLocals, rowLocals)
                    if (composer.O || composer.O() != rowKeyHash) {
                        i5.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, rowMaterialized)
                    val vouch = latestRequester as VouchWithName
                    val name = Z3.l.U(vouch.name)
                    val localTypography: V0_2 = i6_2.a
                    val nameStyle: Y0.V = (composer.k(localTypography) as h6_2).i
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = Z3.l.t(1.0f, Float.MAX_VALUE)
                    F5_2.b(name, LayoutWeightElement(weight, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, nameStyle, composer, 0, 0, 65532)
                    val status = vouch.status
                    // A missing status is shown as "active".
                    StatusViews.StatusChip(status ?: "active", null, composer, 0)
                    composer.p(true)
                    composer.b0(-652000123)
                    val message = vouch.message
                    // The message is wrapped in double quotes, and only when it is non-null and L0
                    // returns false for it.
                    if (message != null && !l9.j_2.L0(message)) {
                        val quoted = y1_2.j("\"", message, "\"")
                        val quoteStyle: Y0.V = (composer.k(localTypography) as h6_2).k
                        F5_2.b(quoted, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, quoteStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    // The date line is skipped when StatusViews.formatDate returns null.
                    val dateText = StatusViews.formatDate(vouch.createdAt)
                    composer.b0(-651990076)
                    if (dateText != null) {
                        val dateStyle: Y0.V = (composer.k(localTypography) as h6_2).l
                        F5_2.b(dateText, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, dateStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    // When M() returns 1, the card shows the primary action for the vouch. Any
                    // other value shows the link action, and only when the vouch has a reference;
                    // otherwise no button appears.
                    val mode = (viewModel2 as c0.d0_2).M()
                    val vouchActions = hour as VouchActions?
                    if (mode == 1) {
                        composer.b0(1263401643)
                        J3_2.j(ItemLambda(vouch, 18, vouchActions),
                                androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13), false,
                                null, null, null, null, null, null, VouchComposables.primaryActionContent, composer,
                                805306416, 508)
                        composer.p(false)
                    } else {
                        composer.b0(1263879632)
                        val reference = vouch.reference
                        if (reference != null) {
                            J3_2.j(ItemLambda(vouchActions, 19, reference),
                                    androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                                    false, null, null, null, null, null, null, VouchComposables.linkActionContent,
                                    composer, 805306416, 508)
                        }
                        composer.p(false)
                    }
                    composer.p(true)
                }
                return Unit
            }
            // The submit button is enabled while the Boolean in latestRequester is false. Its
            // SubmitAction carries the nullable FormViewModel in viewModel2 and the String in
            // hour.
            5 -> {
                scopeArg as LazyItemScope
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val submitting = latestRequester as U0_2
                    val enabled = !(submitting.getValue() as Boolean)
                    val buttonModifier: Modifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), 0.0f, 8f, 1)
                    val form = viewModel2 as FormViewModel?
                    val value = hour as String?
                    J3_2.b(SubmitAction(form, value, 1), buttonModifier, enabled, null, null, null, null, null, null,
                            k0.d_2.f(2146899417, composer, StateContentLambda(submitting, 7)), composer, 805306416, 504)
                }
                return Unit
            }
            6 -> return invokeCase6(scopeArg, composerArg, changedArg)
            7 -> return invokeCase7(scopeArg, composerArg, changedArg)
            8 -> return invokeCase8(scopeArg, composerArg, changedArg)
            9 -> return invokeCase9(scopeArg, composerArg, changedArg)
            10 -> {
                scopeArg as F.B_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    for (method in (latestRequester as U0_2).getValue() as List<PayoutMethod>) {
                        val itemText: k0.c_2 = k0.d_2.f(240153159, composer, B.J_2(11, method))
                        val form = viewModel2 as PayoutMethodForm?
                        val expanded = hour as c0.X_2?
                        Y.o_2.b(itemText, B.j_2(form, method, expanded, 11), null, null, null, false, null, null, null,
                                composer, 6)
                    }
                }
                return Unit
            }
            11 -> return invokeCase11(scopeArg, composerArg, changedArg)
            12 -> return invokeCase12(scopeArg, composerArg, changedArg)
            13 -> return invokeCase13(scopeArg, composerArg, changedArg)
            14 -> return invokeCase14(scopeArg, composerArg, changedArg)
            15 -> return invokeCase15(scopeArg, composerArg, changedArg)
            16 -> {
                scopeArg as D0_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The dismiss callback from hour, the actions from viewModel2 and the
                    // SwipeItem from latestRequester are combined into one B.j_2 with selector 23.
                    val onDismiss = hour as Function1<*, *>?
                    val itemActions = viewModel2 as SwipeItemActions?
                    val item = latestRequester as SwipeItem?
                    SwipeViews.DismissContent(item, B.j_2(itemActions, item, onDismiss, 23), composer, 0)
                }
                return Unit
            }
            17 -> return invokeCase17(scopeArg, composerArg, changedArg)
            18 -> return invokeCase18(scopeArg, composerArg, changedArg)
            19 -> return invokeCase19(scopeArg, composerArg, changedArg)
            20 -> return invokeCase20(scopeArg, composerArg, changedArg)
            21 -> return invokeCase21(scopeArg, composerArg, changedArg)
            22 -> return invokeCase22(scopeArg, composerArg, changedArg)
            23 -> return invokeCase23(scopeArg, composerArg, changedArg)
            24 -> return invokeCase24(scopeArg, composerArg, changedArg)
            25 -> return invokeCase25(scopeArg, composerArg, changedArg)
            26 -> return invokeCase26(scopeArg, composerArg, changedArg)
            27 -> return invokeCase27(scopeArg, composerArg, changedArg)
            28 -> return invokeCase28(scopeArg, composerArg, changedArg)
            else -> {
                // Renders a task request card: an outer column, a header row with a weighted
                // details column and a status column, an optional quoted message, and a row of
                // action buttons. latestRequester must be a TaskRequestDocument.
                scopeArg as F.B_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val cardModifier: Modifier = androidx.compose.foundation.layout.a_2.m(baseModifier, 16f)
                    val columnArrangement: F.g_2 = F.n_2.c
                    val columnAlignment: o0.h_2 = o0.c_2.x
                    val columnPolicy: F.A_2 = F.y_2.a(columnArrangement, columnAlignment, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals: c0.j0_2 = composer.m()
                    val columnMaterialized: Modifier = o0.a_2.d(cardModifier, composer)
                    val nodeFactory: N0.i_2 = N0.j_2.b
                    val validApplier = composer.a is c0.c_2
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy: N0.h_2 = N0.j_2.f
                    c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
                    val setLocals: N0.h_2 = N0.j_2.e
                    c0.b_2.D(composer, setLocals, columnLocals)
                    val setKeyHash: N0.h_2 = N0.j_2.g
                    if (composer.O || composer.O() != columnKeyHash) {
                        i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier: N0.h_2 = N0.j_2.d
                    c0.b_2.D(composer, setModifier, columnMaterialized)

                    // Header row: task details on the left, status and amount on the right.
                    val rowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val rowArrangement: F.h_2 = F.n_2.g
                    val rowAlignment: o0.i_2 = o0.c_2.u
                    val rowPolicy: C0_2 = B0_2.a(rowArrangement, rowAlignment, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals: c0.j0_2 = composer.m()
                    val rowMaterialized: Modifier = o0.a_2.d(rowModifier, composer)
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, rowPolicy)
                    c0.b_2.D(composer, setLocals, rowLocals)
                    if (composer.O || composer.O() != rowKeyHash) {
                        i5.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = Z3.l.t(1.0f, Float.MAX_VALUE)
                    val weightModifier = LayoutWeightElement(weight, true)
                    // The details column reuses the outer column's arrangement and alignment, and
                    // takes the leftover width through the weight modifier.
                    val detailsPolicy: F.A_2 = F.y_2.a(columnArrangement, columnAlignment, composer, 0)
                    val detailsKeyHash = composer.P
                    val detailsLocals: c0.j0_2 = composer.m()
                    val detailsMaterialized: Modifier = o0.a_2.d(weightModifier, composer)
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, detailsPolicy)
                    c0.b_2.D(composer, setLocals, detailsLocals)
                    if (composer.O || composer.O() != detailsKeyHash) {
                        i5.i_2.r(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, detailsMaterialized)
                    val request = latestRequester as TaskRequestDocument
                    val task: TaskSummaryInRequest? = request.task
                    val taskTitle: String? = if (task != null) task.title else null
                    composer.b0(1972150041)
                    // The title falls back to a resource string when the request has no task or
                    // the task has no title.
                    val title = taskTitle ?: Q5.b_2.R(2131889210, composer)
                    composer.p(false)
                    F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            J3_2.q(composer).h, composer, 0, 0, 65534)
                    val taskSummary: TaskSummaryInRequest? = request.task
                    val date: String? = if (taskSummary != null) taskSummary.date else null
                    composer.b0(1972155515)
                    // The date and details lines each appear only when present. The budget line is
                    // always drawn, even when the budget is null, because formatBudget receives
                    // the null.
                    if (date != null) {
                        val dateText = Z3.l.q(date, composer)
                        val dateStyle: Y0.V = J3_2.q(composer).l
                        F5_2.b(dateText, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, dateStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    val details: String? = if (taskSummary != null) taskSummary.details else null
                    composer.b0(1972161388)
                    if (details != null) {
                        val detailsStyle: Y0.V = J3_2.q(composer).l
                        F5_2.b(details, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, detailsStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    val budgetText = Formatters.formatBudget(if (taskSummary != null) taskSummary.budget else null,
                            null, null)
                    val budgetStyle: Y0.V = J3_2.q(composer).l
                    F5_2.b(budgetText, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, budgetStyle, composer, 0, 0, 65530)
                    composer.p(true)
                    // The status column uses o0.c_2.z for alignment, so status and amount line up
                    // differently from the details column.
                    val statusPolicy: F.A_2 = F.y_2.a(columnArrangement, o0.c_2.z, composer, 48)
                    val statusKeyHash = composer.P
                    val statusLocals: c0.j0_2 = composer.m()
                    val statusMaterialized: Modifier = o0.a_2.d(baseModifier, composer)
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, statusPolicy)
                    c0.b_2.D(composer, setLocals, statusLocals)
                    if (composer.O || composer.O() != statusKeyHash) {
                        i5.i_2.r(statusKeyHash, composer, statusKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, statusMaterialized)
                    val status: String? = request.status
                    // Three known statuses map to resource labels through B0.F_2.x, each with its
                    // own group key. Any other status is shown as its raw text. For example,
                    // "cancelled" shows "cancelled", and a null status shows an empty string.
                    val statusLabel: String = when (status) {
                        "declined" -> B0.F_2.x(composer, 1972187044, 2131886456, composer, false)
                        "pending" -> B0.F_2.x(composer, 1972180739, 2131886483, composer, false)
                        "accepted" -> B0.F_2.x(composer, 1972183876, 2131886442, composer, false)
                        else -> {
                            composer.b0(1972190341)
                            composer.p(false)
                            status ?: ""
                        }
                    }
                    val statusStyle: Y0.V = J3_2.q(composer).n
                    val statusColor: Long
                    // "accepted" uses colour a, "declined" uses colour w, and everything else uses
                    // s. Each choice sits in its own b0/p(false) group.
                    if (status == "accepted") {
                        composer.b0(1972203363)
                        statusColor = J3_2.n(composer).a
                        composer.p(false)
                    } else if (status == "declined") {
                        composer.b0(1972206433)
                        statusColor = J3_2.n(composer).w
                        composer.p(false)
                    } else {
                        composer.b0(1972209260)
                        statusColor = J3_2.n(composer).s
                        composer.p(false)
                    }
                    F5_2.b(statusLabel, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            statusStyle, composer, 0, 0, 65530)
                    composer.b0(1972216536)
                    // The amount appears only when it is non-null, formatted with the request's
                    // currency or "CAD".
                    val amount: Double? = request.amount
                    if (amount != null) {
                        val currency: String? = request.currency
                        F5_2.b(Formatters.formatAmount(currency ?: "CAD", amount), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, J3_2.q(composer).i, composer, 0, 0, 65534)
                    }
                    composer.p(false)
                    // Closes the status column and then the header row, in that order, before the
                    // message is added to the outer column.
                    composer.p(true)
                    composer.p(true)
                    composer.b0(-760211815)
                    val message: String? = request.message
                    if (message != null && !l9.j_2.L0(message)) {
                        val quoted = y1_2.j("\"", message, "\"")
                        val messageStyle: Y0.V = J3_2.q(composer).l
                        val messageColor: Long = J3_2.n(composer).s
                        F5_2.b(quoted, androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                                messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                messageStyle, composer, 48, 0, 65528)
                    }
                    composer.p(false)

                    // Action buttons row.
                    val actionsSpacing = 8f
                    val actionsArrangement: F.j_2 = F.n_2.h(actionsSpacing)
                    // The 8 serves both as the gap between buttons and as the top padding of the
                    // row.
                    val actionsModifier: Modifier = androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0f,
                            actionsSpacing, 0.0f, 0.0f, 13)
                    val actionsPolicy: C0_2 = B0_2.a(actionsArrangement, rowAlignment, composer, 6)
                    val actionsKeyHash = composer.P
                    val actionsLocals: c0.j0_2 = composer.m()
                    val actionsMaterialized: Modifier = o0.a_2.d(actionsModifier, composer)
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, actionsPolicy)
                    c0.b_2.D(composer, setLocals, actionsLocals)
                    if (composer.O || composer.O() != actionsKeyHash) {
                        i5.i_2.r(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, actionsMaterialized)
                    // The open button is always present. "accepted" adds one more action,
                    // "pending" adds the handler from hour, and "declined" or any other status
                    // shows only the open button.
                    val onAction = viewModel2 as RequestActionHandler?
                    J3_2.j(RequestCardAction(request, onAction, 1), null, false, null, null, null, null, null, null,
                            RequestCardComposables.openButtonContent, composer, 805306368, 510)
                    composer.b0(-848788672)
                    if (status == "accepted") {
                        J3_2.j(RequestCardAction(request, onAction, 2), null, false, null, null, null, null, null, null,
                                RequestCardComposables.acceptedActionContent, composer, 805306368, 510)
                    }
                    composer.p(false)
                    composer.b0(-848780223)
                    if (status == "pending") {
                        val pendingHandler = hour as PendingRequestHandler?
                        J3_2.j(O0.F_2(request, 22, pendingHandler), null, false, null, null, null, null, null, null,
                                RequestCardComposables.pendingActionContent, composer, 805306368, 510)
                    }
                    D4_2.c(composer, false, true, true)
                }
                return Unit
            }
        }
    }
}


// Content of the TelbetecCard that asks for the proof password and code.
internal fun proofForm(
    uiState: State<TwoFactorUiState>,
    action: TwoFactorAction,
    viewModel: TwoFactorViewModel,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The lambda reads uiState.value each time it composes, so fields and buttons follow the
        // current state. Disable and any other action choose different title, description and
        // code-label texts.
        val disabling = action == TwoFactorAction.Disable
        Text(
            text = SignUpUiUtils.stringResource(if (disabling) 2131889622 else 2131889626),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = SignUpUiUtils.stringResource(if (disabling) 2131889616 else 2131889617),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // Both fields and both buttons are disabled while isLoading is true. The password field
        // hides its text and asks for a password keyboard.
        OutlinedTextField(
            value = uiState.value.proofPassword,
            onValueChange = viewModel::setProofPassword,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.value.isLoading,
            label = { PasswordFieldLabel() },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
        )
        OutlinedTextField(
            value = uiState.value.proofCode,
            onValueChange = viewModel::setProofCode,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.value.isLoading,
            label = { ProofCodeLabel(disabling) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = true,
        )
        // Confirm and cancel only call the view model. Any change to the shown state comes back
        // through uiState.
        Button(
            onClick = { viewModel.confirmProof() },
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.value.isLoading,
        ) {
            ConfirmProofLabel(uiState)
        }
        OutlinedButton(
            onClick = { viewModel.cancelProof() },
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.value.isLoading,
        ) {
            CancelProofLabel()
        }
    }
}

// Content of the TelbetecCard that shows the optional QR code and the two copyable secrets.
internal fun resultContent(
    context: Context,
    qrBitmap: Bitmap?,
    secrets: State<*>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = SignUpUiUtils.stringResource(2131889645),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // Without a bitmap, the explanation, the QR image, the divider and the label under it are
        // all skipped, and the card starts at the primary secret.
        if (qrBitmap != null) {
            Text(
                text = SignUpUiUtils.stringResource(2131889635),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The 240dp white box is centred through the Column's ColumnScope.
            // RoundedCornerShape(16) rounds the corners by 16 percent of the size, and the padding
            // inside keeps the image off the rounded edge.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(240.dp)
                    .clip(RoundedCornerShape(16))
                    .background(Color.White)
                    .padding(Dimens.itemSpacing),
            ) {
                Image(
                    bitmap = qrBitmap.asImageBitmap(),
                    contentDescription = SignUpUiUtils.stringResource(2131889634),
                    modifier = Modifier.fillMaxSize(),
                )
            }
            HorizontalDivider()
            Text(
                text = SignUpUiUtils.stringResource(2131889628),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        Text(
            text = SignUpUiUtils.stringResource(2131889633),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        SelectionContainer {
            PrimarySecretText(secrets)
        }
        // The copy label uses the same resource id as the heading above it. It and the message are
        // read during composition and captured by the click lambda.
        val primaryCopyLabel = SignUpUiUtils.stringResource(2131889633)
        val primaryCopyMessage = SignUpUiUtils.stringResource(2131889656)
        OutlinedButton(
            onClick = { copyPrimarySecret(context, primaryCopyLabel, primaryCopyMessage, secrets) },
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
        ) {
            CopyPrimaryLabel()
        }
        HorizontalDivider()
        Text(
            text = SignUpUiUtils.stringResource(2131889640),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        SelectionContainer {
            BackupSecretText(secrets)
        }
        // Mirrors the primary block with the backup heading's resource id, so each copy button is
        // labelled like its own section.
        val backupCopyLabel = SignUpUiUtils.stringResource(2131889640)
        val backupCopyMessage = SignUpUiUtils.stringResource(2131889641)
        OutlinedButton(
            onClick = { copyBackupSecret(context, backupCopyLabel, backupCopyMessage, secrets) },
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
        ) {
            CopyBackupLabel()
        }
    }
}
