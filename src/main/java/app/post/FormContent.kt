/*
 * Packs several form bodies into one class. Five untyped fields and an integer id are set at
 * construction, and invoke(composerObj, changed) switches on the id to cast the fields to the
 * types that body needs and emit it through the composer. The secondary constructors fix the id or
 * take it from the caller, and reorder their arguments so each value lands in the field that its
 * branch reads. Some branches pass an action object and a computed enabled flag to J3_2.j. Others
 * build nested layout nodes whose change handlers are cached through composer.O() and composer.m0,
 * and the last branch wires an effect and content for a host. All fields are val, so an instance
 * renders the same branch on every call.
 */
package app.post

import Y.F5_2
import Y.H3_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import Y.x3_2
import androidx.compose.ui.Modifier
import app.account.AccountComposables
import app.account.AccountViewModel
import app.actions.ButtonAction
import app.actions.SelectOptionAction
import app.contact.ContactFieldUpdater
import app.contact.ContactFormLabels
import app.forms.FormComposables
import app.forms.FormStateSetter
import app.forms.FormViewModel
import app.input.StateTextSetter
import app.model.CommunityPost
import app.submit.SubmitAction
import app.theme.Dimens
import kotlin.jvm.functions.Function1

/**
 * The five Any? fields are positional slots, not named roles: their meaning changes with
 * managementClassId. For example, serializableItemInfos is a PostViewModel in branch 0, an option
 * list in branch 2, a nullable error string in branch 4 and a j2.l host in the fallback. A wrong
 * pairing of id and field contents fails only when invoke runs, with a ClassCastException at the
 * cast.
 */
