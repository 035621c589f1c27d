/*
 * Packs many small Compose content and callback bodies into one two-argument function object:
 * switchId, fixed at construction, chooses the branch that invoke runs, and owner and state carry
 * the two values that branch works on, cast to whatever type it needs. Most branches take a
 * composer as p1 and an Int bit mask as p2, test the mask's low bits, and then either emit content
 * or only call composer.V(). Branches 1, 13 and 17 instead treat p1 and p2 as plain data. Several
 * branches keep a created object in a composer slot and rebuild it only when a key changes or the
 * slot holds the sentinel c0.k.a. Every path returns Unit.
 */
package R

import B.e1_2
import F.B0_2
import L7.x0_2
import N.v0_2
import S.I2_2
import S.J2_2
import S.O1_2
import S.P1_2
import S.R1_2
import Y.F5_2
import Y.J3_2
import Y.J4_2
import Y.K3_2
import Y.K5_2
import Y.L0_2
import Y.Q0_2
import Y.b6_2
import Y.d6_2
import Y.g4_2
import Y.h6_2
import Y.i6_2
import Y.q1_2
import Y.r1_2
import Y.x3_2
import Y.x5_2
import actions.ClickAction
import alerts.AlertSingletons
import app.alert.AlertViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import c0.U0_2
import content.TextContent
import dialogs.DismissAction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.model.CreateSavedSearchRequest
import model.FormFieldState
import app.model.TaskDetailDocument
import app.model.TaskRequestDocument
import app.tasks3.ActionCallback
import tasks.ActionSingletons
import app.tasks3.FieldSetter
import tasks.FilterOption
import app.tasks3.ResetStateAction2
import app.tasks3.SavedSearchesViewModel
import tasks.SearchSingletons
import app.tasks3.SearchViewModel
import tasks.SortOption
import app.tasks3.SubmitSearchCoroutine
import app.tasks3.SwitchActionRunner
import tasks.TaskDetailSingletons
import app.tasks3.TaskDetailViewModel
import app.tasks3.TaskDetailViewModel2
import tasks.TextFieldSingletons
import app.support.TeamsViewModel
import app.support.CreateTeamAction
import users.ExportSingletons
import app.settings2.ExportViewModel
import users.UsersSingletons
import app.settings2.UsersViewModel
import app.util.CommonUtils

