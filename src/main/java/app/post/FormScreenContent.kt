/*
 * Renders a post form in one of two layouts chosen by type. With type 0, invoke emits a column
 * holding an optional message, two chip rows, a body field, a row of three buttons, the picked
 * items, and two sections that appear only when listSectionVisible or extraFieldsVisible read
 * true. Each callback handed to a child is reused from the composer unless one of its inputs
 * reports a change. With type 1, invoke passes every stored value to LazyColumnContent instead.
 * The same fields hold different runtime types in the two modes, so an instance works only with
 * the layout its constructor chose.
 */
package app.post

import Y.F5_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import Y.x3_2
import app.auth.StateUpdater
import app.chat2.ComposeLambda
import app.chat2.FilePickerLauncher
import app.post.ListItemSetter
import app.chat2.StateResetAction
import app.onboarding.FilterChipsContent
import app.onboarding.StateSetterAction
import app.settings2.ExportViewModel
import app.settings2.LazyColumnContent
import app.ui.ActionDispatcher
import app.ui.compose.ComposerUpdateKt
import app.ui.form.ComposeHeaderHelper
import app.ui.layout.HashCombiner
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Three-argument callback that receives padding, composer and an Int flag word as Any? and casts
 * them inside invoke.
 */
class FormScreenContent : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    // 0: form body inside the padded column, 1: the same form as a scrollable list
    val type: Int
    val chipSelection: c0.X_2
    val extraFieldsVisible: c0.X_2
    val itemSelection: c0.X_2
    val items: c0.U0_2
    val bodyText: c0.X_2
    /**
     * Holds an m0.p_2 list in type 0 and a c0.X_2 in type 1. The same split applies to
     * listEntries. invoke casts each one to match the type.
     */
    val pickedItems: Any
    val listTitle: c0.X_2
    val listEntries: Any
    val showHint: Boolean
    val primaryDetail: c0.X_2
    val secondaryDetail: c0.X_2
    /**
     * Holds a text state in type 0 but the ExportViewModel in type 1, which is why its declared
     * type is Any.
     */
    val detailText: Any
    val message: c0.U0_2
    val listSectionVisible: c0.U0_2
    /**
     * An e.g_2 launcher that feeds FilePickerLauncher in type 0; a c0.X_2 in type 1.
     */
    val pickerLauncher: Any
    val switchChecked: c0.U0_2

    /**
     * Builds the type 0 variant. The picked list, the list entries and the launcher keep their
     * concrete types here because the column code casts them back to m0.p_2 and e.g_2.
     */
    constructor(
        chipSelection: c0.X_2,
        extraFieldsVisible: c0.X_2,
        itemSelection: c0.X_2,
        items: c0.X_2,
        bodyText: c0.X_2,
        pickedItems: m0.p_2<*>,
        listTitle: c0.X_2,
        listEntries: m0.p_2<*>,
        showHint: Boolean,
        primaryDetail: c0.X_2,
        secondaryDetail: c0.X_2,
        detailText: c0.X_2,
        message: c0.X_2,
        listSectionVisible: c0.X_2,
        pickerLauncher: e.g_2,
        switchChecked: c0.X_2
    ) : super(3) {
        this.type = 0
        this.chipSelection = chipSelection
        this.extraFieldsVisible = extraFieldsVisible
        this.itemSelection = itemSelection
        this.items = items
        this.bodyText = bodyText
        this.pickedItems = pickedItems
        this.listTitle = listTitle
        this.listEntries = listEntries
        this.showHint = showHint
        this.primaryDetail = primaryDetail
        this.secondaryDetail = secondaryDetail
        this.detailText = detailText
        this.message = message
        this.listSectionVisible = listSectionVisible
        this.pickerLauncher = pickerLauncher
        this.switchChecked = switchChecked
    }

    /**
     * Builds the type 1 variant. Every value except showHint and viewModel is a c0.X_2, in the
     * order LazyColumnContent takes them. The view model is stored in detailText.
     */
    constructor(
        showHint: Boolean,
        chipSelection: c0.X_2,
        items: c0.X_2,
        extraFieldsVisible: c0.X_2,
        viewModel: ExportViewModel,
        itemSelection: c0.X_2,
        bodyText: c0.X_2,
        message: c0.X_2,
        listTitle: c0.X_2,
        primaryDetail: c0.X_2,
        listSectionVisible: c0.X_2,
        switchChecked: c0.X_2,
        pickedItems: c0.X_2,
        listEntries: c0.X_2,
        secondaryDetail: c0.X_2,
        pickerLauncher: c0.X_2
    ) : super(3) {
        this.type = 1
        this.showHint = showHint
        this.chipSelection = chipSelection
        this.items = items
        this.extraFieldsVisible = extraFieldsVisible
        this.detailText = viewModel
        this.itemSelection = itemSelection
        this.bodyText = bodyText
        this.message = message
        this.listTitle = listTitle
        this.primaryDetail = primaryDetail
        this.listSectionVisible = listSectionVisible
        this.switchChecked = switchChecked
        this.pickedItems = pickedItems
        this.listEntries = listEntries
        this.secondaryDetail = secondaryDetail
        this.pickerLauncher = pickerLauncher
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (type) {
            0 -> {
                val padding = p1 as F.u0_2
                val composer = p2 as c0.o_2
                val bitfield = (p3 as Number).toInt()
                // If bits 1–3 (mask 0xe) are clear, 4 or 2 is ORed in, depending on
                // composer.g(padding). The result is masked with 0x5b and compared to 18. Example:
                // flags 0 with composer.g false give 2, and 2 and 0x5b is 2, so the body runs.
                // Flags 18 keep their bits because 18 and 0xe is 2; then 18 and 0x5b is 18, so
                // composer.E() decides whether only composer.V() runs.
                if (((if ((bitfield and 0xe) == 0) bitfield or (if (composer.g(padding)) 4 else 2) else bitfield) and 0x5b) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val companion = o0.o_2.b
                    // The column modifier starts from d_2.c, applies the padding received in p1,
                    // then applies a_2.m with 12f.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding), 12f
                    )
                    // This begins a node-emission sequence that repeats for the button row and the
                    // add-entry row. Keep the step order unchanged: measure policy, locals, key
                    // hash, then modifier.
                    val column = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val ordinalCounter = composer.P
                    val provider = composer.m()
                    val composed = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    // Computed once and checked again before each of the three node emissions.
                    // When false, the code calls c0.b_2.v() and throws NullPointerException
                    // instead of emitting the node.
                    val hasApplier = composer.a is c0.c_2
                    if (!hasApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // composer.O chooses between composer.l(nodeFactory) and composer.p0(). The
                    // same flag also forces the key-hash update below.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = N0.j_2.f
                    c0.b_2.D(composer, setMeasurePolicy, column)
                    val setLocals = N0.j_2.e
                    c0.b_2.D(composer, setLocals, provider)
                    val setCurrentCompositeKeyHash = N0.j_2.g
                    // The key hash is written only when composer.O is true or when composer.O()
                    // differs from the value read from composer.P before the node started.
                    if (composer.O || composer.O() != ordinalCounter) {
                        ComposerUpdateKt.updateCompositeKeyHash(
                            ordinalCounter, composer, ordinalCounter, setCurrentCompositeKeyHash
                        )
                    }
                    val setModifier = N0.j_2.d
                    c0.b_2.D(composer, setModifier, composed)
                    // message may hold null, in which case no text is emitted and only the empty
                    // b0/p pair remains. Each composer.b0(constant) in this method is closed by a
                    // composer.p(false) after its conditional or cached block, so move the two
                    // together.
                    val detail = (message as c0.X_2).value as String?
                    composer.b0(2071048570)
                    if (detail != null) {
                        F5_2.b(detail, null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    }
                    composer.p(false)
                    // 6f separates the chips in all three chip rows; gap (8f, below) is the
                    // vertical spacing between sections.
                    val spacing = 6f
                    val arrangement = F.n_2.h(spacing)
                    composer.b0(2071055677)
                    val chipSelection = this.chipSelection
                    val changedChips = composer.g(chipSelection)
                    val extraFieldsVisible = this.extraFieldsVisible
                    val it = changedChips or composer.g(extraFieldsVisible)
                    // Callback caching: the object stored on an earlier pass is read from
                    // composer.O() and reused. It is rebuilt only when a composer.g check on its
                    // inputs is true or the read returns the c0.k.a sentinel, and the new object
                    // is then stored with composer.m0. Every cached callback below follows this
                    // pattern.
                    var nullFactoryB = composer.O()
                    val empty = c0.k.a
                    if (it || nullFactoryB === empty) {
                        // Depends on both chipSelection and extraFieldsVisible, so a change to
                        // either one rebuilds it. extraFieldsVisible is also toggled by the
                        // details button and gates the details section.
                        nullFactoryB = StateSetterAction(chipSelection, extraFieldsVisible, 1)
                        composer.m0(nullFactoryB)
                    }
                    val chipsContent = nullFactoryB as Function1<*, *>
                    composer.p(false)
                    T5.f_2.t(
                        null,
                        null,
                        null,
                        false,
                        arrangement,
                        null,
                        null,
                        false,
                        null,
                        chipsContent,
                        composer, 24576, 495
                    )
                    val gap = 8f
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, gap), composer)
                    composer.b0(2071094923)
                    val items = this.items
                    // The item chip row and its trailing spacer are emitted only when items holds
                    // a non-empty list. An empty list therefore leaves no extra gap before the
                    // body field.
                    if (!(items.value as List<*>).isEmpty()) {
                        val arrangement2 = F.n_2.h(spacing)
                        composer.b0(2071098087)
                        val itemSelection = this.itemSelection
                        val it3 = composer.g(itemSelection) or composer.g(items)
                        var nullFactoryB2 = composer.O()
                        if (it3 || nullFactoryB2 === empty) {
                            // Built from itemSelection and items; items must hold a c0.X_2 at
                            // runtime for this cast to succeed.
                            nullFactoryB2 = ItemChipsContent(itemSelection, items as c0.X_2, 0)
                            composer.m0(nullFactoryB2)
                        }
                        val itemsContent = nullFactoryB2 as Function1<*, *>
                        composer.p(false)
                        T5.f_2.t(
                            null,
                            null,
                            null,
                            false,
                            arrangement2,
                            null,
                            null,
                            false,
                            null,
                            itemsContent,
                            composer, 24576, 495
                        )
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, gap), composer)
                    }
                    composer.p(false)
                    val mutableState = bodyText
                    // This cast does not allow null, so bodyText must hold a String.
                    val t = mutableState.value as String
                    // Applies d_2.e with 1.0f, then the same d_2.g call the 8f spacers use, here
                    // with 160f.
                    val sizeIn = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 160f
                    )
                    composer.b0(2071129875)
                    val it4 = composer.g(mutableState)
                    var nullFactoryB3 = composer.O()
                    if (it4 || nullFactoryB3 === empty) {
                        // The 20 is a selector inside StateUpdater. The list title, switch,
                        // primary, secondary and detail fields use the same class with 21, 22, 17,
                        // 18 and 19.
                        nullFactoryB3 = StateUpdater(mutableState, 20)
                        composer.m0(nullFactoryB3)
                    }
                    val onBodyChange = nullFactoryB3 as Function1<*, *>
                    composer.p(false)
                    x3_2.b(
                        t,
                        onBodyChange,
                        sizeIn,
                        false,
                        false,
                        null,
                        null,
                        FormScreenSingletons.bodyLabel,
                        null, null, null, null, null, false, null, null, null,
                        false, 0, 0, null, null, null, composer,
                        12583296, 0, 0, 8388472
                    )
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, gap), composer)
                    // Second node: a row holding the picker button, the list toggle and the
                    // details toggle. The composer.p(true) after the third button closes it.
                    val row = F.B0_2.a(F.n_2.a, o0.c_2.u, composer, 0)
                    val ordinalCounter2 = composer.P
                    val provider2 = composer.m()
                    val composed2 = o0.a_2.d(companion, composer)
                    if (!hasApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, row)
                    c0.b_2.D(composer, setLocals, provider2)
                    if (composer.O || composer.O() != ordinalCounter2) {
                        ComposerUpdateKt.updateCompositeKeyHash(
                            ordinalCounter2, composer, ordinalCounter2, setCurrentCompositeKeyHash
                        )
                    }
                    c0.b_2.D(composer, setModifier, composed2)
                    val activityResultLauncher = pickerLauncher as e.g_2
                    // Unlike the other callbacks, FilePickerLauncher is created anew on every pass
                    // instead of being cached through composer.O().
                    val it5 = FilePickerLauncher(activityResultLauncher, 2)
                    // Both the picker button's content (ComposeLambda with 9) and the picked chip
                    // row further down read this list.
                    val picked = this.pickedItems as m0.p_2<*>
                    J3_2.h(it5, null, false, null, null, null, null, null, null,
                        k0.d_2.f(1177233774, composer, ComposeLambda(9, picked)), composer, 805306368, 510)
                    F.f_2.b(androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 0.0f, gap, 0.0f, 11), composer)
                    composer.b0(1479713853)
                    val listToggle = this.listSectionVisible as c0.X_2
                    val it6 = composer.g(listToggle)
                    var nullFactoryB5 = composer.O()
                    if (it6 || nullFactoryB5 === empty) {
                        // StateResetAction uses selector 27 with listSectionVisible here and 28
                        // with extraFieldsVisible on the next button.
                        nullFactoryB5 = StateResetAction(listToggle, 27)
                        composer.m0(nullFactoryB5)
                    }
                    val onListToggle = nullFactoryB5 as Function0<*>
                    composer.p(false)
                    J3_2.h(
                        onListToggle,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        k0.d_2.f(1064168855, composer, FilterChipsContent(listToggle, 2)),
                        composer, 805306368, 510
                    )
                    F.f_2.b(androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 0.0f, gap, 0.0f, 11), composer)
                    composer.b0(1479721823)
                    val it8 = composer.g(extraFieldsVisible)
                    var nullFactoryB6 = composer.O()
                    if (it8 || nullFactoryB6 === empty) {
                        nullFactoryB6 = StateResetAction(extraFieldsVisible, 28)
                        composer.m0(nullFactoryB6)
                    }
                    val onDetailsToggle = nullFactoryB6 as Function0<*>
                    composer.p(false)
                    J3_2.h(
                        onDetailsToggle,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        k0.d_2.f(-390156426, composer, FilterChipsContent(extraFieldsVisible, 3)),
                        composer, 805306368, 510
                    )
                    // Pairs with the composer.f0() that opened the button row.
                    composer.p(true)
                    composer.b0(2071168127)
                    // The picked-items chip row and its leading spacer appear only when the picked
                    // list is non-empty. ActionDispatcher with 9 builds the chips from that list.
                    if (!picked.isEmpty()) {
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, gap), composer)
                        val arrangement2 = F.n_2.h(spacing)
                        composer.b0(2071172732)
                        val it12 = composer.g(picked)
                        var nullFactoryB7 = composer.O()
                        if (it12 || nullFactoryB7 === empty) {
                            nullFactoryB7 = ActionDispatcher(9, picked)
                            composer.m0(nullFactoryB7)
                        }
                        val pickedContent = nullFactoryB7 as Function1<*, *>
                        composer.p(false)
                        T5.f_2.t(null, null, null, false, arrangement2, null, null, false, null, pickedContent, composer, 24576, 495)
                    }
                    // The list section is emitted only when HashCombiner.switchGroupAndRead
                    // returns true for listToggle. The call also receives the composer, false and
                    // a group key.
                    if (HashCombiner.switchGroupAndRead(composer, false, 2071193860, listToggle) as Boolean) {
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, gap), composer)
                        val mutableState3 = listTitle
                        val s3 = mutableState3.value as String
                        val listIndex = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                        composer.b0(2071197787)
                        val it14 = composer.g(mutableState3)
                        var nullFactoryB8 = composer.O()
                        if (it14 || nullFactoryB8 === empty) {
                            nullFactoryB8 = StateUpdater(mutableState3, 21)
                            composer.m0(nullFactoryB8)
                        }
                        val onTitleChange = nullFactoryB8 as Function1<*, *>
                        composer.p(false)
                        x3_2.b(
                            s3,
                            onTitleChange,
                            listIndex,
                            false,
                            false,
                            null,
                            null,
                            FormScreenSingletons.listTitleLabel,
                            null, null, null, null, null, false, null, null, null,
                            false, 0, 0, null, null, null, composer, 12583296, 0, 0, 8388472
                        )
                        composer.b0(2071205451)
                        val entries = listEntries as m0.p_2<*>
                        // Emits one text field per entry. The callback cache key covers both the
                        // list and the index (via composer.e), so each position keeps its own
                        // ListEntryUpdater. For example, with two entries, fields 0 and 1 get
                        // updaters and ListItemSetter labels bound to indices 0 and 1.
                        entries.forEachIndexed { loopCounter2, value ->
                            val s4 = value as String
                            val sizeIn2 = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                            composer.b0(1479770238)
                            val it20 = composer.g(entries) or composer.e(loopCounter2)
                            var nullFactoryB9 = composer.O()
                            if (it20 || nullFactoryB9 === empty) {
                                nullFactoryB9 = ListEntryUpdater(entries, loopCounter2, 0)
                                composer.m0(nullFactoryB9)
                            }
                            val onEntryChange = nullFactoryB9 as Function1<*, *>
                            composer.p(false)
                            x3_2.b(s4, onEntryChange, sizeIn2, false, false, null, null,
                                k0.d_2.f(1765180114, composer, ListItemSetter(loopCounter2, 11)), null, null, null, null, null,
                                false, null, null, null, false, 0, 0, null, null, null, composer, 12583296, 0, 0,
                                8388472)
                        }
                        composer.p(false)
                        val centerVertically = o0.c_2.v
                        // Third node: a row aligned with o0.c_2.v that holds the add button, a
                        // weighted spacer, the switch and its label. It passes 48 where the button
                        // row passed 0.
                        val row2 = F.B0_2.a(F.n_2.a, centerVertically, composer, 48)
                        val ordinalCounter3 = composer.P
                        val provider3 = composer.m()
                        val composed3 = o0.a_2.d(companion, composer)
                        val nodeFactory2 = N0.j_2.b
                        if (!hasApplier) {
                            c0.b_2.v()
                            throw NullPointerException()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.l(nodeFactory2)
                        } else {
                            composer.p0()
                        }
                        c0.b_2.D(composer, N0.j_2.f, row2)
                        c0.b_2.D(composer, N0.j_2.e, provider3)
                        val setCurrentCompositeKeyHash2 = N0.j_2.g
                        if (composer.O || composer.O() != ordinalCounter3) {
                            ComposerUpdateKt.updateCompositeKeyHash(
                                ordinalCounter3, composer, ordinalCounter3, setCurrentCompositeKeyHash2
                            )
                        }
                        c0.b_2.D(composer, N0.j_2.d, composed3)
                        composer.b0(1479781526)
                        val it26 = composer.g(entries)
                        var nullFactoryB10 = composer.O()
                        if (it26 || nullFactoryB10 === empty) {
                            // Rebuilt only when the entries list reports a change; the index takes
                            // no part in this key.
                            nullFactoryB10 = ListAppendAction(entries, 0)
                            composer.m0(nullFactoryB10)
                        }
                        val onAddEntry = nullFactoryB10 as Function0<*>
                        composer.p(false)
                        J3_2.j(
                            onAddEntry,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            FormScreenSingletons.addEntryContent,
                            composer, 805306368, 510
                        )
                        if (!(1.0f > 0.0f)) {
                            G.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weight = Z3.l.t(1.0f, Float.MAX_VALUE)
                        // Weight 1 with fill set to true takes the row's leftover width, which
                        // pushes the switch and its label to the trailing end.
                        val weightElement = LayoutWeightElement(weight, true)
                        F.f_2.b(weightElement, composer)
                        val mutableState4 = switchChecked as c0.X_2
                        // The switch state must hold a Boolean; a null value fails this cast.
                        val z = mutableState4.value as Boolean
                        composer.b0(1479790487)
                        val it28 = composer.g(mutableState4)
                        var nullFactoryB11 = composer.O()
                        if (it28 || nullFactoryB11 === empty) {
                            nullFactoryB11 = StateUpdater(mutableState4, 22)
                            composer.m0(nullFactoryB11)
                        }
                        val onCheckedChange = nullFactoryB11 as Function1<*, *>
                        composer.p(false)
                        Y.S_2.a(z, onCheckedChange, null, false, null, null, composer, 0, 60)
                        F5_2.b(Q5.b_2.R(2131886564, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070)
                        // Pairs with the composer.f0() that opened the add-entry row.
                        composer.p(true)
                        // showHint is fixed at construction, so this hint under the row is either
                        // always shown or never shown for a given instance.
                        if (showHint) {
                            F5_2.b(Q5.b_2.R(2131886567, composer), null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(i6_2.a) as h6_2).l, composer, 0,
                                0, 65530)
                        }
                    }
                    // Details section, gated by extraFieldsVisible, the same state that the
                    // chip-row callback and the details button use.
                    if (HashCombiner.switchGroupAndRead(composer, false, 2071247797, extraFieldsVisible) as Boolean) {
                        // The result serves as the label of the first labeled field, in the same
                        // slot where the second field gets the string from Q5.b_2.R.
                        val spacer = HashCombiner.spacedStringResource(companion, gap, composer, 2131886555, composer)
                        val mutableState5 = primaryDetail
                        val s5 = mutableState5.value as String
                        composer.b0(2071261433)
                        val it32 = composer.g(mutableState5)
                        var nullFactoryB12 = composer.O()
                        if (it32 || nullFactoryB12 === empty) {
                            nullFactoryB12 = StateUpdater(mutableState5, 17)
                            composer.m0(nullFactoryB12)
                        }
                        val onPrimaryChange = nullFactoryB12 as Function1<*, *>
                        composer.p(false)
                        ComposeHeaderHelper.labeledTextField(spacer, s5, onPrimaryChange, composer, 0)
                        val s6 = Q5.b_2.R(2131886552, composer)
                        val mutableState6 = secondaryDetail
                        val s7 = mutableState6.value as String
                        composer.b0(2071268855)
                        val it34 = composer.g(mutableState6)
                        var nullFactoryB13 = composer.O()
                        if (it34 || nullFactoryB13 === empty) {
                            nullFactoryB13 = StateUpdater(mutableState6, 18)
                            composer.m0(nullFactoryB13)
                        }
                        val onSecondaryChange = nullFactoryB13 as Function1<*, *>
                        composer.p(false)
                        ComposeHeaderHelper.labeledTextField(s6, s7, onSecondaryChange, composer, 0)
                        // detailText is a state only in type 0; in type 1 it holds the view model,
                        // so this cast is valid only on this path.
                        val mutableState7 = detailText as c0.X_2
                        val s8 = mutableState7.value as String
                        val listIndexType = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                        composer.b0(2071272380)
                        val it37 = composer.g(mutableState7)
                        var nullFactoryB14 = composer.O()
                        if (it37 || nullFactoryB14 === empty) {
                            nullFactoryB14 = StateUpdater(mutableState7, 19)
                            composer.m0(nullFactoryB14)
                        }
                        val onDetailChange = nullFactoryB14 as Function1<*, *>
                        composer.p(false)
                        x3_2.b(
                            s8,
                            onDetailChange,
                            listIndexType,
                            false, false,
                            null, null,
                            FormScreenSingletons.detailLabel,
                            null, null, null, null, null, false, null,
                            null, null, false, 0, 0, null, null, null,
                            composer, 12583296, 0, 0, 8388472
                        )
                    }
                    // The final composer.p(true) pairs with the column's composer.f0(); the
                    // composer.p(false) before it ends the last conditional group.
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val padding = p1 as F.u0_2
                val composer = p2 as c0.o_2
                val bitfield = (p3 as Number).toInt()
                // Same flag test as the column layout; when it holds, only composer.V() runs.
                if (((if ((bitfield and 0xe) == 0) bitfield or (if (composer.g(padding)) 4 else 2) else bitfield) and 0x5b) == 18 && composer.E()) {
                    composer.V()
                } else {
                    // Only the incoming padding is applied, without the column's extra 12f.
                    // Spacing comes instead from 24f content padding on all four sides and 12f
                    // between items.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding)
                    val edge = 24f
                    val contentPadding = F.w0_2(edge, edge, edge, edge)
                    val verticalArrangement = F.n_2.h(12f)
                    // All sixteen values go to LazyColumnContent in the second constructor's
                    // parameter order. The casts succeed only because that constructor stored them
                    // as c0.X_2 and an ExportViewModel.
                    T5.f_2.r(
                        modifier,
                        null,
                        contentPadding,
                        false,
                        verticalArrangement,
                        null,
                        null,
                        false,
                        null,
                        LazyColumnContent(
                            showHint, chipSelection, items as c0.X_2, extraFieldsVisible, detailText as ExportViewModel,
                            itemSelection, bodyText, message as c0.X_2, listTitle, primaryDetail,
                            listSectionVisible as c0.X_2, switchChecked as c0.X_2, pickedItems as c0.X_2,
                            listEntries as c0.X_2, secondaryDetail, pickerLauncher as c0.X_2
                        ),
                        composer, 24960, 490
                    )
                }
                return Unit
            }
        }
    }
}
