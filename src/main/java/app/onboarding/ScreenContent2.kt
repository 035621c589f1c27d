/*
 * Draws the body of one of several screens from a single composable lambda object. The private
 * constructor stores a screen number and ten untyped slots, and each public constructor fills
 * those slots in its own order. invoke switches on the number: it draws branches 0, 1 and the
 * fallback inline and hands 2 to 11 to one private render routine each. Every routine casts the
 * slots back to the types its constructor stored, so a slot filled with the wrong kind of object
 * throws ClassCastException on the first draw. Callback objects are read back from the composer
 * and rebuilt only when a compared input reports a change or the value read back is c0.k.a.
 */
package app.onboarding

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.LayoutWeightElement
import Y.A5_2
import Y.D4_2
import Y.F5_2
import Y.h6_2
import Y.i6_2
import app.actions.RecordsListContent
import app.actions.RetryAction
import app.cardform.CancelLabel
import app.cardform.CardFormTexts
import app.cardform.CardFormViewModel
import app.cardform.FlagAction
import app.cardform.MenuItems
import app.chips.ChipLabel
import app.community.AlertTexts
import app.community.EntryCard
import app.community.HistoryReference
import app.community.HistoryViewModel
import app.community.Option
import app.community.ReloadAction
import app.community.ScheduleEntry
import app.community.ScheduleTexts
import app.community.ScheduleViewModel
import app.community.SearchTexts
import app.tasks3.SearchViewModel
import app.community.StateSetter
import app.confirm.ConfirmButtonContent
import app.feedback.LinkText
import app.feedback.SectionContent
import app.feedback.SendFeedbackAction
import app.format.Formats
import app.handlers.ItemSelectHandler
import app.handlers.SearchAction
import app.handlers.SelectHandler
import app.input.DismissLabel
import app.input.FilterSelectAction
import app.input.TextSetter
import app.methods.MethodTexts
import app.methods.MethodViewModel
import app.methods.RunAction
import app.methods.SaveAction
import app.methods.SearchTabs
import app.model.Detail
import app.model.Entry
import app.model.Invoice
import app.payment.BackAction
import app.payment.PaymentAction
import app.payment.PaymentTexts
import app.payment.PaymentViewModel
import app.records.CategorySheet
import app.records.FieldSetter
import app.records.RecordsAction
import app.records.RecordsTexts
import app.records.RecordsViewModel
import app.references.BoundReference
import app.refresh.RefreshAction
import app.setters.TextFieldSetter
import app.tags.HideAction
import app.tags.ItemsListContent
import app.tags.ItemsViewModel
import app.tags.ListScrollEffect
import app.tags.TagListContent
import app.tags.TagsViewModel
import app.text.SharedCallback
import app.ui.common.Callback
import app.ui.common.ErrorViews
import app.ui.common.ValueCallback
import app.theme.Dimens
import app.ui.empty.EmptyViews
import app.ui.headers.Headers
import app.ui.loading.LoadingViews
import app.ui.shared.AppGlobals

/**
 * Composable content shared by several screens; [screenId] selects which screen's content is drawn
 * and how the captured values are read.
 */
