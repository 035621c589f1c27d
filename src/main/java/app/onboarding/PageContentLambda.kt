package app.onboarding

import Y.F5_2
import Y.d4_2
import Y.h6_2
import Y.i6_2
import Y.n5_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.common.EditActionLambda
import app.common.GraphicsLayerLambda
import app.compose.ComposeStateHolder
import app.theme.Dimens
import app.feedback.FeedbackContent
import app.support.TeamsViewModel
import app.alert.FieldUpdateLambda
import app.helpers.SettingsKeys
import app.model.Team
import app.model.TwoFactorViewModel
import app.model.UserSummary
import app.schedule.AnimationSpecLambda
import app.schedule.ScheduleFieldContent
import app.schedule.ScheduleScreens
import app.schedule.TeamMember
import app.ui.ActionLambda
import app.settings2.BlockedUsersContent
import app.settings2.BlockedUsersViewModel
import app.settings2.ExportViewModel
import app.settings2.RowStyles
import app.state.StateValues
import app.chat2.SupportTicketContent
import app.tasks3.FieldBindingsOne
import app.tasks3.OffersViewModel
import app.theme.ShapeConfig
import app.theme.ThemePalette
import app.theme.TypographyConfig
import app.theme.adaptTextStyle
import app.auth.ViewActionLambda
import app.wrappers.ThemedContentLambda
import java.time.LocalDate

/**
 * Composable content lambdas that share one class; [caseId] selects the body that [invoke] runs.
 */
class PageContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Set once by the constructor and never changed. invoke gives the values 0 through 11 their
     * own branches. Any other value, including one passed to a generic constructor, goes to the
     * final cross-fade branch.
     */
    val caseId: Int
    /**
     * The four captured slots hold whatever the selected branch casts them to. If a caseId is
     * paired with slots of other types, the constructor still succeeds, but invoke fails with
     * ClassCastException when that branch runs.
     */
    val firstCaptured: Any?
    val secondCaptured: Any?
    val thirdCaptured: Any?
    val fourthCaptured: Any?

    constructor(
        firstCaptured: TeamsViewModel,
        secondCaptured: TwoFactorViewModel,
        thirdCaptured: MutableState<*>,
        fourthCaptured: MutableState<*>,
    ) {
        // Case 8 reads firstCaptured as TeamsViewModel and secondCaptured as TwoFactorViewModel,
        // so these arguments land in the slots with the same names.
        caseId = 8
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
        this.thirdCaptured = thirdCaptured
        this.fourthCaptured = fourthCaptured
    }

    /**
     * The parameters come in slot order first, third, second, fourth. A caller passing them by
     * position must give the TrustViewModel third, and case 1 then reads it back from
     * secondCaptured.
     */
    constructor(
        firstCaptured: MutableState<*>,
        thirdCaptured: MutableState<*>,
        secondCaptured: TrustViewModel,
        fourthCaptured: MutableState<*>,
    ) {
        caseId = 1
        this.firstCaptured = firstCaptured
        this.thirdCaptured = thirdCaptured
        this.secondCaptured = secondCaptured
        this.fourthCaptured = fourthCaptured
    }

    /**
     * The argument order is first, fourth, second, third. The Team goes second and case 7 reads it
     * back from fourthCaptured.
     */
    constructor(
        firstCaptured: MutableState<*>,
        fourthCaptured: Team,
        secondCaptured: OffersViewModel,
        thirdCaptured: MutableState<*>,
    ) {
        caseId = 7
        this.firstCaptured = firstCaptured
        this.fourthCaptured = fourthCaptured
        this.secondCaptured = secondCaptured
        this.thirdCaptured = thirdCaptured
    }

    /**
     * Case 10 uses navigation and actions only to test for null, which decides the leading and
     * trailing inset. Neither lambda is invoked in that branch.
     */
    constructor(
        navigation: Function2<Composer, Int, Unit>?,
        actions: Function2<Composer, Int, Unit>?,
        content: k0.c_2,
    ) {
        caseId = 10
        // The first slot is always F.E0_2.a here. Case 10 casts it to F.D0_2 and calls its a
        // function on the base modifier.
        firstCaptured = F.E0_2.a
        thirdCaptured = navigation
        fourthCaptured = actions
        secondCaptured = content
    }

    /**
     * In this generic form the second argument goes to fourthCaptured and the fourth argument goes
     * to secondCaptured. The third argument must already be typed as a MutableState.
     */
    constructor(
        firstCaptured: Any?,
        fourthCaptured: Any?,
        thirdCaptured: MutableState<*>,
        secondCaptured: Any?,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.firstCaptured = firstCaptured
        this.fourthCaptured = fourthCaptured
        this.thirdCaptured = thirdCaptured
        this.secondCaptured = secondCaptured
    }

    /**
     * This constructor differs from the previous one in two ways: it accepts any third argument,
     * and it maps arguments in a different order. The second argument goes to thirdCaptured, the
     * third to fourthCaptured and the fourth to secondCaptured. Kotlin overload resolution picks
     * the previous, more specific constructor whenever the third argument is statically a
     * MutableState, so changing an argument's declared type can move values between slots.
     */
    constructor(
        firstCaptured: Any?,
        thirdCaptured: Any?,
        fourthCaptured: Any?,
        secondCaptured: Any?,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.firstCaptured = firstCaptured
        this.thirdCaptured = thirdCaptured
        this.fourthCaptured = fourthCaptured
        this.secondCaptured = secondCaptured
    }

    /**
     * Every branch has the same shape. It returns through skipToGroupEnd when its skip test
     * passes; otherwise it casts the captured slots and emits content. The changed argument is
     * used only in those skip tests and is never forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            // Button enabled once the trimmed name has at least two characters.
            0 -> {
                // The body is skipped only when the masked changed bits equal 2 and the composer
                // reports skipping. Any other combination runs the body again, and that rebuilds
                // the ViewActionLambda because it is not cached.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fourth = fourthCaptured as MutableState<*>
                    val second = secondCaptured as MutableState<*>
                    val viewModel = firstCaptured as CirclesViewModel
                    val name = thirdCaptured as MutableState<String>
                    // enabled is recomputed from name.value on every run, so reading the state
                    // here ties recomposition to edits of the name. For example, " a " trims to
                    // "a" with length 1 and leaves the button disabled, while "ab" enables it.
                    Y.J3_2.j(
                        ViewActionLambda(viewModel, name, fourth, second, 2),
                        null,
                        name.value.trim().length >= 2,
                        null, null, null, null, null, null,
                        ErrorStrings.label,
                        composer,
                        805306368,
                        506,
                    )
                }
            }
            // Save button, enabled while not editing and the draft is not blank.
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // isEditing feeds both canSave and the CardContent label, so the label and the
                    // enabled flag follow the same state.
                    val isEditing = firstCaptured as MutableState<Boolean>
                    val editing = isEditing.value
                    val draft = thirdCaptured as MutableState<String>
                    // Some worked cases: editing false with a draft of " x " gives a trimmed
                    // length of 1, so the button is enabled. A draft of "   " disables it. editing
                    // true disables it whatever the draft holds.
                    val canSave = !editing && draft.value.trim().length > 0
                    val viewModel = secondCaptured as TrustViewModel
                    val input = fourthCaptured as MutableState<String>
                    Y.J3_2.j(
                        EditActionLambda(viewModel, input, draft, 5),
                        null,
                        canSave,
                        null, null, null, null, null, null,
                        k0.d_2.f(-2063156345, composer, CardContent(isEditing, 4)),
                        composer,
                        805306368,
                        506,
                    )
                }
            }
            // Tabs; the third tab only shows when the list is not empty.
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each tab compares selected.intValue with its own index 0, 1 or 2. If the
                    // value is 2 while the list is empty, no tab shows as selected, because the
                    // third tab is not emitted.
                    val selected = firstCaptured as MutableIntState
                    val selected0 = selected.intValue == 0
                    // Each cached click action sits in its own replace group with a distinct key.
                    // The slots of the first two actions stay put whether or not the third tab is
                    // emitted.
                    composer.startReplaceGroup(612985742)
                    // The action is rebuilt only when the selected state object itself differs
                    // from the one seen in the last composition. Changing its intValue does not
                    // rebuild the action.
                    val action0 = composer.cache(composer.changed(selected)) { SelectIndexAction(2, selected) }
                    composer.endReplaceGroup()
                    val firstLabel = thirdCaptured as MutableState<*>
                    n5_2.b(
                        selected0, action0, null, false,
                        k0.d_2.f(-2090751827, composer, SupportTicketContent(firstLabel, 11)),
                        null, 0L, 0L, null, composer, 24576, 492,
                    )
                    val selected1 = selected.intValue == 1
                    composer.startReplaceGroup(612990574)
                    val action1 = composer.cache(composer.changed(selected)) { SelectIndexAction(3, selected) }
                    composer.endReplaceGroup()
                    val secondLabel = fourthCaptured as MutableState<*>
                    val secondContent = k0.d_2.f(-864566748, composer, SupportTicketContent(secondLabel, 12))
                    n5_2.b(selected1, action1, null, false, secondContent, null, 0L, 0L, null, composer, 24576, 492)
                    val messages = secondCaptured as MutableState<List<Any?>>
                    // With an empty list, the whole third tab is left out, including its cached
                    // action. If the list becomes non-empty later, the action is created at that
                    // point.
                    if (messages.value.isNotEmpty()) {
                        val selected2 = selected.intValue == 2
                        composer.startReplaceGroup(612997006)
                        val action2 = composer.cache(composer.changed(selected)) { SelectIndexAction(4, selected) }
                        composer.endReplaceGroup()
                        n5_2.b(
                            selected2, action2, null, false,
                            k0.d_2.f(-1022318264, composer, SupportTicketContent(messages, 13)),
                            null, 0L, 0L, null, composer, 24576, 492,
                        )
                    }
                }
            }
            // Send button, enabled while the draft is not blank.
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val draft = thirdCaptured as MutableState<String>
                    // Whitespace-only text such as "   " counts as blank and disables the button,
                    // as does an empty draft.
                    val canSend = !draft.value.isBlank()
                    composer.startReplaceGroup(1385143281)
                    val sendAction = firstCaptured as Function1<*, *>
                    val fourth = fourthCaptured as MutableState<*>
                    val second = secondCaptured as MutableState<*>
                    // The non-short-circuit or makes all four changed calls run on every
                    // composition. Each call reads a slot, and a skipped call would misalign the
                    // slots read after it. The action is rebuilt when any of the four objects
                    // differs from the last composition.
                    val invalid = composer.changed(sendAction) or composer.changed(draft) or
                        composer.changed(fourth) or composer.changed(second)
                    val action = composer.cache(invalid) {
                        ViewActionLambda(sendAction, draft, fourth, second, 6)
                    }
                    composer.endReplaceGroup()
                    Y.J3_2.j(
                        action,
                        null,
                        canSend,
                        null, null, null, null, null, null,
                        SettingsKeys.buttonContent,
                        composer,
                        805306368,
                        506,
                    )
                }
            }
            // Column: date and name, a label, a text field and an optional error text.
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The plain Modifier serves both as the node's modifier and as the base for
                    // the child modifiers below.
                    val rowModifier = Modifier
                    val measurePolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    // The steps from here to endNode emit one layout node. First the applier must
                    // accept nodes, and invalidApplier is called otherwise. A node is created only
                    // while inserting and reused otherwise. Then the measure policy, composition
                    // locals, key hash and modifier are written in that order, and the children
                    // are composed inside the node.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val composed = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is kept as a remembered value. It is applied to the node only
                    // on insertion or when it differs from the stored value, so an unchanged hash
                    // is never rewritten.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(composed, ComposeUiNode.SetModifier)
                    var dateLabel = (firstCaptured as TeamMember).date
                    // LocalDate.parse accepts ISO yyyy-MM-dd text. Any exception from parsing or
                    // from formatting with ScheduleScreens.mediumFormatter leaves dateLabel as the
                    // raw value.
                    try {
                        val formatted = LocalDate.parse(dateLabel).format(ScheduleScreens.mediumFormatter)
                        dateLabel = formatted
                    } catch (e: Exception) {
                        // Not an ISO date: the raw text is shown.
                    }
                    // The cast applies to fourthCaptured alone, because as binds tighter than +.
                    // Example: a date that parses and a fourthCaptured of "x" give the formatted
                    // date, then " · ", then "x".
                    val statusChip = dateLabel + " · " + fourthCaptured as String
                    val typographyLocal = i6_2.a
                    F5_2.b(
                        statusChip, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as h6_2).k, composer, 0, 0, 65534,
                    )
                    val itemSpacing = Dimens.itemSpacing
                    F5_2.b(
                        ComposeStateHolder.label(rowModifier, itemSpacing, composer, 2131888506, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as h6_2).l, composer, 0, 0, 65534,
                    )
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(rowModifier, Dimens.sectionSpacing), composer)
                    // The text field shows input.value, so typing updates input and recomposes
                    // this branch with the new text.
                    val input = thirdCaptured as MutableState<String>
                    val value = input.value
                    val modifier3 = androidx.compose.foundation.layout.d_2.e(rowModifier, 1.0f)
                    composer.startReplaceGroup(898257044)
                    // The change callback is cached per state object. The field receives the same
                    // lambda instance across compositions as long as input is the same
                    // MutableState.
                    val onInputChange = composer.cache(composer.changed(input)) { FieldUpdateLambda(input, 6) }
                    composer.endReplaceGroup()
                    Y.x3_2.b(
                        value, onInputChange, modifier3, false, false, null,
                        ScheduleFieldContent.label, ScheduleFieldContent.placeholder,
                        null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                        composer, 14156160, 12582912, 0, 8257336,
                    )
                    // The replace group isolates the optional suffix, so its appearance or
                    // disappearance does not shift the slots of the code after it.
                    composer.startReplaceGroup(898269013)
                    // A null suffix emits nothing inside this group. A non-null suffix adds a gap
                    // sized by itemSpacing and then the text.
                    val suffix = secondCaptured as String?
                    if (suffix != null) {
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(rowModifier, itemSpacing), composer)
                        F5_2.b(
                            suffix, null, (composer.consume(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as h6_2).l, composer,
                            0, 0, 65530,
                        )
                    }
                    composer.endReplaceGroup()
                    // endNode closes the node opened at startReusableNode. Every text and field
                    // composed above becomes its child.
                    composer.endNode()
                }
            }
            // Button enabled for a user with an id that is not in the set yet.
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = fourthCaptured as ExportViewModel
                    val wrapper = thirdCaptured as MutableState<*>
                    val more = firstCaptured as UserSummary
                    // A new ActionLambda is built on every run with the summary, the view model
                    // and the wrapper state, and it is passed uncached to the button.
                    val action = ActionLambda(more, viewModel, wrapper, 0)
                    // Some worked cases with a set of {"a"}: an id of "a" disables the button, "b"
                    // enables it, and a null id always disables it.
                    val id = more.id
                    Y.J3_2.j(
                        action,
                        null,
                        id != null && id !in (secondCaptured as MutableState<Set<String>>).value,
                        null, null, null, null, null, null,
                        RowStyles.buttonContent,
                        composer,
                        805306368,
                        506,
                    )
                }
            }
            // Same as 5 for the blocked users list.
            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = fourthCaptured as BlockedUsersViewModel
                    val wrapper = thirdCaptured as MutableState<*>
                    val more = firstCaptured as UserSummary
                    // This branch differs from case 5 only in the view model type, the last
                    // ActionLambda argument (5 instead of 0) and the button content.
                    val action = ActionLambda(more, viewModel, wrapper, 5)
                    val id = more.id
                    Y.J3_2.j(
                        action,
                        null,
                        id != null && id !in (secondCaptured as MutableState<Set<String>>).value,
                        null, null, null, null, null, null,
                        BlockedUsersContent.buttonContent,
                        composer,
                        805306368,
                        506,
                    )
                }
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The button is enabled exactly while the boolean that StateValues.readBoolean
                    // reads from the first state is false.
                    val enabled = !StateValues.readBoolean(firstCaptured as MutableState<*>)
                    val item = fourthCaptured as Team
                    val viewModel = secondCaptured as OffersViewModel
                    val selected = thirdCaptured as MutableState<*>
                    Y.J3_2.j(
                        ActionLambda(item, viewModel, selected, 9),
                        null,
                        enabled,
                        null, null, null, null, null, null,
                        FieldBindingsOne.buttonContent,
                        composer,
                        805306368,
                        506,
                    )
                }
            }
            // Always enabled: the enabled argument uses its default.
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The button lambda receives both view models and both states in this order,
                    // and it is rebuilt on every run.
                    val action = thirdCaptured as MutableState<*>
                    val state = fourthCaptured as MutableState<*>
                    val fd = firstCaptured as TeamsViewModel
                    val draft = secondCaptured as TwoFactorViewModel
                    Y.J3_2.j(
                        ViewActionLambda(fd, draft, action, state, 17),
                        null,
                        false,
                        null, null, null, null, null, null,
                        FeedbackContent.buttonContent,
                        composer,
                        805306368,
                        510,
                    )
                }
            }
            9 -> {
                // The skip test here checks changed and 3 against 2, the same form used by case 10
                // and the final branch.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val st = firstCaptured as Y.r1_2
                    val selectedDate = st.b()
                    val displayedMonth = (st.d.value as Z.y_2).e
                    val mode = st.a()
                    // Both callbacks are cached on the st object. They stay the same instances
                    // until a different st is passed, and they differ only in their last argument.
                    val onDateChange = composer.cache(composer.changed(st)) { Y.S0_2(st, 1) }
                    val onMonthChange = composer.cache(composer.changed(st)) { Y.S0_2(st, 2) }
                    val selectable = st.c.value as d4_2
                    val colors = secondCaptured as Y.J0_2
                    // The arguments are positional. selectedDate, displayedMonth and mode come
                    // from st, the third and fourth slots are cast into place, and the colors come
                    // from secondCaptured.
                    Y.q1_2.k(
                        selectedDate,
                        displayedMonth,
                        mode,
                        onDateChange,
                        onMonthChange,
                        thirdCaptured as Z.w_2,
                        st.a,
                        fourthCaptured as Y.Q0_2,
                        selectable,
                        colors,
                        composer,
                        0,
                    )
                }
            }
            // Weighted box, inset where the leading or trailing slot is present.
            10 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = Modifier
                    // Example: with both slots non-null, the box gets Y.p2_2.c on both sides. With
                    // navigation null, the leading inset is 0f. Top and bottom are 0f in every
                    // case.
                    val leadPad = if (thirdCaptured != null) Y.p2_2.c else 0f
                    val trailPad = if (fourthCaptured != null) Y.p2_2.c else 0f
                    val modifier4 = androidx.compose.foundation.layout.a_2.q(
                        (firstCaptured as F.D0_2).a(base, 1.0f, true),
                        leadPad,
                        0.0f,
                        trailPad,
                        0.0f,
                        10,
                    )
                    val policy = F.t_2.d(o0.c_2.l, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val composed = composer.materialize(modifier4)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(composed, ComposeUiNode.SetModifier)
                    (secondCaptured as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    // The content from secondCaptured was composed inside this node with changed 0
                    // just before it is closed.
                    composer.endNode()
                }
            }
            // Theme built from the app's colors, type scale and corner radius around the content.
            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = (firstCaptured as ThemePalette).materialColors
                    val config = thirdCaptured as TypographyConfig
                    val fontRes = config.fontRes
                    // Family precedence: a fontRes overrides every configured style's family, the
                    // per-style family in config comes next, and defaultFamily is last. Examples:
                    // with fontRes set, h4 uses the fontRes family even if h4Family is set. With
                    // fontRes and h4Family both null, h4 uses defaultFamily.
                    val customFamily = if (fontRes != null) {
                        c1.q_2(Q8.l.Z(arrayOf<c1.F_2>(Z4.b_2.e(fontRes))))
                    } else {
                        null
                    }
                    val baseStyle = adaptTextStyle(Y0.V.d)
                    val defaultFamily = c1.n_2.l
                    // fontScale multiplies the size of every style built below. The six styles
                    // taken from the current typography are not scaled.
                    val scale = config.fontScale

                    val h4Family = customFamily ?: config.h4Family ?: defaultFamily
                    val h4Size = config.h4Size
                    Z.X_2.m(h4Size)
                    val h4Value = k1.o_2.c(h4Size)
                    // Example: if k1.o_2.c(h4Size) returns 24f and fontScale is 1.25f, 30f is
                    // passed to Z.X_2.X. The masked upper part of h4Size is passed alongside it.
                    val h4 = Y0.V.b(
                        baseStyle, 0L, Z.X_2.X(h4Value * scale, h4Size and 0xff00000000L),
                        c1.y_2(config.h4Weight), h4Family, 0L, null, 0L, null, null, 16777177,
                    )

                    val h5Family = customFamily ?: config.h5Family ?: defaultFamily
                    val h5Size = config.h5Size
                    Z.X_2.m(h5Size)
                    // titleWeight is shared by h5, h6 and caption. h4 has its own weight, and the
                    // body styles use bodyWeight.
                    val titleWeight = config.titleWeight
                    val h5 = Y0.V.b(
                        baseStyle, 0L, Z.X_2.X(k1.o_2.c(h5Size) * scale, h5Size and 0xff00000000L),
                        c1.y_2(titleWeight), h5Family, Z.X_2.O(-0.32), null, 0L, null, null, 16777049,
                    )

                    val h6Family = customFamily ?: config.h6Family ?: defaultFamily
                    val h6Size = config.h6Size
                    Z.X_2.m(h6Size)
                    val h6 = Y0.V.b(
                        baseStyle, 0L, Z.X_2.X(k1.o_2.c(h6Size) * scale, h6Size and 0xff00000000L),
                        c1.y_2(titleWeight), h6Family, Z.X_2.O(-0.15), null, 0L, null, null, 16777049,
                    )

                    val body1Family = customFamily ?: config.body1Family ?: defaultFamily
                    val bodySize = config.bodySize
                    Z.X_2.m(bodySize)
                    // bodySizeType is computed once and reused for subtitle1, which shares
                    // bodySize and bodyWeight with body1.
                    val bodySizeType = bodySize and 0xff00000000L
                    val bodyWeight = config.bodyWeight
                    val body1 = Y0.V.b(
                        baseStyle, 0L, Z.X_2.X(k1.o_2.c(bodySize) * scale, bodySizeType),
                        c1.y_2(bodyWeight), body1Family, 0L, null, 0L, null, null, 16777177,
                    )

                    // subtitle1 differs from body1 only in its family source and the added
                    // Z.X_2.O(-0.15) argument.
                    val subtitle1Family = customFamily ?: config.subtitle1Family ?: defaultFamily
                    Z.X_2.m(bodySize)
                    val subtitle1 = Y0.V.b(
                        baseStyle, 0L, Z.X_2.X(k1.o_2.c(bodySize) * scale, bodySizeType),
                        c1.y_2(bodyWeight), subtitle1Family, Z.X_2.O(-0.15), null, 0L, null, null, 16777049,
                    )

                    val captionFamily = customFamily ?: config.captionFamily ?: defaultFamily
                    val captionSize = config.captionSize
                    Z.X_2.m(captionSize)
                    val caption = Y0.V.b(
                        baseStyle, 0L, Z.X_2.X(k1.o_2.c(captionSize) * scale, captionSize and 0xff00000000L),
                        c1.y_2(titleWeight), captionFamily, 0L, null, 0L, null, null, 16777177,
                    )

                    val body2Family = customFamily ?: config.body2Family ?: defaultFamily
                    val body2Size = config.body2Size
                    Z.X_2.m(body2Size)
                    val body2 = Y0.V.b(
                        baseStyle, 0L, Z.X_2.X(k1.o_2.c(body2Size) * scale, body2Size and 0xff00000000L),
                        c1.y_2(bodyWeight), body2Family, Z.X_2.O(-0.15), null, 0L, null, null, 16777049,
                    )

                    // The six styles not configured here come from the current S.K2_2.b value,
                    // each passed through adaptTextStyle. The S.J2_2 constructor is positional, so
                    // the order from h1 to overline must be kept.
                    val current = composer.consume(S.K2_2.b) as S.J2_2
                    val h1 = adaptTextStyle(current.a)
                    val h2 = adaptTextStyle(current.b)
                    val h3 = adaptTextStyle(current.c)
                    val subtitle2 = adaptTextStyle(current.h)
                    val button = adaptTextStyle(current.k)
                    val overline = adaptTextStyle(current.m)
                    val typography = S.J2_2(
                        h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline,
                    )

                    val shapeConfig = fourthCaptured as ShapeConfig
                    // small and medium are both built from cornerRadius. large is kept from the
                    // current S.T1_2.a value, so it ignores the configured radius.
                    val currentShapes = composer.consume(S.T1_2.a) as S.S1_2
                    val radius = shapeConfig.cornerRadius
                    val small = M.f_2.a(radius)
                    val medium = M.f_2.a(radius)
                    val large = currentShapes.c
                    val shapes = S.S1_2(small, medium, large)
                    val content = secondCaptured as k0.c_2
                    // The content is wrapped in ThemedContentLambda(content, 21) under a fixed
                    // group key and composed with the colors, typography and shapes built above.
                    Q8.b_2.c(
                        colors,
                        typography,
                        shapes,
                        k0.d_2.b(-1485460652, composer, ThemedContentLambda(content, 21)),
                        composer,
                        3072,
                    )
                }
            }
            // Cross-fading child: alpha 1 for the content's own state, 0 otherwise.
            else -> {
                // The body runs only when shouldExecute agrees. Otherwise the group is skipped at
                // the else.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val animationSpec = thirdCaptured as FiniteAnimationSpec<*>
                    val scale = AnimationSpecLambda(13, animationSpec)
                    val converter = y.D0_2.a
                    val transition = firstCaptured as y.w0_2
                    val currentState = transition.a.o()
                    composer.startReplaceGroup(-438678252)
                    val stateForContent = fourthCaptured
                    // Example: during a change from A to B, the child for A gets from 1 and target
                    // 0, so it fades out. The child for B goes from 0 to 1. A child for an
                    // unrelated C gets 0 and 0 and stays invisible.
                    val from = if (currentState == stateForContent) 1f else 0f
                    composer.endReplaceGroup()
                    val toState = transition.d.value
                    composer.startReplaceGroup(-438678252)
                    val offsetTarget = if (toState == stateForContent) 1f else 0f
                    composer.endReplaceGroup()
                    // The spec is whatever AnimationSpecLambda(13, animationSpec) returns for
                    // transition.f(), cast to FiniteAnimationSpec. The animated value is then
                    // returned for the layer below.
                    val animateFloat = y.A0_2.c(
                        transition,
                        from,
                        offsetTarget,
                        scale.invoke(transition.f(), composer, 0) as FiniteAnimationSpec<*>,
                        converter,
                        composer,
                        0,
                    )
                    val base = Modifier
                    // The layer block is cached on the animateFloat object, so it is created again
                    // only if a different object comes back.
                    val layerBlock = composer.cache(composer.changed(animateFloat)) {
                        GraphicsLayerLambda(animateFloat, 15)
                    }
                    val layer = androidx.compose.ui.graphics.a_2.a(base, layerBlock)
                    val align = F.t_2.d(o0.c_2.l, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val updated = composer.materialize(layer)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(align, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(updated, ComposeUiNode.SetModifier)
                    val lambda = secondCaptured as Function3<Any?, Composer, Int, Unit>
                    // The content receives stateForContent rather than the transition's current
                    // state. Each child therefore keeps drawing its own state while it fades.
                    lambda.invoke(stateForContent, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
