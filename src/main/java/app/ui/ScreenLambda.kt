package app.ui

import S.I2_2
import S.S1_2
import S.T1_2
import Y.D4_2
import Y.F5_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import Y.n5_2
import androidx.compose.ui.Modifier
import app.chat.ThunkLambda
import app.lambda.ArgMappingCallback
import app.lambda.FixedValueCallback
import app.helpers.ValueCallbackAction
import app.expenses.ExpenseCategories
import app.settings.PayoutViewModel
import app.settings.UpdateExpenseJob
import app.friends.EmptyStatePlaceholders
import app.friends.FriendsActions
import app.friends.FriendsScreenState
import app.friends.FriendsTab
import app.friends.FriendsViewModel
import app.helpers.ClearQueryAction
import app.helpers.HelperFilterDefaults
import app.helpers.HelperListContent
import app.helpers.HelperSearchAction
import app.helpers.HelpersViewModel
import app.home.CallbackRef
import app.home.HomeSupport
import app.labels.TabLabel
import app.model.EventDetails
import app.model.Expense
import app.model.ExpenseRequest
import app.model.FeeBreakdownPayload
import app.onboarding.CheckoutSupport
import app.onboarding.CheckoutViewModel
import app.onboarding.CircleState
import app.onboarding.CircleSupport
import app.onboarding.ViewActionRef
import ca.telbetec.mobile.network.ExpenseUpdateRequest
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton

/**
 * A two-argument function object whose behaviour is chosen by selector: invoke switches over the
 * values 0 to 28, and any other value runs the final else branch. firstCapture and secondCapture
 * are cast to a different type in each branch, so an instance built with a selector and captures
 * that do not match fails with ClassCastException on the first call. Branch 8 builds another
 * ScreenLambda with selector 7, so one instance can create and hand out a second one.
 */
