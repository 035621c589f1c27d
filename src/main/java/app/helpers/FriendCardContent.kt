/*
 * Renders two unrelated composable bodies through one three-argument lambda. Index 0 draws a
 * helper card: a title, price lines, optional featured, count and note lines, a full-width primary
 * button, and a row of two action buttons chosen by a status string. Index 1 lays out a column of
 * form fields with a remembered expand toggle. Each constructor fixes index and stores its
 * arguments in the shared fields first to eighth and the two flags, and invoke casts them back by
 * position, so each field's type depends on index. The scope argument is never read.
 */
package app.helpers

import Y.D4_2
import Y.F5_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import androidx.compose.ui.Modifier
import app.cards.CardButtonContent
import app.data.Helper
import app.model.UserRates
import app.events.FormHandler
import app.form.FormField
import app.form.FormSection
import app.form.SelectedOption
import app.steps.InputStage
import app.tasks3.ValueFormatter
import app.theme.Dimens
import app.ui.CardText
import app.ui.LayoutOutlines
import kotlin.jvm.internal.Lambda

// Two composable bodies share this class; index picks the body and the meaning of the captured values.
class FriendCardContent : Lambda<Any?>, (Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the body in invoke: the helper constructor sets 0 and the form constructor sets 1,
     * and any value other than 0 would run the form body.
     */
    @JvmField val index: Int
    /**
     * Typed Any? because each constructor stores a different kind of value here: the Helper for
     * index 0, the first FormField for index 1.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val firstFlag: Boolean
    /**
     * For index 0 it is passed into the message button content; for index 1 it is the eighth
     * argument to Q8.F_2.d.
     */
    @JvmField val secondFlag: Boolean
    /**
     * Holds the primary click callback for index 0 and the FormHandler for index 1.
     */
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val eighth: Any?

    constructor(
        field: FormField,
        section: FormSection,
        otherField: FormField,
        stage: InputStage,
        firstFlag: Boolean,
        secondFlag: Boolean,
        handler: FormHandler,
        expandedState: c0.X_2,
        focus: t0.r,
        selectedState: c0.X_2
    ) : super(3) {
        // Form body: the two state holders land in sixth and eighth and are read back as the
        // expanded flag and the selected option when invoked.
        index = 1
        first = field
        second = section
        third = otherField
        fourth = stage
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        fifth = handler
        sixth = expandedState
        seventh = focus
        eighth = selectedState
    }

    constructor(
        helper: Helper,
        count: Int?,
        note: String?,
        onPrimaryClick: () -> Any?,
        primaryEnabled: Boolean,
        onMessageClick: CardAction,
        status: String,
        onIncomingClick: CardAction,
        onOtherStatusClick: CardAction,
        messageFlag: Boolean
    ) : super(3) {
        // Arguments are not stored in parameter order: status goes to fourth, the primary callback
        // to fifth, and the three button callbacks to sixth, seventh and eighth, matching the
        // casts in invoke.
        index = 0
        first = helper
        second = count
        third = note
        fifth = onPrimaryClick
        firstFlag = primaryEnabled
        sixth = onMessageClick
        fourth = status
        seventh = onIncomingClick
        eighth = onOtherStatusClick
        secondFlag = messageFlag
    }

    /**
     * The unchecked casts are on the stored callbacks; a field holding the wrong kind of value for
     * its index fails at its cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = Unit
        when (index) {
            0 -> {
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                // Worked bits: changed = 0x10 gives 0x10 and 0x51 = 16, so when composer.E() also
                // returns true only composer.V() runs and no card content is emitted; changed =
                // 0x11 gives 17, so the full body runs.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    CardText.sectionTitle(Q5.b_2.R(2131887350, composer), composer, 0)
                    val helper = first as Helper
                    val fixedPrice = helper.fixedPrice()
                    val rates: UserRates? = helper.rates
                    // Rates win only when they exist and carry a non-null unitPrice; otherwise
                    // helper.unitPrice is used, which may itself be null.
                    val unitPrice = rates?.unitPrice ?: helper.unitPrice
                    // Currency falls back to "CAD" when the helper has none.
                    val currency = helper.currency ?: "CAD"
                    // A fixed price shows the formatted amount; without one, a fallback string
                    // resource is shown instead. Each branch opens with composer.b0 and its own
                    // integer and ends with composer.p(false), a pattern repeated for every
                    // conditional block below.
                    if (fixedPrice != null) {
                        composer.b0(958599630)
                        val text = Q5.b_2.S(2131887347, arrayOf<Any?>(ValueFormatter.formatMoney(currency, fixedPrice)), composer)
                        val style = (composer.k(i6_2.a) as h6_2).f
                        F5_2.b(text, null, (composer.k(Y.s0_2.a) as Y.q0_2).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 65530)
                        composer.p(false)
                    } else {
                        composer.b0(958804788)
                        F5_2.b(Q5.b_2.R(2131887339, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, (composer.k(i6_2.a) as h6_2).h, composer, 0, 0, 65534)
                        composer.p(false)
                    }
                    // Quantity text uses %.1f, then trims trailing zeros, then a trailing dot or
                    // comma, so 2.0 becomes "2", 10.0 becomes "10" and 2.5 stays "2.5". quantity()
                    // is called twice, once for the null check and once for formatting.
                    if (helper.quantity() != null && unitPrice != null) {
                        composer.b0(959005544)
                        val text = Q5.b_2.S(2131887343,
                                arrayOf<Any?>(String.format("%.1f", helper.quantity()).trimEnd('0').trimEnd('.', ','),
                                        ValueFormatter.formatMoney(currency, unitPrice)), composer)
                        val style = (composer.k(i6_2.a) as h6_2).l
                        F5_2.b(text, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 65530)
                        composer.p(false)
                    } else if (unitPrice != null) {
                        composer.b0(959362726)
                        val text = Q5.b_2.S(2131887341, arrayOf<Any?>(ValueFormatter.formatMoney(currency, unitPrice)), composer)
                        val style = (composer.k(i6_2.a) as h6_2).l
                        F5_2.b(text, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 65530)
                        composer.p(false)
                    } else {
                        composer.b0(959565497)
                        composer.p(false)
                    }
                    composer.b0(-661782438)
                    // Like the unit price, featured comes from rates when present and non-null,
                    // else from the helper. Only an explicit true shows the line, so null and
                    // false both hide it, while the group around it is opened either way.
                    val featured = rates?.featured ?: helper.featured
                    if (featured == true) {
                        val text = Q5.b_2.R(2131887311, composer)
                        val style = (composer.k(i6_2.a) as h6_2).l
                        F5_2.b(text, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    composer.b0(-661769618)
                    // A null count draws nothing; any integer, including 0, is formatted into its
                    // resource string.
                    val count = second as Int?
                    if (count != null) {
                        val text = Q5.b_2.S(2131887353, arrayOf<Any?>(count), composer)
                        val style = (composer.k(i6_2.a) as h6_2).l
                        F5_2.b(text, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    var note = third as String?
                    if (note == null || note.isBlank()) {
                        note = null
                    }
                    composer.b0(-661759625)
                    if (note != null) {
                        val style = (composer.k(i6_2.a) as h6_2).l
                        F5_2.b(note, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    val modifierCompanion = o0.o_2.b
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(modifierCompanion, Dimens.sectionSpacing), composer)
                    val fullWidth: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                    val primaryContent = HelpersLambdas.mainButtonContent
                    // The primary button is enabled by firstFlag and runs the stored fifth
                    // callback. Its modifier comes from d_2.e with 1.0f, the same call used for
                    // the row below.
                    J3_2.b(fifth as () -> Any?, fullWidth, firstFlag, null, null, null, null, null, null, primaryContent,
                            composer, 805306416, 504)
                    val itemSpacing = Dimens.itemSpacing
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(modifierCompanion, itemSpacing), composer)
                    // Row of action buttons.
                    val arrangement = F.n_2.h(itemSpacing)
                    val rowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                    // The row's arrangement is built from itemSpacing, the same value used for the
                    // spacer just above it.
                    val measurePolicy = F.B0_2.a(arrangement, o0.c_2.u, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier: Modifier = o0.a_2.d(rowModifier, composer)
                    val factory = N0.j_2.b
                    // The row is built only when composer.a is a c0.c_2; otherwise c0.b_2.v() runs
                    // and a NullPointerException is thrown.
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // When composer.O is true, the node comes from factory through composer.l;
                    // otherwise composer.p0() is called. The c0.b_2.D calls that follow store
                    // measurePolicy, localMap and the materialized modifier under their N0.j_2
                    // keys.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    // The key hash is written only when composer.O is true or the value from
                    // composer.O() differs from keyHash, so an unchanged hash is not rewritten.
                    if (composer.O || composer.O() != keyHash) {
                        LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materializedModifier)
                    val rowScope = F.E0_2.a
                    // Every button in the row gets a modifier built by the same
                    // rowScope.a(modifierCompanion, 1.0f, true) call, made fresh for each button.
                    val messageModifier: Modifier = rowScope.a(modifierCompanion, 1.0f, true)
                    // The message button content is CardButtonContent with selector 4 and
                    // secondFlag. The button always gets false as its third argument, unlike the
                    // primary button, which takes firstFlag.
                    val messageContent = k0.d_2.f(-285263103, composer, CardButtonContent(4, secondFlag))
                    J3_2.h(sixth as () -> Any?, messageModifier, false, null, null, null, null, null, null, messageContent,
                            composer, 805306368, 508)
                    // The second row button depends on status. "pending_incoming" uses the stored
                    // seventh callback. "pending_outgoing" and "friend" use fixed HelperActions
                    // handlers and ignore both stored callbacks. Any other string uses the stored
                    // eighth callback.
                    when (fourth as String) {
                        "pending_incoming" -> {
                            composer.b0(12382953)
                            val buttonModifier: Modifier = rowScope.a(modifierCompanion, 1.0f, true)
                            val content = HelpersLambdas.pendingIncomingButtonContent
                            J3_2.h(seventh as () -> Any?, buttonModifier, false, null, null, null, null, null, null, content,
                                    composer, 805306368, 508)
                            composer.p(false)
                        }
                        "pending_outgoing" -> {
                            composer.b0(383701045)
                            val buttonModifier: Modifier = rowScope.a(modifierCompanion, 1.0f, true)
                            J3_2.h(HelperActions.pendingOutgoingClick, buttonModifier, false, null, null, null, null, null,
                                    null, HelpersLambdas.pendingOutgoingButtonContent, composer, 805306758, 504)
                            composer.p(false)
                        }
                        "friend" -> {
                            composer.b0(383528499)
                            val buttonModifier: Modifier = rowScope.a(modifierCompanion, 1.0f, true)
                            J3_2.h(HelperActions.friendClick, buttonModifier, false, null, null, null, null, null, null,
                                    HelpersLambdas.friendButtonContent, composer, 805306758, 504)
                            composer.p(false)
                        }
                        else -> {
                            composer.b0(12387876)
                            val buttonModifier: Modifier = rowScope.a(modifierCompanion, 1.0f, true)
                            val content = HelpersLambdas.otherStatusButtonContent
                            J3_2.h(eighth as () -> Any?, buttonModifier, false, null, null, null, null, null, null, content,
                                    composer, 805306368, 508)
                            composer.p(false)
                        }
                    }
                    composer.p(true)
                }
                // Both bodies return Unit; the result carries no data.
                return unit
            }
            else -> {
                // The form body has no skip check: changedArg is converted but its value is
                // unused, so the column is emitted on every call.
                val composer = composerArg as c0.o_2
                (changedArg as Number).toInt()
                val modifierCompanion = o0.o_2.b
                val padding = 16f
                // 16f goes to three of the four size arguments and 0f to the second; the trailing
                // 2 is passed through as given.
                val modifier: Modifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, padding, 0.0f,
                        padding, padding, 2)
                // Column holding the form fields.
                composer.c0(-483455358)
                val measurePolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                composer.c0(-1323940314)
                val keyHash = composer.P
                val localMap = composer.m()
                val factory = N0.j_2.b
                val materializer = L0.g0_2.i(modifier)
                // Same guard, node creation and key-hash steps as the card row, here for a column
                // whose measure policy is built from F.n_2.c and o0.c_2.x.
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                c0.b_2.D(composer, N0.j_2.e, localMap)
                val setKeyHash = N0.j_2.g
                if (composer.O || composer.O() != keyHash) {
                    LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // applySkippableUpdate receives the materializer built from modifier and the
                // composer wrapped in c0.z0_2.
                LayoutOutlines.applySkippableUpdate(0, materializer, c0.z0_2(composer), composer, 2058660585)
                // eighth holds the selection state; selectedId is null when nothing is selected,
                // and that null is passed straight to Q8.F_2.d.
                val selected = (eighth as c0.U0_2).value as SelectedOption?
                val selectedId: Int? = selected?.id
                val expandedState = sixth as c0.X_2
                // expanded is read once per call, so Q8.F_2.d gets the value current when this
                // body runs.
                val expanded = expandedState.value as Boolean
                composer.c0(-574101848)
                // A new StateActions(expandedState, 28) is built and stored with composer.m0 only
                // when stateChanged is true or composer.O() returns c0.k.a. Otherwise the stored
                // object is reused, so onToggle stays the same instance across calls with the same
                // expandedState.
                val stateChanged = composer.g(expandedState)
                var remembered = composer.O()
                if (stateChanged || remembered === c0.k.a) {
                    remembered = StateActions(expandedState, 28)
                    composer.m0(remembered)
                }
                val onToggle = remembered as () -> Any?
                composer.p(false)
                val stage = fourth as InputStage
                // Receives the three form values, stage, firstFlag, a fixed false, secondFlag, the
                // handler, expanded, onToggle and the focus object from seventh, with nulls in the
                // other slots.
                Q8.F_2.d(selectedId, first as FormField, second as FormSection, third as FormField, stage, firstFlag,
                        false, secondFlag, fifth as FormHandler, expanded, onToggle, null, seventh as t0.r, null, null,
                        composer, 1577536, 0, 26624)
                // The first argument is true only when stage is
                // InputStage.InputtingRemainingFields; every other stage passes false.
                androidx.compose.animation.b_2.d(stage == InputStage.InputtingRemainingFields, null, null, null, null,
                        R6.e_2.a, composer, 1572870)
                // Last call of the form body, made after all of the column's children.
                D4_2.d(composer, false, true, false, false)
                return unit
            }
        }
    }
}