class FormContent(
    @JvmField val serializableItemInfos: Any?,
    @JvmField val multiChoiceShape: Any?,
    @JvmField val resultLabel: Any?,
    @JvmField val fillWeight: Any?,
    @JvmField val boolMenuState: Any?,
    @JvmField val managementClassId: Int
    ) : kotlin.jvm.internal.s_2(2), c9.d_2
{
    // Fixes id 6. viewModel goes to serializableItemInfos, firstText to multiChoiceShape,
    // firstState to resultLabel, secondState to fillWeight and secondText to boolMenuState. Branch
    // 6 reads them back in exactly these slots, so changing the argument order here requires the
    // same change there.
    constructor(
        viewModel: AccountViewModel,
        firstText: String,
        secondText: String,
        firstState: c0.X_2,
        secondState: c0.X_2
    ) : this(viewModel, firstText, firstState, secondState, secondText, 6)

    // Takes the id from the caller. owner goes to serializableItemInfos, firstState to
    // resultLabel, secondState to fillWeight, thirdState to boolMenuState and fourthState to
    // multiChoiceShape. This matches branches 1 and 5, which read a view model plus four states in
    // those slots, with fourthState checked as the extra disabling condition.
    constructor(
        owner: androidx.lifecycle.n0_2,
        firstState: c0.X_2,
        secondState: c0.X_2,
        thirdState: c0.X_2,
        fourthState: c0.X_2,
        id: Int
    ) : this(owner, fourthState, firstState, secondState, thirdState, id)

    // Fixes id 4. errorText goes to serializableItemInfos. firstState through fourthState go to
    // resultLabel, fillWeight, boolMenuState and multiChoiceShape, which branch 4 uses as the
    // primary, email, phone and extra field states in that order.
    constructor(
        firstState: c0.X_2,
        errorText: String?,
        secondState: c0.X_2,
        thirdState: c0.X_2,
        fourthState: c0.X_2
    ) : this(errorText, fourthState, firstState, secondState, thirdState, 4)

    // Fixes id 2. options goes to serializableItemInfos, errorState to multiChoiceShape, textState
    // to resultLabel, selectedState to fillWeight and hiddenError to boolMenuState. Branch 2 hides
    // the error whenever errorState's value equals hiddenError.
    constructor(
        textState: c0.X_2,
        options: List<*>,
        selectedState: c0.X_2,
        errorState: c0.X_2,
        hiddenError: String
    ) : this(options, errorState, textState, selectedState, hiddenError, 2)

    // Fixes id 3. The arguments are stored as owner, holder, valueState, modifier and content, and
    // branch 3 passes them to S.Z0_2.a back in the constructor's own order: owner, valueState,
    // holder, modifier, content.
    constructor(
        owner: y.L_2,
        valueState: c0.X_2,
        holder: z.z0_2,
        modifier: Modifier,
        content: k0.c_2
    ) : this(owner, holder, valueState, modifier, content, 3)

    // Each call casts composerObj to c0.o_2 and changed to Number inside the chosen branch, so
    // both must be non-null with those types. Every branch returns the value read from P8.F_2.a.
    override fun invoke(composerObj: Any?, changed: Any?): Any?
    {
        val baseModifier = o0.o_2.b
        // Used as an identity sentinel. When composer.O() returns this object, or a tracked input
        // reports a change through composer.g, the code builds a new handler and stores it with
        // composer.m0. Otherwise the stored handler is reused.
        val emptyValue: c0.T = c0.k.a
        val unit = P8.F_2.a
        // Each id selects one of the composable bodies held by this class.
        when (managementClassId) {
            // When changed masked with 0xb is exactly 2 and composer.E() is true, only
            // composer.V() runs. For example, changed = 2 gives 2 and can take that path, while
            // changed = 3 gives 3 and always renders. Branches 1, 2, 4, 5 and 6 use the same test.
            0 -> {
                val composer = composerObj as c0.o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val descriptionState = boolMenuState as c0.X_2
                    val viewModel = serializableItemInfos as PostViewModel
                    val post = multiChoiceShape as CommunityPost
                    val firstState = resultLabel as c0.X_2
                    val textState: c0.U0_2 = fillWeight as c0.X_2
                    // The third argument is computed from textState.value each time invoke runs,
                    // so it follows the current text. ButtonAction receives the view model, the
                    // post and all three states, with the trailing constant 1 passed unchanged.
                    J3_2.j(ButtonAction(viewModel, post, firstState, textState, descriptionState, 1), null,
                            !l9.j_2.L0(textState.value as String), null,
                            null, null, null, null, null, PostComposableLambdas.confirmButtonContent, composer, 805306368, 506)
                }
                return unit
            }
            // Mirrors branch 5 but reads the first disabling condition directly as a Boolean from
            // multiChoiceShape.value. Branch 5 instead passes that state to Q8.b_2.l.
            1 -> {
                val composer = composerObj as c0.o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val viewModel = serializableItemInfos as FormViewModel
                    val loadingState: c0.U0_2 = resultLabel as c0.X_2
                    val firstText: c0.U0_2 = fillWeight as c0.X_2
                    val secondText: c0.U0_2 = boolMenuState as c0.X_2
                    // The flag is true only when all four conditions hold. For example,
                    // multiChoiceShape false, loading false and both strings rejected by l9.j_2.L0
                    // gives true. If any single condition flips, the result is false. The && chain
                    // stops at the first failing term, so later values are not read in that case.
                    J3_2.j(SubmitAction(viewModel, loadingState, firstText, secondText, 7), null,
                            !((multiChoiceShape as c0.U0_2).value as Boolean) && !(loadingState.value as Boolean)
                            && !l9.j_2.L0(firstText.value as String) && !l9.j_2.L0(secondText.value as String), null,
                            null, null, null, null, null, FormComposables.submitButtonContent, composer, 805306368, 506)
                }
                return unit
            }
            // Lays out an outer node holding a heading text and an inner node of option rows. A
            // text input bound to resultLabel follows the rows, then an optional error line.
            2 -> {
                val composer = composerObj as c0.o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The outer node uses spacing 12 and the inner options node uses 4. Both use
                    // startAlignment.
                    val columnSpacing = F.n_2.h(12)
                    val startAlignment = o0.c_2.x
                    val columnPolicy = F.y_2.a(columnSpacing, startAlignment, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = o0.a_2.d(baseModifier, composer)
                    val nodeConstructor = N0.j_2.b
                    // Computed once and reused for every node emitted below, including each option
                    // row. c0.b_2.v() runs before each node whenever composer.a is not a c0.c_2.
                    val hasApplier = composer.a is c0.c_2
                    if (!hasApplier) {
                        c0.b_2.v()
                    }
                    // Create the layout node when inserting, otherwise reuse the existing one.
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = N0.j_2.f
                    c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = N0.j_2.e
                    c0.b_2.D(composer, setLocals, columnLocals)
                    val setKeyHash = N0.j_2.g
                    // i5.i_2.r runs only when composer.O is true or the stored key hash from
                    // composer.O() differs from columnKeyHash. In other cases the hash write is
                    // skipped.
                    if (composer.O || composer.O() != columnKeyHash) {
                        i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    c0.b_2.D(composer, setModifier, columnModifier)
                    // The heading text comes from a resource id through Q5.b_2.R, styled with the
                    // n entry of the h6_2 value read from composer.k(i6_2.a).
                    F5_2.b(Q5.b_2.R(2131889396, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, (composer.k(i6_2.a) as h6_2).n, composer, 0, 0, 65534)
                    val optionsPolicy = F.y_2.a(F.n_2.h(4), startAlignment, composer, 6)
                    val optionsKeyHash = composer.P
                    val optionsLocals = composer.m()
                    val optionsModifier = o0.a_2.d(baseModifier, composer)
                    if (!hasApplier) {
                        c0.b_2.v()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, optionsPolicy)
                    c0.b_2.D(composer, setLocals, optionsLocals)
                    if (composer.O || composer.O() != optionsKeyHash) {
                        i5.i_2.r(optionsKeyHash, composer, optionsKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, optionsModifier)
                    // Each composer.b0(key) here is closed by a later composer.p(false), and each
                    // node started after composer.f0() is closed by composer.p(true). Anything
                    // added inside the loop or conditionals has to keep these pairs balanced.
                    composer.b0(1949129541)
                    // Iterates every element of the list, reading l as the option key and m as its
                    // label; an empty list emits no rows. Both fields are cast to non-null String,
                    // so a null key or label throws.
                    for (option in serializableItemInfos as List<P8.l>) {
                        val key = option.l as String
                        val label = option.m as String
                        val rowBaseModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                        composer.b0(1320605921)
                        val selectedState = fillWeight as c0.X_2
                        // Uses `or`, not `||`, so composer.g is called for both selectedState and
                        // key on every pass, even when the first call already reports a change.
                        val rowChanged = composer.g(selectedState) or composer.g(key)
                        var rowClick = composer.O()
                        // Row and radio handlers are both SelectOptionAction for the same key and
                        // state, differing only in the trailing constant (12 versus 13). Each is
                        // cached separately between its own b0/p(false) pair.
                        if (rowChanged || rowClick === emptyValue) {
                            rowClick = SelectOptionAction(key, selectedState, 12)
                            composer.m0(rowClick)
                        }
                        val onRowClick = rowClick as c9.a_2
                        composer.p(false)
                        // The click handler is attached through androidx.compose.foundation.a_2.f
                        // on the full-width base, and androidx.compose.foundation.layout.a_2.o is
                        // then applied over that result.
                        val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.f(rowBaseModifier,
                                false, null, null, onRowClick, 7), 0.0f, 6, 1)
                        val centerVertically = o0.c_2.v
                        val rowPolicy = F.B0_2.a(F.n_2.h(Dimens.itemSpacing), centerVertically, composer, 54)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.m()
                        val rowNodeModifier = o0.a_2.d(rowModifier, composer)
                        val rowConstructor = N0.j_2.b
                        if (!hasApplier) {
                            c0.b_2.v()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.l(rowConstructor)
                        } else {
                            composer.p0()
                        }
                        c0.b_2.D(composer, N0.j_2.f, rowPolicy)
                        c0.b_2.D(composer, N0.j_2.e, rowLocals)
                        val rowSetKeyHash = N0.j_2.g
                        if (composer.O || composer.O() != rowKeyHash) {
                            i5.i_2.r(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                        }
                        c0.b_2.D(composer, N0.j_2.d, rowNodeModifier)
                        // The comparison is on nullable strings. When selectedState holds null, no
                        // row is selected. When two options share a key, both show as selected.
                        val selected = (selectedState.value as String?) == key
                        composer.b0(1623259328)
                        val radioChanged = composer.g(selectedState) or composer.g(key)
                        var radioClick = composer.O()
                        if (radioChanged || radioClick === emptyValue) {
                            radioClick = SelectOptionAction(key, selectedState, 13)
                            composer.m0(radioClick)
                        }
                        val onRadioClick = radioClick as c9.a_2
                        composer.p(false)
                        // The radio input receives the selected flag and its own cached handler,
                        // while the label text uses the k style entry. The row node opened at
                        // rowConstructor is closed by the composer.p(true) below.
                        H3_2.a(selected, onRadioClick, null, false, null, null, composer, 0)
                        F5_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                (composer.k(i6_2.a) as h6_2).k, composer, 0, 0, 65534)
                        composer.p(true)
                    }
                    // These two calls close, in order, the b0(1949129541) group around the loop
                    // and the inner options node.
                    composer.p(false)
                    composer.p(true)
                    val textState = resultLabel as c0.X_2
                    val text = textState.value as String
                    val fieldModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    composer.b0(2129610561)
                    val textChanged = composer.g(textState)
                    var textHandler = composer.O()
                    if (textChanged || textHandler === emptyValue) {
                        // Rebuilt only when textState reports a change or no handler is stored
                        // yet. The trailing 26 is passed through unchanged.
                        textHandler = StateTextSetter(textState, 26)
                        composer.m0(textHandler)
                    }
                    val onTextChange = textHandler as Function1<String, Unit>
                    composer.p(false)
                    // The input shows resultLabel's current string, writes edits back through
                    // onTextChange and uses FormComposables.otherFieldLabel and
                    // otherFieldPlaceholder. The integer arguments at the end are passed exactly
                    // as given.
                    x3_2.b(text, onTextChange, fieldModifier, false, false, null, FormComposables.otherFieldLabel,
                            FormComposables.otherFieldPlaceholder, null, null, null, null,
                            null, false, null, null, null, false, 0, 3, null, null, null, composer, 14156160, 805306368,
                            0, 7864120)
                    // The error is suppressed when it equals the boolMenuState string. For
                    // example, with boolMenuState "X" and an error state holding "X", no error
                    // line appears. With "Y" it is shown using the l style and the w color from
                    // Y.q0_2.
                    var errorText = (multiChoiceShape as c0.U0_2).value as String?
                    if (errorText == null || errorText == (boolMenuState as String?)) {
                        errorText = null
                    }
                    composer.b0(2129625334)
                    if (errorText != null) {
                        val errorStyle = (composer.k(i6_2.a) as h6_2).l
                        F5_2.b(errorText, null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return unit
            }
            // Unlike the other branches, the decision is delegated to composer.S with two
            // arguments derived from changed. When S returns false, only composer.V() runs.
            3 -> {
                val composer = composerObj as c0.o_2
                val changedFlags = (changed as Number).toInt()
                // Worked example: changed = 2 passes 0 and false, while changed = 3 passes 1 and
                // true.
                if (composer.S(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val content = boolMenuState as k0.c_2
                    S.Z0_2.a(serializableItemInfos as y.L_2, resultLabel as c0.X_2, multiChoiceShape as z.z0_2,
                            fillWeight as Modifier, content, composer, 48)
                } else {
                    composer.V()
                }
                return unit
            }
            // Stacks four inputs with spacing 8. The primary field comes first, with an optional
            // error line under it; email, phone and extra fields follow.
            4 -> {
                val composer = composerObj as c0.o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Same node-building steps as branch 2, but composer.a is checked inline each
                    // time, with no shared hasApplier.
                    val columnPolicy = F.y_2.a(F.n_2.h(8), o0.c_2.x, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = o0.a_2.d(baseModifier, composer)
                    val nodeConstructor = N0.j_2.b
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, columnPolicy)
                    c0.b_2.D(composer, N0.j_2.e, columnLocals)
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != columnKeyHash) {
                        i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, columnModifier)
                    // The pattern below repeats for each field: read the state's string, cache a
                    // setter keyed on that state, then pass both to x3_2.b. FormStateSetter takes
                    // 27, 28 or 29, and the extra field uses ContactFieldUpdater with 0.
                    val primaryState = resultLabel as c0.X_2
                    val primaryText = primaryState.value as String
                    val primaryModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    composer.b0(1780764543)
                    val primaryChanged = composer.g(primaryState)
                    var primaryHandler = composer.O()
                    if (primaryChanged || primaryHandler === emptyValue) {
                        primaryHandler = FormStateSetter(primaryState, 27)
                        composer.m0(primaryHandler)
                    }
                    val onPrimaryChange = primaryHandler as Function1<String, Unit>
                    composer.p(false)
                    x3_2.b(primaryText, onPrimaryChange, primaryModifier, false, false, null, ContactFormLabels.primaryFieldLabel,
                            null, null, null, null, null,
                            null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573248, 0, 0,
                            8388536)
                    composer.b0(1780771195)
                    // The error line appears only for a non-null serializableItemInfos and sits
                    // between the primary and email fields. It is not tied to any field's value.
                    val errorText = serializableItemInfos as String?
                    if (errorText != null) {
                        F5_2.b(errorText, null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, (composer.k(i6_2.a) as h6_2).l, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    val emailState = fillWeight as c0.X_2
                    val emailText = emailState.value as String
                    // The email and phone options differ only in the third constructor argument (6
                    // versus 4). Those two inputs also pass 196608, where the primary and extra
                    // fields pass 0.
                    val emailKeyboard = N.f0_2(0, null, 6, 0, 123)
                    val emailModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    composer.b0(1780778880)
                    val emailChanged = composer.g(emailState)
                    var emailHandler = composer.O()
                    if (emailChanged || emailHandler === emptyValue) {
                        emailHandler = FormStateSetter(emailState, 28)
                        composer.m0(emailHandler)
                    }
                    val onEmailChange = emailHandler as Function1<String, Unit>
                    composer.p(false)
                    x3_2.b(emailText, onEmailChange, emailModifier, false, false, null, ContactFormLabels.emailFieldLabel,
                            null, null, null, null, null,
                            null, false, null, emailKeyboard, null, false, 0, 0, null, null, null, composer, 1573248, 196608, 0,
                            8355768)
                    val phoneState = boolMenuState as c0.X_2
                    val phoneText = phoneState.value as String
                    val phoneKeyboard = N.f0_2(0, null, 4, 0, 123)
                    val phoneModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    composer.b0(1780790784)
                    val phoneChanged = composer.g(phoneState)
                    var phoneHandler = composer.O()
                    if (phoneChanged || phoneHandler === emptyValue) {
                        phoneHandler = FormStateSetter(phoneState, 29)
                        composer.m0(phoneHandler)
                    }
                    val onPhoneChange = phoneHandler as Function1<String, Unit>
                    composer.p(false)
                    x3_2.b(phoneText, onPhoneChange, phoneModifier, false, false, null, ContactFormLabels.phoneFieldLabel,
                            null, null, null, null, null,
                            null, false, null, phoneKeyboard, null, false, 0, 0, null, null, null, composer, 1573248, 196608, 0,
                            8355768)
                    val extraState = multiChoiceShape as c0.X_2
                    val extraText = extraState.value as String
                    val extraModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    composer.b0(1780802919)
                    val extraChanged = composer.g(extraState)
                    var extraHandler = composer.O()
                    if (extraChanged || extraHandler === emptyValue) {
                        // The only field here using ContactFieldUpdater instead of
                        // FormStateSetter. Its handler is cached under its own b0 key the same
                        // way.
                        extraHandler = ContactFieldUpdater(extraState, 0)
                        composer.m0(extraHandler)
                    }
                    val onExtraChange = extraHandler as Function1<String, Unit>
                    composer.p(false)
                    x3_2.b(extraText, onExtraChange, extraModifier, false, false, null, ContactFormLabels.extraFieldLabel,
                            null, null, null, null, null,
                            null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573248, 0, 0,
                            8388536)
                    composer.p(true)
                }
                return unit
            }
            // Same shape as branch 1: a SubmitAction with constant 16 and
            // AccountComposables.submitButtonContent. The first disabling check goes through
            // Q8.b_2.l on the multiChoiceShape state.
            5 -> {
                val composer = composerObj as c0.o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val viewModel = serializableItemInfos as AccountViewModel
                    val loadingState: c0.U0_2 = resultLabel as c0.X_2
                    val firstText: c0.U0_2 = fillWeight as c0.X_2
                    val secondText: c0.U0_2 = boolMenuState as c0.X_2
                    // Enabled only when Q8.b_2.l returns false, loading is false, and l9.j_2.L0
                    // rejects both strings. Any one failing term yields false.
                    J3_2.j(SubmitAction(viewModel, loadingState, firstText, secondText, 16), null,
                            !Q8.b_2.l(multiChoiceShape as c0.U0_2) && !(loadingState.value as Boolean)
                            && !l9.j_2.L0(firstText.value as String) && !l9.j_2.L0(secondText.value as String), null,
                            null, null, null, null, null, AccountComposables.submitButtonContent, composer, 805306368, 506)
                }
                return unit
            }
            // Reads plain strings, not states, from multiChoiceShape and boolMenuState, and builds
            // ButtonAction through its five-argument form.
            6 -> {
                val composer = composerObj as c0.o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val firstState = resultLabel as c0.X_2
                    val secondState = fillWeight as c0.X_2
                    val viewModel = serializableItemInfos as AccountViewModel
                    val firstText = multiChoiceShape as String
                    val secondText = boolMenuState as String
                    // The third argument is the constant false here, where branches 0, 1 and 5
                    // compute it from state. The last argument is 510 rather than 506.
                    J3_2.j(ButtonAction(viewModel, firstText, secondText, firstState, secondState), null, false, null, null, null,
                            null, null, null, AccountComposables.actionButtonContent, composer, 805306368, 510)
                }
                return unit
            }
            // Checks changed against mask 3 instead of 0xb. For example, changed = 2 can skip,
            // while changed = 6 gives 2 and can also skip.
            7 -> {
                val composer = composerObj as c0.o_2
                // Builds a full-width column containing one row for optional leading and trailing
                // content. J3_2.e is then called only when at least one of the three optional
                // slots is non-null.
                if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val columnBaseModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    // The column uses arrangement F.n_2.c with flag 0, while branches 2 and 4 pass
                    // 6.
                    val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = o0.a_2.d(columnBaseModifier, composer)
                    val nodeConstructor = N0.j_2.b
                    val hasApplier = composer.a is c0.c_2
                    if (!hasApplier) {
                        c0.b_2.v()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = N0.j_2.f
                    c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = N0.j_2.e
                    c0.b_2.D(composer, setLocals, columnLocals)
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != columnKeyHash) {
                        i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    c0.b_2.D(composer, setModifier, columnModifier)
                    // Both slots are nullable, so each can be absent. The arrangement chosen at
                    // 436 and the J3_2.e condition at 471 depend on which of them are null.
                    val leadingContent = serializableItemInfos as c9.d_2?
                    val trailingContent = multiChoiceShape as c9.d_2?
                    // Spread both slots apart, or align a single one to its side.
                    val rowArrangement: F.i_2 = if (leadingContent != null && trailingContent != null) F.n_2.g
                            else if (leadingContent != null) F.n_2.a else F.n_2.b
                    val rowBaseModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val rowPolicy = F.B0_2.a(rowArrangement, o0.c_2.v, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = o0.a_2.d(rowBaseModifier, composer)
                    if (!hasApplier) {
                        c0.b_2.v()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, rowPolicy)
                    c0.b_2.D(composer, setLocals, rowLocals)
                    if (composer.O || composer.O() != rowKeyHash) {
                        i5.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, rowModifier)
                    composer.b0(-1287344744)
                    // Leading content is not invoked directly. It is wrapped by k0.d_2.f around
                    // L7.x0_2(leadingContent, 10) and passed to F5_2.a with boolMenuState cast to
                    // Y0.V, so boolMenuState must be a Y0.V whenever leading content is set.
                    if (leadingContent != null) {
                        val styledContent = k0.d_2.f(-962031352, composer, L7.x0_2(leadingContent, 10))
                        F5_2.a(boolMenuState as Y0.V, styledContent, composer, 48)
                    }
                    composer.p(false)
                    composer.b0(-1287336668)
                    // Trailing content is invoked directly with this composer and 0.
                    if (trailingContent != null) {
                        trailingContent.invoke(composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.b0(1995137078)
                    // resultLabel is only null-checked here and never invoked. For example, all
                    // three null emits just the empty row, while any one non-null adds the J3_2.e
                    // call using fillWeight's x_3, so fillWeight must then be a Y.J0_2.
                    if ((resultLabel as c9.d_2?) != null || leadingContent != null || trailingContent != null) {
                        J3_2.e(null, 0.0f, (fillWeight as Y.J0_2).x_3, composer, 0, 3)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return unit
            }
            else -> {
                // Handles every id not matched above, including negative values, with the same
                // mask-3 test as branch 7.
                val composer = composerObj as c0.o_2
                if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val host = serializableItemInfos as j2.l
                    // The host's change is checked with composer.i, and the graph entry's with
                    // composer.g. Either change rebuilds the effect.
                    val hostChanged = composer.i(host)
                    val graphEntry = multiChoiceShape as k2.n_2
                    val effectChanged = hostChanged or composer.g(graphEntry)
                    var effect = composer.O()
                    if (effectChanged || effect === emptyValue) {
                        // fillWeight is cast only when the effect is rebuilt. With a cached
                        // effect, its contents are never read.
                        val stateHolder = fillWeight as m0.p_2
                        effect = R.q0_2(stateHolder, host, graphEntry, 19)
                        composer.m0(effect)
                    }
                    // The effect, an R.q0_2 built from the state holder, host and graph entry with
                    // constant 19, is registered through c0.b_2.d keyed on the host.
                    c0.b_2.d(host, effect as Function1<Any?, Any?>, composer)
                    val itemEntry = boolMenuState as k2.m_2
                    // Content wraps R.w_2(itemEntry, 27, host) through k0.d_2.f. It is then passed
                    // with the host and resultLabel, cast to l0.f_2, to Z3.l.f with flag 384.
                    val content = k0.d_2.f(-497631156, composer, R.w_2(itemEntry, 27, host))
                    Z3.l.f(host, resultLabel as l0.f_2, content, composer, 384)
                }
                return unit
            }
        }
    }
}
