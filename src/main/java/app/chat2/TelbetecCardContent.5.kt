package app.chat2

import Y.D4_2
import Y.F5_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import F.B0_2
import F.C0_2
import F.D0_2
import S.y1_2
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.buttons.ButtonContent
import app.config.AppConfig
import app.forms.FormViewModel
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
import app.theme.Dimens
import c0.U0_2
import c0.V0_2
import kotlin.jvm.internal.Lambda

/**
 * Content lambdas for cards, lists and buttons; [idx] selects which content is emitted.
 * Variants not handled inline are delegated to the other members of this class.
 */
class TelbetecCardContent(
    @JvmField val idx: Int,
    @JvmField val hour: Any?,
    @JvmField val latestRequester: Any?,
    @JvmField val viewModel2: Any?
) : Lambda<Any?>(3), c9.e_2 {

    /**
     * Every inline branch casts the three arguments the same way: the scope to a type that depends
     * on idx, the composer to c0.o_2, and the flags to Number. A scope of the wrong type throws
     * ClassCastException. The three fields change meaning with idx. For example, hour is an
     * ItemAction in case 0, a ShareHandler in case 1, a c0.X_2 in case 2 and a String in case 5,
     * so read each branch's casts before reusing a field.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val baseModifier = o0.o_2.b
        // Any idx not listed below, including negative values and values above 28, renders the
        // task request card in the else branch.
        when (idx) {
            0 -> {
                scopeArg as F.w_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                // The mask 0x51 is 81 and keeps bits 0, 4 and 6. A flags value of 16 (0x10)
                // passes, while 17 (0x11) or 80 (0x50) does not. Only when the masked value is 16
                // and composer.E() is true is nothing emitted and composer.V() called instead.
                // Every branch repeats this test, so a new branch should copy it unchanged.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val horizontalPadding = Dimens.screenPaddingHorizontal
                    val verticalPadding = Dimens.screenPaddingVertical
                    // The arguments go horizontal, vertical, horizontal, vertical, so opposite
                    // edges always get equal padding.
                    val contentPadding = F.w0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val topArrangement: F.e_2 = F.n_2.a
                    val itemArrangement: F.j_2 = F.n_2.h(Dimens.itemSpacing)
                    // Here hour holds the click action and viewModel2 the list state. A null in
                    // either is passed on as null rather than failing the cast.
                    val onItemClick = hour as ItemAction?
                    val itemsState = viewModel2 as ItemsState?
                    val listContent = A.d_2(itemsState, 5, onItemClick)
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
                    // The share message takes exactly one format argument, the invite link, so the
                    // array has a single slot.
                    val formatArgs = arrayOfNulls<Any>(1)
                    val baseUrl = AppConfig.baseUrl
                    val referralCode = latestRequester as U0_2
                    // The same link string is shown in the row, copied by the link action and
                    // inserted into the share message, so all three always match.
                    val link = D4_2.b(baseUrl, "join?ref=", referralCode.getValue() as String?)
                    formatArgs[0] = link
                    // The share strings are resolved once per composition and handed to the share
                    // action by value.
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
                    // The row uses an 8f gap between the link text and the copy button and the
                    // alignment o0.c_2.v.
                    val rowPolicy: C0_2 = B0_2.a(rowArrangement, rowAlignment, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocals: c0.j0_2 = composer.m()
                    val rowMaterialized: Modifier = o0.a_2.d(rowModifier, composer)
                    val nodeFactory: N0.i_2 = N0.j_2.b
                    // Emitting a node throws NullPointerException unless composer.a is a c0.c_2.
                    // Every layout node in this file repeats this guard.
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // nodeFactory is used only when composer.O is true; otherwise composer.p0() is
                    // called and no node is built here.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // The setters run in the same order for every node in this file: measure
                    // policy, locals, key hash, then modifier. Keep that order when adding a node.
                    c0.b_2.D(composer, N0.j_2.f, rowPolicy)
                    c0.b_2.D(composer, N0.j_2.e, rowLocals)
                    val setKeyHash: N0.h_2 = N0.j_2.g
                    // The key hash is written only when composer.O is true or the stored value
                    // differs from composer.P, which was captured before the node opened.
                    if (composer.O || composer.O() != rowKeyHash) {
                        i5.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, rowMaterialized)
                    val linkStyle: Y0.V = (composer.k(localTypography) as h6_2).l
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = Z3.l.t(1.0f, Float.MAX_VALUE)
                    // With fill set to true, the link text takes all row width left after the copy
                    // button.
                    F5_2.b(link, LayoutWeightElement(weight, true), (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65528)
                    // In this case viewModel2 must be a Context or null. It is shared by the copy
                    // action and the share action.
                    val context = viewModel2 as Context?
                    J3_2.j(LinkAction(1, context, link), null, false, null, null, null, null, null, null,
                            ReferralComposables.linkButtonContent, composer, 805306368, 510)
                    // This closes the row opened above. Every open node needs exactly one matching
                    // composer.p call, or later siblings end up inside it.
                    composer.p(true)
                    // The share button's enabled state is recomputed from the referral code's
                    // current value on every composition.
                    val enabled = !l9.j_2.L0(referralCode.getValue() as String?)
                    val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val shareHandler = hour as ShareHandler?
                    J3_2.b(ShareInviteAction(shareHandler, context, shareTitle, shareSubject, shareMessage, 0),
                            buttonModifier, enabled, null, null, null, null, null, null,
                            ReferralComposables.shareButtonContent, composer, 805306416, 504)
                }
                return Unit
            }
            2 -> {
                scopeArg as F.B_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                // The section takes its title from viewModel2, its body from latestRequester and
                // its expanded flag from hour.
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
                    // The toggle shows "-" while expanded is true and "+" otherwise. The value is
                    // read on each composition, so flipping the state updates the label.
                    val toggleLabel = if (expanded.getValue() as Boolean) "-" else "+"
                    val toggleStyle: Y0.V = (composer.k(localTypography) as h6_2).h
                    val localColorScheme: V0_2 = Y.s0_2.a
                    F5_2.b(toggleLabel, null, (composer.k(localColorScheme) as Y.q0_2).s, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, toggleStyle, composer, 0, 0, 65530)
                    // The spacer and body text are emitted only when this call returns true. It
                    // receives the expanded state, and its group is closed by the
                    // composer.p(false) below.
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
                    // Only the button whose value in viewModel2 equals the one held in hour shows
                    // the loading label, and only while latestRequester reads true. Because &&
                    // short-circuits, the two non-null casts are not evaluated when
                    // latestRequester is false. String == is null-safe, so two null values count
                    // as a match.
                    ButtonContent.LoadingLabel(
                            ButtonContent.isTrue(latestRequester as U0_2?) &&
                                    (viewModel2 as U0_2).getValue() as String? == (hour as U0_2).getValue() as String?,
                            Q5.b_2.R(2131889033, composer), composer, 0)
                }
                return Unit
            }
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
                    // latestRequester must be a non-null VouchWithName; a null here throws.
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
                    // A vouch with a null status is shown with the "active" chip.
                    StatusViews.StatusChip(status ?: "active", null, composer, 0)
                    composer.p(true)
                    // Each composer.b0 key in this card is paired with the composer.p(false) that
                    // follows its conditional block. The keys differ, so the optional message and
                    // date keep separate slots.
                    composer.b0(-652000123)
                    val message = vouch.message
                    // A message is quoted and shown only when it is non-null and l9.j_2.L0 returns
                    // false for it.
                    if (message != null && !l9.j_2.L0(message)) {
                        val quoted = y1_2.j("\"", message, "\"")
                        val quoteStyle: Y0.V = (composer.k(localTypography) as h6_2).k
                        F5_2.b(quoted, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, quoteStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    val dateText = StatusViews.formatDate(vouch.createdAt)
                    composer.b0(-651990076)
                    // The date line is skipped whenever StatusViews.formatDate returns null for
                    // createdAt.
                    if (dateText != null) {
                        val dateStyle: Y0.V = (composer.k(localTypography) as h6_2).l
                        F5_2.b(dateText, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, dateStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    // Mode 1 shows the primary action on the vouch. Any other mode shows the link
                    // action, and only when the vouch has a reference; otherwise the card ends
                    // with no button.
                    val mode = (viewModel2 as c0.d0_2).M()
                    val vouchActions = hour as VouchActions?
                    if (mode == 1) {
                        composer.b0(1263401643)
                        // Variant 18 takes the vouch first and the actions second. Variant 19
                        // below reverses this and takes the actions plus the reference string, so
                        // the argument order follows the variant number.
                        J3_2.j(ItemLambda(vouch, 18, vouchActions),
                                androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13), false,
                                null, null, null, null, null, null, VouchComposables.primaryActionContent, composer,
                                805306416, 508)
                        composer.p(false)
                    } else {
                        // This key differs from the mode-1 key, so switching mode swaps the button
                        // instead of reusing its slot.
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
            5 -> {
                scopeArg as LazyItemScope
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val submitting = latestRequester as U0_2
                    // The submit button is disabled while submitting is true. The same state is
                    // passed into the button content, so the label follows it.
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
            // Cases 6 to 9, 11 to 15 and 17 to 28 are delegated with the same three arguments.
            // Each delegate performs its own casts.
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
                    // The dismiss content receives the item itself plus a variant-23 callback
                    // built from the item actions, the item and hour's function.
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
                scopeArg as F.B_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The card has 16f padding on every side. Its column's arrangement and
                    // alignment are reused by the details column below.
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
                    // latestRequester must be a non-null TaskRequestDocument. The view model in
                    // viewModel2 receives the open and accepted actions, and hour receives only
                    // the pending action.
                    val request = latestRequester as TaskRequestDocument
                    val task: TaskSummaryInRequest? = request.task
                    val taskTitle: String? = if (task != null) task.title else null
                    composer.b0(1972150041)
                    // The title falls back to the string resource when the request has no task or
                    // the task has no title.
                    val title = taskTitle ?: Q5.b_2.R(2131889210, composer)
                    composer.p(false)
                    F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            J3_2.q(composer).h, composer, 0, 0, 65534)
                    val taskSummary: TaskSummaryInRequest? = request.task
                    val date: String? = if (taskSummary != null) taskSummary.date else null
                    composer.b0(1972155515)
                    // A missing task or date omits the date line entirely. Neither a placeholder
                    // nor a spacer is emitted.
                    if (date != null) {
                        val dateText = Z3.l.q(date, composer)
                        val dateStyle: Y0.V = J3_2.q(composer).l
                        F5_2.b(dateText, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, dateStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    val details: String? = if (taskSummary != null) taskSummary.details else null
                    composer.b0(1972161388)
                    // Only null hides details. An empty string is still emitted as an empty text
                    // line.
                    if (details != null) {
                        val detailsStyle: Y0.V = J3_2.q(composer).l
                        F5_2.b(details, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, detailsStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    // The budget line is always shown. With no task, formatBudget receives null
                    // and its return value is shown as is.
                    val budgetText = Formatters.formatBudget(if (taskSummary != null) taskSummary.budget else null,
                            null, null)
                    val budgetStyle: Y0.V = J3_2.q(composer).l
                    F5_2.b(budgetText, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, budgetStyle, composer, 0, 0, 65530)
                    // This closes the details column; the next two closes at the end of the status
                    // column finish the header row.
                    composer.p(true)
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
                    // Matching is exact and case-sensitive. "declined", "pending" and "accepted"
                    // map to resource strings, any other status is shown raw, and a null status
                    // shows an empty label.
                    val statusLabel: String = when (status) {
                        "declined" -> B0.F_2.x(composer, 1972187044, 2131886456, composer, false)
                        "pending" -> B0.F_2.x(composer, 1972180739, 2131886483, composer, false)
                        "accepted" -> B0.F_2.x(composer, 1972183876, 2131886442, composer, false)
                        else -> {
                            // This empty group keeps the same open and close shape as the three
                            // resource branches.
                            composer.b0(1972190341)
                            composer.p(false)
                            status ?: ""
                        }
                    }
                    val statusStyle: Y0.V = J3_2.q(composer).n
                    val statusColor: Long
                    // Accepted uses colour a, declined uses colour w, and every other status,
                    // including null, uses s.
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
                    val amount: Double? = request.amount
                    // The amount appears only when it is non-null. A null currency is formatted as
                    // "CAD", so 12.5 with no currency is passed as ("CAD", 12.5).
                    if (amount != null) {
                        val currency: String? = request.currency
                        F5_2.b(Formatters.formatAmount(currency ?: "CAD", amount), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, J3_2.q(composer).i, composer, 0, 0, 65534)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                    composer.b0(-760211815)
                    val message: String? = request.message
                    // The message is shown quoted with a 4f top gap, and only when it is non-null
                    // and l9.j_2.L0 returns false for it.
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
                    // The value 8f is used both as the gap between buttons and as the row's top
                    // padding. The row reuses the header row's vertical alignment.
                    val actionsArrangement: F.j_2 = F.n_2.h(actionsSpacing)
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
                    val onAction = viewModel2 as RequestActionHandler?
                    J3_2.j(RequestCardAction(request, onAction, 1), null, false, null, null, null, null, null, null,
                            RequestCardComposables.openButtonContent, composer, 805306368, 510)
                    composer.b0(-848788672)
                    // The accepted-only action appears only for a status of exactly "accepted".
                    if (status == "accepted") {
                        J3_2.j(RequestCardAction(request, onAction, 2), null, false, null, null, null, null, null, null,
                                RequestCardComposables.acceptedActionContent, composer, 805306368, 510)
                    }
                    composer.p(false)
                    composer.b0(-848780223)
                    // The pending action uses the handler in hour rather than viewModel2, and
                    // appears only for a status of exactly "pending".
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