class ScreenLambda(
    val firstCapture: Any?,
    val selector: Int,
    val secondCapture: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Reached through selector 28, with firstCapture as an optional title String and secondCapture
     * as a FeeBreakdownPayload. The rows appear in a fixed order: the title and a spacer, then the
     * subtotal, a divider, the platform, guarantee, community fund, processing and tax rows, a
     * second divider, the total and a footnote. Each amount is formatted with e5.b_2.j0 using the
     * payload's currency, so all rows share one currency.
     */
    private fun feeBreakdownContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o_2
        // The p2 flags are masked with 0xb. When the result is 2 and composer.E() returns true,
        // only composer.V() runs and nothing below is emitted. Every other flag value draws the
        // full breakdown.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
            composer.V()
        } else {
            val modifier = Modifier
            val padded = androidx.compose.foundation.layout.a_2.m(modifier, 16f)
            val columnMeasure = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = o0.a_2.d(padded, composer)
            val constructor = N0.j_2.b
            // The applier guard comes before f0 and before any D call. If composer.a is not a
            // c0.c_2, c0.b_2.v() runs and a NullPointerException ends the call, so no partial node
            // is set up.
            if (composer.a !is c0.c_2) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            // composer.O picks the branch: when it is true the node is created through
            // l(constructor), and otherwise p0() is called instead. The same split recurs in
            // branches 6 and 12.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            // The measure result, the locals map and the modifier are always written through
            // c0.b_2.D. The key hash is written only when composer.O is true or the value stored
            // in the slot differs from the captured hash.
            c0.b_2.D(composer, N0.j_2.f, columnMeasure)
            c0.b_2.D(composer, N0.j_2.e, localMap)
            val setKeyHash = N0.j_2.g
            if (composer.O || composer.O() != keyHash) {
                i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, materialized)
            // Every optional block is placed between composer.b0 with its own constant and
            // composer.p(false). The pair is called whether or not the content inside is drawn, so
            // the calls stay balanced on both paths.
            composer.b0(701815041)
            val title = firstCapture as String?
            if (title != null && title.length != 0) {
                val titleStyle = (composer.k(i6_2.a) as h6_2).h
                F5_2.b(
                    title, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 196608, 0, 65502
                )
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(modifier, 8f), composer)
            }
            composer.p(false)
            val subtotalLabel = Q5.b_2.R(2131887098, composer)
            val breakdown = secondCapture as FeeBreakdownPayload
            val subtotal = breakdown.subtotalCents
            val currency = breakdown.currency
            // The subtotal and the total call j0 with true as the last argument, while every fee
            // row passes false. The subtotal row always appears, even when the amount is zero.
            e5.b_2.H(subtotalLabel, e5.b_2.j0(subtotal, currency, true), false, composer, 0, 4)
            val dividerPadding = 6f
            val dividerModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, dividerPadding, 1)
            val colorSchemeLocal = Y.s0_2.a
            // The divider colour is read from the colour scheme provided through Y.s0_2.a, field
            // B. The second divider repeats the same modifier and colour, so both dividers look
            // the same.
            J3_2.e(dividerModifier, 0.0f, (composer.k(colorSchemeLocal) as Y.q0_2).B, composer, 6, 2)
            composer.b0(701835248)
            val platformFee = breakdown.platformFeeCents
            // A fee row appears only when its amount is strictly greater than zero. For example,
            // with platformFeeCents 0 and taxCents 120, the platform row is skipped, only the tax
            // row shows among the fees, and zero or negative amounts never show.
            if (platformFee > 0L) {
                e5.b_2.H(
                    Q5.b_2.R(2131887331, composer), e5.b_2.j0(platformFee, currency, false), false, composer, 0, 4
                )
            }
            composer.p(false)
            composer.b0(701841466)
            // The guarantee, community fund, processing and tax checks below follow the
            // platform-fee pattern exactly, each with its own b0 key and a closing p(false).
            val guaranteeFee = breakdown.guaranteeFeeCents
            if (guaranteeFee > 0L) {
                e5.b_2.H(
                    Q5.b_2.R(2131887101, composer), e5.b_2.j0(guaranteeFee, currency, false), false, composer, 0, 4
                )
            }
            composer.p(false)
            composer.b0(701848001)
            val communityFund = breakdown.communityFundCents
            if (communityFund > 0L) {
                e5.b_2.H(
                    Q5.b_2.R(2131887100, composer), e5.b_2.j0(communityFund, currency, false), false, composer, 0, 4
                )
            }
            composer.p(false)
            composer.b0(701854749)
            val processingFee = breakdown.processingFeeCents
            if (processingFee > 0L) {
                e5.b_2.H(
                    Q5.b_2.R(2131887104, composer), e5.b_2.j0(processingFee, currency, false), false, composer, 0, 4
                )
            }
            composer.p(false)
            composer.b0(701861337)
            val tax = breakdown.taxCents
            if (tax > 0L) {
                e5.b_2.H(Q5.b_2.R(2131887405, composer), e5.b_2.j0(tax, currency, false), false, composer, 0, 4)
            }
            composer.p(false)
            J3_2.e(
                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, dividerPadding, 1), 0.0f,
                (composer.k(colorSchemeLocal) as Y.q0_2).B, composer, 6, 2
            )
            // Only the total row passes true as the third argument to e5.b_2.H, together with the
            // flag value 384. The total is read directly from totalCents and is not recomputed
            // from the rows above.
            e5.b_2.H(
                Q5.b_2.R(2131887099, composer), e5.b_2.j0(breakdown.totalCents, currency, true), true, composer, 384, 0
            )
            // The footnote string is produced by B0.F_2.p, which receives an 8f value and the
            // resource id. It is then drawn with style l from the h6_2 typography and colour s
            // from the scheme.
            val footnote = B0.F_2.p(modifier, 8f, composer, 2131887097, composer)
            val footnoteStyle = (composer.k(i6_2.a) as h6_2).l
            F5_2.b(
                footnote, null, (composer.k(colorSchemeLocal) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, footnoteStyle, composer, 0, 0, 65530
            )
            // This single composer.p(true) follows all the rows. Each conditional block inside has
            // already closed with p(false).
            composer.p(true)
        }
        return Unit
    }

    /**
     * p1 and p2 mean different things in each branch. In most branches they are a composer and an
     * Int of change flags; elsewhere they are a measure scope with constraints, a canvas with a
     * layer, or an ExpenseRequest with a result callback. The return value is Unit except in
     * branches 8, 14, 17 and 27, which return a computed object.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = Modifier
        // empty is the sentinel value that composer.O() returns for an unused slot. Each cached
        // callback below is compared with it by identity (===), and the callback is created and
        // stored with m0 only when the slot is unused or the input has changed.
        val empty = c0.k.a
        val unit = Unit
        val paramTwo = secondCapture
        val paramOne = firstCapture
        when (selector) {
            0 -> {
                // p1 is passed as-is to F0.c_2.N together with firstCapture. The position taken
                // from the u0.b_2 in p2 is wrapped in B.v_2 and sent through channel F of
                // secondCapture.
                val change = p1 as H0.s_2
                val position = (p2 as u0.b_2).a
                F0.c_2.N(paramOne as I0.d_2, change)
                val channel = (paramTwo as B.Y_2).F
                // A null channel is skipped through the safe call, so the position is then dropped
                // and no error is raised.
                channel?.w(B.v_2(position))
                return unit
            }

            1 -> {
                // The function keeps a running total in holder.l and passes only the new part to
                // secondCapture's a. Example: with l at 30 and value 50, a(20) is called; if it
                // returns 20, l becomes 50, and if it returns 5, l becomes 35.
                val value = (p1 as Number).toFloat()
                val holder = paramOne as kotlin.jvm.internal.A_2
                val totalConsumed = holder.l
                holder.l = (paramTwo as B.K0_2).a(value - totalConsumed) + totalConsumed
                return unit
            }

            2 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The row object supplies fields j, d, c, f, g and h, which are passed to
                    // e5.b_2.q in that order, with the two callbacks built below placed around
                    // them.
                    val row = paramOne as x6.d0_2
                    val pushError = row.j
                    composer.c0(936310771)
                    @Suppress("UNCHECKED_CAST")
                    val onPushToggle = paramTwo as (Any?) -> Unit
                    // Both callbacks wrap the same onPushToggle, using ArgMappingCallback variants
                    // 0 and 1. Each one is cached in its own slot and rebuilt only when composer.g
                    // reports a change in onPushToggle or the slot still holds the sentinel.
                    val andStep = composer.g(onPushToggle)
                    var lastOutstanding = composer.O()
                    if (andStep || lastOutstanding === empty) {
                        lastOutstanding = ArgMappingCallback(0, onPushToggle)
                        composer.m0(lastOutstanding)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val pushCb = lastOutstanding as (Any?) -> Unit
                    composer.p(false)
                    composer.c0(936320480)
                    val scalingAnchor = composer.g(onPushToggle)
                    var packCb = composer.O()
                    if (scalingAnchor || packCb === empty) {
                        packCb = ArgMappingCallback(1, onPushToggle)
                        composer.m0(packCb)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCharge = packCb as (Any?) -> Unit
                    composer.p(false)
                    e5.b_2.q(
                        pushError,
                        row.d,
                        row.c,
                        row.f,
                        pushCb,
                        row.g,
                        row.h,
                        onCharge,
                        null,
                        null,
                        composer,
                        2363456,
                        768
                    )
                }
                return unit
            }

            3 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.c0(-1288186030)
                    @Suppress("UNCHECKED_CAST")
                    val tag = paramTwo as (Any?) -> Unit
                    // The two FixedValueCallback instances, variants 3 and 4, share the captured
                    // tag function. The same function therefore reaches both the value passed to
                    // model.c and the callback passed to a.a_2.o.
                    val id = composer.g(tag)
                    var slice = composer.O()
                    if (id || slice === empty) {
                        slice = FixedValueCallback(3, tag)
                        composer.m0(slice)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val kind = slice as () -> Unit
                    composer.p(false)
                    val model = paramOne as x6.h0_2
                    // The result of model.c(kind) is passed to a.a_2.o as its third argument. The
                    // last argument is the negation of model.a(), so a true result from a()
                    // becomes false downstream.
                    val index = model.c(kind)
                    val last1 = !model.a()
                    composer.c0(-1288180000)
                    val id1 = composer.g(tag)
                    var nameState = composer.O()
                    if (id1 || nameState === empty) {
                        nameState = FixedValueCallback(4, tag)
                        composer.m0(nameState)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val saveRequested = nameState as () -> Unit
                    composer.p(false)
                    a.a_2.o(
                        0.0f,
                        0,
                        index,
                        composer,
                        saveRequested,
                        last1
                    )
                }
                return unit
            }

            4 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val circle = paramOne as CircleState
                    val shown = paramTwo as c0.X_2
                    // ThunkLambda variant 8 receives both the CircleState and the c0.X_2 holder.
                    // The pair of flag values 805306368 and 510 and the CircleSupport style are
                    // passed unchanged.
                    J3_2.j(
                        ThunkLambda(circle, 8, shown),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        CircleSupport.defaultStyle,
                        composer,
                        805306368, 510
                    )
                }
                return unit
            }

            5 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val checkout = paramOne as CheckoutViewModel
                    val shown = paramTwo as c0.X_2
                    // This is the same call shape as branch 4, but with ThunkLambda variant 13
                    // over the CheckoutViewModel and with CheckoutSupport's style.
                    J3_2.j(
                        ThunkLambda(checkout, 13, shown),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        CheckoutSupport.defaultStyle,
                        composer,
                        805306368, 510
                    )
                }
                return unit
            }

            6 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.m(modifier, 10f)
                    val columnMeasure = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = o0.a_2.d(padded, composer)
                    val constructor = N0.j_2.b
                    // The applier check is computed once and reused for the nested row further
                    // down. Both layouts therefore fail the same way with a NullPointerException
                    // when the applier is not a c0.c_2.
                    val validApplier = composer.a is c0.c_2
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
                    c0.b_2.D(composer, setMeasurePolicy, columnMeasure)
                    val setLocals = N0.j_2.e
                    c0.b_2.D(composer, setLocals, columnLocals)
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != columnKeyHash) {
                        i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    c0.b_2.D(composer, setModifier, columnModifier)
                    val column = paramOne as EventDetails
                    // authorName is force-unwrapped with !!, so an EventDetails without an author
                    // throws a NullPointerException before any text is drawn.
                    val authorArgs = arrayOf<Any>(column.authorName!!)
                    val author = Q5.b_2.S(2131886574, authorArgs, composer)
                    val hasBody = c1.y_2.s
                    F5_2.b(
                        author, null, 0L, 0L, null, hasBody, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038
                    )
                    composer.b0(1081794959)
                    val notes = column.notes
                    // A null notes value draws no notes line. An empty string is not null, so it
                    // still produces a formatted line.
                    if (notes != null) {
                        val notePlaceholder = Q5.b_2.S(2131886575, arrayOf<Any>(notes), composer)
                        F5_2.b(
                            notePlaceholder,
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070
                        )
                    }
                    composer.p(false)
                    // The RSVP row repeats the same node setup as the column above. The difference
                    // is that its measure comes from F.B0_2.a with an 8f spacing value, and its
                    // modifier is the plain Modifier.
                    val rowMeasure = F.B0_2.a(F.n_2.h(8f), o0.c_2.u, composer, 6)
                    val rsvpGroup = composer.P
                    val rsvpLocals = composer.m()
                    val rsvpViewModifier = o0.a_2.d(modifier, composer)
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
                    c0.b_2.D(composer, setMeasurePolicy, rowMeasure)
                    c0.b_2.D(composer, setLocals, rsvpLocals)
                    if (composer.O || composer.O() != rsvpGroup) {
                        i5.i_2.r(rsvpGroup, composer, rsvpGroup, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, rsvpViewModifier)
                    val status = column.status
                    // The status comparisons are exact and case-sensitive. "going" selects only
                    // the first chip, "interested" selects only the second, and any other value,
                    // including null or "Going", leaves both chips unselected.
                    val action = status == "going"
                    composer.b0(-1731789510)
                    @Suppress("UNCHECKED_CAST")
                    val onRsvp = paramTwo as (Any?) -> Unit
                    // FixedValueCallback variants 15 and 16 both wrap onRsvp and are cached in
                    // separate slots. A new onRsvp instance therefore rebuilds both callbacks on
                    // the next pass.
                    val recordValidation = composer.g(onRsvp)
                    var goingPre = composer.O()
                    if (recordValidation || goingPre === empty) {
                        goingPre = FixedValueCallback(15, onRsvp)
                        composer.m0(goingPre)
                    }
                    @Suppress("UNCHECKED_CAST") val goingCb = goingPre as () -> Unit
                    composer.p(false)
                    // The chip bodies come from k0.d_2.f with ValueCallbackAction variants 0 and 1
                    // over the same EventDetails. Both chips are given the same 48f value through
                    // d_2.i.
                    val goingBody = k0.d_2.f(-1084875099, composer, ValueCallbackAction(column, 0))
                    val chipWidth = 48f
                    Y.h0_2.c(
                        action,
                        goingCb, goingBody, androidx.compose.foundation.layout.d_2.i(modifier, chipWidth, 0.0f, 2),
                        false, null, null, null, null, null, null, null,
                        composer, 3456, 0, 4080
                    )
                    val isAttachedConsume = status == "interested"
                    composer.b0(-1731776577)
                    val interestedPush = composer.g(onRsvp)
                    var interestedDismiss = composer.O()
                    if (interestedPush || interestedDismiss === empty) {
                        interestedDismiss = FixedValueCallback(16, onRsvp)
                        composer.m0(interestedDismiss)
                    }
                    @Suppress("UNCHECKED_CAST") val interestedCb = interestedDismiss as () -> Unit
                    composer.p(false)
                    Y.h0_2.c(
                        isAttachedConsume,
                        interestedCb, k0.d_2.f(-22242098, composer, ValueCallbackAction(column, 1)),
                        androidx.compose.foundation.layout.d_2.i(modifier, chipWidth, 0.0f, 2), false, null, null,
                        null, null, null, null, null, composer, 3456, 0, 4080
                    )
                    // composer.p(true) is called twice, which matches the two composer.f0()
                    // sequences above, one for the column and one for the row.
                    composer.p(true)
                    composer.p(true)
                }
                return unit
            }

            7 -> {
                val composer = p1 as c0.o_2
                val changed = (p2 as Number).toInt()
                // This branch tests its flags differently from the 0xb branches: bit 1 and whether
                // the low two bits differ from 2 are passed to composer.S. The captured
                // three-argument content runs only when S returns true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    @Suppress("UNCHECKED_CAST")
                    (paramOne as (Any?, Any?, Any?) -> Any?).invoke(
                        paramTwo as androidx.compose.foundation.layout.c_2, composer, 0
                    )
                } else {
                    composer.V()
                }
                return unit
            }

            8 -> {
                val scope = p1 as L0.k0_2
                val constraints = (p2 as k1.a_2).a
                // The box scope is built from the incoming constraints and scope. It is then
                // captured in a new ScreenLambda with selector 7, so the content later receives
                // this exact scope.
                val boxScope = androidx.compose.foundation.layout.c_2(constraints, scope)
                val content = paramTwo as k0.c_2
                val inner = ScreenLambda(content, 7, boxScope)
                // The wrapped content goes to scope.S keyed by Unit. The measurables returned are
                // measured by the captured L0.M_2 policy under the same constraints, and that
                // result is what this branch returns.
                val measurables = scope.S(unit, k0.c_2(inner, true, -1945019079))
                return (paramOne as L0.M_2).b(scope, measurables, constraints)
            }

            9 -> {
                val input = p1 as ExpenseRequest
                @Suppress("UNCHECKED_CAST")
                val onResult = p2 as (Any?) -> Unit
                ExpenseCategories.categories
                // The status is trimmed and lowercased before the lookup. For example, " Approved
                // " matches as "approved", while a null status never matches and is treated as not
                // settled.
                val payoutStatuses = listOf("approved", "rejected", "charged")
                val expense = paramOne as Expense
                val status = expense.status?.trim()?.lowercase()
                val settled = payoutStatuses.contains(status)
                val taxDeductible = input.isTaxDeductible
                // A settled expense (approved, rejected or charged) sends a request carrying only
                // the tax-deductible flag. An unsettled one also carries the title, amount,
                // currency, description and date from the input.
                val request = if (settled) {
                    ExpenseUpdateRequest(isTaxDeductible = taxDeductible)
                } else {
                    ExpenseUpdateRequest(
                        input.title, input.amount, input.currency, input.description, input.date,
                        isTaxDeductible = taxDeductible
                    )
                }
                val viewModel = paramTwo as PayoutViewModel
                val expenseId = expense.id
                // The update is not run here. UpdateExpenseJob, holding the id, the request and
                // onResult, is handed to n9.E_2.x along with the value that
                // androidx.lifecycle.i0_2.k derives from the view model.
                n9.E_2.x(
                    androidx.lifecycle.i0_2.k(viewModel), null, null,
                    UpdateExpenseJob(viewModel, expenseId, request, onResult, null), 3
                )
                return unit
            }

            10 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val labels = paramOne as Map<String, String?>
                    val key = paramTwo as String
                    // The label falls back to the key itself only when the map returns null. For
                    // example, a missing "food" key draws "food", while a key mapped to "" draws
                    // empty text.
                    val label = labels[key]
                    F5_2.b(
                        label ?: key,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070
                    )
                }
                return unit
            }

            11 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val cardState = paramOne as c0.U0_2
                    // cardState.value is read and cast three times, once for each of fields a, b
                    // and c. The three reads can therefore come from different values if the state
                    // changes between them.
                    val store = (cardState.value as G7.C_2).a
                    val viewState = (cardState.value as G7.C_2).b
                    val tokenError = (cardState.value as G7.C_2).c
                    val stateValue = (paramTwo as CvcRecollectionActivity).M.value as G7.B_2
                    F0.c_2.h(
                        store, viewState, tokenError,
                        ViewActionRef(
                            1, stateValue, G7.B_2::class.java, "handleViewAction",
                            "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/cvcrecollection/CvcRecollectionViewAction;)V",
                            0, 8
                        ),
                        composer, 0
                    )
                }
                return unit
            }

            12 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The background colour comes from l8.j_2.i(composer).i.f() with shape
                    // v0.E_2.a. The 20f value is applied afterwards through a_2.o.
                    val padded = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(modifier, l8.j_2.i(composer).i.f(), v0.E_2.a),
                        20f, 0.0f, 2
                    )
                    composer.c0(-483455358)
                    val columnMeasure = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    composer.c0(-1323940314)
                    val compositeGroup = composer.P
                    val localMap = composer.m()
                    val constructor = N0.j_2.b
                    val skippableContent = L0.g0_2.i(padded)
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
                    c0.b_2.D(composer, N0.j_2.f, columnMeasure)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != compositeGroup) {
                        i5.i_2.r(compositeGroup, composer, compositeGroup, setKeyHash)
                    }
                    // The content built from the padded modifier by L0.g0_2.i is passed to
                    // i5.i_2.t with a new c0.z0_2 over the composer, the value 0 and a constant.
                    // This happens after the node fields are set.
                    i5.i_2.t(0, skippableContent, c0.z0_2(composer), composer, 2058660585)
                    F0.c_2.D(0, composer)
                    val loginSource = paramTwo as c0.U0_2
                    val modifierTwo = (loginSource.value as G7.C_2).a
                    val codeCorrection = (loginSource.value as G7.C_2).d
                    val hint = (loginSource.value as G7.C_2).c
                    val handler = paramOne as G7.H_2
                    // Fields a, d and c of the state value are passed in that order. The
                    // ViewActionRef routes to onCvcChanged on the captured G7.H_2.
                    F0.c_2.f(
                        modifierTwo, codeCorrection, hint,
                        ViewActionRef(
                            1, handler, G7.H_2::class.java, "onCvcChanged", "onCvcChanged(Ljava/lang/String;)V", 0, 9
                        ),
                        composer, 0
                    )
                    // D4_2.d is called once after the field, with the same composer and fixed
                    // boolean flags.
                    D4_2.d(composer, false, true, false, false)
                }
                return unit
            }

            13 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val screenState = paramOne as c0.U0_2
                    // Each tab's selected flag compares the current tab with one FriendsTab
                    // constant, so at most one of the three tabs is selected.
                    val actionState = (screenState.value as FriendsScreenState).tab == FriendsTab.FRIENDS
                    val viewModel = paramTwo as FriendsViewModel
                    val selectFriends = FriendsActions(viewModel, 5)
                    // The same screenState object is cast a second time as c0.X_2 for the TabLabel
                    // variants 15 and 16. The cast fails if the object is a c0.U0_2 but not a
                    // c0.X_2.
                    val notesPosition = screenState as c0.X_2
                    n5_2.b(
                        actionState, selectFriends, null, false,
                        k0.d_2.f(930896888, composer, TabLabel(notesPosition, 15)), null, 0L, 0L, null,
                        composer, 24576, 492
                    )
                    n5_2.b(
                        (screenState.value as FriendsScreenState).tab == FriendsTab.REQUESTS,
                        FriendsActions(viewModel, 6), null, false,
                        k0.d_2.f(1427511791, composer, TabLabel(notesPosition, 16)), null, 0L, 0L, null,
                        composer, 24576, 492
                    )
                    // The third tab uses FriendsActions variant 7 and passes
                    // EmptyStatePlaceholders.find directly as its label instead of building a
                    // TabLabel.
                    n5_2.b(
                        (screenState.value as FriendsScreenState).tab == FriendsTab.FIND,
                        FriendsActions(viewModel, 7), null, false, EmptyStatePlaceholders.find,
                        null, 0L, 0L, null, composer, 24576, 492
                    )
                }
                return unit
            }

            14 -> {
                val density = p1 as k1.c_2
                val constraints = (p2 as k1.a_2).a
                // E.b_2.a is called with this message only when the maximum width equals
                // Int.MAX_VALUE. Otherwise the width is used as is.
                if (k1.a_2.i(constraints) == Int.MAX_VALUE) {
                    E.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val gridWidth = k1.a_2.i(constraints)
                val spacing = paramTwo as F.i_2
                // The captured F.i_2 supplies the gap value through a(), and density.T converts it
                // into the integer used in the width arithmetic.
                val spacingPx = density.T(spacing.a())
                // three fixed columns sharing the width left after two gaps
                val available = gridWidth - 2 * spacingPx
                val cellSize = available / 3
                // Leftover pixels go to the first columns. Example: width 1000 and spacing 10 give
                // 980 available, 326 per cell and remainder 2, so the sizes are 327, 327 and 326.
                val remainder = available % 3
                val sizes = ArrayList<Int>(3)
                for (index in 0 until 3) {
                    sizes.add((if (index < remainder) 1 else 0) + cellSize)
                }
                val cellSizes = sizes.toIntArray()
                val positions = IntArray(cellSizes.size)
                // The positions array starts as zeros and is filled by spacing.c for left-to-right
                // layout from the cell sizes and full width. Both arrays are then returned
                // together in I.s_2.
                spacing.c(density, gridWidth, cellSizes, k1.m_2.Ltr, positions)
                return I.s_2(cellSizes, positions)
            }

            15 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    HelperListContent.categories
                    // The icon button appears only while the query in firstCapture is non-empty.
                    // Any non-empty text, even a single space, shows it.
                    if (((paramOne as c0.U0_2).value as String).length > 0) {
                        val viewModel = paramTwo as HelpersViewModel
                        // HelperSearchAction variant 0 is built anew on each pass without a
                        // remembered slot, unlike the callbacks in other branches.
                        J3_2.f(
                            HelperSearchAction(viewModel, 0), null, false, null, null, HelperFilterDefaults.icon,
                            composer, 196608, 30
                        )
                    }
                }
                return unit
            }

            16 -> {
                val composer = p1 as c0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val box = paramOne as J.I_2
                    // box.b is invoked to get the current J.J_2. trailing holds the key in a and
                    // the last known index in c.
                    val content = box.b.invoke() as J.J_2
                    val trailing = paramTwo as J.H_2
                    var keyIndex = trailing.c
                    val lruSize = content.a()
                    val freshKey = trailing.a
                    // the cached index is stale when the key moved
                    if (keyIndex >= lruSize || content.b(keyIndex) != freshKey) {
                        keyIndex = content.d(freshKey)
                        // A lookup that returns -1 leaves trailing.c unchanged, and the draw below
                        // is skipped while the b0/p pair is still called.
                        if (keyIndex != -1) {
                            trailing.c = keyIndex
                        }
                    }
                    if (keyIndex != -1) {
                        composer.b0(-660404355)
                        J.G_2.d(content, box.a, keyIndex, trailing.a, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(-660169871)
                        composer.p(false)
                    }
                    // The B.T0_2 value with 17 over trailing is cached in a slot and rebuilt only
                    // when composer.i reports trailing changed. It is then passed to c0.b_2.d
                    // together with the current key.
                    val slotChanged = composer.i(trailing)
                    var isValid = composer.O()
                    if (slotChanged || isValid === empty) {
                        isValid = B.T0_2(17, trailing)
                        composer.m0(isValid)
                    }
                    @Suppress("UNCHECKED_CAST")
                    c0.b_2.d(freshKey, isValid as (Any?) -> Any?, composer)
                } else {
                    composer.V()
                }
                return unit
            }

            17 -> {
                val scope = p1 as L0.k0_2
                val size = (p2 as k1.a_2).a
                val token = paramOne as J.I_2
                // The measure scope wraps the captured token and the incoming scope. The
                // constraints are rewrapped as k1.a_2 before paramTwo receives them, and its
                // result is cast to L0.N_2.
                val measureScope = J.K_2(token, scope)
                val lastIncluded = k1.a_2(size)
                @Suppress("UNCHECKED_CAST")
                return (paramTwo as (Any?, Any?) -> Any?).invoke(measureScope, lastIncluded) as L0.N_2
            }

            18 -> {
                val composer = p1 as c0.o_2
                val changed = (p2 as Number).toInt()
                // This uses the same composer.S test as branch 7; the captured three-argument
                // content receives the J.i0_2 from secondCapture with 0 as flags.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val integer = 0
                    @Suppress("UNCHECKED_CAST")
                    (paramOne as (Any?, Any?, Any?) -> Any?).invoke(
                        paramTwo as J.i0_2, composer, integer
                    )
                } else {
                    composer.V()
                }
                return unit
            }

            19 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val text = paramTwo as c0.X_2
                    if (!(text.value as String).isBlank()) {
                        composer.b0(-836525731)
                        @Suppress("UNCHECKED_CAST")
                        val flush = paramOne as (Any?) -> Unit
                        val changed = composer.g(flush) or composer.g(text)
                        var currentResource = composer.O()
                        if (changed || currentResource === empty) {
                            currentResource = ClearQueryAction(flush, text, 1)
                            composer.m0(currentResource)
                        }
                        @Suppress("UNCHECKED_CAST") val clearFont = currentResource as () -> Unit
                        composer.p(false)
                        J3_2.f(clearFont, null, false, null, null, HomeSupport.clearIcon, composer, 196608, 30)
                    }
                }
                return unit
            }

            20 -> {
                val composer = p1 as c0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The flag comes from field f of the captured L0.B_2. It is passed to
                    // composer.e0 first, and the result of composer.h(active) is kept for the
                    // inactive path below.
                    val value = (paramOne as L0.B_2).f.value as Boolean
                    val active: Boolean = value
                    composer.e0(value)
                    val activeChanged = composer.h(active)
                    // When active, the captured two-argument content runs with the composer and 0
                    // as flags.
                    if (active) {
                        @Suppress("UNCHECKED_CAST")
                        (paramTwo as (Any?, Any?) -> Any?).invoke(composer, 0)
                    } else {
                        // inactive content keeps its slots but is deactivated
                        if (composer.k_2 != 0) {
                            // c0.p_2.c is called with this message when composer.k_2 is non-zero,
                            // before anything else on the inactive path.
                            c0.p_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // When composer.O is true, nothing is recorded on the inactive path.
                        // Otherwise, composer.U() runs if the flag did not change; on a change,
                        // the reader's g to h range is passed to c0.p_2.a and the reader's q() is
                        // called.
                        if (!composer.O) {
                            if (!activeChanged) {
                                composer.U()
                            } else {
                                val reader = composer.F
                                val groupStart = reader.g
                                val groupEnd = reader.h
                                val changeList = composer.L
                                changeList.e(false)
                                val operations = changeList.b
                                operations.m.O(d0.i_2.c)
                                c0.p_2.a(groupStart, groupEnd, composer.r_2)
                                composer.F.q()
                            }
                        }
                    }
                    // This runs on both the active and inactive paths. When x is set and the
                    // reader's i equals y, the pair is reset to y = -1 and x = false, and then
                    // p(false) closes the group that e0 began.
                    if (composer.x && composer.F.i == composer.y) {
                        composer.y = -1
                        composer.x = false
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                return unit
            }

            21 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val p3 = paramTwo as (Any?) -> Unit
                    val p4 = paramOne as L7.Z_2
                    // The captured callback and the L7.Z_2 value are forwarded unchanged to
                    // e5.b_2.F with flag value 8.
                    e5.b_2.F(p4, p3, composer, 8)
                }
                return unit
            }

            22 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val custom = L7.w0_2.Custom
                    // L7.w0_2.Custom is passed as the fixed second argument, between the s7.h1 and
                    // the z.z0_2 taken from the captures.
                    T5.f_2.E(paramOne as s7.h1, custom, null, paramTwo as z.z0_2, composer, 56)
                }
                return unit
            }

            23 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val sheetViewModel = paramOne as O7.f_2
                    // The sheet view model's j.e source is turned into a state through n4.s_2.l.
                    // The flow is then rebuilt from the state's c() only when composer.g reports
                    // that the current value changed, or when the slot is unused.
                    val freeState = n4.s_2.l(sheetViewModel.j.e, composer)
                    val invalidator = freeState.value as B7.v_2
                    composer.c0(-1096690289)
                    val snapshot = composer.g(invalidator)
                    var topBarFlow = composer.O()
                    if (snapshot || topBarFlow === empty) {
                        topBarFlow = (freeState.value as B7.v_2).c()
                        composer.m0(topBarFlow)
                    }
                    val flow = topBarFlow as q9.j0_2
                    composer.p(false)
                    // The flow is turned into a state the same way, and its current L7.U0_2 value
                    // is passed on. The boolean in secondCapture is negated, so true there becomes
                    // false downstream.
                    val navEvent = n4.s_2.l(flow, composer).value as L7.U0_2
                    val targetModifier = !((paramTwo as c0.X_2).value as Boolean)
                    a.a_2.o(
                        0.0f, 0, navEvent, composer,
                        CallbackRef(
                            0, sheetViewModel, O7.f_2::class.java, "handleBackPressed", "handleBackPressed()V", 0, 5
                        ),
                        targetModifier
                    )
                }
                return unit
            }

            24 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The u6.c_2 is first mapped through o.x_2.n with the composer. Field p of the
                    // PrimaryButton is then passed to e9.a_2.C alongside it.
                    e9.a_2.C(o.x_2.n(paramOne as u6.c_2, composer), (paramTwo as PrimaryButton).p, composer, 0)
                }
                return unit
            }

            25 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val argb = paramOne as Int?
                    val textColor = if (argb != null) v0.E_2.c(argb) else v0.p_2.i
                    val style = l8.j_2.g(l8.g_2.e, composer)
                    val spacing = 4f
                    // The 4f spacing value is passed three times to a_2.p along with 5, and the
                    // alignment comes from j1.k(3). The text is the String in secondCapture.
                    val padded = androidx.compose.foundation.layout.a_2.p(modifier, spacing, spacing, spacing, 5)
                    val alignment = j1.k(3)
                    I2_2.b(
                        paramTwo as String, padded, textColor, 0L, null, null, null, 0L, null, alignment, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65016
                    )
                }
                return unit
            }

            26 -> {
                val canvas = p1 as v0.n_2
                val parentLayer = p2 as y0.c_2
                val coordinator = paramOne as N0.i0_2
                // The canvas and layer are stored and the drawing block runs only when w_3.I()
                // returns true. Q is set to false in that case and to true otherwise, so Q records
                // which path the last call took.
                if (coordinator.w_3.I()) {
                    coordinator.N = canvas
                    coordinator.M = parentLayer
                    val snapshotObserver = (N0.L_2.a(coordinator.w_3) as O0.y_2).snapshotObserver
                    N0.i0_2.T
                    @Suppress("UNCHECKED_CAST")
                    snapshotObserver.a(coordinator, N0.e_2.o, paramTwo as () -> Unit)
                    coordinator.Q = false
                } else {
                    coordinator.Q = true
                }
                return unit
            }

            27 -> {
                val verticalParams = p1 as List<*>
                var selection = p2 as c7.n1_2?
                val adapterHandler = paramOne as N7.r
                // A null selection falls back to the first list element. If the list is also
                // empty, the branch returns null and does not call i4.d_2.j0.
                if (selection == null) {
                    selection = verticalParams.firstOrNull() as c7.n1_2?
                }
                return if (selection != null) {
                    // The chosen item goes to i4.d_2.j0 together with the handler's i field and
                    // the Z6.l in secondCapture, and that result is returned.
                    i4.d_2.j0(selection, adapterHandler.i, paramTwo as Z6.l)
                } else {
                    null
                }
            }

            // Selector 28 goes to feeBreakdownContent, which uses the same skip check as the
            // branches here.
            28 -> return feeBreakdownContent(p1, p2)

            else -> {
                // Every selector outside 0 to 28, including negative values, lands here. Field e
                // of the captured O6.b_2, O6.g_2.a and the S1_2 read from T1_2.a are passed with
                // the k0.c_2 content.
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val adapterHandler = paramOne as O6.b_2
                    Q8.b_2.c(
                        adapterHandler.e, O6.g_2.a, composer.k(T1_2.a) as S1_2,
                        paramTwo as k0.c_2, composer, 48
                    )
                }
                return unit
            }
        }
    }
}
