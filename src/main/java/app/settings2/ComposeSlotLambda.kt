/*
 * Packs fourteen two-argument bodies into one Function2 class: caseId, fixed at construction,
 * selects the branch of invoke that runs, and the three untyped slots contextA, contextB and
 * contextC carry the values that branch casts back to concrete types. Most branches take a c0.o_2
 * as the first argument and an integer as the second, and pass view models and states from the
 * slots into J3_2 or n5_2 calls. Case 10 takes two numbers and case 12 takes a nullable string and
 * a list of pairs. Every branch returns Unit except case 12, which returns null when contextC is
 * null.
 */
package app.settings2

import Y.J3_2
import Y.d6_2
import Y.e6_2
import Y.l3_2
import Y.m3_2
import Y.n5_2
import app.onboarding.SelectIndexAction
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import coroutines.NavHostCoroutine
import labels.LabelSlot
import app.model.OfferDocument
import app.model.SavedSearchDocument
import navigation.NavContent
import navigation.NavHostLambda
import app.tasks3.AgreementsViewModel
import app.tasks3.FieldBindingsFive
import app.tasks3.FieldBindingsFour
import app.tasks3.FieldBindingsSeven
import app.tasks3.FieldBindingsSix
import app.tasks3.FieldBindingsThree
import app.tasks3.LambdaHolder4
import app.tasks3.ListItemState
import app.tasks3.QuickOffersViewModel
import app.tasks3.RecurringTaskRow
import app.tasks3.ResetStateAction2
import app.tasks3.SavedSearchesViewModel
import app.tasks3.SearchViewModel
import app.tasks3.TaskFormViewModel2

/**
 * Two-argument lambda shared by several call sites; [caseId] picks the body that runs.
 */
class ComposeSlotLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val contextA: Any?,
    @JvmField val contextB: Any?,
    @JvmField val contextC: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes caseId to 6 and stores resetAction, viewModel and category in contextA, contextB and
     * contextC in that order, matching case 6, which reads the state from contextA, the
     * SearchViewModel from contextB and the second state from contextC.
     */
    constructor(resetAction: c0.X_2<*>, viewModel: SearchViewModel, category: c0.X_2<*>) :
        this(6, resetAction, viewModel, category)

    /**
     * Reorders its arguments: smsViewModel goes to contextA, viewModel to contextB and logCode to
     * contextC. A body must cast by slot, not by this parameter order, and the caller's caseId
     * must name a branch whose casts fit these objects.
     */
    constructor(viewModel: Any?, logCode: Any?, smsViewModel: Any?, caseId: Int) :
        this(caseId, smsViewModel, viewModel, logCode)

    /**
     * No branch checks types before casting, so a caseId paired with objects of other types fails
     * with ClassCastException when invoke runs, not when the lambda is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val it = p1 as c0.o_2
                // Only bits 0, 1 and 3 of p2 are tested: p2 = 6 gives 6 and 0xb = 2, so it.E()
                // decides whether only it.V() runs. p2 = 3 gives 3, so the content is always
                // emitted.
                if (((p2 as Number).toInt() and 0xb) == 2 && it.E()) {
                    it.V()
                } else {
                    // Case 0 wraps SettingsViewModel2, a Function0 and a state into ActionTask
                    // with code 6 and hands it to J3_2.j with ButtonCallback.buttonContent. Cases
                    // 1, 3, 4, 5 and 7 follow the same pattern with other objects, codes and
                    // content.
                    val refreshAction = contextB as SettingsViewModel2
                    val scrollToTop = contextC as Function0<*>
                    val padding = contextA as c0.X_2<*>
                    J3_2.j(
                        ActionTask(refreshAction, scrollToTop, padding, 6), null, false, null, null, null, null, null,
                        null, ButtonCallback.buttonContent, it, 805306368, 510,
                    )
                }
            }
            1 -> {
                val it = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && it.E()) {
                    it.V()
                } else {
                    val acceptAction = contextB as ListItemState
                    val declineAction = contextC as AgreementsViewModel
                    val padding = contextA as c0.X_2<*>
                    J3_2.j(
                        ActionTask(acceptAction, declineAction, padding, 7), null, false, null, null, null, null, null,
                        null, LambdaHolder4.buttonContent, it, 805306368, 510,
                    )
                }
            }
            2 -> {
                val it = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && it.E()) {
                    it.V()
                } else {
                    val segmentViewModel = contextB as c0.d0_2
                    // The first option counts as selected only when M() returns 0 and the second
                    // only when it returns 1. M() = 1 gives false, then true; any other value
                    // leaves both unselected.
                    val segmentAction = segmentViewModel.M() == 0
                    it.b0(-1996985478)
                    val changed = it.g(segmentViewModel)
                    var onSegmentClick = it.O()
                    val empty = c0.k.a
                    // A new SelectIndexAction is built and passed to it.m0 only when it.g reports
                    // a change for segmentViewModel or the stored value is the c0.k.a marker.
                    // Otherwise the object returned by it.O() is reused.
                    if (changed || onSegmentClick === empty) {
                        onSegmentClick = SelectIndexAction(5, segmentViewModel)
                        it.m0(onSegmentClick)
                    }
                    val onClick = onSegmentClick as Function0<Unit>
                    it.p(false)
                    // The first option's label comes from the list in contextC and the second's
                    // from contextA, each wrapped in LabelSlot with a different first argument.
                    val segmentCategory = contextC as List<*>
                    n5_2.b(
                        segmentAction, onClick, null, false, k0.d_2.f(450515743, it, LabelSlot(1, segmentCategory)), null, 0L, 0L, null, it, 24576, 492,
                    )
                    val segmentValue = segmentViewModel.M() == 1
                    it.b0(-1996980646)
                    val changed2 = it.g(segmentViewModel)
                    var onSegmentClick2 = it.O()
                    if (changed2 || onSegmentClick2 === empty) {
                        // Code 6 rather than 5 gives this option its own SelectIndexAction
                        // behaviour on the same view model.
                        onSegmentClick2 = SelectIndexAction(6, segmentViewModel)
                        it.m0(onSegmentClick2)
                    }
                    val onClick2 = onSegmentClick2 as Function0<Unit>
                    it.p(false)
                    val segmentCategory2 = contextA as List<*>
                    n5_2.b(
                        segmentValue, onClick2, null, false, k0.d_2.f(954613142, it, LabelSlot(2, segmentCategory2)), null, 0L, 0L, null, it, 24576, 492,
                    )
                }
                return Unit
            }
            3 -> {
                val it = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && it.E()) {
                    it.V()
                } else {
                    val offer = contextB as OfferDocument
                    val acceptAction = contextC as QuickOffersViewModel
                    val variable = contextA as c0.X_2<*>
                    J3_2.j(
                        ActionTask(offer, acceptAction, variable, 11), null, false, null, null, null, null, null, null, FieldBindingsThree.settingThreeE, it, 805306368, 510,
                    )
                }
            }
            4 -> {
                val it = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && it.E()) {
                    it.V()
                } else {
                    val recurringTaskRow = contextB as TaskFormViewModel2
                    val recurringTaskCard = contextC as RecurringTaskRow
                    val variable = contextA as c0.X_2<*>
                    J3_2.j(
                        ActionTask(recurringTaskRow, recurringTaskCard, variable, 14), null, false, null, null, null, null, null, null, FieldBindingsFour.settingFourH, it, 805306368, 510,
                    )
                }
            }
            5 -> {
                val it = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && it.E()) {
                    it.V()
                } else {
                    val savedSearchesViewModel = contextB as SavedSearchesViewModel
                    val savedSearchCard = contextC as SavedSearchDocument
                    val savedSearchAction = contextA as c0.X_2<*>
                    J3_2.j(
                        ActionTask(savedSearchesViewModel, savedSearchCard, savedSearchAction, 15), null, false, null, null, null, null, null, null, FieldBindingsFive.settingFiveE, it, 805306368, 510,
                    )
                }
            }
            6 -> {
                val it = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && it.E()) {
                    it.V()
                } else {
                    val segmentCategoryState = contextA as c0.X_2<*>
                    // The state's value must be a Number. 0 marks the first tab as selected and 1
                    // the second, and both are read again from the same state for each call.
                    val value = (segmentCategoryState.value as Number).toInt() == 0
                    it.b0(-1553565941)
                    val changed = it.g(segmentCategoryState)
                    var v = it.O()
                    if (changed || v === c0.k.a) {
                        // Reuses the stored click action unless it.g reports a change for the
                        // state or the stored value is c0.k.a, the same check as in case 2.
                        v = ResetStateAction2(segmentCategoryState, 27)
                        it.m0(v)
                    }
                    val onClick = v as Function0<Unit>
                    it.p(false)
                    n5_2.b(
                        value, onClick, null, false, FieldBindingsSix.firstTabText, null, 0L, 0L, null, it, 24576, 492,
                    )
                    val valueActivity = (segmentCategoryState.value as Number).toInt() == 1
                    // contextC must be an instance of both c0.U0_2 and c0.X_2, or one of the two
                    // casts throws.
                    val segmentRef = contextC as c0.U0_2<*> as c0.X_2<*>
                    val segmentViewModel = contextB as SearchViewModel
                    // The second tab's click action is a fresh ActionTask built on every run,
                    // unlike the first tab's, which goes through it.O() and it.m0.
                    n5_2.b(
                        valueActivity, ActionTask(segmentViewModel, segmentCategoryState, segmentRef, 16), null, false, FieldBindingsSix.secondTabText, null, 0L, 0L, null, it, 24576, 492,
                    )
                }
                return Unit
            }
            7 -> {
                val it = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && it.E()) {
                    it.V()
                } else {
                    val innerPadding = contextC as d6_2 as e6_2
                    val ctx = contextB as Function1<*, *>
                    val acceptAction = contextA as c0.X_2<*>
                    J3_2.j(
                        ActionTask(ctx, innerPadding, acceptAction, 18), null, false, null, null, null, null, null, null, FieldBindingsSeven.settingSevenE, it, 805306368, 510,
                    )
                }
            }
            8 -> {
                val it = p1 as c0.o_2
                // Cases 8 and 9 test only the two low bits of p2: p2 = 6 gives 6 and 3 = 2, so
                // it.E() then decides whether only it.V() runs.
                if (((p2 as Number).toInt() and 3) == 2 && it.E()) {
                    it.V()
                } else {
                    val companion = o0.o_2.b
                    // The modifier chain starts from o0.o_2.b, applies contextB as an F.K0_2
                    // through F.N0_2.a, and then adds padding of m3_2.a through a_2.o before it is
                    // materialized for this node.
                    val modifier = androidx.compose.foundation.layout.d_2.t(
                        F.N0_2.a(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), contextB as F.K0_2),
                        b0.v_2.c, 0.0f, 2,
                    )
                    val spacing = m3_2.a
                    val paddedModifier = F0.c_2.j0(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 1))
                    val alignment = o0.c_2.y
                    // The same m3_2.a value serves as both the padding above and the spacing given
                    // to F.n_2.h for the measure policy.
                    val measurePolicy = F.y_2.a(F.n_2.h(spacing), alignment, it, 54)
                    val compoundKeyHash = it.P
                    val localMap = it.m()
                    val materializedModifier = o0.a_2.d(paddedModifier, it)
                    val nodeFactory = N0.j_2.b
                    // Emits the layout node by hand: create or reuse it, then set policy, locals and modifier.
                    if (it.a !is c0.c_2<*>) {
                        c0.b_2.v()
                    }
                    it.f0()
                    if (it.O) {
                        it.l(nodeFactory)
                    } else {
                        it.p0()
                    }
                    c0.b_2.D(it, N0.j_2.f, measurePolicy)
                    c0.b_2.D(it, N0.j_2.e, localMap)
                    val setCompoundHash = N0.j_2.g
                    // The compound hash is written only on the it.O branch or when the stored
                    // value differs from it.P, so an unchanged hash skips i5.i_2.r.
                    if (it.O || it.O() != compoundKeyHash) {
                        i5.i_2.r(compoundKeyHash, it, compoundKeyHash, setCompoundHash)
                    }
                    c0.b_2.D(it, N0.j_2.d, materializedModifier)
                    val scope = F.B_2.a
                    it.b0(722845512)
                    // The optional leading content comes from contextC. When present it runs first
                    // with scope F.B_2.a and argument 6, followed by an F.f_2.b element sized by
                    // m3_2.b. When it is null, neither is emitted.
                    val leading = contextC as Function3<Any?, Any?, Any?, Any?>?
                    if (leading != null) {
                        leading.invoke(scope, it, 6)
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, m3_2.b), it)
                    }
                    it.p(false)
                    // contextA must not be null. The main content always runs after the optional
                    // leading part, inside the same node.
                    val ctx = contextA as Function3<Any?, Any?, Any?, Any?>
                    ctx.invoke(scope, it, 6)
                    it.p(true)
                }
                return Unit
            }
            9 -> {
                val it = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && it.E()) {
                    it.V()
                } else {
                    // The modifier is tagged with the string "indicator" before the layer block
                    // and the contextC and contextA values are applied.
                    val modifier = androidx.compose.ui.layout.a_2.c(o0.o_2.b, "indicator")
                    val state = contextB as c0.U0_2<*>
                    val changed = it.g(state)
                    var layerBlock = it.O()
                    // B.e1_2 is rebuilt from the state only when it.g reports a change or the
                    // stored value is c0.k.a.
                    if (changed || layerBlock === c0.k.a) {
                        layerBlock = B.e1_2(state, 6)
                        it.m0(layerBlock)
                    }
                    F.t_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<Any?, Unit>),
                            (contextC as l3_2).c,
                            contextA as v0.I_2,
                        ),
                        it, 0,
                    )
                }
                return Unit
            }
            10 -> {
                // Case 10 takes two numbers. The first becomes the float given to NavHostCoroutine
                // along with the y.e0_2 from contextC and the j2.l from contextA.
                val it = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val argumentBoolean = contextC as y.e0_2
                val value = contextA as j2.l
                val coroutine = NavHostCoroutine(it, argumentBoolean, value, null)
                // contextB must be an n9.C_2. The coroutine object goes into n9.E_2.x as its
                // fourth argument, with null for the two before it.
                n9.E_2.x(contextB as n9.C_2, null, null, coroutine, 3)
                return Unit
            }
            11 -> {
                val it = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && it.E()) {
                    it.V()
                } else {
                    val anExtra = contextB as n9.C_2
                    val aReceiver = contextC as Y.C1_2
                    val anArgument = contextA as Y.C1_2
                    // Unlike the other branches, case 11 calls J3_2.f, with a NavHostLambda built
                    // from the three slots and NavContent.iconContent.
                    J3_2.f(
                        NavHostLambda(anExtra, aReceiver, anArgument, 0), null, false, null, null, NavContent.iconContent, it, 196608, 30,
                    )
                }
                return Unit
            }
            12 -> {
                // Case 12 merges a string and a list of pairs into the map extra.k, then checks
                // whether every entry matches the map in contextA.
                val it = p1 as String?
                val map = p2 as List<Pair<app.address.I_2, t8.a_2>>
                val extra = contextB as o8.c_2
                if (it != null) {
                    // A null string leaves the entry at app.address.I_2.G untouched, so any
                    // earlier value stays and still takes part in the comparison below.
                    extra.k.put(app.address.I_2.G, it)
                }
                // Entries from the list overwrite existing keys. If the list repeats a key,
                // associate keeps the last pair.
                extra.k.putAll(map.associate { it.first to it.second.a })
                // A key missing from contextA, or a null contextA, compares as an empty string.
                // With extra.k = {G: "x"}, contextA = {G: "x"} gives true, while a null contextA
                // gives "" != "x", so false. An empty extra.k gives true.
                val bl = extra.k.all { (k, v) ->
                    ((contextA as Map<app.address.I_2, String>?)?.get(k) ?: "") == v
                }
                extra.m = bl
                // When contextC holds an o8.v0_2, the result is passed as the text "true" or
                // "false" under state.b. When it is null, invoke returns null instead of Unit.
                val state = contextC as o8.v0_2?
                return if (state != null) {
                    state.f(mapOf(state.b to bl.toString()))
                    Unit
                } else {
                    null
                }
            }
            else -> {
                // Any caseId outside 0 to 12 lands here, so a mistyped id runs this branch and
                // fails at the casts rather than being rejected.
                val it = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && it.E()) {
                    it.V()
                } else {
                    val activity = contextC as AddressElementActivity
                    // receiver is a bound reference to dismiss on the object found at
                    // AddressElementActivity.y(activity).a, resolved when this branch runs.
                    val launcherResult = AddressElementActivity.y(activity).a
                    val receiver = launcherResult::dismiss
                    val borderStroke = k0.d_2.b(
                        -665209427,
                        it,
                        t7.f_2(contextA as j2.B_2, activity, 1),
                    )
                    Z.X_2.e(contextB as p8.p_2, null, receiver, borderStroke, it, 3080)
                }
                return Unit
            }
        }
        // Cases 0, 1, 3, 4, 5 and 7 do not return inside their branches and reach this Unit.
        return Unit
    }
}