/** Merged lambda bodies; [switchId] selects which one runs. */
class ComposableLambdaSwitch : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read once per invoke; 0 to 28 pick a listed branch, and any other value,
     * negatives included, falls to the else branch.
     */
    @JvmField
    val switchId: Int

    /**
     * The first captured value; together with the state field below, its runtime type must match
     * what the chosen branch casts it to, or invoke throws ClassCastException at the cast.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val state: Any?

    constructor(owner: Any?, switchId: Int, state: Any?) : super(2) {
        // super(2) declares arity 2, matching invoke(p1, p2); this constructor takes owner first
        // and switchId second.
        this.switchId = switchId
        this.owner = owner
        this.state = state
    }

    /**
     * Same fields in a different argument order: state first, and owner must already be typed as a
     * Function2, as in branch 0, which calls owner with the composer.
     */
    constructor(state: Any?, owner: Function2<*, *, *>, switchId: Int) : super(2) {
        this.switchId = switchId
        this.state = state
        this.owner = owner
    }

    /**
     * Casts are unchecked because each branch assumes its own owner and state types; the result is
     * always Unit, and any side effect goes through the composer or the captured objects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared by identity (===) with slot reads below; when a read returns it, the
        // branch builds the object and stores it with m0.
        val empty = c0.k.a
        // Starting modifier that every branch below builds on when it needs a modifier chain.
        val modifierCompanion = o0.o_2.b
        // Branches 0 to 5 test the mask with composer.S, 6 to 17 use mask 0xb, and 18 onward use
        // mask 3 before deciding to skip.
        when (switchId) {
            0 -> {
                // Reset to 0 at the end of each loop pass, so a handle whose layout result can't
                // be found gets 0 rather than the other handle's height.
                var lineHeight = 0.0f
                val composer = p1 as c0.o_2
                val changed = (p2 as Number).toInt()
                // The mask feeds composer.S twice: for changed = 2 the arguments are (0, false),
                // and for changed = 3 they are (1, true).
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    (owner as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    val selectionManager = state as S_2
                    // Handles are drawn only when both selectionManager.g() is true and the
                    // boolean in selectionManager.i is true; otherwise control goes to the
                    // b0(-879541497) path.
                    if (selectionManager.g() && (selectionManager.i.value as Boolean)) {
                        val current = selectionManager.e()
                        // A null selection counts as empty, and so does one whose a and b anchors
                        // are equal; only a non-empty range reaches the handle loop.
                        if (if (current == null) false else current.a != current.b) {
                            // On the path with a selection there are three b0 calls, closed by the
                            // p(false) calls further down; on the null path there are two b0 calls
                            // and two p(false) calls. The counts match on both paths.
                            composer.b0(-881553831)
                            val selection = selectionManager.e()
                            if (selection == null) {
                                composer.b0(-881514989)
                            } else {
                                composer.b0(-881514988)
                                composer.b0(1495586214)
                                // A fixed two-item list, so the loop runs exactly twice: start
                                // handle (true) first, then end handle (false).
                                val handles = Q8.q_2.Y(arrayOf(true, false))
                                val size = handles.size
                                var index = 0
                                // Each pass builds and draws one handle; the value of index picks
                                // which end of the selection the pass uses.
                                while (index < size) {
                                    val isStartHandle = handles.get(index) as Boolean
                                    val observerChangedKey = composer.h(isStartHandle)
                                    var observer = composer.O()
                                    // The observer is rebuilt when composer.h reports a change for
                                    // isStartHandle or when the slot is still empty, and the new
                                    // one is stored back with m0.
                                    if (observerChangedKey || observer === empty) {
                                        observer = P_2(isStartHandle, selectionManager)
                                        composer.m0(observer)
                                    }
                                    val dragObserver = observer as v0_2
                                    // A second slot, checked on the same flag, holds the position
                                    // provider; v_2 gets 0 for the start handle and 1 for the end
                                    // handle.
                                    val providerChangedKey = composer.h(isStartHandle)
                                    var provider = composer.O()
                                    if (providerChangedKey || provider === empty) {
                                        provider = if (isStartHandle) v_2(selectionManager, 0) else v_2(selectionManager, 1)
                                        composer.m0(provider)
                                    }
                                    val positionProvider = provider as Function0<*>
                                    // Direction is taken from the anchor that matches the handle:
                                    // selection.a for the start and selection.b for the end.
                                    val direction = if (isStartHandle) selection.a.a else selection.b.a
                                    // Line height is read again from a fresh e() rather than the
                                    // captured selection. It comes from the selectable that owns
                                    // the anchor, passed with the anchor's b value to N.c0_2.z,
                                    // and falls back to 0 when there is no selectable or no layout
                                    // result.
                                    if (isStartHandle) {
                                        val latest = selectionManager.e()
                                        if (latest != null) {
                                            val startAnchor = latest.a
                                            val selectable = selectionManager.c(startAnchor)
                                            val layoutResult = if (selectable != null) selectable.c.invoke() as Y0.S_2? else null
                                            lineHeight = if (layoutResult != null) {
                                                N.c0_2.z(layoutResult, startAnchor.b)
                                            } else {
                                                0.0f
                                            }
                                        }
                                    } else {
                                        val latest = selectionManager.e()
                                        if (latest != null) {
                                            val endAnchor = latest.b
                                            val selectable = selectionManager.c(endAnchor)
                                            val layoutResult = if (selectable != null) selectable.c.invoke() as Y0.S_2? else null
                                            lineHeight = if (layoutResult != null) {
                                                N.c0_2.z(layoutResult, endAnchor.b)
                                            } else {
                                                0.0f
                                            }
                                        } else {
                                            // The end branch clears lineHeight when e() is null;
                                            // the start branch leaves the value unchanged, which
                                            // is 0 because of the reset at the end of each pass.
                                            lineHeight = 0.0f
                                        }
                                    }
                                    // A_2 wraps the position provider and is built on every pass
                                    // without caching.
                                    val offsetProvider = A_2(positionProvider)
                                    val dragObserverChanged = composer.i(dragObserver)
                                    var pointerHandler = composer.O()
                                    // The pointer handler is keyed on the drag observer with
                                    // composer.i, so a rebuilt observer also forces a new handler.
                                    if (dragObserverChanged || pointerHandler === empty) {
                                        pointerHandler = u_2(dragObserver, 0)
                                        composer.m0(pointerHandler)
                                    }
                                    val handleModifier = H0.G_2.a(
                                        modifierCompanion,
                                        dragObserver,
                                        pointerHandler as PointerInputEventHandler
                                    )
                                    // Receives everything computed in this pass: the offset
                                    // provider, which end this is, its direction, selection.c, 0L,
                                    // the line height and the handle modifier.
                                    U.d(offsetProvider, isStartHandle, direction, selection.c, 0L, lineHeight, handleModifier, composer, 0)
                                    // The index is advanced and lineHeight reset before the next
                                    // pass, so the end handle starts from 0.
                                    index++
                                    lineHeight = 0.0f
                                }
                                // Closes the 1495586214 group opened before the loop; the next two
                                // p(false) calls close the two outer ones, and the early return
                                // skips the b0(-879541497) path.
                                composer.p(false)
                            }
                            composer.p(false)
                            composer.p(false)
                            return Unit
                        }
                    }
                    // Reached when there is no visible non-empty selection; it opens one group and
                    // closes it at once.
                    composer.b0(-879541497)
                    composer.p(false)
                } else {
                    // Taken when composer.S returns false; none of this branch's content, owner
                    // included, runs.
                    composer.V()
                }
            }

            1 -> {
                // Pure callback with no composer: both numbers are converted to Float and written
                // into dragState.i and dragState.j, and offsetX is also copied into the shared
                // FloatRef held in state.
                val offsetX = (p1 as Number).toFloat()
                val offsetY = (p2 as Number).toFloat()
                val dragState = (owner as S.z_2).a
                dragState.i.N(offsetX)
                dragState.j.N(offsetY)
                (state as Ref.FloatRef).element = offsetX
            }

            // Passes state's i field and a content lambda to I2_2.a; the lambda is built by
            // k0.d_2.f under key 181426554 and wraps owner in x0_2 with tag 7.
            2 -> {
                val composer = p1 as c0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    I2_2.a(
                        (state as J2_2).i,
                        k0.d_2.f(181426554, composer, x0_2(owner as k0.c_2?, 7)),
                        composer,
                        48
                    )
                } else {
                    composer.V()
                }
            }

            // Calls the three-argument owner with state's b field as its first argument and 0 as
            // the mask.
            3 -> {
                val composer = p1 as c0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val scope = (state as R1_2).b
                    (owner as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
                } else {
                    composer.V()
                }
            }

            // Same as branch 3 except that state itself is passed through, with mask 6.
            4 -> {
                val composer = p1 as c0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    (owner as Function3<Any?, Any?, Any?, Any?>).invoke(state as O1_2?, composer, 6)
                } else {
                    composer.V()
                }
            }

            // Converts state with P1_2.a.a and hands the result, owner and mask 8 to c0.b_2.a.
            5 -> {
                val composer = p1 as c0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    c0.b_2.a(P1_2.a.a(state as H5.c_2?), owner as Function2<*, *, *>?, composer, 8)
                } else {
                    composer.V()
                }
            }

            6 -> {
                val composer = p1 as c0.o_2
                // Skips only when p2 and 0xb equals 2 and composer.E() is true. For example p2 = 2
                // or 6 gives 2, while 10 gives 10 and always renders.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The click action gets the alert view model, tag 13 and the state holder; the
                    // button colours come from the w and x_3 fields of the colour scheme read
                    // through composer.k.
                    val onClick = ClickAction(owner as AlertViewModel?, 13, state as c0.X_2?)
                    val buttonDefaults = Y.F_2.a
                    val colorSchemeLocal = Y.s0_2.a
                    J3_2.b(
                        onClick, null, false, null,
                        Y.F_2.b(
                            (composer.k(colorSchemeLocal) as Y.q0_2).w,
                            (composer.k(colorSchemeLocal) as Y.q0_2).x_3,
                            0L, 0L, composer, 12
                        ),
                        null, null, null, null, AlertSingletons.buttonContent, composer, 805306368, 494
                    )
                }
            }

            // Button whose click goes to ClickAction with the state holder in owner, tag 14 and
            // the users view model in state; the label comes from UsersSingletons.
            7 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    J3_2.j(
                        ClickAction(owner as c0.X_2?, 14, state as UsersViewModel?), null, false,
                        null, null, null, null, null, null,
                        UsersSingletons.buttonContent, composer, 805306368, 510
                    )
                }
            }

            // Same button shape as branch 7, but the view model comes from owner, with tag 17 and
            // the export label.
            8 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    J3_2.j(
                        ClickAction(owner as ExportViewModel?, 17, state as c0.X_2?), null, false,
                        null, null, null, null, null, null,
                        ExportSingletons.buttonContent, composer, 805306368, 510
                    )
                }
            }

            9 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The text is whatever Q8.G_2.E returns for the sort option and the owner map,
                    // cast to String?; the trailing 131070 is passed together with default values
                    // for every other argument.
                    val labels = owner as Map<*, *>?
                    F5_2.b(
                        Q8.G_2.E(state as SortOption?, labels) as String?,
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
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }

            // Same text call as branch 9, but with a filter option in place of a sort option.
            10 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val labels = owner as Map<*, *>?
                    F5_2.b(
                        Q8.G_2.E(state as FilterOption?, labels) as String?,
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
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }

            // Button built like branch 8, with the task-detail view model, tag 27 and the
            // task-detail label.
            11 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    J3_2.j(
                        ClickAction(owner as TaskDetailViewModel?, 27, state as c0.X_2?), null, false,
                        null, null, null, null, null, null,
                        TaskDetailSingletons.buttonContent, composer, 805306368, 510
                    )
                }
            }

            // Emits a node that holds an optional label line and a text field, and closes it with
            // p(true) at the end.
            12 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val measurePolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifierCompanion, composer)
                    val nodeFactory = N0.j_2.b
                    // Fails fast if composer.a is not a c0.c_2: c0.b_2.v() runs first, then a
                    // NullPointerException is thrown, and nothing below runs.
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // When composer.O is true a node is created from nodeFactory; otherwise p0()
                    // is called. Both paths then set the same three values through c0.b_2.D.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    // The key hash is written when composer.O is true, or when the slot value
                    // differs from composer.P; otherwise the call is skipped.
                    if (composer.O || composer.O() != keyHash) {
                        i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    // When CommonUtils.label returns null, no label text is drawn, but the b0
                    // group is still opened and closed so the counts match.
                    val fieldLabel = CommonUtils.label(owner as FormFieldState?)
                    composer.b0(-604392777)
                    // The label is formatted into a string resource and drawn with style l, colour
                    // s and a bottom padding argument of 8.
                    if (fieldLabel != null) {
                        val message = CommonUtils.format(2131889466, arrayOf<Any?>(fieldLabel), composer)
                        val textStyle = (composer.k(i6_2.a) as h6_2).l
                        val color = (composer.k(Y.s0_2.a) as Y.q0_2).s
                        F5_2.b(
                            message,
                            androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0F, 0.0F, 0.0F, 8, 7),
                            color,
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
                            48,
                            0,
                            65528
                        )
                    }
                    composer.p(false)
                    // state must be a non-null c0.X_2 holding a String? value; a null state fails
                    // at this cast.
                    val query = state as c0.X_2
                    val value = query.value as String?
                    val keyboardOptions = N.f0_2(0, null, 9, 0, 123)
                    val fieldModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F)
                    composer.b0(-604378332)
                    // Unlike the keyed caches elsewhere, this slot is filled only when it holds
                    // the sentinel, so the FieldSetter built on the first pass, with tag 28, is
                    // reused on later passes.
                    var setter = composer.O()
                    if (setter === empty) {
                        setter = FieldSetter(query, 28)
                        composer.m0(setter)
                    }
                    val onValueChange = setter as Function1<*, *>
                    composer.p(false)
                    // The field fills the width (factor 1.0), shows the TextFieldSingletons label,
                    // and gets the keyboard options built above.
                    x3_2.b(
                        value, onValueChange, fieldModifier, false, false, null, TextFieldSingletons.labelContent,
                        null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0,
                        null, null, null, composer, 1573296, 12779520, 0, 8224696
                    )
                    // Closes the node that was opened after the check on composer.a.
                    composer.p(true)
                }
            }

            13 -> {
                // Non-composable callback: p1 is the request to save and p2 is the error callback,
                // while onSuccess resets the state holder through ResetStateAction2 with tag 24.
                val request = p1 as CreateSavedSearchRequest
                val onError = p2 as Function1<*, *>
                val onSuccess = ResetStateAction2(state as c0.X_2?, 24)
                val viewModel = owner as SavedSearchesViewModel
                // Only the call that flips inFlight from false to true starts the coroutine; a
                // call made while the flag is already true does nothing, and neither callback is
                // run.
                if (viewModel.inFlight.compareAndSet(false, true)) {
                    n9.E_2.x(
                        androidx.lifecycle.i0_2.k(viewModel),
                        null,
                        null,
                        SubmitSearchCoroutine(viewModel, request, onSuccess, onError, null),
                        3
                    )
                }
            }

            // Shows a clear icon only while the query has text; for an empty string nothing is
            // emitted. The query's value must be a non-null String or the cast throws.
            14 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val query = owner as c0.X_2
                    // Clicking runs SwitchActionRunner with the search view model, tag 4 and the
                    // query holder.
                    if ((query.value as String).length > 0) {
                        J3_2.f(
                            SwitchActionRunner(state as SearchViewModel?, 4, query), null, false, null, null,
                            SearchSingletons.iconContent, composer, 196608, 30
                        )
                    }
                }
            }

            15 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Currency is chosen in this order: the request's requestedCurrency, then the
                    // task comp's budget currency, then the comp's own currency, then "CAD". For
                    // example, with no requested currency and a comp whose budget is null but
                    // whose currency is "EUR", the result is "EUR".
                    var fallbackCurrency: String? = null
                    var currency = (owner as TaskRequestDocument).requestedCurrency
                    // A requested currency, when present, wins even if the task's comp holds a
                    // different one.
                    if (currency == null) {
                        val comp = (state as TaskDetailDocument).task.comp
                        val budget = comp?.budget
                        // A null comp or a null budget makes this null as well, so control moves
                        // to the next fallback.
                        currency = budget?.currency
                        if (currency == null) {
                            // Fall back to the comp's own currency, then to CAD.
                            if (comp != null) {
                                fallbackCurrency = comp.currency
                            }
                            currency = if (fallbackCurrency == null) "CAD" else fallbackCurrency
                        }
                    }
                    // The chosen currency is the only argument formatted into the string resource.
                    F5_2.b(
                        CommonUtils.format(2131889141, arrayOf<Any?>(currency), composer),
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
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
            }

            // Emits a row that fills the width, with padding arguments 16 and 12; it holds the
            // owner's text and an action button, and is closed with p(true).
            16 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Node setup then follows the same order as in branch 12: the composer check,
                    // creation or reuse, the three D writes and the key hash.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F),
                        16,
                        12
                    )
                    val measurePolicy = B0_2.a(F.n_2.g, o0.c_2.v, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(rowModifier, composer)
                    val nodeFactory = N0.j_2.b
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
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != keyHash) {
                        i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    // A null value in the owner holder is shown as an empty string instead of
                    // failing.
                    val value = (owner as U0_2).value as String?
                    val text = value ?: ""
                    val textStyle = (composer.k(i6_2.a) as h6_2).k
                    F5_2.b(
                        text,
                        null,
                        (composer.k(Y.s0_2.a) as Y.q0_2).d,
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
                    // The button calls ActionCallback with the view model and tag 1, and its label
                    // comes from ActionSingletons.
                    J3_2.j(
                        ActionCallback(state as TaskDetailViewModel2?, 1), null, false,
                        null, null, null, null, null, null,
                        ActionSingletons.buttonContent, composer, 805306368, 510
                    )
                    // Closes the row, so the text and the button both belong to it.
                    composer.p(true)
                }
            }

            // Non-composable callback: it submits a CreateTeamAction built from the name and
            // description, then sets the state flag to false. The flag is cleared right after the
            // submit call returns, without waiting for any result.
            17 -> {
                val name = p1 as String
                val description = p2 as String
                val viewModel = owner as TeamsViewModel
                // Submission goes through submitWithDefaultMessage with the view model passed
                // twice, once as the receiver argument and once inside the action.
                TeamsViewModel.submitWithDefaultMessage(viewModel, CreateTeamAction(viewModel, name, description, null))
                (state as c0.X_2).value = false
            }

            18 -> {
                val composer = p1 as c0.o_2
                // From this branch onward the skip test uses mask 3: for example p2 = 6 gives 2
                // and may skip, while p2 = 10 also gives 2.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val description = Z.X_2.Q(2131887611, composer)
                    val minWidth = Y.f_2.a
                    val minHeight = Y.f_2.b
                    val sizeModifier = androidx.compose.foundation.layout.d_2.r(state as Modifier, minWidth, 0.0F, minHeight, 10)
                    // The semantics block is keyed on the description string, so a new resource
                    // text creates a new B2.I_2 with tag 19.
                    val descriptionChanged = composer.g(description)
                    var semantics = composer.O()
                    if (descriptionChanged || semantics === empty) {
                        semantics = B2.I_2(description, 19)
                        composer.m0(semantics)
                    }
                    // The size constraints taken from the state modifier come first, then
                    // semantics built from modifierCompanion; the box uses measure policy F.t_2.d
                    // with o0.c_2.l.
                    val boxModifier = sizeModifier.d(V0.m_2.b(modifierCompanion, false, semantics as Function1<*, *>))
                    val measurePolicy = F.t_2.d(o0.c_2.l, true)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(boxModifier, composer)
                    val nodeFactory = N0.j_2.b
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
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != keyHash) {
                        i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    (owner as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    // Closes the box after owner's content has run inside it.
                    composer.p(true)
                }
            }

            // Reads b() and a() from the picker state in owner and passes them, together with
            // state and a modifier built from q1_2.f, to L0_2.a.a.
            19 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val datePicker = L0_2.a
                    val pickerState = owner as r1_2
                    val dateMillis = pickerState.b()
                    val displayMode = pickerState.a()
                    val pickerModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, q1_2.f)
                    // 27648 is passed as the fixed mask for this call.
                    datePicker.a(dateMillis, displayMode, state as Q0_2?, pickerModifier, composer, 27648)
                }
            }

            // Draws owner's content with style j from the h6_2 in state, using F5_2.a.
            20 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.a((state as h6_2).j, owner as Function2<*, *, *>?, composer, 0)
                }
            }

            // Tags the modifier as "indicator", adds a layer block keyed on the owner holder, and
            // fills the result with state's colour c and shape g4_2.b(5).
            21 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val indicatorModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "indicator")
                    val offsetState = owner as U0_2?
                    val offsetChanged = composer.g(offsetState)
                    var layerBlock = composer.O()
                    // A changed owner holder rebuilds the e1_2 block with tag 5; otherwise the
                    // cached block is reused.
                    if (offsetChanged || layerBlock === empty) {
                        layerBlock = e1_2(offsetState, 5)
                        composer.m0(layerBlock)
                    }
                    val layeredModifier = androidx.compose.ui.graphics.a_2.a(indicatorModifier, layerBlock as Function1<*, *>)
                    val color = (state as Y.T2_2).c
                    val indicatorHeight = b0.t_2.a
                    F.t_2.a(androidx.compose.foundation.a_2.b(layeredModifier, color, g4_2.b(5, composer)), composer, 0)
                }
            }

            // Tags the modifier as "indicatorRipple", passes it with owner through na.b_2.n, and
            // attaches the state value with a ripple from K3_2.a.
            22 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val rippleModifier = na.b_2.n(
                        androidx.compose.ui.layout.a_2.c(modifierCompanion, "indicatorRipple"),
                        owner as v0.I_2?
                    )
                    // The ripple arguments are false, 0.0F and 0L, with mask 7.
                    val ripple = K3_2.a(false, 0.0F, 0L, composer, 0, 7)
                    F.t_2.a(androidx.compose.foundation.d_2.a(rippleModifier, state as Z.P_2?, ripple), composer, 0)
                }
            }

            // Like branch 3, but the scope passed to owner is state cast to J4_2.
            23 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val scope = state as J4_2
                    (owner as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
                }
            }

            // Like branch 4, but state is cast to x5_2 and the mask is 6.
            24 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    (owner as Function3<Any?, Any?, Any?, Any?>).invoke(state as x5_2?, composer, 6)
                }
            }

            // Emits a row with two b6_2.o selectors, using 0 for the hour and 1 for the minute,
            // separated by b6_2.n.
            25 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Keeps 12 unless one of the cases below replaces it.
                    var hour = 12
                    val measurePolicy = B0_2.a(F.n_2.a, o0.c_2.u, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifierCompanion, composer)
                    val nodeFactory = N0.j_2.b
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
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != keyHash) {
                        i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    val selectorWidth = b0.J_2.k
                    val selectorHeight = b0.J_2.j
                    val hourModifier = androidx.compose.foundation.layout.d_2.p(modifierCompanion, selectorWidth, selectorHeight)
                    val timeState = owner as d6_2
                    // On a 12-hour clock, hours that are a multiple of 12 stay at 12.
                    if (timeState.d()) {
                        // When d() is true the hour is f() % 24, so f() = 24 gives 0.
                        hour = timeState.f() % 24
                    } else if (timeState.f() % 12 != 0) {
                        // Otherwise f() = 15 with i() true gives 3, and f() = 9 with i() false
                        // gives 9; both 0 and 12 fail the % 12 test and keep the default of 12.
                        hour = if (timeState.i()) timeState.f() - 12 else timeState.f()
                    }
                    // The same colours value and sizing go to both selectors, so only the index
                    // and the value differ between them.
                    val colors = state as K5_2?
                    b6_2.o(hourModifier, hour, timeState, 0, colors, composer, 3078)
                    b6_2.n(androidx.compose.foundation.layout.d_2.p(modifierCompanion, b6_2.e, b0.J_2.h), composer, 6)
                    // The second selector shows timeState.g() directly, with no conversion
                    // applied.
                    b6_2.o(
                        androidx.compose.foundation.layout.d_2.p(modifierCompanion, selectorWidth, selectorHeight),
                        timeState.g(),
                        timeState,
                        1,
                        colors,
                        composer,
                        3078
                    )
                    composer.p(true)
                }
            }

            // Emits a button tagged "simple_dialog_dismiss_button", whose text is the state string
            // passed to TextContent with tag 17.
            26 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val buttonModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "simple_dialog_dismiss_button")
                    // Opened with c0 and closed with the p(false) after the cached click action.
                    composer.c0(-1803919448)
                    val onDismiss = owner as Function0<*>?
                    val dismissChanged = composer.g(onDismiss)
                    var dismissAction = composer.O()
                    // Keyed on owner's callback, so a new callback rebuilds the DismissAction with
                    // tag 29; if owner is null it is passed on as null.
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = DismissAction(onDismiss, 29)
                        composer.m0(dismissAction)
                    }
                    val onClick = dismissAction as Function0<*>
                    composer.p(false)
                    // The text lambda is built by k0.d_2.b under key 180812490.
                    Q8.p_2.l(
                        onClick, buttonModifier, false, null, null, null,
                        k0.d_2.b(180812490, composer, TextContent(state as String?, 17)),
                        composer, 805306416, 508
                    )
                }
            }

            // Runs the w content of owner with state as its first argument and mask 0.
            27 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val content = (owner as k2.m_2).w
                    content.invoke(state as j2.l?, composer, 0)
                }
            }

            // Passes state and owner to Z3.l.k with mask 0.
            28 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    Z3.l.k(state as l0.f_2?, owner as k0.c_2?, composer, 0)
                }
            }

            else -> {
                // Catch-all for every switchId outside 0 to 28: owner must be a j2.l whose m field
                // is a k2.h_2, or the casts throw.
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The destination's v content receives state, the entry itself and the
                    // composer.
                    val backStackEntry = owner as j2.l
                    val destination = backStackEntry.m
                    val composeDestination = destination as k2.h_2
                    composeDestination.v.h(state as x.g_2?, backStackEntry, composer, 0)
                }
            }
        }
        // Reached by every branch except branch 0's drawn-selection path, which returns Unit
        // early.
        return Unit
    }
}