class ScreenContent2 private constructor(
    val screenId: Int,
    val subject: Any?,
    val firstState: c0.U0_2,
    val secondState: c0.U0_2,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val fifthValue: Any?,
    val sixthValue: Any?,
    val seventhValue: Any?,
    val eighthValue: Any?,
    val ninthValue: Any?
) : kotlin.jvm.internal.s_2(3), c9.e_2 {

    /**
     * Screen 0. The view model goes to subject, loading to firstState, detail to secondState and
     * error to thirdValue, and the six panel states fill fourthValue to ninthValue in the order
     * given. Branch 0 of invoke reads them back in that same order. Once a detail is present, it
     * passes all six panel states, together with error, to PanelContent.
     */
    constructor(
        viewModel: DetailViewModel,
        loading: c0.X_2,
        detail: c0.X_2,
        error: c0.X_2,
        firstPanelState: c0.X_2,
        secondPanelState: c0.X_2,
        thirdPanelState: c0.X_2,
        fourthPanelState: c0.X_2,
        fifthPanelState: c0.X_2,
        sixthPanelState: c0.X_2
    ) : this(
        0, viewModel, loading, detail, error, firstPanelState, secondPanelState, thirdPanelState,
        fourthPanelState, fifthPanelState, sixthPanelState
    )

    /**
     * Screen 3. Slots: subject the view model, firstState items, secondState selected, thirdValue
     * onSelect, fourthValue firstLabel, fifthValue context, sixthValue secondLabel, seventhValue
     * firstListState, eighthValue thirdListState, ninthValue secondListState. The last two are
     * stored swapped, and renderRefreshableList reads ninthValue before eighthValue. So
     * ItemsListContent still receives the three list states as first, second, third; changing only
     * one side of this pairing would hand them over out of order.
     */
    constructor(
        viewModel: ItemsViewModel,
        onSelect: ValueCallback,
        context: Context,
        items: c0.X_2,
        firstListState: c0.X_2,
        secondListState: c0.X_2,
        thirdListState: c0.X_2,
        selected: c0.X_2,
        firstLabel: String?,
        secondLabel: String?
    ) : this(
        3, viewModel, items, selected, onSelect, firstLabel, context, secondLabel, firstListState,
        thirdListState, secondListState
    )

    /**
     * Screen 12. invoke has no numbered branch for it, so its else branch draws it, as it would
     * any other id outside 0 to 11. Slots: subject the view model, firstState loading, secondState
     * firstList, thirdValue secondList, fourthValue error, fifthValue activeItems, sixthValue
     * pastItems, seventhValue filter, eighthValue onOpen, ninthValue onAction. activeItems and
     * pastItems are plain lists fixed at construction, while the two list states are read again on
     * every draw.
     */
    constructor(
        viewModel: HistoryViewModel,
        loading: c0.X_2,
        firstList: c0.X_2,
        secondList: c0.X_2,
        error: c0.X_2,
        filter: c0.X_2,
        activeItems: List<*>,
        pastItems: List<*>,
        onOpen: Function1<*, *>,
        onAction: Function1<*, *>
    ) : this(12, viewModel, loading, firstList, secondList, error, activeItems, pastItems, filter, onOpen, onAction)

    /**
     * Screen 11. Slots: subject the view model, firstState secondResults, secondState
     * firstResults, thirdValue loading, fourthValue error, fifthValue filter, sixthValue filters,
     * seventhValue query, eighthValue onClick, ninthValue tab. renderSearch casts seventhValue to
     * c0.X_2 and iterates sixthValue as List<String>. So the query object must also be a c0.X_2 at
     * run time, and the filters list must hold only strings, or drawing throws.
     */
    constructor(
        query: SearchViewModelState,
        viewModel: SearchViewModel,
        tab: c0.X_2,
        filter: c0.X_2,
        filters: ArrayList<*>,
        secondResults: c0.X_2,
        firstResults: c0.X_2,
        loading: c0.X_2,
        error: c0.X_2,
        onClick: Function1<*, *>
    ) : this(11, viewModel, secondResults, firstResults, loading, error, filter, filters, query, onClick, tab)

    /**
     * Screen 4. Slots: subject the view model, firstState loading, secondState tags, thirdValue
     * error, fourthValue selection, fifthValue key, sixthValue onSelect, seventhValue firstLabel,
     * eighthValue context, ninthValue secondLabel. renderTags reads key twice: once for the retry
     * action on the error view and once for TagListContent, so both work from the same key.
     */
    constructor(
        loading: c0.X_2,
        tags: c0.X_2,
        error: c0.X_2,
        viewModel: TagsViewModel,
        key: String?,
        onSelect: ValueCallback,
        context: Context,
        firstLabel: String?,
        secondLabel: String?,
        selection: c0.X_2
    ) : this(4, viewModel, loading, tags, error, selection, key, onSelect, firstLabel, context, secondLabel)

    /**
     * Screen 5. Slots: subject the view model, firstState loading, secondState records, thirdValue
     * error, fourthValue firstListState, fifthValue secondListState, sixthValue options,
     * seventhValue sheetOpen, eighthValue deleting, ninthValue editing. deleting and editing land
     * in the reverse of their parameter order. renderRecords reads eighthValue as the delete
     * target and ninthValue as the edit target to match.
     */
    constructor(
        sheetOpen: c0.X_2,
        loading: c0.X_2,
        records: c0.X_2,
        error: c0.X_2,
        viewModel: RecordsViewModel,
        firstListState: c0.X_2,
        secondListState: c0.X_2,
        editing: c0.X_2,
        deleting: c0.X_2,
        options: c0.X_2
    ) : this(5, viewModel, loading, records, error, firstListState, secondListState, options, sheetOpen, deleting, editing)

    /**
     * Screen 2. Slots: subject the view model, firstState loading, secondState firstList,
     * thirdValue secondList, fourthValue thirdList, fifthValue summary, sixthValue
     * firstPanelState, seventhValue entries, eighthValue secondPanelState, ninthValue selection.
     * entries and selection keep their own types, R8.b_2 and c0.d0_2, and renderDashboard casts
     * them back to exactly those.
     */
    constructor(
        loading: c0.X_2,
        firstList: c0.X_2,
        secondList: c0.X_2,
        thirdList: c0.X_2,
        summary: c0.X_2,
        viewModel: DashboardViewModel,
        entries: R8.b_2,
        selection: c0.d0_2,
        firstPanelState: c0.X_2,
        secondPanelState: c0.X_2
    ) : this(
        2, viewModel, loading, firstList, secondList, thirdList, summary, firstPanelState, entries,
        secondPanelState, selection
    )

    /**
     * Screen 9. Here subject holds the frequency state rather than the view model, which sits in
     * sixthValue. Other slots: firstState options, secondState saveError, thirdValue loading,
     * fourthValue entries, fifthValue loadError, seventhValue expanded, eighthValue entryState,
     * ninthValue selectedId. renderSchedule reads each slot by this layout, so reordering the
     * delegation call must be mirrored there.
     */
    constructor(
        expanded: c0.X_2,
        options: c0.X_2,
        selectedId: c0.X_2,
        frequency: c0.X_2,
        saveError: c0.X_2,
        viewModel: ScheduleViewModel,
        loading: c0.X_2,
        entries: c0.X_2,
        loadError: c0.X_2,
        entryState: c0.X_2
    ) : this(9, frequency, options, saveError, loading, entries, loadError, viewModel, expanded, entryState, selectedId)

    /**
     * Screen 6. subject holds the expanded state and the view model is in eighthValue. Other
     * slots: firstState primary, secondState feedback, thirdValue isError, fourthValue sending,
     * fifthValue secondary, sixthValue chips, seventhValue name, ninthValue note. renderCardForm
     * draws feedback only when it is non-null and picks its color from isError.
     */
    constructor(
        name: c0.X_2,
        note: c0.X_2,
        expanded: c0.X_2,
        primary: c0.X_2,
        secondary: c0.X_2,
        chips: c0.X_2,
        feedback: c0.X_2,
        isError: c0.X_2,
        sending: c0.X_2,
        viewModel: CardFormViewModel
    ) : this(6, expanded, primary, feedback, isError, sending, secondary, chips, name, viewModel, note)

    /**
     * Takes the screen number from mode instead of fixing it, so the caller picks the branch of
     * invoke. Screens 8 and 10 have no dedicated constructor, so only this one reaches
     * renderMethodSheet and renderAlertSheet. Slots: subject thirdText, firstState fourthText,
     * secondState firstFlag, thirdValue secondFlag, fourthValue extraState, fifthValue extra,
     * sixthValue onDismiss, seventhValue firstText, eighthValue callback, ninthValue secondText.
     * Mode 8 reads fourthValue as c0.d0_2 and eighthValue as a List, while mode 10 reads them as
     * c0.X_2 and c9.d_2. The arguments must therefore suit the chosen mode.
     */
    constructor(
        firstText: c0.X_2,
        secondText: c0.X_2,
        thirdText: c0.X_2,
        fourthText: c0.X_2,
        firstFlag: c0.X_2,
        secondFlag: c0.X_2,
        extraState: c0.X_2,
        extra: Any?,
        onDismiss: c9.a_2,
        callback: Any?,
        mode: Int
    ) : this(mode, thirdText, fourthText, firstFlag, secondFlag, extraState, extra, onDismiss, firstText, callback, secondText)

    /**
     * Screen 1. subject holds doneTarget, which is read only after the form has been submitted.
     * Other slots: firstState submitted, secondState sending, thirdValue error, fourthValue the
     * view model, fifthValue messageText, sixthValue rating, seventhValue selectedType,
     * eighthValue consent, ninthValue subjectText. The done button is given the same five input
     * states that the send button uses.
     */
    constructor(
        submitted: c0.X_2,
        doneTarget: String?,
        viewModel: FeedbackViewModel,
        selectedType: c0.X_2,
        subjectText: c0.X_2,
        messageText: c0.X_2,
        rating: c0.d0_2,
        consent: c0.X_2,
        sending: c0.X_2,
        error: c0.X_2
    ) : this(1, doneTarget, submitted, sending, error, viewModel, messageText, rating, selectedType, consent, subjectText)

    /**
     * Screen 7. subject holds the payment link and fifthValue the view model. Other slots:
     * firstState invoice, secondState error, thirdValue cancelling, fourthValue retrying,
     * sixthValue key, seventhValue qrCode, eighthValue onBack, ninthValue context. key is read
     * only by the retry button shown when no invoice has loaded, and context only by the open-link
     * button.
     */
    constructor(
        link: String?,
        viewModel: PaymentViewModel,
        invoice: c0.X_2,
        error: c0.X_2,
        key: String?,
        onBack: Callback,
        qrCode: Bitmap?,
        context: Context,
        cancelling: c0.X_2,
        retrying: c0.X_2
    ) : this(7, link, invoice, error, cancelling, retrying, viewModel, key, qrCode, onBack, context)

    /**
     * Screen 2. A full-screen loading indicator appears only on a cold load: loading is true, all
     * three lists are empty and summary is null. Every other case goes through a0.g_2.a, which
     * gets the current loading flag and a RefreshAction, so lists already present are not replaced
     * by the indicator. For example, loading true with one item in firstList takes the second
     * branch, and PanelContent receives all nine captured values.
     */
    private fun renderDashboard(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val padding = scope as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        // The routine asks composer.g about padding only when the 0xe bits of changed are clear,
        // and then ORs in 4 when that returns true or 2 when it returns false. Drawing is skipped
        // only if dirty masked by 0x5b is exactly 18 and composer.E() returns true. For changed 0
        // with composer.g false, dirty is 2, and 2 masked by 0x5b is 2, so it draws. For changed
        // 18, 18 and 0xe is 2, so dirty stays 18; 18 masked by 0x5b is 18, so the skip test runs.
        // Every padding-scoped routine in this class repeats this test.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            // Each branch below makes exactly one composer.p(false) for this composer.b0 call
            // before leaving. A branch added here has to keep that one-to-one pairing, as every
            // other b0/p pair in the class does.
            composer.b0(-1154752678)
            val loading: c0.U0_2 = firstState as c0.X_2
            val isLoading = loading.value as Boolean
            val summary = fifthValue as c0.U0_2
            val thirdList = fourthValue as c0.U0_2
            val secondList = thirdValue as c0.U0_2
            val firstList = secondState
            // All four conditions must hold. So a non-empty list in any of the three slots, or a
            // non-null summary, is enough to skip the indicator and keep the content on screen
            // while loading stays true.
            if (isLoading && (firstList.value as List<*>).isEmpty() && (secondList.value as List<*>).isEmpty()
                && (thirdList.value as List<*>).isEmpty() && summary.value == null
            ) {
                LoadingViews.loadingIndicator(
                    0, 2,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding),
                    composer, null
                )
                composer.p(false)
            } else {
                composer.p(false)
                val refreshing = loading.value as Boolean
                val viewModel = subject as DashboardViewModel
                val refresh = RefreshAction(12, viewModel)
                val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding)
                val entries = seventhValue as R8.b_2
                val selection = ninthValue as c0.d0_2
                // PanelContent receives the values in this order: entries, view model, summary,
                // selection, firstList, thirdList, secondList, sixthValue, eighthValue. This
                // differs from the slot order, so the two lists named third and second are
                // deliberately passed in that sequence.
                a0.g_2.a(
                    refreshing, refresh, modifier, null, null, null,
                    k0.d_2.f(
                        -1282076888, composer,
                        PanelContent(
                            entries, viewModel, summary as c0.X_2, selection, firstList as c0.X_2,
                            thirdList as c0.X_2, secondList as c0.X_2, sixthValue as c0.X_2, eighthValue as c0.X_2
                        )
                    ),
                    composer, 1572864
                )
            }
        }
        return Unit
    }

    /**
     * Screen 3, drawn inside a box scope that the routine reads but does not use. It has no
     * loading, error or empty branch. Every pass that is not skipped builds a list state, runs the
     * effect tied to that state and the current item count, and draws the items list with 12 as
     * the first content padding argument.
     */
    private fun renderRefreshableList(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val box = scope as F.w_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        // Unlike the padding-scoped routines, this one computes no dirty bits. It skips only when
        // changed masked by 0x51 is 16 and composer.E() returns true. For example, changed 16
        // gives 16 and may skip, while changed 17 gives 17 and always draws.
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val listState = H.E_2.a(0, composer, 3)
            val items = firstState
            // The size is read from items on every pass, so adding or removing an item changes the
            // count given to c0.b_2.g. The same listState object is passed both to that call and
            // to the list below, so the effect and the list work on one state.
            val count: Int = (items.value as List<*>).size
            val viewModel = subject as ItemsViewModel
            // Keeps the list position in step with the item count.
            c0.b_2.g(listState, count, ListScrollEffect(listState, viewModel, items as c0.X_2, null), composer)
            val fill = androidx.compose.foundation.layout.d_2.c
            val contentPadding = androidx.compose.foundation.layout.a_2.b(12f, 0.0f, 2)
            val onSelect = thirdValue as ValueCallback
            val selected = secondState as c0.X_2
            val firstLabel = fourthValue as String?
            val context = fifthValue as Context
            val secondLabel = sixthValue as String?
            T5.f_2.r(
                fill, listState, contentPadding, false, null, null, null, false, null,
                ItemsListContent(
                    viewModel, onSelect, context, items, seventhValue as c0.X_2, ninthValue as c0.X_2,
                    eighthValue as c0.X_2, selected, firstLabel, secondLabel
                ),
                composer, 390, 504
            )
        }
        return Unit
    }

    /**
     * Screen 4 chooses one of four views, tested in this order. A loading indicator appears when
     * loading and no tags are held. An error view with retry appears when an error is set and no
     * tags are held. An empty state with a tag icon appears when the list is simply empty.
     * Otherwise the tag list is drawn. Once any tag is held, neither loading nor an error replaces
     * the list; for example, loading true with two tags goes straight to the list.
     */
    private fun renderTags(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val padding = scope as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            // loading and the tag list are read from their states on every pass. base (o0.o_2.b)
            // is the starting modifier shared by the loading, error and empty views.
            val isLoading = firstState.value as Boolean
            val base = o0.o_2.b
            val error = thirdValue as c0.U0_2
            if (isLoading && (secondState.value as List<*>).isEmpty()) {
                composer.b0(-853364260)
                LoadingViews.loadingIndicator(0, 2, androidx.compose.foundation.layout.a_2.l(base, padding), composer, null)
                composer.p(false)
            } else if (error.value as String? != null && (secondState.value as List<*>).isEmpty()) {
                composer.b0(-853216886)
                val errorText = error.value as String?
                val message: String
                if (errorText == null) {
                    // Falls back to a generic message, localized when the app context is available.
                    val context = AppGlobals.context
                    var fallback = "Something went wrong"
                    if (context != null) {
                        try {
                            fallback = context.getString(2131886963)
                        } catch (ignored: Throwable) {
                        }
                    }
                    message = fallback
                } else {
                    message = errorText
                }
                // The retry action is built from the same view model and key that TagListContent
                // receives in the list branch.
                val viewModel = subject as TagsViewModel
                val key = fifthValue as String?
                ErrorViews.errorMessage(
                    message, RetryAction(viewModel, 29, key),
                    androidx.compose.foundation.layout.a_2.l(base, padding), composer, 0, 0
                )
                composer.p(false)
            } else if ((secondState.value as List<*>).isEmpty()) {
                composer.b0(-852883574)
                // Q8.m_2.m is a shared field, not a local. So the vector is built only on the
                // first empty-state draw that finds it null, and every later draw from any
                // instance reuses the stored value.
                var icon = Q8.m_2.m
                if (icon == null) {
                    // Builds the outlined tag icon once and caches it.
                    val builder = B0.e_2("Outlined.Tag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = B0.I_2.a
                    val black = v0.p_2.b
                    val brush = v0.K_2(black)
                    // The path commands fall into two runs, each followed by path.n(), and the
                    // drawn outline depends on their exact order and values. Edit them as a unit
                    // rather than one call at a time.
                    val path = B5.d_2(2)
                    path.A(20.0f, 10.0f)
                    path.H(8.0f)
                    path.x(-4.0f)
                    path.H(4.0f)
                    path.x(-2.0f)
                    path.I(4.0f)
                    path.x(-4.0f)
                    path.H(4.0f)
                    path.w(8.0f)
                    path.I(4.0f)
                    path.w(4.0f)
                    path.I(2.0f)
                    path.x(4.0f)
                    path.I(4.0f)
                    path.w(4.0f)
                    path.I(2.0f)
                    path.x(4.0f)
                    path.I(4.0f)
                    path.x(2.0f)
                    path.I(-4.0f)
                    path.x(4.0f)
                    path.I(4.0f)
                    path.x(2.0f)
                    path.I(-4.0f)
                    path.x(4.0f)
                    path.I(-2.0f)
                    path.x(-4.0f)
                    path.I(-4.0f)
                    path.w(20.0f)
                    path.n()
                    path.A(14.0f, 14.0f)
                    path.x(-4.0f)
                    path.I(-4.0f)
                    path.x(4.0f)
                    path.H(14.0f)
                    path.n()
                    B0.e_2.a(builder, path.m as ArrayList<*>, brush)
                    icon = builder.b()
                    // The vector is stored before use, so the empty state below always receives a
                    // non-null icon whether it was just built or read from the field.
                    Q8.m_2.m = icon
                }
                // Title and subtitle come from string resources read through Q5.b_2.R with the
                // composer. The empty state gets the same padded base modifier as the loading and
                // error views.
                val title = Q5.b_2.R(2131886593, composer)
                val subtitle = Q5.b_2.R(2131886595, composer)
                EmptyViews.emptyState(
                    icon, title, androidx.compose.foundation.layout.a_2.l(base, padding), subtitle, null, null,
                    composer, 0, 48
                )
                composer.p(false)
            } else {
                composer.b0(-852492013)
                // The list starts from the full-size modifier d_2.c plus padding rather than from
                // base, and takes 12 as its first content padding argument, as screen 3 does.
                val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding)
                val contentPadding = androidx.compose.foundation.layout.a_2.b(12f, 0.0f, 2)
                val tags = secondState
                val onSelect = sixthValue as Function1<*, *>
                val viewModel = subject as TagsViewModel
                val key = fifthValue as String?
                val context = eighthValue as Context
                val firstLabel = seventhValue as String?
                val secondLabel = ninthValue as String?
                val selection = fourthValue as c0.U0_2
                // onSelect was read as Function1 and is cast again to ValueCallback here, so the
                // object stored in sixthValue must be both.
                T5.f_2.r(
                    modifier, null, contentPadding, false, null, null, null, false, null,
                    TagListContent(
                        tags as c0.X_2, onSelect as ValueCallback, viewModel, key, context, firstLabel, secondLabel,
                        selection as c0.X_2
                    ),
                    composer, 384, 506
                )
                composer.p(false)
            }
        }
        return Unit
    }

    /**
     * Screen 5 draws a main area and then, independently, up to three overlays. The main area is a
     * loading indicator on a cold load, an error view with retry when an error is set and no
     * records exist, or otherwise the refreshable records list. After that, a category sheet
     * appears when sheetOpen is true, an edit sheet when editing holds an Entry, and a delete
     * confirmation when deleting holds an Entry. All three overlays can appear in the same pass,
     * on top of any of the main views.
     */
    private fun renderRecords(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val padding = scope as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            val loading: c0.U0_2 = firstState as c0.X_2
            val isLoading = loading.value as Boolean
            val records = secondState
            val viewModel = subject as RecordsViewModel
            // A cold load needs loading true and no records. With records present, loading only
            // drives the refresh flag given to a0.g_2.a below.
            if (isLoading && (records.value as List<*>).isEmpty()) {
                composer.b0(1265198820)
                LoadingViews.loadingIndicator(
                    0, 2,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding),
                    composer, null
                )
                composer.p(false)
            } else {
                val error = thirdValue as c0.U0_2
                // As in the tags screen, the error takes over only when no records are loaded.
                // With records present, error goes to RecordsListContent as its first argument
                // instead.
                if (error.value as String? != null && (records.value as List<*>).isEmpty()) {
                    composer.b0(1265213163)
                    val message = error.value as String?
                    ErrorViews.errorMessage(
                        message ?: "", RecordsAction(viewModel, 0),
                        androidx.compose.foundation.layout.a_2.l(o0.o_2.b, padding), composer, 0, 0
                    )
                    composer.p(false)
                } else {
                    composer.b0(1265225777)
                    // Both the error view and this list are driven by the same view model, through
                    // two RecordsAction instances built with different second arguments.
                    // RecordsListContent receives the two list states from fourthValue and
                    // fifthValue, plus records, editing and deleting.
                    a0.g_2.a(
                        loading.value as Boolean, RecordsAction(viewModel, 1),
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding),
                        null, null, null,
                        k0.d_2.f(
                            1344568857, composer,
                            RecordsListContent(
                                error as c0.X_2, (fourthValue as c0.U0_2) as c0.X_2,
                                (fifthValue as c0.U0_2) as c0.X_2, records as c0.X_2, ninthValue as c0.X_2,
                                eighthValue as c0.X_2, 5
                            )
                        ),
                        composer, 1572864
                    )
                    composer.p(false)
                }
            }
            // The overlay section runs after whichever main branch was taken, so the sheets and
            // dialog do not depend on loading or error state.
            composer.b0(1265425849)
            val sheetOpen = seventhValue as c0.X_2
            val showSheet = sheetOpen.value as Boolean
            val empty = c0.k.a
            val options = sixthValue as c0.U0_2
            if (showSheet) {
                // An empty options list is replaced by CategorySheet.defaultOptions, so the sheet
                // always has choices. With options [] it shows the defaults; with one option it
                // shows only that one.
                var choices = options.value as List<*>
                if (choices.isEmpty()) {
                    choices = CategorySheet.defaultOptions
                }
                composer.b0(1265431664)
                // The dismiss action is rebuilt when composer.g reports that sheetOpen changed or
                // when the value read back is c0.k.a. Otherwise the cached HideAction from an
                // earlier pass is reused.
                val sheetChanged = composer.g(sheetOpen)
                var onDismiss = composer.O()
                if (sheetChanged || onDismiss === empty) {
                    onDismiss = HideAction(sheetOpen, 11)
                    composer.m0(onDismiss)
                }
                val dismiss = onDismiss as c9.a_2
                composer.p(false)
                CategorySheet.content(choices, null, dismiss, SelectHandler(10, viewModel), composer, 56)
            }
            composer.p(false)
            val editing = ninthValue as c0.X_2
            val editEntry = editing.value as Entry?
            composer.b0(1265437796)
            // The edit sheet appears only while editing holds a non-null Entry, and it applies the
            // same empty-options fallback as the new-entry sheet.
            if (editEntry != null) {
                var choices = options.value as List<*>
                if (choices.isEmpty()) {
                    choices = CategorySheet.defaultOptions
                }
                composer.b0(201152747)
                // This cache check compares only against c0.k.a. So the HideAction first built for
                // editing is kept on later passes even if a different state object is captured.
                // The delete dialog below follows the same rule for deleting.
                var onDismiss = composer.O()
                if (onDismiss === empty) {
                    onDismiss = HideAction(editing, 12)
                    composer.m0(onDismiss)
                }
                val dismiss = onDismiss as c9.a_2
                composer.p(false)
                // Unlike the new-entry sheet, which gets null and a SelectHandler, the edited
                // Entry goes both to the sheet and to ItemSelectHandler, so both are built from
                // the same entry.
                CategorySheet.content(choices, editEntry, dismiss, ItemSelectHandler(editEntry, 9, viewModel), composer, 456)
            }
            composer.p(false)
            // The delete dialog appears only while deleting holds a non-null Entry. Its dismiss
            // action is built from deleting, not from editing.
            val deleting = eighthValue as c0.X_2
            val deleteEntry = deleting.value as Entry?
            if (deleteEntry != null) {
                composer.b0(201196369)
                var onDismiss = composer.O()
                if (onDismiss === empty) {
                    onDismiss = HideAction(deleting, 13)
                    composer.m0(onDismiss)
                }
                val dismiss = onDismiss as c9.a_2
                composer.p(false)
                // The confirm slot is ConfirmButtonContent, built from the view model, the entry
                // to delete and the deleting state. The dismiss slot is a DismissLabel that also
                // holds deleting. The title comes from RecordsTexts.dialogTitle.
                Y.J3_2.a(
                    dismiss, k0.d_2.f(1814183009, composer, ConfirmButtonContent(viewModel, deleteEntry, deleting, 10)), null,
                    k0.d_2.f(-1500033505, composer, DismissLabel(deleting, 21)), null, RecordsTexts.dialogTitle, null, null,
                    0L, 0L, 0L, 0L, 0.0f, null, composer, 199734, 0, 16340
                )
            }
        }
        return Unit
    }

    /**
     * Screen 6 lays out a column in a fixed order. It draws the section title, the description, a
     * spacer, and a box holding a selection button and its dropdown menu. Then come the name
     * field, a row of chips, the note field, optional feedback text and the submit button. Spacers
     * of Dimens.medium separate the parts, and the feedback line uses Dimens.small instead.
     */
    private fun renderCardForm(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val column = scope as F.B_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            // Title and description are both read from string resources. The description uses the
            // theme typography member l and color member s.
            Headers.sectionTitle(Q5.b_2.R(2131887391, composer), composer, 0)
            val description = Q5.b_2.R(2131887392, composer)
            val typography = i6_2.a
            val smallStyle = (composer.k(typography) as h6_2).l
            val colors = Y.s0_2.a
            F5_2.b(
                description, null, (composer.k(colors) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, smallStyle, composer, 0, 0, 65530
            )
            val base = o0.o_2.b
            val gap = Dimens.medium
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, gap), composer)
            val boxModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            // From here to the next composer.b0 is the node sequence this class repeats for every
            // row, column and box. It first reads the policy, composer.P, composer.m() and the
            // materialized modifier. It then requires composer.a to be a c0.c_2, and otherwise
            // calls c0.b_2.v() and throws NullPointerException. Next it calls composer.l(factory)
            // when composer.O is true, or composer.p0() when it is false. Finally it stores the
            // policy, locals, hash and modifier. Each such block is paired with a later
            // composer.p(true), here the one after the dropdown menu.
            val boxPolicy = F.t_2.d(o0.c_2.l, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = o0.a_2.d(boxModifier, composer)
            val factory = N0.j_2.b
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
            c0.b_2.D(composer, N0.j_2.f, boxPolicy)
            c0.b_2.D(composer, N0.j_2.e, boxLocals)
            val setHash = N0.j_2.g
            // The hash setter runs only when composer.O is true or the value read back differs
            // from boxHash, so an unchanged hash is not written again.
            if (composer.O || composer.O() != boxHash) {
                i5.i_2.r(boxHash, composer, boxHash, setHash)
            }
            c0.b_2.D(composer, N0.j_2.d, boxMaterialized)
            composer.b0(2129389421)
            // The check compares only against c0.k.a, not against expanded. So both FlagAction
            // lambdas on expanded are built on the first pass and reused after that. The button's
            // lambda uses 10 as its second argument and the menu's close lambda uses 11.
            var onOpen = composer.O()
            val empty = c0.k.a
            val expanded = subject as c0.X_2
            if (onOpen === empty) {
                onOpen = FlagAction(expanded, 10)
                composer.m0(onOpen)
            }
            val open = onOpen as c9.a_2
            composer.p(false)
            val openModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val primary = firstState as c0.X_2
            val secondary = fifthValue as c0.X_2
            // The button is given the cached open action and a label built by SelectedLabel from
            // primary and secondary.
            Y.J3_2.h(
                open, openModifier, false, null, null, null, null, null, null,
                k0.d_2.f(808550824, composer, SelectedLabel(primary, secondary, 3)), composer, 805306422, 508
            )
            val isExpanded = expanded.value as Boolean
            composer.b0(2129404814)
            var onClose = composer.O()
            if (onClose === empty) {
                onClose = FlagAction(expanded, 11)
                composer.m0(onClose)
            }
            val close = onClose as c9.a_2
            composer.p(false)
            // MenuItems is built from primary, secondary and expanded, and Y.o_2.a receives the
            // current expanded value with the cached close action. The composer.p(true) that
            // follows closes the box node opened above.
            val menuItems = k0.d_2.f(615602523, composer, MenuItems(primary, secondary, expanded, 0))
            Y.o_2.a(isExpanded, close, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, menuItems, composer, 48, 48)
            composer.p(true)
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, gap), composer)
            val name = seventhValue as c0.X_2
            val nameValue = name.value as String?
            val nameKeyboard = N.f0_2(0, null, 9, 0, 123)
            val nameModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            composer.b0(-903688096)
            val nameChanged = composer.g(name)
            var onName = composer.O()
            // The name setter is rebuilt whenever composer.g reports that the name state changed,
            // so a new state object always gets its own FieldSetter. The note field below follows
            // the same pattern with FieldSetter(note, 25).
            if (nameChanged || onName === empty) {
                onName = FieldSetter(name, 24)
                composer.m0(onName)
            }
            val nameCallback = onName as Function1<*, *>
            composer.p(false)
            Y.x3_2.b(
                nameValue, nameCallback, nameModifier, false, false, null, CardFormTexts.nameLabel, null, null, null, null,
                null, null, false, null, nameKeyboard, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0,
                8224696
            )
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, gap), composer)
            val chipsModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val chipsArrangement = F.n_2.h(gap)
            // The chips row uses Dimens.medium as its arrangement gap. Its content is StateLabel
            // over the chips state in sixthValue.
            val chips = sixthValue as c0.X_2
            F.U.b(
                chipsModifier, chipsArrangement, null, null, 0, 0,
                k0.d_2.f(-2116178603, composer, StateLabel(chips, 5)), composer, 1572918, 60
            )
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, gap), composer)
            val note = ninthValue as c0.X_2
            val noteValue = note.value as String?
            val noteModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            composer.b0(-903649495)
            val noteChanged = composer.g(note)
            var onNote = composer.O()
            if (noteChanged || onNote === empty) {
                onNote = FieldSetter(note, 25)
                composer.m0(onNote)
            }
            val noteCallback = onNote as Function1<*, *>
            composer.p(false)
            Y.x3_2.b(
                noteValue, noteCallback, noteModifier, false, false, null, CardFormTexts.noteLabel, null, null, null, null,
                null, null, false, null, null, null, false, 0, 2, null, null, null, composer, 1573248, 805306368, 0,
                7864248
            )
            // The feedback block appears only when secondState holds a non-null string. Its
            // composer.b0 is closed by the composer.p(false) after the block, whether or not the
            // text was drawn.
            val feedback = secondState.value as String?
            composer.b0(-903641116)
            if (feedback != null) {
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, Dimens.small), composer)
                val feedbackStyle = (composer.k(typography) as h6_2).l
                val color: Long
                // The text color is theme color member w when thirdValue holds true and member a
                // when it holds false. Each choice opens its own composer.b0, and the single
                // composer.p(false) that follows closes whichever one ran.
                if ((thirdValue as c0.U0_2).value as Boolean) {
                    composer.b0(2129484496)
                    color = (composer.k(colors) as Y.q0_2).w
                } else {
                    composer.b0(2129485682)
                    color = (composer.k(colors) as Y.q0_2).a
                }
                composer.p(false)
                F5_2.b(
                    feedback, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, feedbackStyle,
                    composer, 0, 0, 65530
                )
            }
            composer.p(false)
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, gap), composer)
            // Submit stays disabled while sending is true. SubmitAction is built from secondary,
            // name, note and chips, but not from primary, and a new instance is made on every pass
            // because it is not cached.
            val sending: c0.U0_2 = fourthValue as c0.X_2
            val canSubmit = !(sending.value as Boolean)
            val submitModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val viewModel = eighthValue as CardFormViewModel
            Y.J3_2.h(
                SubmitAction(viewModel, secondary, name, note, chips, 3), submitModifier, canSubmit, null, null, null,
                null, null, null, k0.d_2.f(-2132811358, composer, ProgressLabel(sending, 16)), composer, 805306416, 504
            )
        }
        return Unit
    }

    /**
     * Screen 7. Without an invoice it shows either the error with a retry button or a progress
     * indicator, followed by a close button. With an invoice it shows the formatted amount and
     * description. While the status is "pending" it also shows a QR box, a link and an open-link
     * button. After that come the status line, a cancel button with confirmation for pending
     * invoices, an accounting retry for "paid_pending_accounting", a back button and any error
     * text.
     */
    private fun renderPayment(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val padding = scope as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val fill = androidx.compose.foundation.layout.d_2.c
            val modifier = androidx.compose.foundation.layout.a_2.l(fill, padding)
            val horizontal = Dimens.screenPadding
            val vertical = 16f
            val contentModifier = androidx.compose.foundation.layout.a_2.n(modifier, horizontal, vertical)
            val centered = o0.c_2.y
            val columnPolicy = F.y_2.a(F.n_2.h(12f), centered, composer, 54)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = o0.a_2.d(contentModifier, composer)
            val factory = N0.j_2.b
            // validApplier is computed once and reused for the QR box nested inside this column,
            // so both node blocks test the same composer.a value.
            val validApplier = composer.a is c0.c_2
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            val setPolicy = N0.j_2.f
            c0.b_2.D(composer, setPolicy, columnPolicy)
            val setLocals = N0.j_2.e
            c0.b_2.D(composer, setLocals, columnLocals)
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != columnHash) {
                i5.i_2.r(columnHash, composer, columnHash, setHash)
            }
            val setModifier = N0.j_2.d
            c0.b_2.D(composer, setModifier, columnMaterialized)
            // Two composer.b0 calls are made here. The no-invoice branch closes both with the pair
            // of composer.p(false) calls at its end. The invoice branch closes the inner one at
            // once and the outer one just before the column's composer.p(true).
            composer.b0(-2140893644)
            composer.b0(346574290)
            val invoiceState = firstState
            val invoice = invoiceState.value as Invoice?
            val viewModel = fifthValue as PaymentViewModel
            val error = secondState
            val onBack = eighthValue as c9.a_2
            // With no invoice yet, an error message, if any, replaces the progress indicator. The
            // close button is drawn in both cases.
            if (invoice == null) {
                if (error.value as String? != null) {
                    composer.b0(-2141056643)
                    val message = error.value as String?
                    val text = message ?: ""
                    F5_2.b(
                        text, null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.k(i6_2.a) as h6_2).k, composer, 0, 0, 65530
                    )
                    // Retry is built from the view model and the key in sixthValue, and is
                    // labelled by PaymentTexts.retryLabel.
                    Y.J3_2.h(
                        PaymentAction(viewModel, sixthValue as String?, 1), null, false, null, null, null, null, null,
                        null, PaymentTexts.retryLabel, composer, 805306368, 510
                    )
                    composer.p(false)
                } else {
                    composer.b0(-2140633586)
                    Y.F3_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    composer.p(false)
                }
                // The close button passes 1 as BackAction's last argument. The back button drawn
                // once an invoice exists passes 0, and both receive onBack cast to Callback.
                Y.J3_2.b(
                    BackAction(viewModel, onBack as Callback, 1), androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                    false, null, null, null, null, null, null, PaymentTexts.closeLabel, composer, 805306416, 508
                )
                composer.p(false)
                composer.p(false)
            } else {
                composer.p(false)
                // invoiceState.value is read again before each section instead of reusing invoice,
                // and each read is null-checked on its own. A section whose read returns null
                // draws nothing.
                val current = invoiceState.value as Invoice?
                composer.b0(346603927)
                if (current != null) {
                    val amount = current.amount
                    // The amount line uses Formats.formatAmount with the invoice's currency and
                    // amount, and the description line shows the invoice text as it is.
                    val formatted = Formats.formatAmount(current.currency, amount)
                    val typography = i6_2.a
                    F5_2.b(
                        formatted, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as h6_2).e, composer, 0, 0, 65534
                    )
                    val bodyStyle = (composer.k(typography) as h6_2).j
                    F5_2.b(
                        current.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65534
                    )
                }
                composer.p(false)
                // pending is true only for the exact status string "pending". A null invoice or
                // any other status, such as "paid", gives false and hides the QR box, the link and
                // the open-link button.
                val latest = invoiceState.value as Invoice?
                val pending = latest?.status == "pending"
                composer.b0(346644521)
                if (pending) {
                    // The QR box modifier starts from 280 through d_2.o and reuses vertical (16)
                    // both in M.f_2.a and as the padding.
                    val qrModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(
                            na.b_2.n(androidx.compose.foundation.layout.d_2.o(base, 280f), M.f_2.a(vertical)),
                            v0.p_2.e, v0.E_2.a
                        ),
                        vertical
                    )
                    val boxPolicy = F.t_2.d(o0.c_2.p, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = o0.a_2.d(qrModifier, composer)
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setPolicy, boxPolicy)
                    c0.b_2.D(composer, setLocals, boxLocals)
                    if (composer.O || composer.O() != boxHash) {
                        i5.i_2.r(boxHash, composer, boxHash, setHash)
                    }
                    c0.b_2.D(composer, setModifier, boxMaterialized)
                    composer.b0(284155040)
                    // When the bitmap is null the box is still drawn, only empty. The image
                    // description is read from a string resource.
                    val qrCode = seventhValue as Bitmap?
                    if (qrCode != null) {
                        na.e_2.f(v0.e_2(qrCode), Q5.b_2.R(2131886674, composer), fill, composer)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                composer.p(false)
                composer.b0(346675230)
                val link = subject as String?
                if (pending) {
                    // The link text appears only when the link is non-null and l9.j_2.L0 returns
                    // false for it. The open-link button further down checks only for non-null, so
                    // it can appear while this text does not.
                    val shownLink: String? = if (link != null && !l9.j_2.L0(link)) link else null
                    if (shownLink != null) {
                        R.U.c(null, k0.d_2.f(-1977467356, composer, LinkText(shownLink, 29)), composer, 48)
                    }
                }
                composer.p(false)
                val statusInvoice = invoiceState.value as Invoice?
                val status: String? = statusInvoice?.status
                // "paid" and "paid_pending_accounting" share one resource and group key, and
                // "expired" and "cancelled" each have their own. Any other status, or a null
                // invoice, uses the last resource; for example, "refunded" falls into the else
                // case.
                val statusText: String = if (status != null) {
                    when (status) {
                        "paid_pending_accounting" -> B0.F_2.x(composer, 346691914, 2131886679, composer, false)
                        "expired" -> B0.F_2.x(composer, 346697389, 2131886678, composer, false)
                        "paid" -> B0.F_2.x(composer, 346691914, 2131886679, composer, false)
                        "cancelled" -> B0.F_2.x(composer, 346694607, 2131886677, composer, false)
                        else -> B0.F_2.x(composer, 346699949, 2131886680, composer, false)
                    }
                } else {
                    B0.F_2.x(composer, 346699949, 2131886680, composer, false)
                }
                val typography = i6_2.a
                F5_2.b(
                    statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as h6_2).h, composer, 0, 0, 65534
                )
                composer.b0(346710749)
                // The open-link button needs pending and a non-null link. It passes ninthValue as
                // the Context to OpenLinkAction.
                if (pending && link != null) {
                    Y.J3_2.h(
                        OpenLinkAction(3, ninthValue as Context, link), androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                        false, null, null, null, null, null, null, PaymentTexts.openLabel, composer, 805306416, 508
                    )
                }
                composer.p(false)
                composer.b0(346733944)
                val cancelCheck = invoiceState.value as Invoice?
                if (cancelCheck?.status == "pending") {
                    composer.b0(346739352)
                    // The confirming flag is created with c0.b_2.x(false) on the first pass and
                    // read back afterwards. So the dialog's open state is kept by this call site
                    // and is not one of the captured slots.
                    var remembered = composer.O()
                    val empty = c0.k.a
                    if (remembered === empty) {
                        remembered = c0.b_2.x(false)
                        composer.m0(remembered)
                    }
                    val confirming = remembered as c0.X_2
                    composer.p(false)
                    // The cancel button is disabled while cancelling holds true. It is given
                    // FlagAction(confirming, 17), and the dialog below is drawn while confirming
                    // is true, with FlagAction(confirming, 18) as its dismiss action. Both lambdas
                    // are cached on the first pass only.
                    val cancelling: c0.U0_2 = thirdValue as c0.X_2
                    val canCancel = !(cancelling.value as Boolean)
                    val cancelModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    composer.b0(346742450)
                    var onCancel = composer.O()
                    if (onCancel === empty) {
                        onCancel = FlagAction(confirming, 17)
                        composer.m0(onCancel)
                    }
                    val askCancel = onCancel as c9.a_2
                    composer.p(false)
                    Y.J3_2.h(
                        askCancel, cancelModifier, canCancel, null, null, null, null, null, null, PaymentTexts.cancelLabel,
                        composer, 805306422, 504
                    )
                    if (confirming.value as Boolean) {
                        composer.b0(346754227)
                        var onDismiss = composer.O()
                        if (onDismiss === empty) {
                            onDismiss = FlagAction(confirming, 18)
                            composer.m0(onDismiss)
                        }
                        val dismiss = onDismiss as c9.a_2
                        composer.p(false)
                        // ConfirmButtonContent is built from the view model, confirming and
                        // cancelling, and CancelLabel only from confirming. The dialog title and
                        // body come from PaymentTexts.cancelTitle and cancelText.
                        Y.J3_2.a(
                            dismiss,
                            k0.d_2.f(-391206022, composer, ConfirmButtonContent(viewModel, confirming, cancelling as c0.X_2, 19)),
                            null, k0.d_2.f(-542883144, composer, CancelLabel(confirming, 1)), null,
                            PaymentTexts.cancelTitle, PaymentTexts.cancelText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                            1772598, 0, 16276
                        )
                    }
                }
                composer.p(false)
                composer.b0(346787445)
                // The accounting section appears only for status "paid_pending_accounting". It
                // shows a resource text and a retry button, and is independent of the pending
                // sections above.
                val accountingCheck = invoiceState.value as Invoice?
                if (accountingCheck?.status == "paid_pending_accounting") {
                    F5_2.b(
                        Q5.b_2.R(2131886654, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (composer.k(typography) as h6_2).l, composer, 0, 0, 65534
                    )
                    // The retry is bound to the view model through a BoundReference labelled with
                    // the name and signature of retryAccounting. It is disabled while the retrying
                    // flag in fourthValue is true.
                    val retry = BoundReference(
                        0, viewModel, PaymentViewModel::class.java, "retryAccounting", "retryAccounting()V", 0, 2
                    )
                    val canRetry = !((fourthValue as c0.U0_2).value as Boolean)
                    Y.J3_2.b(
                        retry, androidx.compose.foundation.layout.d_2.e(base, 1.0f), canRetry, null, null, null, null, null,
                        null, PaymentTexts.retryAccountingLabel, composer, 805306416, 504
                    )
                }
                composer.p(false)
                // The back button is always drawn once an invoice exists, whatever the status.
                Y.J3_2.b(
                    BackAction(viewModel, onBack as Callback, 0), androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                    false, null, null, null, null, null, null, PaymentTexts.backLabel, composer, 805306416, 508
                )
                composer.b0(346811210)
                // Errors also appear below a loaded invoice. So an error set while the invoice is
                // shown is added under it rather than replacing it.
                if (error.value as String? != null) {
                    val message = error.value as String?
                    F5_2.b(
                        message ?: "", null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                }
                composer.p(false)
                composer.p(false)
            }
            composer.p(true)
        }
        return Unit
    }

    /**
     * Screen 8 shows a title, a tab row, fields for the selected tab, an optional error and a save
     * button. Tab 0 asks for holder, number and PIN. Tabs 1 and 2 both edit the same account state
     * under different labels, and any other index draws no field. The save button is enabled only
     * when the current tab's fields pass the validity check and saving is false.
     */
    private fun renderMethodSheet(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val column = scope as F.B_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val modifier = F.f_2.i(o.x_2.r(base, o.x_2.l(composer)))
            val edge = 24f
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, edge)
            val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = o0.a_2.d(paddedModifier, composer)
            val factory = N0.j_2.b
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
            c0.b_2.D(composer, N0.j_2.f, columnPolicy)
            c0.b_2.D(composer, N0.j_2.e, columnLocals)
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != columnHash) {
                i5.i_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b_2.D(composer, N0.j_2.d, columnMaterialized)
            val title = Q5.b_2.R(2131888026, composer)
            val typography = i6_2.a
            F5_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as h6_2).g, composer, 0, 0, 65534
            )
            val gap = 16f
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, gap), composer)
            // The tab row takes its index from tab.M() and its content from TabRowContent, built
            // from the list in eighthValue and the same tab state. The field section and the
            // validity check read tab.M() again rather than reusing that index.
            val tab = fourthValue as c0.d0_2
            A5_2.d(
                tab.M(), null, 0L, 0L, null, null,
                k0.d_2.f(-808904629, composer, TabRowContent(eighthValue as List<*>, tab, 1)), composer, 1572864, 62
            )
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, gap), composer)
            val selectedTab = tab.M()
            val empty = c0.k.a
            val holder = seventhValue as c0.X_2
            val number = ninthValue as c0.X_2
            val pin = subject as c0.X_2
            val account = firstState as c0.X_2
            // Tabs 1 and 2 share account, so text typed under one label is still there after
            // switching to the other. Each tab uses its own TextFieldSetter tag, 14 or 15.
            if (selectedTab != 0) {
                if (selectedTab != 1) {
                    if (selectedTab != 2) {
                        composer.b0(1132557489)
                        composer.p(false)
                    } else {
                        composer.b0(1132329298)
                        val value = account.value as String?
                        val fieldModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                        composer.b0(590718143)
                        val accountChanged = composer.g(account)
                        var onChange = composer.O()
                        if (accountChanged || onChange === empty) {
                            onChange = TextFieldSetter(account, 15)
                            composer.m0(onChange)
                        }
                        val callback = onChange as Function1<*, *>
                        composer.p(false)
                        Y.x3_2.b(
                            value, callback, fieldModifier, false, false, null, MethodTexts.walletLabel, null, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248,
                            12582912, 0, 8257464
                        )
                        composer.p(false)
                    }
                } else {
                    composer.b0(1132083375)
                    val value = account.value as String?
                    val fieldModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    composer.b0(590710207)
                    val accountChanged = composer.g(account)
                    var onChange = composer.O()
                    if (accountChanged || onChange === empty) {
                        onChange = TextFieldSetter(account, 14)
                        composer.m0(onChange)
                    }
                    val callback = onChange as Function1<*, *>
                    composer.p(false)
                    Y.x3_2.b(
                        value, callback, fieldModifier, false, false, null, MethodTexts.accountLabel, null, null, null,
                        null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248,
                        12582912, 0, 8257464
                    )
                    composer.p(false)
                }
            } else {
                composer.b0(1130703379)
                val holderValue = holder.value as String?
                val holderModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                composer.b0(590664610)
                val holderChanged = composer.g(holder)
                var onHolder = composer.O()
                if (holderChanged || onHolder === empty) {
                    onHolder = TextFieldSetter(holder, 11)
                    composer.m0(onHolder)
                }
                val holderCallback = onHolder as Function1<*, *>
                composer.p(false)
                Y.x3_2.b(
                    holderValue, holderCallback, holderModifier, false, false, null, MethodTexts.holderLabel, null, null,
                    null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248,
                    12582912, 0, 8257464
                )
                val spacing = 8f
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, spacing), composer)
                val numberValue = number.value as String?
                val numberModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                composer.b0(590673351)
                val numberChanged = composer.g(number)
                var onNumber = composer.O()
                if (numberChanged || onNumber === empty) {
                    onNumber = TextFieldSetter(number, 12)
                    composer.m0(onNumber)
                }
                val numberCallback = onNumber as Function1<*, *>
                composer.p(false)
                Y.x3_2.b(
                    numberValue, numberCallback, numberModifier, false, false, null, MethodTexts.numberLabel, null, null,
                    null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248,
                    12582912, 0, 8257464
                )
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, spacing), composer)
                // The PIN field alone gets the transformation from d1.r() and its own keyboard
                // options. Like holder and number, its setter is rebuilt when composer.g reports a
                // state change.
                val pinValue = pin.value as String?
                val pinKeyboard = N.f0_2(0, null, 8, 0, 123)
                val pinTransformation = d1.r()
                val pinModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                composer.b0(590691828)
                val pinChanged = composer.g(pin)
                var onPin = composer.O()
                if (pinChanged || onPin === empty) {
                    onPin = TextFieldSetter(pin, 13)
                    composer.m0(onPin)
                }
                val pinCallback = onPin as Function1<*, *>
                composer.p(false)
                Y.x3_2.b(
                    pinValue, pinCallback, pinModifier, false, false, null, MethodTexts.pinLabel, null, null, null, null,
                    null, null, false, pinTransformation, pinKeyboard, null, true, 0, 0, null, null, null, composer,
                    1573248, 12779520, 0, 8208312
                )
                composer.p(false)
            }
            // The first tab needs holder, number and a PIN of at least four characters; the others one field.
            val valid = if (tab.M() == 0) {
                // pin is cast to a non-null String while the other fields are read as String?, so
                // pin must not hold null on tab 0. For example, holder "A", number "1" and pin
                // "123" fail because 3 is below 4, while pin "1234" passes.
                !l9.j_2.L0(holder.value as String?) && !l9.j_2.L0(number.value as String?) &&
                    (pin.value as String).length >= 4
            } else {
                // Every tab other than 0 is judged on account alone, including indexes above 2
                // that show no field at all.
                !l9.j_2.L0(account.value as String?)
            }
            val error = thirdValue as c0.X_2
            val message = error.value as String?
            composer.b0(590738827)
            if (message != null) {
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, 12f), composer)
                F5_2.b(
                    message, null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composer.k(typography) as h6_2).l, composer, 0, 0, 65530
                )
            }
            composer.p(false)
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, 20f), composer)
            val saving = secondState as c0.X_2
            // enabled also requires saving to be false, so a valid tab-0 form still shows a
            // disabled button while saving holds true.
            val enabled = valid && !(saving.value as Boolean)
            val buttonModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            composer.b0(590751951)
            // These are Boolean `or` calls, which evaluate every operand, so composer.g runs for
            // all nine inputs on each pass. SaveAction is rebuilt when any of saving, error, tab,
            // the view model, holder, pin, number, account or onDone reports a change.
            val statesChanged = composer.g(saving) or composer.g(error) or composer.g(tab)
            val viewModel = fifthValue as c9.e_2
            val inputsChanged = statesChanged or composer.g(viewModel) or composer.g(holder) or composer.g(pin) or
                composer.g(number) or composer.g(account)
            // onDone comes from sixthValue and is handed to SaveAction together with saving and
            // error. The view model in fifthValue is cast to MethodViewModel only at construction.
            val onDone = sixthValue as c9.a_2
            val invalid = inputsChanged or composer.g(onDone)
            var onSave = composer.O()
            if (invalid || onSave === empty) {
                val action = SaveAction(viewModel as MethodViewModel, onDone, saving, error, tab, holder, pin, number, account)
                composer.m0(action)
                onSave = action
            }
            val save = onSave as c9.a_2
            composer.p(false)
            Y.J3_2.j(
                save, buttonModifier, enabled, null, null, null, null, null, null,
                k0.d_2.f(-663030288, composer, StateLabel(saving, 9)), composer, 805306416, 504
            )
            F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, edge), composer)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Screen 9 is a single column. It draws a heading, then a dropdown of options or a hint when
     * there are none, then frequency chips, any save error and a save button. A second heading
     * follows, then the entries area in one of four states. That area shows a spinner when loading
     * with no entries, an error with reload when an error is set and no entries exist, an empty
     * state when there are no entries, or a card per entry.
     */
    private fun renderSchedule(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val padding = scope as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            val modifier = o.x_2.r(
                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding),
                o.x_2.l(composer)
            )
            val horizontal = Dimens.screenPadding
            val gap = 12f
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, horizontal, gap)
            val arrangement = F.n_2.h(gap)
            val expanded = seventhValue as c0.X_2
            val options = firstState
            val selectedId = ninthValue as c0.X_2
            val frequency = subject as c0.X_2
            val saveError = secondState
            val viewModel = sixthValue as ScheduleViewModel
            val loading = thirdValue as c0.U0_2
            val entries = fourthValue as c0.U0_2
            val loadError = fifthValue as c0.U0_2
            val entryState = eighthValue as c0.X_2
            val start = o0.c_2.x
            val columnPolicy = F.y_2.a(arrangement, start, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = o0.a_2.d(paddedModifier, composer)
            val factory = N0.j_2.b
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
            c0.b_2.D(composer, N0.j_2.f, columnPolicy)
            c0.b_2.D(composer, N0.j_2.e, columnLocals)
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != columnHash) {
                i5.i_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b_2.D(composer, N0.j_2.d, columnMaterialized)
            val heading = Q5.b_2.R(2131888292, composer)
            val typography = i6_2.a
            F5_2.b(
                heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as h6_2).h, composer, 0, 0, 65534
            )
            // With no options, only the hint text replaces the dropdown. The frequency chips and
            // the save button below are still drawn.
            val noOptions = (options.value as List<*>).isEmpty()
            val empty = c0.k.a
            if (!noOptions) {
                composer.b0(55844618)
                // Walks the options list and stops at the first one whose id equals selectedId, or
                // sets match to null when the list runs out. With ids ["a", "b"] and selectedId
                // "b" the label is option b's name; with "c" it is null. The list is known to be
                // non-empty on this branch.
                val iterator = (options.value as List<*>).iterator()
                var match: Any?
                do {
                    if (!iterator.hasNext()) {
                        match = null
                        break
                    }
                    match = iterator.next()
                } while ((match as Option).id != selectedId.value as String?)
                val option = match as Option?
                val label = option?.name
                val isExpanded = expanded.value as Boolean
                composer.b0(833090049)
                val expandedChanged = composer.g(expanded)
                var onExpand = composer.O()
                if (expandedChanged || onExpand === empty) {
                    onExpand = StateSetter(expanded, 1)
                    composer.m0(onExpand)
                }
                val expandCallback = onExpand as Function1<*, *>
                composer.p(false)
                Y.O1_2.a(
                    isExpanded, expandCallback, null,
                    k0.d_2.f(-1087384397, composer, SectionContent(label, expanded, options as c0.X_2, selectedId, 13)),
                    composer, 3072, 4
                )
                composer.p(false)
            } else {
                composer.b0(55551637)
                val hint = Q5.b_2.R(2131888291, composer)
                val hintStyle = (composer.k(typography) as h6_2).l
                F5_2.b(
                    hint, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, hintStyle, composer, 0, 0, 65530
                )
                composer.p(false)
            }
            val frequencyTitle = Q5.b_2.R(2131888284, composer)
            val bodyStyle = (composer.k(i6_2.a) as h6_2).k
            F5_2.b(
                frequencyTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                composer, 0, 0, 65534
            )
            val chipGap = F.n_2.h(6f)
            val base = o0.o_2.b
            val rowPolicy = F.B0_2.a(chipGap, o0.c_2.u, composer, 6)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = o0.a_2.d(base, composer)
            val rowFactory = N0.j_2.b
            if (composer.a !is c0.c_2) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(rowFactory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, rowPolicy)
            c0.b_2.D(composer, N0.j_2.e, rowLocals)
            val rowSetHash = N0.j_2.g
            if (composer.O || composer.O() != rowHash) {
                i5.i_2.r(rowHash, composer, rowHash, rowSetHash)
            }
            c0.b_2.D(composer, N0.j_2.d, rowMaterialized)
            composer.b0(653141982)
            // The four frequency keys are fixed strings, and a chip is selected only when
            // frequency.value equals its key exactly. A stored value outside these four therefore
            // leaves every chip unselected. Each chip's action is rebuilt when composer.g reports
            // a change in frequency or in the key.
            for (choice in Q8.q_2.Y(arrayOf("daily", "weekly", "biweekly", "monthly")) as List<String>) {
                val selected = frequency.value as String? == choice
                composer.b0(-1427356745)
                val invalid = composer.g(frequency) or composer.g(choice)
                var onPick = composer.O()
                if (invalid || onPick === empty) {
                    onPick = SelectOptionAction(choice, frequency, 23)
                    composer.m0(onPick)
                }
                val pick = onPick as c9.a_2
                composer.p(false)
                Y.h0_2.c(
                    selected, pick, k0.d_2.f(-1470788966, composer, ChipLabel(choice, 18)), null, false, null, null, null,
                    null, null, null, null, composer, 384, 0, 4088
                )
            }
            composer.p(false)
            composer.p(true)
            val saveMessage = saveError.value as String?
            composer.b0(833140619)
            if (saveMessage != null) {
                F5_2.b(
                    saveMessage, null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composer.k(i6_2.a) as h6_2).l, composer, 0, 0, 65530
                )
            }
            composer.p(false)
            // Saving needs only a selected option id for which l9.j_2.L0 returns false. The
            // frequency value is not checked before the button is enabled.
            val canSave = !l9.j_2.L0(selectedId.value as String?)
            val saveModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            // RunAction is built from the view model, selectedId and frequency, and is not cached,
            // so a new one is made on every pass.
            Y.J3_2.b(
                RunAction(viewModel, selectedId, frequency, 13), saveModifier, canSave, null, null, null, null, null, null,
                ScheduleTexts.saveLabel, composer, 805306416, 504
            )
            F5_2.b(
                Q5.b_2.R(2131888313, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(i6_2.a) as h6_2).h, composer, 0, 0, 65534
            )
            // These branches are tested in order. So a load error shows only outside the
            // loading-with-no-entries case, and an entry list already present is never replaced by
            // the spinner or the error.
            if (loading.value as Boolean && (entries.value as List<*>).isEmpty()) {
                composer.b0(833163381)
                val boxModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), 24f
                )
                val boxPolicy = F.t_2.d(o0.c_2.p, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = o0.a_2.d(boxModifier, composer)
                val boxFactory = N0.j_2.b
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(boxFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, boxPolicy)
                c0.b_2.D(composer, N0.j_2.e, boxLocals)
                val boxSetHash = N0.j_2.g
                if (composer.O || composer.O() != boxHash) {
                    i5.i_2.r(boxHash, composer, boxHash, boxSetHash)
                }
                c0.b_2.D(composer, N0.j_2.d, boxMaterialized)
                Y.F3_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                composer.p(true)
                composer.p(false)
            } else if (loadError.value as String? != null && (entries.value as List<*>).isEmpty()) {
                composer.b0(833170582)
                var message = loadError.value as String?
                if (message == null) {
                    // Falls back to a generic message, localized when the app context is available.
                    val context = AppGlobals.context
                    message = "Something went wrong"
                    if (context != null) {
                        try {
                            message = context.getString(2131886963)
                        } catch (ignored: Throwable) {
                        }
                    }
                }
                // ReloadAction is built with 4 and the view model. The error view here gets no
                // modifier, unlike the tags and records screens.
                ErrorViews.errorMessage(message, ReloadAction(4, viewModel), null, composer, 0, 4)
                composer.p(false)
            } else if ((entries.value as List<*>).isEmpty()) {
                composer.b0(833178213)
                EmptyViews.emptyState(
                    Q5.b_2.J(), Q5.b_2.R(2131888294, composer), null, null, null, null, composer, 0, 60
                )
                composer.p(false)
            } else {
                composer.b0(833185622)
                val listPolicy = F.y_2.a(F.n_2.h(8f), start, composer, 6)
                val listHash = composer.P
                val listLocals = composer.m()
                val listMaterialized = o0.a_2.d(base, composer)
                val listFactory = N0.j_2.b
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(listFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, listPolicy)
                c0.b_2.D(composer, N0.j_2.e, listLocals)
                val listSetHash = N0.j_2.g
                if (composer.O || composer.O() != listHash) {
                    i5.i_2.r(listHash, composer, listHash, listSetHash)
                }
                c0.b_2.D(composer, N0.j_2.d, listMaterialized)
                composer.b0(653198478)
                // Each entry gets a full-width card whose content, EntryCard, holds the entry, the
                // view model and the shared entryState.
                for (entry in entries.value as List<ScheduleEntry>) {
                    AppGlobals.card(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f), null, null, 0.0f, null,
                        k0.d_2.f(461884933, composer, EntryCard(entry, viewModel, entryState, 3)), composer, 196614, 30
                    )
                }
                D4_2.c(composer, false, true, false)
            }
            composer.p(true)
        }
        return Unit
    }

    /**
     * Screen 10 is a form. It draws a heading, title and message fields, and a row with minimum
     * and maximum fields. Two labelled toggle rows follow, then frequency chips that appear only
     * while the second toggle is on, an error line, and a row with cancel and save buttons. Only
     * the title is required: save is enabled whenever l9.j_2.L0 returns false for it, whatever the
     * other fields hold.
     */
    private fun renderAlertSheet(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val column = scope as F.B_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val modifier = androidx.compose.foundation.layout.a_2.m(
                F.f_2.i(o.x_2.r(androidx.compose.foundation.layout.d_2.e(base, 1.0f), o.x_2.l(composer))), 20f
            )
            val columnPolicy = F.y_2.a(F.n_2.h(10f), o0.c_2.x, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = o0.a_2.d(modifier, composer)
            val factory = N0.j_2.b
            val validApplier = composer.a is c0.c_2
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            val setPolicy = N0.j_2.f
            c0.b_2.D(composer, setPolicy, columnPolicy)
            val setLocals = N0.j_2.e
            c0.b_2.D(composer, setLocals, columnLocals)
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != columnHash) {
                i5.i_2.r(columnHash, composer, columnHash, setHash)
            }
            val setModifier = N0.j_2.d
            c0.b_2.D(composer, setModifier, columnMaterialized)
            F5_2.b(
                Q5.b_2.R(2131888453, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(i6_2.a) as h6_2).h, composer, 0, 0, 65534
            )
            // title sits in seventhValue and message in ninthValue. Each field's setter is a
            // StateSetter, rebuilt when composer.g reports that its state changed.
            val title = seventhValue as c0.X_2
            val titleValue = title.value as String?
            val titleModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            composer.b0(-1580834042)
            val titleChanged = composer.g(title)
            var onTitle = composer.O()
            val empty = c0.k.a
            if (titleChanged || onTitle === empty) {
                onTitle = StateSetter(title, 2)
                composer.m0(onTitle)
            }
            val titleCallback = onTitle as Function1<*, *>
            composer.p(false)
            Y.x3_2.b(
                titleValue, titleCallback, titleModifier, false, false, null, AlertTexts.titleLabel, null, null, null, null,
                null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464
            )
            val message = ninthValue as c0.X_2
            val messageValue = message.value as String?
            val messageModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            composer.b0(-1580825785)
            val messageChanged = composer.g(message)
            var onMessage = composer.O()
            if (messageChanged || onMessage === empty) {
                onMessage = StateSetter(message, 3)
                composer.m0(onMessage)
            }
            val messageCallback = onMessage as Function1<*, *>
            composer.p(false)
            Y.x3_2.b(
                messageValue, messageCallback, messageModifier, false, false, null, AlertTexts.messageLabel, null, null,
                null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248,
                12582912, 0, 8257464
            )
            val gap = 8f
            val arrangement = F.n_2.h(gap)
            val top = o0.c_2.u
            val rangePolicy = F.B0_2.a(arrangement, top, composer, 6)
            val rangeHash = composer.P
            val rangeLocals = composer.m()
            val rangeMaterialized = o0.a_2.d(base, composer)
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setPolicy, rangePolicy)
            c0.b_2.D(composer, setLocals, rangeLocals)
            if (composer.O || composer.O() != rangeHash) {
                i5.i_2.r(rangeHash, composer, rangeHash, setHash)
            }
            c0.b_2.D(composer, setModifier, rangeMaterialized)
            val rowScope = F.E0_2.a
            // minimum is kept in subject and maximum in firstState. Both fields use the same
            // rowScope.a(base, 1.0f, true) modifier and equal keyboard options, and their setters
            // are tagged 4 and 5.
            val minimum = subject as c0.X_2
            val minimumValue = minimum.value as String?
            val minimumKeyboard = N.f0_2(0, null, 9, 0, 123)
            val minimumModifier = rowScope.a(base, 1.0f, true)
            composer.b0(1061826686)
            val minimumChanged = composer.g(minimum)
            var onMinimum = composer.O()
            if (minimumChanged || onMinimum === empty) {
                onMinimum = StateSetter(minimum, 4)
                composer.m0(onMinimum)
            }
            val minimumCallback = onMinimum as Function1<*, *>
            composer.p(false)
            Y.x3_2.b(
                minimumValue, minimumCallback, minimumModifier, false, false, null, AlertTexts.minLabel, null, null, null,
                null, null, null, false, null, minimumKeyboard, null, true, 0, 0, null, null, null, composer, 1572864,
                12779520, 0, 8224696
            )
            val maximum = firstState as c0.X_2
            val maximumValue = maximum.value as String?
            val maximumKeyboard = N.f0_2(0, null, 9, 0, 123)
            val maximumModifier = rowScope.a(base, 1.0f, true)
            composer.b0(1061839070)
            val maximumChanged = composer.g(maximum)
            var onMaximum = composer.O()
            if (maximumChanged || onMaximum === empty) {
                onMaximum = StateSetter(maximum, 5)
                composer.m0(onMaximum)
            }
            val maximumCallback = onMaximum as Function1<*, *>
            composer.p(false)
            Y.x3_2.b(
                maximumValue, maximumCallback, maximumModifier, false, false, null, AlertTexts.maxLabel, null, null, null,
                null, null, null, false, null, maximumKeyboard, null, true, 0, 0, null, null, null, composer, 1572864,
                12779520, 0, 8224696
            )
            composer.p(true)
            val centerVertically = o0.c_2.v
            val spaceBetween = F.n_2.a
            val firstTogglePolicy = F.B0_2.a(spaceBetween, centerVertically, composer, 48)
            val firstToggleHash = composer.P
            val firstToggleLocals = composer.m()
            val firstToggleMaterialized = o0.a_2.d(base, composer)
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setPolicy, firstTogglePolicy)
            c0.b_2.D(composer, setLocals, firstToggleLocals)
            if (composer.O || composer.O() != firstToggleHash) {
                i5.i_2.r(firstToggleHash, composer, firstToggleHash, setHash)
            }
            c0.b_2.D(composer, setModifier, firstToggleMaterialized)
            F5_2.b(
                Q5.b_2.R(2131888467, composer), rowScope.a(base, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
            )
            // Each toggle's callback is a StateSetter on its own state, rebuilt when composer.g
            // reports that state changed. The second toggle's state also feeds the check that
            // decides whether the frequency row is drawn.
            val firstToggle = secondState as c0.X_2
            val firstChecked = firstToggle.value as Boolean
            composer.b0(1061857163)
            val firstToggleChanged = composer.g(firstToggle)
            var onFirstToggle = composer.O()
            if (firstToggleChanged || onFirstToggle === empty) {
                onFirstToggle = StateSetter(firstToggle, 6)
                composer.m0(onFirstToggle)
            }
            val firstToggleCallback = onFirstToggle as Function1<*, *>
            composer.p(false)
            androidx.compose.material3.a_2.a(firstChecked, firstToggleCallback, null, null, false, null, null, composer, 0, 124)
            composer.p(true)
            val secondTogglePolicy = F.B0_2.a(spaceBetween, centerVertically, composer, 48)
            val secondToggleHash = composer.P
            val secondToggleLocals = composer.m()
            val secondToggleMaterialized = o0.a_2.d(base, composer)
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setPolicy, secondTogglePolicy)
            c0.b_2.D(composer, setLocals, secondToggleLocals)
            if (composer.O || composer.O() != secondToggleHash) {
                i5.i_2.r(secondToggleHash, composer, secondToggleHash, setHash)
            }
            c0.b_2.D(composer, setModifier, secondToggleMaterialized)
            F5_2.b(
                Q5.b_2.R(2131888451, composer), rowScope.a(base, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
            )
            val secondToggle = thirdValue as c0.X_2
            val secondChecked = secondToggle.value as Boolean
            composer.b0(1061865709)
            val secondToggleChanged = composer.g(secondToggle)
            var onSecondToggle = composer.O()
            if (secondToggleChanged || onSecondToggle === empty) {
                onSecondToggle = StateSetter(secondToggle, 7)
                composer.m0(onSecondToggle)
            }
            val secondToggleCallback = onSecondToggle as Function1<*, *>
            composer.p(false)
            androidx.compose.material3.a_2.a(secondChecked, secondToggleCallback, null, null, false, null, null, composer, 0, 124)
            // The frequency row depends on the Boolean returned by B0.F_2.i, which is given the
            // second toggle state. When it is false the row and its chips are not drawn, but
            // frequency keeps its value and is still handed to SaveAction.
            val showFrequency = B0.F_2.i(composer, true, -1580774140, secondToggle) as Boolean
            val frequency = fourthValue as c0.X_2
            if (showFrequency) {
                val frequencyPolicy = F.B0_2.a(F.n_2.h(gap), top, composer, 6)
                val frequencyHash = composer.P
                val frequencyLocals = composer.m()
                val frequencyMaterialized = o0.a_2.d(base, composer)
                if (!validApplier) {
                    c0.b_2.v()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setPolicy, frequencyPolicy)
                c0.b_2.D(composer, setLocals, frequencyLocals)
                if (composer.O || composer.O() != frequencyHash) {
                    i5.i_2.r(frequencyHash, composer, frequencyHash, setHash)
                }
                c0.b_2.D(composer, setModifier, frequencyMaterialized)
                composer.b0(1061872556)
                // The three fixed keys are "instant", "daily" and "weekly". The chip whose key
                // equals frequency.value is selected, and each action is rebuilt when frequency or
                // the key changes. This screen's frequency state is separate from the schedule
                // screen's.
                for (choice in Q8.q_2.Y(arrayOf("instant", "daily", "weekly")) as List<String>) {
                    val selected = frequency.value as String? == choice
                    composer.b0(-1834437808)
                    val invalid = composer.g(frequency) or composer.g(choice)
                    var onPick = composer.O()
                    if (invalid || onPick === empty) {
                        onPick = SelectOptionAction(choice, frequency, 24)
                        composer.m0(onPick)
                    }
                    val pick = onPick as c9.a_2
                    composer.p(false)
                    Y.h0_2.c(
                        selected, pick, k0.d_2.f(1156265695, composer, ChipLabel(choice, 19)), null, false, null, null,
                        null, null, null, null, null, composer, 384, 0, 4088
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            composer.p(false)
            val error = fifthValue as c0.X_2
            val errorText = error.value as String?
            composer.b0(-1580752855)
            if (errorText != null) {
                val errorStyle = (composer.k(i6_2.a) as h6_2).l
                val errorColor = (composer.k(Y.s0_2.a) as Y.q0_2).w
                F5_2.b(
                    errorText, androidx.compose.foundation.layout.d_2.e(base, 1.0f), errorColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 65528
                )
            }
            composer.p(false)
            val actionsModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val actionsPolicy = F.B0_2.a(F.n_2.h(gap), top, composer, 6)
            val actionsHash = composer.P
            val actionsLocals = composer.m()
            val actionsMaterialized = o0.a_2.d(actionsModifier, composer)
            val actionsFactory = N0.j_2.b
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(actionsFactory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, actionsPolicy)
            c0.b_2.D(composer, N0.j_2.e, actionsLocals)
            val actionsSetHash = N0.j_2.g
            if (composer.O || composer.O() != actionsHash) {
                i5.i_2.r(actionsHash, composer, actionsHash, actionsSetHash)
            }
            c0.b_2.D(composer, N0.j_2.d, actionsMaterialized)
            val cancelLabel = AlertTexts.cancelLabel
            // Cancel is given sixthValue directly without caching, so the dismiss lambda passed to
            // the constructor is what the button holds.
            Y.J3_2.j(
                sixthValue as c9.a_2, null, false, null, null, null, null, null, null, cancelLabel, composer, 805306368, 510
            )
            val canSave = !l9.j_2.L0(title.value as String?)
            if (!(1.0f > 0.0)) {
                G.a_2.a("invalid weight; must be greater than zero")
            }
            // Only the save button gets a LayoutWeightElement with fill set to true; the cancel
            // button has no modifier.
            val weight = LayoutWeightElement(Z3.l.t(1.0f, Float.MAX_VALUE), true)
            composer.b0(1061906795)
            val errorChanged = composer.g(error)
            // This SaveAction takes onSave cast to SharedCallback, together with error and the
            // seven inputs. It is rebuilt when any of them, or onSave itself, reports a change,
            // and every composer.g call runs because `or` evaluates each operand.
            val onSave = eighthValue as c9.d_2
            val invalid = errorChanged or composer.g(onSave) or composer.g(title) or composer.g(message) or
                composer.g(minimum) or composer.g(maximum) or composer.g(firstToggle) or composer.g(secondToggle) or
                composer.g(frequency)
            var saveAction = composer.O()
            if (invalid || saveAction === empty) {
                saveAction = SaveAction(
                    onSave as SharedCallback, error, title, message, minimum, maximum, firstToggle, secondToggle, frequency
                )
                composer.m0(saveAction)
            }
            val save = saveAction as c9.a_2
            composer.p(false)
            Y.J3_2.b(
                save, weight, canSave, null, null, null, null, null, null, AlertTexts.saveLabel, composer, 805306368, 504
            )
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Screen 11 draws a query field, a row of filter chips, a tab row and a results area. The
     * results area shows, in order of checks, a loading indicator while loading on tab 0, then an
     * error panel with retry when tab 0 has an error. Failing those, it shows a message when the
     * chosen list is empty, or else the list of results. Loading and error apply only to tab 0, so
     * any other tab goes straight to its empty message or its results.
     */
    private fun renderSearch(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val padding = scope as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding)
            val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = o0.a_2.d(modifier, composer)
            val factory = N0.j_2.b
            val validApplier = composer.a is c0.c_2
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            val setPolicy = N0.j_2.f
            c0.b_2.D(composer, setPolicy, columnPolicy)
            val setLocals = N0.j_2.e
            c0.b_2.D(composer, setLocals, columnLocals)
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != columnHash) {
                i5.i_2.r(columnHash, composer, columnHash, setHash)
            }
            val setModifier = N0.j_2.d
            c0.b_2.D(composer, setModifier, columnMaterialized)
            val query = seventhValue as c0.X_2
            val queryValue = query.value as String?
            val keyboard = N.f0_2(0, null, 0, 3, 119)
            val defaultActions = N.e0_2.g
            val viewModel = subject as SearchViewModel
            val tab = ninthValue as c0.X_2
            val filter: c0.U0_2 = fifthValue as c0.X_2
            // The SearchAction built from the view model, tab, query and filter is passed to
            // N.e0_2, and the result goes to the field as its actions, so it is built from the
            // current states on each pass.
            val search = SearchAction(viewModel, tab, query, filter, 13)
            val actions = N.e0_2(null, null, null, search, null, 47)
            val fieldModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val horizontal = Dimens.screenPadding
            val gap = 8f
            val paddedField = androidx.compose.foundation.layout.a_2.n(fieldModifier, horizontal, gap)
            composer.b0(-73777265)
            val queryChanged = composer.g(query)
            var onQuery = composer.O()
            if (queryChanged || onQuery === c0.k.a) {
                onQuery = StateSetter(query, 9)
                composer.m0(onQuery)
            }
            val queryCallback = onQuery as Function1<*, *>
            composer.p(false)
            Y.x3_2.b(
                queryValue, queryCallback, paddedField, false, false, null, null, SearchTexts.placeholder,
                SearchTexts.leadingIcon, k0.d_2.f(282313798, composer, SharedCallback(query, 14, viewModel)), null, null,
                null, false, null, keyboard, actions, true, 0, 0, null, null, null, composer, 918552960, 12779520, 0,
                8158328
            )
            val filtersModifier = androidx.compose.foundation.layout.a_2.o(
                o.x_2.j(androidx.compose.foundation.layout.d_2.e(base, 1.0f), o.x_2.l(composer)), 12f, 0.0f, 2
            )
            val filtersPolicy = F.B0_2.a(F.n_2.h(gap), o0.c_2.u, composer, 6)
            val filtersHash = composer.P
            val filtersLocals = composer.m()
            val filtersMaterialized = o0.a_2.d(filtersModifier, composer)
            if (!validApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setPolicy, filtersPolicy)
            c0.b_2.D(composer, setLocals, filtersLocals)
            if (composer.O || composer.O() != filtersHash) {
                i5.i_2.r(filtersHash, composer, filtersHash, setHash)
            }
            c0.b_2.D(composer, setModifier, filtersMaterialized)
            composer.b0(-1553584466)
            // Each filter chip gets a new FilterSelectAction on every pass, with no caching. A
            // chip is selected when filter.value equals its string exactly.
            for (choice in sixthValue as List<String>) {
                Y.h0_2.c(
                    filter.value as String? == choice, FilterSelectAction(choice, viewModel, filter, query, 13),
                    k0.d_2.f(1070053552, composer, ChipLabel(choice, 20)), null, false, null, null, null, null, null,
                    null, null, composer, 384, 0, 4088
                )
            }
            composer.p(false)
            composer.p(true)
            // The tab index is read as a Number and converted to Int. SearchTabs receives the tab
            // state, the view model and the list held in firstState.
            val selectedTab = (tab.value as Number).toInt()
            val tabsModifier = androidx.compose.foundation.layout.a_2.q(base, 0.0f, gap, 0.0f, 0.0f, 13)
            val secondResults = firstState
            val tabs = k0.d_2.f(1960328183, composer, SearchTabs(tab, viewModel, secondResults as c0.X_2))
            A5_2.c(selectedTab, tabsModifier, 0L, 0L, null, null, tabs, composer, 1572912, 60)
            // Tab 0 reads secondState, which holds firstResults. Every other tab reads firstState,
            // which holds secondResults. For example, tab 1 with an empty secondResults shows the
            // third empty message.
            val results: List<*> = if ((tab.value as Number).toInt() == 0) {
                secondState.value as List<*>
            } else {
                secondResults.value as List<*>
            }
            // The empty message has three cases. Tab 0 with l9.j_2.L0 returning true for both
            // query and filter uses one resource. Tab 0 otherwise formats a second resource with
            // the query text, so query "abc" becomes its argument. Any other tab uses a third
            // resource.
            val emptyText: String
            if ((tab.value as Number).toInt() == 0 && l9.j_2.L0(query.value as String?) &&
                l9.j_2.L0(filter.value as String?)
            ) {
                emptyText = B0.F_2.x(composer, -73701333, 2131888524, composer, false)
            } else if ((tab.value as Number).toInt() == 0) {
                composer.b0(-73699054)
                emptyText = Q5.b_2.S(2131888526, arrayOf<Any?>(query.value as String?), composer)
                composer.p(false)
            } else {
                emptyText = B0.F_2.x(composer, -73696685, 2131888527, composer, false)
            }
            // The spinner replaces the whole results area only on tab 0. Tab 1 never shows it,
            // even while thirdValue is true.
            if ((thirdValue as c0.U0_2).value as Boolean && (tab.value as Number).toInt() == 0) {
                composer.b0(-73692684)
                LoadingViews.loadingIndicator(0, 3, null, composer, null)
                composer.p(false)
            } else {
                val currentTab = (tab.value as Number).toInt()
                val center = o0.c_2.p
                // The error panel needs tab 0 and a non-null error. It shows a resource title in
                // color member w and, when present, the error text in color member s.
                if (currentTab == 0 && (fourthValue as c0.U0_2).value as String? != null) {
                    val error = fourthValue as c0.U0_2
                    composer.b0(-73689396)
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, 24f)
                    val boxPolicy = F.t_2.d(center, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = o0.a_2.d(boxModifier, composer)
                    val boxFactory = N0.j_2.b
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(boxFactory)
                    } else {
                        composer.p0()
                    }
                    val boxSetPolicy = N0.j_2.f
                    c0.b_2.D(composer, boxSetPolicy, boxPolicy)
                    val boxSetLocals = N0.j_2.e
                    c0.b_2.D(composer, boxSetLocals, boxLocals)
                    val boxSetHash = N0.j_2.g
                    if (composer.O || composer.O() != boxHash) {
                        i5.i_2.r(boxHash, composer, boxHash, boxSetHash)
                    }
                    val boxSetModifier = N0.j_2.d
                    c0.b_2.D(composer, boxSetModifier, boxMaterialized)
                    val centered = o0.c_2.y
                    val messagePolicy = F.y_2.a(F.n_2.h(gap), centered, composer, 54)
                    val messageHash = composer.P
                    val messageLocals = composer.m()
                    val messageMaterialized = o0.a_2.d(base, composer)
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(boxFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, boxSetPolicy, messagePolicy)
                    c0.b_2.D(composer, boxSetLocals, messageLocals)
                    if (composer.O || composer.O() != messageHash) {
                        i5.i_2.r(messageHash, composer, messageHash, boxSetHash)
                    }
                    c0.b_2.D(composer, boxSetModifier, messageMaterialized)
                    val errorTitle = Q5.b_2.R(2131886959, composer)
                    val typography = i6_2.a
                    val titleStyle = (composer.k(typography) as h6_2).i
                    val colors = Y.s0_2.a
                    F5_2.b(
                        errorTitle, null, (composer.k(colors) as Y.q0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                    )
                    val errorDetail = error.value as String?
                    composer.b0(1341050594)
                    if (errorDetail != null) {
                        val detailStyle = (composer.k(typography) as h6_2).l
                        F5_2.b(
                            errorDetail, null, (composer.k(colors) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530
                        )
                    }
                    composer.p(false)
                    // Retry is a new RunAction built from the view model, query and filter, with
                    // no tab argument.
                    Y.J3_2.j(
                        RunAction(viewModel, query, filter, 17), null, false, null, null, null, null, null, null,
                        SearchTexts.retryLabel, composer, 805306368, 510
                    )
                    D4_2.c(composer, true, true, false)
                } else if (results.isEmpty()) {
                    composer.b0(-73651837)
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, 24f)
                    val boxPolicy = F.t_2.d(center, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = o0.a_2.d(boxModifier, composer)
                    val boxFactory = N0.j_2.b
                    if (!validApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(boxFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, boxPolicy)
                    c0.b_2.D(composer, N0.j_2.e, boxLocals)
                    val boxSetHash = N0.j_2.g
                    if (composer.O || composer.O() != boxHash) {
                        i5.i_2.r(boxHash, composer, boxHash, boxSetHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, boxMaterialized)
                    val emptyStyle = (composer.k(i6_2.a) as h6_2).k
                    F5_2.b(
                        emptyText, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, emptyStyle, composer, 0, 0, 65530
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.b0(-73638631)
                    val listHorizontal = Dimens.screenPadding
                    val listVertical = 16f
                    // Results get Dimens.screenPadding on both sides, 16 above and below, and 8
                    // between items. Each row gets onClick through ListItems.
                    val contentPadding = F.w0_2(listHorizontal, listVertical, listHorizontal, listVertical)
                    val spacing = F.n_2.h(gap)
                    val onClick = eighthValue as Function1<*, *>
                    T5.f_2.r(
                        null, null, contentPadding, false, spacing, null, null, false, null, ListItems(results, onClick, 6),
                        composer, 24960, 491
                    )
                    composer.p(false)
                }
            }
            composer.p(true)
        }
        return Unit
    }

    /**
     * screenId, fixed at construction, picks the branch. Branches 0, 1 and the fallback are drawn
     * inline, while 2 to 11 each call one render routine and return its Unit. Any id not listed,
     * 12 included, falls to the history fallback.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (screenId) {
            // Screen 0 draws a loading indicator when loading with no detail, and an error view
            // with a load retry when an error is set and no detail exists. Otherwise, once detail
            // holds a Detail, it draws the refreshable panel content. When loading is false, error
            // is null and detail is null, nothing is drawn at all. A detail that is already
            // present is never replaced by the loading or error views.
            0 -> {
                val padding = scope as F.u0_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.E()) {
                    composer.V()
                } else {
                    composer.b0(884717356)
                    val loading: c0.U0_2 = firstState as c0.X_2
                    val isLoading = loading.value as Boolean
                    val base = o0.o_2.b
                    val detail = secondState
                    // detail.value is compared with null rather than cast first, so the cold-load
                    // test holds whatever type the detail state carries.
                    if (isLoading && detail.value == null) {
                        LoadingViews.loadingIndicator(0, 2, androidx.compose.foundation.layout.a_2.l(base, padding), composer, null)
                        composer.p(false)
                    } else {
                        composer.p(false)
                        composer.b0(884722243)
                        val error = thirdValue as c0.U0_2
                        if (error.value as String? != null && detail.value == null) {
                            val message = error.value as String?
                            val text = message ?: ""
                            val viewModel = subject as DetailViewModel
                            // Retry is a MethodReference bound to DetailViewModel.load with last
                            // argument 0. The refresh wrapper below uses another reference to the
                            // same method with last argument 1.
                            ErrorViews.errorMessage(
                                text, MethodReference(0, viewModel, DetailViewModel::class.java, "load", "load()V", 0, 0),
                                androidx.compose.foundation.layout.a_2.l(base, padding), composer, 0, 0
                            )
                            composer.p(false)
                        } else {
                            composer.p(false)
                            // The detail is cast to Detail? only here. A null value at this point
                            // skips the refresh wrapper and draws nothing more.
                            val value = detail.value as Detail?
                            if (value != null) {
                                val refreshing = loading.value as Boolean
                                val viewModel = subject as DetailViewModel
                                val reload = MethodReference(0, viewModel, DetailViewModel::class.java, "load", "load()V", 0, 1)
                                val modifier = androidx.compose.foundation.layout.a_2.l(
                                    androidx.compose.foundation.layout.d_2.c, padding
                                )
                                a0.g_2.a(
                                    refreshing, reload, modifier, null, null, null,
                                    k0.d_2.f(
                                        1692516498, composer,
                                        PanelContent(
                                            value, error as c0.X_2, viewModel, (fourthValue as c0.U0_2) as c0.X_2,
                                            (fifthValue as c0.U0_2) as c0.X_2, (sixthValue as c0.U0_2) as c0.X_2,
                                            seventhValue as c0.X_2, (eighthValue as c0.U0_2) as c0.X_2, ninthValue as c0.X_2
                                        )
                                    ),
                                    composer, 1572864
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            // Screen 1 is a feedback form until submitted becomes true, then a thank-you column
            // with a done button. Every input in the form reads sending, so a single true value
            // disables the type rows, text fields, stars, consent box and send button together.
            1 -> {
                val padding = scope as F.u0_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val submitted = firstState.value as Boolean
                    val base = o0.o_2.b
                    if (!submitted) {
                        composer.b0(671788012)
                        val modifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.l(
                                o.x_2.r(androidx.compose.foundation.layout.d_2.c, o.x_2.l(composer)), padding
                            ),
                            Dimens.screenPadding, 24f
                        )
                        val gap = 12f
                        val columnPolicy = F.y_2.a(F.n_2.h(gap), o0.c_2.x, composer, 6)
                        val columnHash = composer.P
                        val columnLocals = composer.m()
                        val columnMaterialized = o0.a_2.d(modifier, composer)
                        val factory = N0.j_2.b
                        val validApplier = composer.a is c0.c_2
                        if (!validApplier) {
                            c0.b_2.v()
                            throw NullPointerException()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.p0()
                        }
                        c0.b_2.D(composer, N0.j_2.f, columnPolicy)
                        c0.b_2.D(composer, N0.j_2.e, columnLocals)
                        val setHash = N0.j_2.g
                        if (composer.O || composer.O() != columnHash) {
                            i5.i_2.r(columnHash, composer, columnHash, setHash)
                        }
                        c0.b_2.D(composer, N0.j_2.d, columnMaterialized)
                        val typeTitle = Q5.b_2.R(2131887118, composer)
                        val typeTitleStyle = (composer.k(i6_2.a) as h6_2).h
                        // The four feedback kinds are fixed keys, "suggestion", "bug",
                        // "compliment" and "other", listed in that order and each paired with a
                        // resource label through P8.l. selectedType stores the key, not the label.
                        val feedbackTypes = arrayOfNulls<P8.l>(4)
                        F5_2.b(
                            typeTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            typeTitleStyle, composer, 0, 0, 65534
                        )
                        val suggestionLabel = Q5.b_2.R(2131887122, composer)
                        feedbackTypes[0] = P8.l("suggestion", suggestionLabel)
                        val bugLabel = Q5.b_2.R(2131887119, composer)
                        feedbackTypes[1] = P8.l("bug", bugLabel)
                        val complimentLabel = Q5.b_2.R(2131887120, composer)
                        feedbackTypes[2] = P8.l("compliment", complimentLabel)
                        val otherLabel = Q5.b_2.R(2131887121, composer)
                        feedbackTypes[3] = P8.l("other", otherLabel)
                        val typeList = Q8.q_2.Y(feedbackTypes) as Iterable<*>
                        composer.b0(-1443499928)
                        val iterator = typeList.iterator()
                        val centerVertically = o0.c_2.v
                        val empty = c0.k.a
                        val selectedType = seventhValue as c0.X_2
                        val sending = secondState
                        while (iterator.hasNext()) {
                            val option = iterator.next() as P8.l
                            val key = option.l as String
                            val label = option.m as String
                            val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                            val selected = selectedType.value == key
                            val enabled = !((sending as c0.X_2).value as Boolean)
                            val role = V0.h_2(3)
                            composer.b0(-2110556070)
                            // A row's select action is rebuilt when composer.g reports a change in
                            // selectedType or in the key. The selection flag, enabled flag, role
                            // and click action all go into the row modifier through L.b_2.
                            val invalid = composer.g(selectedType) or composer.g(key)
                            var onSelect = composer.O()
                            if (invalid || onSelect === empty) {
                                onSelect = SelectOptionAction(key, selectedType, 0)
                                composer.m0(onSelect)
                            }
                            val onClick = onSelect as c9.a_2
                            composer.p(false)
                            val optionModifier = androidx.compose.foundation.layout.a_2.o(
                                o0.a_2.b(rowModifier, L.b_2(selected, enabled, role, onClick, 0)), 0.0f, 4f, 1
                            )
                            val rowPolicy = F.B0_2.a(F.n_2.h(gap), centerVertically, composer, 54)
                            val rowHash = composer.P
                            val rowLocals = composer.m()
                            val rowMaterialized = o0.a_2.d(optionModifier, composer)
                            val rowFactory = N0.j_2.b
                            if (!validApplier) {
                                c0.b_2.v()
                                throw NullPointerException()
                            }
                            composer.f0()
                            if (composer.O) {
                                composer.l(rowFactory)
                            } else {
                                composer.p0()
                            }
                            c0.b_2.D(composer, N0.j_2.f, rowPolicy)
                            c0.b_2.D(composer, N0.j_2.e, rowLocals)
                            val rowSetHash = N0.j_2.g
                            if (composer.O || composer.O() != rowHash) {
                                i5.i_2.r(rowHash, composer, rowHash, rowSetHash)
                            }
                            c0.b_2.D(composer, N0.j_2.d, rowMaterialized)
                            // The indicator's selected value is read again from selectedType
                            // rather than reusing selected, and both compare against the same key.
                            Y.H3_2.a(selectedType.value == key, null, null, false, null, null, composer, 48)
                            F5_2.b(
                                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                (composer.k(i6_2.a) as h6_2).j, composer, 0, 0, 65534
                            )
                            composer.p(true)
                        }
                        composer.p(false)
                        val spacing = 8f
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, spacing), composer)
                        val subjectText = ninthValue as c0.X_2
                        val subjectValue = subjectText.value as String?
                        val subjectEnabled = !((sending as c0.X_2).value as Boolean)
                        val subjectModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                        composer.b0(-1443475917)
                        val subjectChanged = composer.g(subjectText)
                        var onSubject = composer.O()
                        if (subjectChanged || onSubject === empty) {
                            onSubject = TextSetter(subjectText, 7)
                            composer.m0(onSubject)
                        }
                        val subjectCallback = onSubject as Function1<*, *>
                        composer.p(false)
                        Y.x3_2.b(
                            subjectValue, subjectCallback, subjectModifier, subjectEnabled, false, null,
                            FeedbackTexts.subjectLabel, null, null, null, null, null, null, false, null, null, null, true,
                            0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257456
                        )
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, spacing), composer)
                        val messageText = fifthValue as c0.X_2
                        val messageValue = messageText.value as String?
                        val messageEnabled = !(sending.value as Boolean)
                        val messageModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                        composer.b0(-1443466925)
                        val messageChanged = composer.g(messageText)
                        var onMessage = composer.O()
                        if (messageChanged || onMessage === empty) {
                            onMessage = TextSetter(messageText, 8)
                            composer.m0(onMessage)
                        }
                        val messageCallback = onMessage as Function1<*, *>
                        composer.p(false)
                        Y.x3_2.b(
                            messageValue, messageCallback, messageModifier, messageEnabled, false, null,
                            FeedbackTexts.messageLabel, null, null, null, null, null, null, false, null, null, null, false,
                            0, 4, null, null, null, composer, 1573248, 805306368, 0, 7864240
                        )
                        val ratingTitle = B0.F_2.y(base, spacing, composer, 2131887110, composer)
                        val ratingTitleStyle = (composer.k(i6_2.a) as h6_2).h
                        F5_2.b(
                            ratingTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ratingTitleStyle, composer, 0, 0, 65534
                        )
                        val starsPolicy = F.B0_2.a(F.n_2.h(4f), o0.c_2.u, composer, 6)
                        val starsHash = composer.P
                        val starsLocals = composer.m()
                        val starsMaterialized = o0.a_2.d(base, composer)
                        val starsFactory = N0.j_2.b
                        if (!validApplier) {
                            c0.b_2.v()
                            throw NullPointerException()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.l(starsFactory)
                        } else {
                            composer.p0()
                        }
                        c0.b_2.D(composer, N0.j_2.f, starsPolicy)
                        c0.b_2.D(composer, N0.j_2.e, starsLocals)
                        val starsSetHash = N0.j_2.g
                        if (composer.O || composer.O() != starsHash) {
                            i5.i_2.r(starsHash, composer, starsHash, starsSetHash)
                        }
                        c0.b_2.D(composer, N0.j_2.d, starsMaterialized)
                        composer.b0(-2110513775)
                        // One star button for each rating from 1 to 5.
                        val stars: i9.f_2 = i9.g_2(1, 5, 1).iterator()
                        val rating = sixthValue as c0.d0_2
                        // Each of the five buttons is drawn from RatingStar, built from its own
                        // star number and the shared rating state, and is disabled while sending
                        // holds true.
                        while (stars.n) {
                            val star = stars.a()
                            composer.b0(468341298)
                            // The star action is rebuilt when composer.g reports a rating change
                            // or composer.e reports a new star number. Each button gets
                            // SetRatingAction with its own number and the shared rating.
                            val starChanged = composer.g(rating) or composer.e(star)
                            var onStar = composer.O()
                            if (starChanged || onStar === empty) {
                                onStar = SetRatingAction(star, rating, 0)
                                composer.m0(onStar)
                            }
                            val starClick = onStar as c9.a_2
                            composer.p(false)
                            Y.J3_2.f(
                                starClick, null, !(sending.value as Boolean), null, null,
                                k0.d_2.f(1232226070, composer, RatingStar(star, rating)), composer, 196608, 26
                            )
                        }
                        composer.p(false)
                        composer.p(true)
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, spacing), composer)
                        val consentModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                        val consentPolicy = F.B0_2.a(F.n_2.h(gap), centerVertically, composer, 54)
                        val consentHash = composer.P
                        val consentLocals = composer.m()
                        val consentMaterialized = o0.a_2.d(consentModifier, composer)
                        val consentFactory = N0.j_2.b
                        if (!validApplier) {
                            c0.b_2.v()
                            throw NullPointerException()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.l(consentFactory)
                        } else {
                            composer.p0()
                        }
                        c0.b_2.D(composer, N0.j_2.f, consentPolicy)
                        c0.b_2.D(composer, N0.j_2.e, consentLocals)
                        val consentSetHash = N0.j_2.g
                        if (composer.O || composer.O() != consentHash) {
                            i5.i_2.r(consentHash, composer, consentHash, consentSetHash)
                        }
                        c0.b_2.D(composer, N0.j_2.d, consentMaterialized)
                        val consent = eighthValue as c0.X_2
                        val consentChecked = consent.value as Boolean
                        composer.b0(-2110481612)
                        val consentChanged = composer.g(consent)
                        var onConsent = composer.O()
                        if (consentChanged || onConsent === empty) {
                            onConsent = TextSetter(consent, 9)
                            composer.m0(onConsent)
                        }
                        val consentCallback = onConsent as Function1<*, *>
                        composer.p(false)
                        // The consent box reads consent.value as a Boolean. Its setter is the
                        // TextSetter tagged 9, rebuilt when composer.g reports that the consent
                        // state changed.
                        Y.S_2.a(consentChecked, consentCallback, null, !(sending.value as Boolean), null, null, composer, 0, 52)
                        val consentText = Q5.b_2.R(2131887106, composer)
                        val typography = i6_2.a
                        val consentStyle = (composer.k(typography) as h6_2).j
                        F5_2.b(
                            consentText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            consentStyle, composer, 0, 0, 65534
                        )
                        composer.p(true)
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, spacing), composer)
                        composer.b0(-1443408896)
                        val error = thirdValue as c0.U0_2
                        if (error.value as String? != null) {
                            val errorValue = error.value as String?
                            val errorText = errorValue ?: ""
                            F5_2.b(
                                errorText, null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, (composer.k(typography) as h6_2).l, composer, 0, 0, 65530
                            )
                        }
                        composer.p(false)
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, spacing), composer)
                        val canSubmit = !(sending.value as Boolean)
                        val submitModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                        val viewModel = fourthValue as FeedbackViewModel
                        // SendFeedbackAction is built fresh on each pass from the view model and
                        // the five inputs. The button's label comes from ProgressLabel over
                        // sending.
                        val send = SendFeedbackAction(viewModel, selectedType, subjectText, messageText, rating, consent)
                        Y.J3_2.b(
                            send, submitModifier, canSubmit, null, null, null, null, null, null,
                            k0.d_2.f(-270603297, composer, ProgressLabel(sending as c0.X_2, 3)), composer, 805306416, 504
                        )
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.b0(670668943)
                        val modifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding),
                            Dimens.screenPadding, 24f
                        )
                        val columnPolicy = F.y_2.a(F.n_2.e, o0.c_2.y, composer, 54)
                        val columnHash = composer.P
                        val columnLocals = composer.m()
                        val columnMaterialized = o0.a_2.d(modifier, composer)
                        val factory = N0.j_2.b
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
                        c0.b_2.D(composer, N0.j_2.f, columnPolicy)
                        c0.b_2.D(composer, N0.j_2.e, columnLocals)
                        val setHash = N0.j_2.g
                        if (composer.O || composer.O() != columnHash) {
                            i5.i_2.r(columnHash, composer, columnHash, setHash)
                        }
                        c0.b_2.D(composer, N0.j_2.d, columnMaterialized)
                        val thanks = Q5.b_2.R(2131887116, composer)
                        val typography = i6_2.a
                        F5_2.b(
                            thanks, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(typography) as h6_2).f, composer, 0, 0, 65534
                        )
                        F5_2.b(
                            B0.F_2.y(base, 8f, composer, 2131887115, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, (composer.k(typography) as h6_2).j, composer, 0, 0, 65534
                        )
                        F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, 16f), composer)
                        val subjectText = ninthValue as c0.X_2
                        val messageText = fifthValue as c0.X_2
                        // doneTarget is read only on this branch and goes, with the view model and
                        // the five inputs, into FeedbackDoneAction for the done button.
                        val doneTarget = subject as String?
                        val viewModel = fourthValue as FeedbackViewModel
                        val selectedType = seventhValue as c0.X_2
                        val rating = sixthValue as c0.d0_2
                        val consent = eighthValue as c0.X_2
                        Y.J3_2.b(
                            FeedbackDoneAction(doneTarget, viewModel, selectedType, subjectText, messageText, rating, consent),
                            null, false, null, null, null, null, null, null, FeedbackTexts.doneLabel, composer, 805306368,
                            510
                        )
                        composer.p(true)
                        composer.p(false)
                    }
                }
                return Unit
            }
            2 -> return renderDashboard(scope, composerArg, changedArg)
            3 -> return renderRefreshableList(scope, composerArg, changedArg)
            4 -> return renderTags(scope, composerArg, changedArg)
            5 -> return renderRecords(scope, composerArg, changedArg)
            6 -> return renderCardForm(scope, composerArg, changedArg)
            7 -> return renderPayment(scope, composerArg, changedArg)
            8 -> return renderMethodSheet(scope, composerArg, changedArg)
            9 -> return renderSchedule(scope, composerArg, changedArg)
            10 -> return renderAlertSheet(scope, composerArg, changedArg)
            11 -> return renderSearch(scope, composerArg, changedArg)
            else -> {
                val padding = scope as F.u0_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.E()) {
                    composer.V()
                } else {
                    composer.b0(940924532)
                    val isLoading = (firstState as c0.X_2).value as Boolean
                    val base = o0.o_2.b
                    // Both list states must be empty for the indicator, so items in either one
                    // keep the content visible while loading.
                    if (isLoading && (secondState.value as List<*>).isEmpty() &&
                        ((thirdValue as c0.U0_2).value as List<*>).isEmpty()
                    ) {
                        LoadingViews.loadingIndicator(0, 2, androidx.compose.foundation.layout.a_2.l(base, padding), composer, null)
                        composer.p(false)
                    } else {
                        composer.p(false)
                        composer.b0(940930436)
                        // Loading is tested again here, and this branch requires it to be false.
                        // Since the loading-and-empty case has already been handled above, the
                        // error view never appears while loading holds true.
                        if (!((firstState as c0.X_2).value as Boolean) && (secondState.value as List<*>).isEmpty() &&
                            ((thirdValue as c0.U0_2).value as List<*>).isEmpty() &&
                            (fourthValue as c0.U0_2).value as String? != null
                        ) {
                            var message = (fourthValue as c0.U0_2).value as String?
                            if (message == null) {
                                // Falls back to a generic message, localized when the app context is available.
                                val context = AppGlobals.context
                                message = "Failed to load history"
                                if (context != null) {
                                    try {
                                        message = context.getString(2131886879)
                                    } catch (ignored: Throwable) {
                                    }
                                }
                            }
                            val viewModel = subject as HistoryViewModel
                            ErrorViews.errorMessage(
                                message,
                                HistoryReference(0, viewModel, HistoryViewModel::class.java, "load", "load()V", 0, 3),
                                androidx.compose.foundation.layout.a_2.l(base, padding), composer, 0, 0
                            )
                            composer.p(false)
                        } else {
                            composer.p(false)
                            val modifier = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.d_2.c, padding
                            )
                            val filter = seventhValue as c0.X_2
                            val activeItems = fifthValue as List<*>
                            val pastItems = sixthValue as List<*>
                            val viewModel = subject as HistoryViewModel
                            val loading = firstState
                            val firstList = secondState
                            val secondList = thirdValue as c0.U0_2
                            val onOpen = eighthValue as Function1<*, *>
                            val onAction = ninthValue as Function1<*, *>
                            val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                            val columnHash = composer.P
                            val columnLocals = composer.m()
                            val columnMaterialized = o0.a_2.d(modifier, composer)
                            val factory = N0.j_2.b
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
                            val setPolicy = N0.j_2.f
                            c0.b_2.D(composer, setPolicy, columnPolicy)
                            val setLocals = N0.j_2.e
                            c0.b_2.D(composer, setLocals, columnLocals)
                            val setHash = N0.j_2.g
                            if (composer.O || composer.O() != columnHash) {
                                i5.i_2.r(columnHash, composer, columnHash, setHash)
                            }
                            val setModifier = N0.j_2.d
                            c0.b_2.D(composer, setModifier, columnMaterialized)
                            val scrollModifier = o.x_2.j(base, o.x_2.l(composer))
                            val horizontal = Dimens.screenPadding
                            val gap = 8f
                            val filtersModifier = androidx.compose.foundation.layout.a_2.n(scrollModifier, horizontal, gap)
                            val filtersPolicy = F.B0_2.a(F.n_2.h(gap), o0.c_2.u, composer, 6)
                            val filtersHash = composer.P
                            val filtersLocals = composer.m()
                            val filtersMaterialized = o0.a_2.d(filtersModifier, composer)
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
                            c0.b_2.D(composer, setPolicy, filtersPolicy)
                            c0.b_2.D(composer, setLocals, filtersLocals)
                            if (composer.O || composer.O() != filtersHash) {
                                i5.i_2.r(filtersHash, composer, filtersHash, setHash)
                            }
                            c0.b_2.D(composer, setModifier, filtersMaterialized)
                            composer.b0(-1030425912)
                            val filters = arrayOfNulls<P8.l>(4)
                            val allLabel = Q5.b_2.R(2131886445, composer)
                            filters[0] = P8.l("all", allLabel)
                            val completedLabel = Q5.b_2.R(2131886452, composer)
                            filters[1] = P8.l("completed", completedLabel)
                            val cancelledLabel = Q5.b_2.R(2131886449, composer)
                            filters[2] = P8.l("cancelled", cancelledLabel)
                            val expiredLabel = Q5.b_2.R(2131886462, composer)
                            filters[3] = P8.l("expired", expiredLabel)
                            // The filter keys are "all", "completed", "cancelled" and "expired",
                            // in that order, each with a resource label. The selected chip is the
                            // one whose key equals filter.value, and its action is rebuilt when
                            // filter or the key changes.
                            for (item in Q8.q_2.Y(filters) as List<P8.l>) {
                                val key = item.l as String
                                val label = item.m as String
                                val selected = filter.value as String? == key
                                composer.b0(639261402)
                                val invalid = composer.g(filter) or composer.g(key)
                                var onPick = composer.O()
                                if (invalid || onPick === c0.k.a) {
                                    onPick = SelectOptionAction(key, filter, 27)
                                    composer.m0(onPick)
                                }
                                val pick = onPick as c9.a_2
                                composer.p(false)
                                Y.h0_2.c(
                                    selected, pick, k0.d_2.f(-1774374413, composer, ChipLabel(label, 28)), null, false, null,
                                    null, null, null, null, null, null, composer, 384, 0, 4088
                                )
                            }
                            composer.p(false)
                            composer.p(true)
                            if (!(1.0f > 0.0)) {
                                G.a_2.a("invalid weight; must be greater than zero")
                            }
                            // The box that holds either the empty message or the sections gets a
                            // weight element with fill true, so it takes the column space left
                            // below the chip row.
                            val weight = Z3.l.t(1.0f, Float.MAX_VALUE)
                            val element = LayoutWeightElement(weight, true)
                            val boxPolicy = F.t_2.d(o0.c_2.l, false)
                            val boxHash = composer.P
                            val boxLocals = composer.m()
                            val boxMaterialized = o0.a_2.d(element, composer)
                            val boxFactory = N0.j_2.b
                            if (composer.a !is c0.c_2) {
                                c0.b_2.v()
                                throw NullPointerException()
                            }
                            composer.f0()
                            if (composer.O) {
                                composer.l(boxFactory)
                            } else {
                                composer.p0()
                            }
                            val boxSetPolicy = N0.j_2.f
                            c0.b_2.D(composer, boxSetPolicy, boxPolicy)
                            val boxSetLocals = N0.j_2.e
                            c0.b_2.D(composer, boxSetLocals, boxLocals)
                            val boxSetHash = N0.j_2.g
                            if (composer.O || composer.O() != boxHash) {
                                i5.i_2.r(boxHash, composer, boxHash, boxSetHash)
                            }
                            val boxSetModifier = N0.j_2.d
                            c0.b_2.D(composer, boxSetModifier, boxMaterialized)
                            // The empty message depends on activeItems and pastItems, which are
                            // fixed at construction, not on the two list states tested above. For
                            // example, loading true with one item in firstList and both fixed
                            // lists empty shows the empty message.
                            if (activeItems.isEmpty() && pastItems.isEmpty()) {
                                composer.b0(-1878150036)
                                val emptyModifier = androidx.compose.foundation.layout.a_2.m(
                                    androidx.compose.foundation.layout.d_2.c, 24f
                                )
                                val emptyPolicy = F.y_2.a(F.n_2.e, o0.c_2.y, composer, 54)
                                val emptyHash = composer.P
                                val emptyLocals = composer.m()
                                val emptyMaterialized = o0.a_2.d(emptyModifier, composer)
                                if (composer.a !is c0.c_2) {
                                    c0.b_2.v()
                                    throw NullPointerException()
                                }
                                composer.f0()
                                if (composer.O) {
                                    composer.l(boxFactory)
                                } else {
                                    composer.p0()
                                }
                                c0.b_2.D(composer, boxSetPolicy, emptyPolicy)
                                c0.b_2.D(composer, boxSetLocals, emptyLocals)
                                if (composer.O || composer.O() != emptyHash) {
                                    i5.i_2.r(emptyHash, composer, emptyHash, boxSetHash)
                                }
                                c0.b_2.D(composer, boxSetModifier, emptyMaterialized)
                                val emptyTitle = Q5.b_2.R(2131889333, composer)
                                val typography = i6_2.a
                                F5_2.b(
                                    emptyTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    (composer.k(typography) as h6_2).j, composer, 0, 0, 65534
                                )
                                val emptyHint = Q5.b_2.R(2131889264, composer)
                                val hintStyle = (composer.k(typography) as h6_2).k
                                F5_2.b(
                                    emptyHint, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530
                                )
                                composer.p(true)
                                composer.p(false)
                            } else {
                                composer.b0(-1877150968)
                                // The refresh flag is true only while loading and at least one
                                // list state has items. Loading with both lists empty never
                                // reaches this branch, because the indicator above takes over. The
                                // refresh action is a HistoryReference to load with last argument
                                // 4, while the error view uses 3.
                                a0.g_2.a(
                                    (loading as c0.X_2).value as Boolean &&
                                        (!(firstList.value as List<*>).isEmpty() || !(secondList.value as List<*>).isEmpty()),
                                    HistoryReference(0, viewModel, HistoryViewModel::class.java, "load", "load()V", 0, 4),
                                    androidx.compose.foundation.layout.d_2.c, null, null, null,
                                    k0.d_2.f(-2010659239, composer, SectionContent(activeItems, pastItems, onOpen, onAction)),
                                    composer, 1573248
                                )
                                composer.p(false)
                            }
                            composer.p(true)
                            composer.p(true)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
