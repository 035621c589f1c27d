/*
 * Holds an integer id and five captured values, and its three-argument invoke uses the id to pick
 * one screen fragment to draw. The fragments are a chat row, item, detail, feed, support and
 * invoice screens with loading, error and empty states, a dropdown field, provider, list,
 * adjustment and task-action cards, settings rows, a referral statistics column and a top bar.
 * Constructors only fill the fields. Each body then casts the five slots back to the types it
 * expects, so the slot a constructor writes must match the slot that body reads. Every body gets a
 * scope object, a composer and an integer of change flags, tests those flags before drawing
 * anything, and returns P8.F_2.a.
 */
package app.chat2

import F.B0_2
import F.C0_2
import F.D0_2
import F.E0_2
import S.y1_2
import Y.C1_2
import Y.D4_2
import Y.F5_2
import Y.J1_2
import Y.J3_2
import Y.X4_2
import Y.h6_2
import Y.i6_2
import Y.x3_2
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.actions.PeriodSelectLambda
import app.actions.SubmitLambda
import app.common.CommonSingletons
import app.common.FunctionRefLambda
import app.components.AppCards
import app.components.Avatars
import app.components.EmptyStates
import app.components.EntryLists
import app.components.ErrorStates
import app.components.ItemClickLambda
import app.detail.DetailDefaults
import app.detail.DetailLambda
import app.detail.DetailViewModel
import app.feed.FeedLambda
import app.feed.FeedListContent
import app.feed.FeedViewModel
import app.feed.StateButtonLabel
import app.forms.DropdownItemsLambda
import app.forms.FormLambdas
import app.forms.ProviderCardSingletons
import app.forms.ProviderMenuCallback
import app.forms.StateToggleLambda
import app.forms.TrailingIconLambda
import app.invoice.InvoiceCardContent
import app.invoice.InvoiceConfirmLambda
import app.invoice.InvoiceRetryLambda
import app.invoice.InvoiceViewModel
import app.items.ItemListLambda
import app.items.ItemListViewModel
import app.lists.BadgeContentLambda
import app.lists.HeaderItemsLambda
import app.model.ChatParticipant
import app.model.ConversationSummary
import app.model.DetailRecord
import app.model.Invoice
import app.model.ProviderProfile
import app.model.Task
import app.model.TaskViewer
import app.settings.SaveState
import app.settings.SavingState
import app.settings.SettingsToggleLambda
import app.settings.SettingsViewModel
import app.shared.ActionLambda
import app.shared.ListItemsLambda
import app.shared.ReferralViewModel
import app.shared.StateLabelLambda
import app.support.SupportViewModel
import app.tasks.AmountChangeLambda
import app.tasks.MoneyFormat
import app.tasks.ReasonChangeLambda
import app.tasks.TaskActions
import app.tasks.TaskSingletons
import app.theme.Dimens
import app.topbar.TopBarActionLambda
import app.topbar.TopBarSingletons
import c0.U0_2
import c0.V0_2
import ca.telbetec.mobile.network.MyReferralTierResponse
import ca.telbetec.mobile.network.ReferralAnalyticsDetailedDto
import ca.telbetec.mobile.network.ReferralByCodeBreakdown
import ca.telbetec.mobile.network.ReferralCampaignLeaderRow
import ca.telbetec.mobile.network.ReferralFunnelStats
import java.util.Locale

/**
 * Composable bodies shared by several screens; [lambdaId] selects which one runs.
 */
class ScreenContentLambda : kotlin.jvm.internal.s_2, c9.e_2 {
    /**
     * Picks the body that invoke runs. Values 0 to 15 map to inline branches or to the private
     * helpers below. Any other value, negative or above 15, falls to the last else branch, which
     * draws the top-bar content.
     */
    @JvmField
    val lambdaId: Int

    /**
     * The five captured slots have no fixed meaning; each body casts them to its own types.
     * capturedFirst is a chat name for id 0, an invoice id String for id 8 and a SupportViewModel
     * for id 13. A slot written with the wrong type only fails when invoke runs, with a
     * ClassCastException at the cast in that body.
     */
    @JvmField
    val capturedSecond: Any?

    @JvmField
    val capturedThird: Any?

    @JvmField
    val capturedFourth: Any?

    @JvmField
    val capturedFirst: Any?

    @JvmField
    val capturedFifth: Any?

    constructor(
        invoiceState: c0.X_2,
        errorState: c0.X_2,
        viewModel: InvoiceViewModel,
        invoiceId: String,
        confirmingState: c0.X_2
    ) : super(3) {
        // Fixes id 8, which invoiceContent reads. The invoice id goes to capturedFirst, the
        // invoice state to second, the error state to third, the view model to fourth and the
        // confirming flag to fifth. The parameter order differs from the slot order, so reordering
        // these assignments changes what invoiceContent sees.
        lambdaId = 8
        capturedSecond = invoiceState
        capturedThird = errorState
        capturedFourth = viewModel
        capturedFirst = invoiceId
        capturedFifth = confirmingState
    }

    /**
     * Serves the ids that have no dedicated constructor. Values land in slot order, first to
     * fifth, and the caller must pass the id together with values of the types that body casts.
     * Nothing here checks the id or the value types.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, lambdaId: Int) : super(3) {
        this.lambdaId = lambdaId
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
        capturedFourth = fourth
        capturedFifth = fifth
    }

    constructor(
        name: String,
        participant: ChatParticipant?,
        subtitle: String?,
        preview: String,
        summary: ConversationSummary
    ) : super(3) {
        // Fixes id 0, the chat row branch of invoke. The name goes to capturedFirst, the subtitle
        // to second, the preview text to third, the possibly null participant to fourth and the
        // ConversationSummary to fifth. Those are the slots that branch reads.
        lambdaId = 0
        capturedFirst = name
        capturedFourth = participant
        capturedSecond = subtitle
        capturedThird = preview
        capturedFifth = summary
    }

    constructor(
        name: String,
        profile: ProviderProfile,
        contactId: String?,
        onMessage: Function1<*, *>,
        menuCallback: ProviderMenuCallback
    ) : super(3) {
        // Fixes id 6, read by providerCardContent. The name goes to first, the nullable contact id
        // to second, the ProviderProfile to third, the message callback to fourth and the menu
        // callback to fifth. The contact id slot decides whether a message button appears at all.
        lambdaId = 6
        capturedFirst = name
        capturedThird = profile
        capturedSecond = contactId
        capturedFourth = onMessage
        capturedFifth = menuCallback
    }

    constructor(
        labelFor: Function1<*, *>,
        selected: String,
        expanded: c0.X_2,
        options: List<*>,
        onSelect: Function1<*, *>
    ) : super(3) {
        // Fixes id 5, read by dropdownFieldContent. The selected key goes to first, the label
        // function to second, the expanded state to third, the option list to fourth and the
        // select callback to fifth.
        lambdaId = 5
        capturedSecond = labelFor
        capturedFirst = selected
        capturedThird = expanded
        capturedFourth = options
        capturedFifth = onSelect
    }

    /**
     * Draws one of four states for a list screen, from capturedFirst (loading flag),
     * capturedSecond (item list), capturedThird (error text), capturedFourth (ItemListViewModel)
     * and capturedFifth (an extra state). The chosen state is placed inside the padding that
     * arrives as the scope argument.
     */
    private fun itemListContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val paddingValues = scopeArg as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        // When the 0xe bits of changed are zero, the result of composer.g(paddingValues) adds 4 or
        // 2 into them; otherwise changed is kept as it is. Example: changed 0 with g false gives
        // dirty 2, and changed 6 stays 6.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
        // Drawing is replaced by composer.V() only when dirty masked with 0x5b equals 18 and
        // composer.E() is true. Example: changed 16 with g false gives dirty 18, and 18 and 0x5b
        // is 18, so E() decides. Dirty 20 masks to 16, so the body always draws.
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            // The first three branches each also require an empty item list. A list that already
            // holds items therefore stays on screen during a reload, or after a reload fails, and
            // only the refresh wrapper sees the loading flag then.
            val loading = (capturedFirst as c0.X_2).value as Boolean
            val base = o0.o_2.b
            if (loading && ((capturedSecond as U0_2).value as List<*>).isEmpty()) {
                composer.b0(1736660679)
                Z.X_2.c(0, 2, androidx.compose.foundation.layout.a_2.l(base, paddingValues), composer, null)
                composer.p(false)
            } else if (((capturedThird as U0_2).value as String?) != null && ((capturedSecond as U0_2).value as List<*>).isEmpty()) {
                composer.b0(1736809944)
                // The error text is read from the state a second time here. If that read gives
                // null, the message comes from string resource 2131886963 through
                // AppCards.appContext. If there is no context, or getString throws, the literal
                // default is kept.
                var message = (capturedThird as U0_2).value as String?
                if (message == null) {
                    val context: Context? = AppCards.appContext
                    message = "Something went wrong"
                    if (context != null) {
                        try {
                            val string = context.getString(2131886963)
                            message = string
                        } catch (e: Throwable) {
                            // keep the default text
                        }
                    }
                }
                val viewModel = capturedFourth as ItemListViewModel
                // Retry is ItemListLambda id 0, and the refresh in the last branch is id 1 on the
                // same view model. Both the error view and the indicator above apply paddingValues
                // to the base modifier.
                ErrorStates.errorWithRetry(message, ItemListLambda(viewModel, 0), androidx.compose.foundation.layout.a_2.l(base, paddingValues), composer, 0, 0)
                composer.p(false)
            } else if (((capturedSecond as U0_2).value as List<*>).isEmpty()) {
                composer.b0(1737143132)
                // This branch is reached only with an empty list, loading false and no error text,
                // because the two branches above take the other empty-list cases. It shows icon
                // Q8.F_2.u() with title resource 2131886524 and body resource 2131886523.
                val icon = Q8.F_2.u()
                val title = Q5.b_2.R(2131886524, composer)
                val body = Q5.b_2.R(2131886523, composer)
                EmptyStates.emptyState(icon, title, androidx.compose.foundation.layout.a_2.l(base, paddingValues), body, null, null, composer, 0, 48)
                composer.p(false)
            } else {
                composer.b0(1737547682)
                // The loading flag is read again as the first argument of a0.g_2.a, with
                // ItemListLambda id 1 as its refresh action. The wrapper content is
                // ListContentLambda id 6, built over the error, items and extra states and the
                // view model.
                val refreshing = (capturedFirst as c0.X_2).value as Boolean
                val viewModel = capturedFourth as ItemListViewModel
                val onRefresh = ItemListLambda(viewModel, 1)
                val modifier: Modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, paddingValues)
                val errorState = capturedThird as c0.X_2
                val itemsState = capturedSecond as c0.X_2
                val extraState = capturedFifth as c0.X_2
                a0.g_2.a(refreshing, onRefresh, modifier, null, null, null,
                    k0.d_2.f(1558196529, composer, ListContentLambda(errorState, itemsState, extraState, viewModel, 6)), composer, 1572864)
                composer.p(false)
            }
        }
        return P8.F_2.a
    }

    /**
     * Follows the same layout as itemListContent, but for a single DetailRecord in capturedSecond
     * and a DetailViewModel in capturedFourth. There is no empty branch. When the record is null,
     * loading is false and there is no error, the last branch still runs, and detailState is
     * passed to SlotContentLambda id 8 while it holds null.
     */
    private fun detailContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val paddingValues = scopeArg as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        // This is the same dirty calculation as in itemListContent: the 0xe bits become 4 or 2
        // from composer.g only when the caller left them zero.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            val loading = (capturedFirst as c0.X_2).value as Boolean
            val base = o0.o_2.b
            // The loading indicator is shown only while no record has arrived. A record that is
            // already loaded stays visible while a refresh runs.
            if (loading && ((capturedSecond as U0_2).value as DetailRecord?) == null) {
                composer.b0(358704259)
                Z.X_2.c(0, 2, androidx.compose.foundation.layout.a_2.l(base, paddingValues), composer, null)
                composer.p(false)
            } else if (((capturedThird as U0_2).value as String?) != null && ((capturedSecond as U0_2).value as DetailRecord?) == null) {
                composer.b0(358844937)
                // This fallback matches the list screens: the reread error, then resource
                // 2131886963 if there is a context, then the literal if the lookup is impossible
                // or throws.
                var message = (capturedThird as U0_2).value as String?
                if (message == null) {
                    val context: Context? = AppCards.appContext
                    message = "Something went wrong"
                    if (context != null) {
                        try {
                            val string = context.getString(2131886963)
                            message = string
                        } catch (e: Throwable) {
                            // keep the default text
                        }
                    }
                }
                val viewModel = capturedFourth as DetailViewModel
                val extraState = capturedFifth as c0.X_2
                // Retry is DetailLambda id 0 and refresh is id 1. Both capture the fifth state
                // along with the view model, so the retry and refresh actions share that state
                // with the content lambda.
                ErrorStates.errorWithRetry(message, DetailLambda(viewModel, extraState, 0), androidx.compose.foundation.layout.a_2.l(base, paddingValues), composer, 0, 0)
                composer.p(false)
            } else {
                composer.b0(2089809474)
                val refreshing = (capturedFirst as c0.X_2).value as Boolean
                val viewModel = capturedFourth as DetailViewModel
                val extraState = capturedFifth as c0.X_2
                val onRefresh = DetailLambda(viewModel, extraState, 1)
                val modifier: Modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, paddingValues)
                val detailState = capturedSecond as c0.X_2
                a0.g_2.a(refreshing, onRefresh, modifier, null, null, null,
                    k0.d_2.f(501393931, composer, SlotContentLambda(extraState, viewModel, detailState, 8)), composer, 1572864)
                composer.p(false)
            }
        }
        return P8.F_2.a
    }

    /**
     * Draws a dropdown field inside the J1_2 box scope. The shown label is labelFor applied to the
     * selected key. A menu opened from the expanded state lists the options and reports picks
     * through capturedFifth.
     */
    private fun dropdownFieldContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val menuBoxScope = scopeArg as J1_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        // The 0xe bits come from composer.g on the box scope when the caller left them zero. Those
        // bits are reused at the end of the method.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(menuBoxScope)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            val selected = capturedFirst as String
            @Suppress("UNCHECKED_CAST")
            val labelFor = capturedSecond as Function1<String, String>
            // The label function is applied to the current key on every run. The selected key must
            // therefore be a String that the function accepts, including an empty one.
            val label = labelFor.invoke(selected)
            val fieldModifier: Modifier = androidx.compose.foundation.layout.d_2.e(J1_2.b(menuBoxScope, o0.o_2.b), 1.0f)
            val expanded = capturedThird as c0.X_2
            // Argument 10 is the trailing content, built from TrailingIconLambda id 0 over the
            // expanded state. The field change handler is FormLambdas.ignoreValue rather than a
            // handler taken from a captured slot.
            x3_2.b(label, FormLambdas.ignoreValue, fieldModifier, false, true, null, null, null, null,
                k0.d_2.f(1438818697, composer, TrailingIconLambda(expanded, 0)), null, null, null, false, null, null,
                null, false, 0, 0, null, null, null, composer, 805330992, 0, 0, 8388072)
            val isExpanded = expanded.value as Boolean
            composer.b0(-2038389986)
            // StateToggleLambda id 7 over expanded is created and stored with composer.m0 only
            // when composer.O() returns c0.k.a. Later runs reuse the stored instance, so it stays
            // bound to the expanded object from the first run.
            var dismissValue = composer.O()
            if (dismissValue == c0.k.a) {
                dismissValue = StateToggleLambda(expanded, 7)
                composer.m0(dismissValue)
            }
            val onDismiss = dismissValue as c9.a_2
            composer.p(false)
            // The last argument passes the scope bits shifted into the next field. Example: dirty
            // 4 gives (4 shl 3) and 0x70 = 32, so 6 or 32 = 38; dirty 2 gives 16, so 22. The item
            // list is DropdownItemsLambda id 1 with the expanded state, options, select callback
            // and label function.
            menuBoxScope.a(isExpanded, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, null,
                k0.d_2.f(192257872, composer, DropdownItemsLambda(1, expanded, capturedFourth as List<*>, capturedFifth as Function1<*, *>, labelFor)),
                composer, 48, 6 or ((dirty shl 3) and 0x70))
        }
        return P8.F_2.a
    }

    /**
     * Draws a provider card as one row holding three parts: a 48 avatar, a weighted column of
     * name, statistics and tags with an optional message button, and a box holding a menu button
     * and its menu. Name, contact id, profile, message callback and menu callback come from the
     * five slots, in the order set by the id 6 constructor.
     */
    private fun providerCardContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val cardScope = scopeArg as F.B_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        // These card bodies do not add scope bits. Drawing is replaced by composer.V() only when
        // changed masked with 0x51 equals 16 and composer.E() is true. Changed 16 qualifies; 17
        // masks to 17 and 0 masks to 0, so both of those draw.
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(base, 16f)
            val rowPolicy: C0_2 = B0_2.a(F.n_2.h(12f), o0.c_2.u, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = o0.a_2.d(modifier, composer)
            val constructor = N0.j_2.b
            // hasApplier is computed once. It is tested again before each of the three nodes this
            // body opens, and every failed test calls c0.b_2.v() and then throws.
            val hasApplier = composer.a is c0.c_2
            if (!hasApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            // Every node in this file opens with the same sequence. composer.f0() comes first,
            // then composer.l(constructor) when composer.O is true and composer.p0() otherwise.
            // Then come the setters N0.j_2.f, e, g and d for policy, locals, hash and modifier,
            // and a later composer.p(true) closes the node.
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = N0.j_2.f
            c0.b_2.D(composer, setMeasurePolicy, rowPolicy)
            val setLocals = N0.j_2.e
            c0.b_2.D(composer, setLocals, rowLocals)
            val setHash = N0.j_2.g
            // The hash setter runs only when composer.O is true or the value from composer.O()
            // differs from rowHash. Otherwise the stored hash is left as it is.
            if (composer.O || composer.O() != rowHash) {
                i5.i_2.r(rowHash, composer, rowHash, setHash)
            }
            val setModifier = N0.j_2.d
            c0.b_2.D(composer, setModifier, rowModifier)
            val profile = capturedThird as ProviderProfile
            val avatarUrl = profile.avatarUrl
            val name = capturedFirst as String
            Avatars.avatar(name, null, avatarUrl, 48f, composer, 3072)
            // The average stays 0.0 when the profile has no rating summary or the summary has no
            // average. It is replaced below only by a non-null summary average.
            var average = 0.0
            if (!(1.0f > 0.0)) {
                G.a_2.a("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(Z3.l.t(1.0f, Float.MAX_VALUE), true)
            val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = o0.a_2.d(weightElement, composer)
            if (!hasApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
            c0.b_2.D(composer, setLocals, columnLocals)
            if (composer.O || composer.O() != columnHash) {
                i5.i_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b_2.D(composer, setModifier, columnModifier)
            val typographyKey: V0_2 = i6_2.a
            F5_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typographyKey) as h6_2).i, composer, 0, 0, 65534)
            val rating = profile.ratingSummary
            if (rating != null) {
                val ratingAverage = rating.average
                if (ratingAverage != null) {
                    average = ratingAverage
                }
            }
            // The rating count, total count and job count each default to 0 when missing. A
            // profile with no summary therefore shows 0.0 and three zeros rather than an empty
            // text.
            val ratingCount = rating?.ratingCount ?: 0
            val totalCount = rating?.totalCount ?: 0
            val jobCount = profile.jobCount ?: 0
            // The average is formatted with Locale.US and one decimal place, so 4.0 prints as 4.0
            // and 3.14159 as 3.1, with a dot whatever the device locale. The four values fill
            // resource 2131887384 in the order: average, rating count, job count, total count.
            val statsText = Q5.b_2.S(2131887384,
                arrayOf<Any?>(String.format(Locale.US, "%.1f", average), ratingCount, jobCount, totalCount), composer)
            val statsStyle = (composer.k(typographyKey) as h6_2).l
            val colorSchemeKey: V0_2 = Y.s0_2.a
            F5_2.b(statsText, null, (composer.k(colorSchemeKey) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, statsStyle, composer, 0, 0, 65530)
            composer.b0(-901424771)
            val tags = profile.tags
            // An empty tag list draws nothing, but the group is still closed at the next p(false).
            // With five tags, tags.size - 3 is 2, and that number goes to the suffix helper. With
            // three or fewer tags the suffix is an empty string.
            if (!tags.isEmpty()) {
                // at most three tags, the rest shown as a count
                val tagsText = i5.i_2.j(Q8.o_2.x0(Q8.o_2.O0(tags, 3), ", ", null, null, null, 62),
                    if (tags.size > 3) i5.i_2.h(tags.size - 3, " +") else "")
                val tagsStyle = (composer.k(typographyKey) as h6_2).l
                F5_2.b(tagsText, null, (composer.k(colorSchemeKey) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, tagsStyle, composer, 0, 0, 65530)
            }
            composer.p(false)
            composer.b0(-901408891)
            val empty = c0.k.a
            // A null contact id hides the message button completely. When it is present, the click
            // handler ActionLambda id 10 is rebuilt whenever composer.g flags onMessage or
            // contactId, or when the stored value is c0.k.a.
            val contactId = capturedSecond as String?
            if (contactId != null) {
                composer.b0(-1837387372)
                val onMessage = capturedFourth as Function1<*, *>
                val inputsChanged = composer.g(onMessage) or composer.g(contactId)
                var clickValue = composer.O()
                if (inputsChanged || clickValue == empty) {
                    clickValue = ActionLambda(onMessage, contactId, 10)
                    composer.m0(clickValue)
                }
                val onMessageClick = clickValue as c9.a_2
                composer.p(false)
                J3_2.j(onMessageClick, null, false, null, null, null, null, null, null, ProviderCardSingletons.messageLabel,
                    composer, 805306368, 510)
            }
            // p(false) closes the contact group and p(true) closes the weighted column. The box
            // that follows is therefore drawn next to the column inside the same row.
            composer.p(false)
            composer.p(true)
            val boxPolicy = F.t_2.d(o0.c_2.l, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = o0.a_2.d(base, composer)
            if (!hasApplier) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, setMeasurePolicy, boxPolicy)
            c0.b_2.D(composer, setLocals, boxLocals)
            if (composer.O || composer.O() != boxHash) {
                i5.i_2.r(boxHash, composer, boxHash, setHash)
            }
            c0.b_2.D(composer, setModifier, boxModifier)
            composer.b0(-901389667)
            // The menu holder comes from c0.b_2.x(false). It is stored once and reused on later
            // runs, so the menu keeps its open flag across redraws of this card.
            var menuValue = composer.O()
            if (menuValue == empty) {
                menuValue = c0.b_2.x(false)
                composer.m0(menuValue)
            }
            val menuExpanded = menuValue as c0.X_2
            var openValue = y1_2.f(-901386610, composer, false)
            if (openValue == empty) {
                // StateToggleLambda id 13 opens the menu and id 14 closes it. Both are bound to
                // the same holder and both are stored only the first time.
                openValue = StateToggleLambda(menuExpanded, 13)
                composer.m0(openValue)
            }
            val onOpenMenu = openValue as c9.a_2
            composer.p(false)
            J3_2.f(onOpenMenu, null, false, null, null, ProviderCardSingletons.menuIcon, composer, 196614, 30)
            val isMenuExpanded = menuExpanded.value as Boolean
            composer.b0(-901377041)
            var closeValue = composer.O()
            if (closeValue == empty) {
                closeValue = StateToggleLambda(menuExpanded, 14)
                composer.m0(closeValue)
            }
            val onCloseMenu = closeValue as c9.a_2
            composer.p(false)
            // The menu reads the holder for its open flag and gets the id 14 handler for
            // dismissal. Its content is SlotContentLambda id 14, which gets the contact id, the
            // holder and the menu callback, so menu entries can work on that holder and contact.
            Y.o_2.a(isMenuExpanded, onCloseMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                k0.d_2.f(-1151261550, composer, SlotContentLambda(contactId, menuExpanded, capturedFifth as ProviderMenuCallback, 14)),
                composer, 48, 48)
            // The first p(true) closes the menu box and the second closes the outer row opened at
            // the start of this body.
            composer.p(true)
            composer.p(true)
        }
        return P8.F_2.a
    }

    /**
     * Draws a card column with a header row of actions from the first three slots. Below the
     * header it shows either the entry list from capturedFourth, with capturedFifth as its
     * callback, or an empty block with a title, body text and an add button.
     */
    private fun listCardContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val cardScope = scopeArg as F.B_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val cardPadding = Dimens.cardPadding
            // Only the vertical padding uses cardPadding here. The horizontal cardPadding is
            // applied separately to the header row, the entry list and the empty block.
            val modifier: Modifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, cardPadding, 1)
            val startArrangement = F.n_2.a
            val spacing = F.n_2.h(Dimens.spaceSm)
            val start = o0.c_2.x
            val columnPolicy = F.y_2.a(spacing, start, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = o0.a_2.d(modifier, composer)
            val constructor = N0.j_2.b
            val hasApplier = composer.a is c0.c_2
            if (!hasApplier) {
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
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != columnHash) {
                i5.i_2.r(columnHash, composer, columnHash, setHash)
            }
            val setModifier = N0.j_2.d
            c0.b_2.D(composer, setModifier, columnModifier)
            val contentPadding = androidx.compose.foundation.layout.a_2.b(cardPadding, 0.0f, 2)
            val smallSpace = Dimens.spaceXs
            val rowSpacing = F.n_2.h(smallSpace)
            composer.b0(1460757368)
            val onAdd = capturedFirst as c9.a_2
            val addChanged = composer.g(onAdd)
            val secondAction = capturedSecond as c9.a_2
            val secondChanged = addChanged or composer.g(secondAction)
            val thirdAction = capturedThird as c9.a_2
            val anyChanged = secondChanged or composer.g(thirdAction)
            var contentValue = composer.O()
            // HeaderItemsLambda id 18 is rebuilt when composer.g flags any of the three actions,
            // or when nothing is stored yet. Each flag is ORed into the next, so one changed
            // action is enough.
            if (anyChanged || contentValue == c0.k.a) {
                contentValue = HeaderItemsLambda(onAdd, secondAction, thirdAction, 18)
                composer.m0(contentValue)
            }
            val headerContent = contentValue as Function1<*, *>
            composer.p(false)
            T5.f_2.t(null, null, contentPadding, false, rowSpacing, null, null, false, null, headerContent, composer, 24960, 491)
            val entries = capturedFourth as List<*>
            // A non-empty entry list replaces the empty block completely. The header row is drawn
            // in both cases.
            if (!entries.isEmpty()) {
                composer.b0(-1960377174)
                val listPadding = androidx.compose.foundation.layout.a_2.b(cardPadding, 0.0f, 2)
                EntryLists.entryList(entries, capturedFifth as Function1<*, *>, listPadding, composer, 392)
                composer.p(false)
            } else {
                composer.b0(-1960101460)
                val emptyModifier: Modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(base,
                    1.0f), cardPadding, 0.0f, 2)
                val emptyPolicy = F.y_2.a(F.n_2.h(smallSpace), start, composer, 6)
                val emptyHash = composer.P
                val emptyLocals = composer.m()
                val emptyMaterialized = o0.a_2.d(emptyModifier, composer)
                if (!hasApplier) {
                    c0.b_2.v()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setMeasurePolicy, emptyPolicy)
                c0.b_2.D(composer, setLocals, emptyLocals)
                if (composer.O || composer.O() != emptyHash) {
                    i5.i_2.r(emptyHash, composer, emptyHash, setHash)
                }
                c0.b_2.D(composer, setModifier, emptyMaterialized)
                val title = Q5.b_2.R(2131886582, composer)
                val typographyKey: V0_2 = i6_2.a
                F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typographyKey) as h6_2).i, composer, 0, 0, 65534)
                val body = Q5.b_2.R(2131886581, composer)
                val bodyStyle = (composer.k(typographyKey) as h6_2).l
                F5_2.b(body, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 65530)
                // The empty block's button calls onAdd, the same action the header receives first.
                // Both controls therefore trigger one handler.
                J3_2.b(onAdd, null, false, null, null, null, null, null, null, CommonSingletons.emptyActionLabel, composer,
                    805306368, 510)
                // p(true) closes the empty-block column, p(false) closes its group, and the
                // p(true) after the branch closes the outer card column.
                composer.p(true)
                composer.p(false)
            }
            composer.p(true)
        }
        return P8.F_2.a
    }

    /**
     * Draws an invoice screen from capturedFirst (invoice id), capturedSecond (invoice state),
     * capturedThird (error text), capturedFourth (InvoiceViewModel) and capturedFifth (confirming
     * flag). It shows a loading indicator, an error view, or a column with the invoice card, an
     * optional confirm section and the error text.
     */
    private fun invoiceContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val paddingValues = scopeArg as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        // This is the same padding-driven dirty calculation as the list screens. Its result
        // decides whether composer.V() replaces the body.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            // Group 1148200184 is opened before the first test and closed on both paths: inside
            // the indicator branch, or right at the start of the else branch.
            composer.b0(1148200184)
            val invoice = (capturedSecond as U0_2).value as Invoice?
            val base = o0.o_2.b
            // With no invoice and no error, the request is still outstanding, so only the
            // indicator is drawn.
            if (invoice == null && ((capturedThird as U0_2).value as String?) == null) {
                Z.X_2.c(0, 2, androidx.compose.foundation.layout.a_2.l(base, paddingValues), composer, null)
                composer.p(false)
            } else {
                composer.p(false)
                composer.b0(1148205326)
                // The error view appears only while no invoice is loaded. Retry uses
                // InvoiceRetryLambda id 0 with the view model and the invoice id from
                // capturedFirst.
                if (((capturedSecond as U0_2).value as Invoice?) == null && ((capturedThird as U0_2).value as String?) != null) {
                    var message = (capturedThird as U0_2).value as String?
                    if (message == null) {
                        val context: Context? = AppCards.appContext
                        message = "Something went wrong"
                        if (context != null) {
                            try {
                                val string = context.getString(2131886963)
                                message = string
                            } catch (e: Throwable) {
                                // keep the default text
                            }
                        }
                    }
                    ErrorStates.errorWithRetry(message, InvoiceRetryLambda(capturedFourth as InvoiceViewModel, capturedFirst as String, 0),
                        androidx.compose.foundation.layout.a_2.l(base, paddingValues), composer, 0, 0)
                    composer.p(false)
                } else {
                    composer.p(false)
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c,
                        paddingValues), Dimens.screenPadding, 16f)
                    val spacing = F.n_2.h(12f)
                    val invoiceState = capturedSecond as U0_2
                    val confirmingState = capturedFifth as U0_2
                    val viewModel = capturedFourth as InvoiceViewModel
                    val errorState = capturedThird as U0_2
                    val columnPolicy = F.y_2.a(spacing, o0.c_2.x, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = o0.a_2.d(modifier, composer)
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
                    c0.b_2.D(composer, N0.j_2.f, columnPolicy)
                    c0.b_2.D(composer, N0.j_2.e, columnLocals)
                    val setHash = N0.j_2.g
                    if (composer.O || composer.O() != columnHash) {
                        i5.i_2.r(columnHash, composer, columnHash, setHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, columnModifier)
                    val current = invoiceState.value as Invoice?
                    composer.b0(-457201089)
                    // The card is drawn only for a loaded invoice. With no invoice and no error
                    // the indicator branch runs, so this test matters only when an invoice and an
                    // error are present together.
                    if (current != null) {
                        AppCards.card(androidx.compose.foundation.layout.d_2.e(base, 1.0f), null, null, 0.0f, null,
                            k0.d_2.f(-1592518402, composer, InvoiceCardContent(current, 0)), composer, 196614, 30)
                        composer.b0(-457104569)
                        // The status check is an exact, case-sensitive comparison with
                        // "paid_pending_accounting". Any other status shows the card without the
                        // note or the confirm button.
                        if (current.status == "paid_pending_accounting") {
                            val note = Q5.b_2.R(2131886654, composer)
                            val noteStyle = (composer.k(i6_2.a) as h6_2).l
                            F5_2.b(note, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, noteStyle, composer, 0, 0, 65530)
                            val confirming: U0_2 = confirmingState as c0.X_2
                            // The confirm button is disabled while the confirming flag is true, so
                            // a second tap during confirmation is blocked. Its click is
                            // InvoiceConfirmLambda id 0, and its label is StateLabelLambda id 21
                            // over the same flag.
                            val enabled = !(confirming.value as Boolean)
                            val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                            J3_2.b(InvoiceConfirmLambda(viewModel, 0), buttonModifier, enabled, null, null, null, null, null, null,
                                k0.d_2.f(-1863253616, composer, StateLabelLambda(confirming, 21)), composer, 805306416, 504)
                        }
                        composer.p(false)
                    }
                    composer.p(false)
                    // A non-null error is drawn under the card even when an invoice is shown, so a
                    // failed confirm or refresh is reported without hiding the invoice.
                    val error = errorState.value as String?
                    composer.b0(-457060694)
                    if (error != null) {
                        val errorColor = (composer.k(Y.s0_2.a) as Y.q0_2).w
                        F5_2.b(error, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131066)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
        return P8.F_2.a
    }

    /**
     * Draws a feed screen with the same four-state order as itemListContent: loading with an empty
     * list, then error with an empty list, then empty, then content. It uses a FeedViewModel in
     * capturedFourth and an ItemClickLambda in capturedFifth.
     */
    private fun feedContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val paddingValues = scopeArg as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            val loading = (capturedFirst as c0.X_2).value as Boolean
            val base = o0.o_2.b
            if (loading && ((capturedSecond as U0_2).value as List<*>).isEmpty()) {
                composer.b0(-163503090)
                Z.X_2.c(0, 2, androidx.compose.foundation.layout.a_2.l(base, paddingValues), composer, null)
                composer.p(false)
            } else if (((capturedThird as U0_2).value as String?) != null && ((capturedSecond as U0_2).value as List<*>).isEmpty()) {
                composer.b0(-163326948)
                var message = (capturedThird as U0_2).value as String?
                if (message == null) {
                    val context: Context? = AppCards.appContext
                    message = "Something went wrong"
                    if (context != null) {
                        try {
                            val string = context.getString(2131886963)
                            message = string
                        } catch (e: Throwable) {
                            // keep the default text
                        }
                    }
                }
                val viewModel = capturedFourth as FeedViewModel
                ErrorStates.errorWithRetry(message, FeedLambda(viewModel, 0), androidx.compose.foundation.layout.a_2.l(base, paddingValues), composer, 0, 0)
                composer.p(false)
            } else if (((capturedSecond as U0_2).value as List<*>).isEmpty()) {
                // This is the empty feed state with icon Q5.a_2.z() and resources 2131888280 and
                // 2131888279. It is only reached once loading has finished with no error.
                composer.b0(-162964930)
                val icon = Q5.a_2.z()
                val title = Q5.b_2.R(2131888280, composer)
                val body = Q5.b_2.R(2131888279, composer)
                EmptyStates.emptyState(icon, title, androidx.compose.foundation.layout.a_2.l(base, paddingValues), body, null, null, composer, 0, 48)
                composer.p(false)
            } else {
                composer.b0(-162610011)
                // Unlike the other list bodies, group -162610011 closes before the refresh wrapper
                // is drawn, so a0.g_2.a is emitted after that group rather than inside it.
                composer.p(false)
                val refreshing = (capturedFirst as c0.X_2).value as Boolean
                val viewModel = capturedFourth as FeedViewModel
                val onRefresh = FeedLambda(viewModel, 1)
                val modifier: Modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, paddingValues)
                val itemsState = capturedSecond as c0.X_2
                val onItemClick = capturedFifth as ItemClickLambda
                // Refresh is FeedLambda id 1. The list content is FeedListContent id 0, given the
                // items state and the click handler.
                a0.g_2.a(refreshing, onRefresh, modifier, null, null, null,
                    k0.d_2.f(1062338365, composer, FeedListContent(itemsState, onItemClick, 0)), composer, 1572864)
            }
        }
        return P8.F_2.a
    }

    /**
     * Draws the save button as a lazy list item. Its click handler and its label both depend on
     * the SaveState held in capturedFirst.
     */
    private fun saveButtonItem(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as LazyItemScope
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val saveState = capturedFirst as U0_2
            // The button is enabled for any state that is not a SavingState, including null. Only
            // a save in progress disables it.
            val enabled = !((saveState.value as SaveState?) is SavingState)
            val modifier: Modifier = androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f)
            // SubmitLambda id 10 is built again on every run, with the SettingsViewModel and the
            // three states from slots three to five. It is not stored through composer.m0.
            val onSave = SubmitLambda(capturedSecond as SettingsViewModel, capturedThird as c0.X_2, capturedFourth as c0.X_2,
                capturedFifth as c0.X_2, 10)
            J3_2.b(onSave, modifier, enabled, null, null, null, null, null, null,
                k0.d_2.f(-224156881, composer, StateButtonLabel(saveState as c0.X_2, 6)), composer, 805306416, 504)
        }
        return P8.F_2.a
    }

    /**
     * Draws two settings rows. The first shows the value in capturedSecond and opens through a
     * toggle on capturedThird. The second shows the label of the option matching the key in
     * capturedFourth and opens through a toggle on capturedFifth. The option list is
     * capturedFirst.
     */
    private fun preferencesSectionContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val sectionScope = scopeArg as F.B_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        // This test is the skip test of the other card bodies written the other way round. The
        // rows are drawn unless changed masked with 0x51 is 16 and composer.E() is true.
        if ((changed and 0x51) != 16 || !composer.E()) {
            val firstIcon = Q6.a_2.H()
            val firstTitle = Q5.b_2.R(2131888585, composer)
            val firstValue = (capturedSecond as U0_2).value as String?
            composer.b0(77363045)
            var firstClickValue = composer.O()
            val empty = c0.k.a
            // SettingsToggleLambda id 17 is stored only on the first run, with no input check. A
            // later run keeps the lambda bound to the capturedThird state it first received.
            if (firstClickValue == empty) {
                firstClickValue = SettingsToggleLambda(capturedThird as c0.X_2, 17)
                composer.m0(firstClickValue)
            }
            val onFirstClick = firstClickValue as c9.a_2
            composer.p(false)
            Q5.a_2.m(firstIcon, firstTitle, 0L, firstValue, onFirstClick, composer, 24576, 4)
            val secondIcon = Q8.b_2.B()
            val secondTitle = Q5.b_2.R(2131888597, composer)
            val selectedState = capturedFourth as U0_2
            // the option whose key matches the stored value, if any
            val match = (capturedFirst as List<*>).firstOrNull {
                (it as P8.l).l == (selectedState.value as String?)
            } as P8.l?
            val selectedLabel = (match?.m as String?) ?: (selectedState.value as String?)
            composer.b0(77373509)
            var secondClickValue = composer.O()
            if (secondClickValue == empty) {
                // The second row's toggle is SettingsToggleLambda id 18 on capturedFifth. Like the
                // first, it is created once and never rebuilt.
                secondClickValue = SettingsToggleLambda(capturedFifth as c0.X_2, 18)
                composer.m0(secondClickValue)
            }
            val onSecondClick = secondClickValue as c9.a_2
            composer.p(false)
            Q5.a_2.m(secondIcon, secondTitle, 0L, selectedLabel, onSecondClick, composer, 24576, 4)
        } else {
            composer.V()
        }
        return P8.F_2.a
    }

    /**
     * Draws the support request list with the shared four-state order. Here the view model sits in
     * capturedFirst, the loading flag in second, the request list in third, the error text in
     * fourth and the click handler in fifth, which is a different arrangement from the other list
     * screens.
     */
    private fun supportListContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val paddingValues = scopeArg as F.u0_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            val loading = (capturedSecond as c0.X_2).value as Boolean
            val base = o0.o_2.b
            if (loading && ((capturedThird as U0_2).value as List<*>).isEmpty()) {
                composer.b0(2033957946)
                Z.X_2.c(0, 2, androidx.compose.foundation.layout.a_2.l(base, paddingValues), composer, null)
                composer.p(false)
            } else if (((capturedFourth as U0_2).value as String?) != null && ((capturedThird as U0_2).value as List<*>).isEmpty()) {
                composer.b0(2034101290)
                var message = (capturedFourth as U0_2).value as String?
                if (message == null) {
                    val context: Context? = AppCards.appContext
                    // The fallback chain here uses its own literal and resource 2131889103 rather
                    // than the generic message used by the other screens.
                    message = "Unable to load support requests"
                    if (context != null) {
                        try {
                            val string = context.getString(2131889103)
                            message = string
                        } catch (e: Throwable) {
                            // keep the default text
                        }
                    }
                }
                val viewModel = capturedFirst as SupportViewModel
                // Retry is a FunctionRefLambda bound to the view model's load() method with id 18.
                // The refresh below binds the same method with id 19, so both actions run the same
                // load.
                ErrorStates.errorWithRetry(message, FunctionRefLambda(0, viewModel, SupportViewModel::class.java, "load", "load()V", 0, 18),
                    androidx.compose.foundation.layout.a_2.l(base, paddingValues), composer, 0, 0)
                composer.p(false)
            } else if (((capturedThird as U0_2).value as List<*>).isEmpty()) {
                composer.b0(2034429425)
                val icon = Q8.p_2.E()
                val title = Q5.b_2.R(2131889101, composer)
                val body = Q5.b_2.R(2131889102, composer)
                EmptyStates.emptyState(icon, title, androidx.compose.foundation.layout.a_2.l(base, paddingValues), body, null, null, composer, 0, 48)
                composer.p(false)
            } else {
                composer.b0(2034819064)
                val refreshing = (capturedSecond as c0.X_2).value as Boolean
                val viewModel = capturedFirst as SupportViewModel
                val onRefresh = FunctionRefLambda(0, viewModel, SupportViewModel::class.java, "load", "load()V", 0, 19)
                val modifier: Modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, paddingValues)
                val requestsState = capturedThird as c0.X_2
                val onRequestClick = capturedFifth as Function1<*, *>
                // The list content is FeedListContent id 2 over the requests state and the click
                // handler. This is the same class the feed uses with id 0.
                a0.g_2.a(refreshing, onRefresh, modifier, null, null, null,
                    k0.d_2.f(-177773213, composer, FeedListContent(requestsState, onRequestClick, 2)), composer, 1572864)
                composer.p(false)
            }
        }
        return P8.F_2.a
    }

    /**
     * Draws an adjustment card with a title, a body text, an amount field and a reason field. The
     * submit button is enabled only when both inputs pass the checks below. The slots hold the
     * amount state, the reason state, a state checked by Q8.b_2.l, the Task and its TaskActions.
     */
    private fun adjustmentCardContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val cardScope = scopeArg as F.B_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(base, 16f)
            val columnPolicy = F.y_2.a(F.n_2.h(10f), o0.c_2.x, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = o0.a_2.d(modifier, composer)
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
            c0.b_2.D(composer, N0.j_2.f, columnPolicy)
            c0.b_2.D(composer, N0.j_2.e, columnLocals)
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != columnHash) {
                i5.i_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b_2.D(composer, N0.j_2.d, columnModifier)
            val title = Q5.b_2.R(2131889180, composer)
            val typographyKey: V0_2 = i6_2.a
            F5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typographyKey) as h6_2).h, composer, 0, 0, 65534)
            val body = Q5.b_2.R(2131889177, composer)
            val bodyStyle = (composer.k(typographyKey) as h6_2).l
            F5_2.b(body, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, bodyStyle, composer, 0, 0, 65530)
            val amountState = capturedFirst as c0.X_2
            val amount = amountState.value as String?
            val amountModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            composer.b0(-1424031295)
            val amountChanged = composer.g(amountState)
            var amountValue = composer.O()
            val empty = c0.k.a
            // AmountChangeLambda id 29 is rebuilt when composer.g flags the amount state, or when
            // nothing is stored yet. The reason handler below, ReasonChangeLambda id 0, follows
            // the same rule for the reason state.
            if (amountChanged || amountValue == empty) {
                amountValue = AmountChangeLambda(amountState, 29)
                composer.m0(amountValue)
            }
            val onAmountChange = amountValue as Function1<*, *>
            composer.p(false)
            val amountLabel = TaskSingletons.amountLabel
            val amountPlaceholder = TaskSingletons.amountPlaceholder
            x3_2.b(amount, onAmountChange, amountModifier, false, false, null, amountLabel, amountPlaceholder, null, null, null, null,
                null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257336)
            val reasonState = capturedSecond as c0.X_2
            val reason = reasonState.value as String?
            val reasonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            composer.b0(-1424013114)
            val reasonChanged = composer.g(reasonState)
            var reasonValue = composer.O()
            if (reasonChanged || reasonValue == empty) {
                reasonValue = ReasonChangeLambda(reasonState, 0)
                composer.m0(reasonValue)
            }
            val onReasonChange = reasonValue as Function1<*, *>
            composer.p(false)
            val reasonLabel = TaskSingletons.reasonLabel
            val reasonPlaceholder = TaskSingletons.reasonPlaceholder
            // canSubmit starts false and is set only after both fields are drawn, so it always
            // reflects the values read in this run.
            var canSubmit = false
            x3_2.b(reason, onReasonChange, reasonModifier, false, false, null, reasonLabel, reasonPlaceholder, null, null, null, null,
                null, false, null, null, null, false, 0, 3, null, null, null, composer, 14156160, 805306368, 0, 7864120)
            // a positive amount and a reason of at least ten characters
            if (!Q8.b_2.l(capturedThird as U0_2) && Z3.l.S(amountState.value as String?) != null) {
                val parsed = Z3.l.S(amountState.value as String?)
                if ((parsed ?: 0.0) > 0.0
                    && l9.j_2.l1(reasonState.value as String?).toString().length >= 10) {
                    canSubmit = true
                }
            }
            val submitModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            // SubmitLambda id 15 gets the task, its actions and both field states, and reads the
            // current texts when it runs. When canSubmit is false the button is still drawn, but
            // disabled.
            J3_2.b(SubmitLambda(capturedFourth as Task, capturedFifth as TaskActions, amountState, reasonState, 15), submitModifier,
                canSubmit, null, null, null, null, null, null, TaskSingletons.submitLabel, composer, 805306416, 504)
            composer.p(true)
        }
        return P8.F_2.a
    }

    /**
     * Draws a task actions card with up to three full-width buttons: one for completed tasks, one
     * shown when the dispute status allows it, and one for tasks with a dispute. Each button is
     * enabled only when both its callback and the task id are non-null.
     */
    private fun taskActionsCardContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val cardScope = scopeArg as F.B_2
        val composer = composerArg as c0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            val base = o0.o_2.b
            val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(base, 16f)
            val columnPolicy = F.y_2.a(F.n_2.h(10f), o0.c_2.x, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = o0.a_2.d(modifier, composer)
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
            c0.b_2.D(composer, N0.j_2.f, columnPolicy)
            c0.b_2.D(composer, N0.j_2.e, columnLocals)
            val setHash = N0.j_2.g
            if (composer.O || composer.O() != columnHash) {
                i5.i_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b_2.D(composer, N0.j_2.d, columnModifier)
            F5_2.b(Q5.b_2.R(2131886682, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(i6_2.a) as h6_2).h, composer, 0, 0, 65534)
            val task = capturedFirst as Task
            val taskId = task.id
            val dispute = task.dispute
            // The dispute status is lowercased with Locale.ROOT, so a status sent as OPEN is
            // compared as open against the lowercase literals. A task without a dispute gives a
            // null status.
            val disputeStatus: String? = dispute?.status?.lowercase(Locale.ROOT)
            composer.b0(-1423842533)
            val status = task.status
            val completed = status == "completed"
            val empty = c0.k.a
            // The completed-task button needs the exact status "completed", a viewer whose canAct
            // is true, and a dispute status that fails the l0 test against "open" and "resolved".
            if (completed && (capturedSecond as TaskViewer).canAct && !Q8.o_2.l0(Q8.q_2.Y(arrayOf("open", "resolved")), disputeStatus)) {
                val onCompletedAction = capturedThird as Function1<*, *>?
                val enabled = onCompletedAction != null && taskId != null
                val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                composer.b0(-1423834273)
                val inputsChanged = composer.g(taskId) or composer.g(onCompletedAction)
                var clickValue = composer.O()
                if (inputsChanged || clickValue == empty) {
                    clickValue = ActionLambda(taskId, onCompletedAction, 20)
                    composer.m0(clickValue)
                }
                val onClick = clickValue as c9.a_2
                composer.p(false)
                J3_2.h(onClick, buttonModifier, enabled, null, null, null, null, null, null, TaskSingletons.completedActionLabel,
                    composer, 805306416, 504)
            }
            composer.p(false)
            composer.b0(-1423807168)
            // The second button uses the same dispute status test but does not need the completed
            // status or viewer permission. It can therefore appear on its own.
            if (!Q8.o_2.l0(Q8.q_2.Y(arrayOf("open", "resolved")), disputeStatus)) {
                val onOpenAction = capturedFourth as Function1<*, *>?
                val enabled = onOpenAction != null && taskId != null
                val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                composer.b0(-1423802531)
                val inputsChanged = composer.g(taskId) or composer.g(onOpenAction)
                var clickValue = composer.O()
                if (inputsChanged || clickValue == empty) {
                    clickValue = ActionLambda(taskId, onOpenAction, 21)
                    composer.m0(clickValue)
                }
                val onClick = clickValue as c9.a_2
                composer.p(false)
                J3_2.h(onClick, buttonModifier, enabled, null, null, null, null, null, null, TaskSingletons.openActionLabel,
                    composer, 805306416, 504)
            }
            composer.p(false)
            composer.b0(-1423769747)
            // The dispute button appears whenever the task carries a dispute object, or when l0
            // matches the task status against "disputed" and "dispute_resolved". A task can
            // therefore show it alongside the other two.
            if (dispute != null || Q8.o_2.l0(Q8.q_2.Y(arrayOf("disputed", "dispute_resolved")), status)) {
                val onDisputeAction = capturedFifth as Function1<*, *>?
                val enabled: Boolean
                if (onDisputeAction != null && taskId != null) {
                    enabled = true
                } else {
                    enabled = false
                }
                val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                composer.b0(-1423762913)
                // Each of the three click handlers is rebuilt when composer.g flags the task id or
                // that button's callback. They use ActionLambda ids 20, 21 and 22 respectively.
                val inputsChanged = composer.g(taskId) or composer.g(onDisputeAction)
                var clickValue = composer.O()
                if (inputsChanged || clickValue == empty) {
                    clickValue = ActionLambda(taskId, onDisputeAction, 22)
                    composer.m0(clickValue)
                }
                val onClick = clickValue as c9.a_2
                composer.p(false)
                J3_2.h(onClick, buttonModifier, enabled, null, null, null, null, null, null, TaskSingletons.disputeActionLabel,
                    composer, 805306416, 504)
            }
            composer.p(false)
            // This call closes the card column. Each button group above is closed by its own
            // p(false), whether or not the button was drawn.
            composer.p(true)
        }
        return P8.F_2.a
    }

    /**
     * Dispatches on lambdaId and returns the body's result, always P8.F_2.a. Ids 0, 1, 4, 9 and
     * the else case draw inline here; the other ids call the private helpers above.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // rowScope is used only by branches 0 and 1. It supplies the weighted modifiers
        // rowScope.a(base, 1.0f, true) that let the name, preview and stat cells take up the
        // remaining row width.
        val rowScope = E0_2.a
        val unit = P8.F_2.a
        return when (lambdaId) {
            0 -> {
                val cardScope = scopeArg as F.B_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                // The chat row uses the same 0x51 skip test as the card helpers: changed 16
                // together with composer.E() true skips drawing.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val base = o0.o_2.b
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(base, Dimens.cardPadding)
                    val startArrangement = F.n_2.a
                    val spacing = F.n_2.h(Dimens.spaceMd)
                    val centerVertically = o0.c_2.v
                    val rowPolicy: C0_2 = B0_2.a(spacing, centerVertically, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = o0.a_2.d(modifier, composer)
                    val constructor = N0.j_2.b
                    val hasApplier = composer.a is c0.c_2
                    if (!hasApplier) {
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
                    c0.b_2.D(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = N0.j_2.e
                    c0.b_2.D(composer, setLocals, rowLocals)
                    val setHash = N0.j_2.g
                    if (composer.O || composer.O() != rowHash) {
                        i5.i_2.r(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = N0.j_2.d
                    c0.b_2.D(composer, setModifier, rowModifier)
                    // A null participant gives a null avatar URL. The avatar is still drawn at
                    // size 44 from the name.
                    val participant = capturedFourth as ChatParticipant?
                    val avatarUrl = participant?.avatarUrl
                    val avatarSize = 44f
                    val name = capturedFirst as String
                    Avatars.avatar(name, null, avatarUrl, avatarSize, composer, 3072)
                    // The text column takes the row space left after the avatar. It holds a header
                    // row (name and subtitle), a spacer and a preview row.
                    val columnModifier = rowScope.a(base, 1.0f, true)
                    val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = o0.a_2.d(columnModifier, composer)
                    if (!hasApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
                    c0.b_2.D(composer, setLocals, columnLocals)
                    if (composer.O || composer.O() != columnHash) {
                        i5.i_2.r(columnHash, composer, columnHash, setHash)
                    }
                    c0.b_2.D(composer, setModifier, columnMaterialized)
                    val headerModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    val headerPolicy: C0_2 = B0_2.a(F.n_2.g, centerVertically, composer, 54)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerMaterialized = o0.a_2.d(headerModifier, composer)
                    if (!hasApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, headerPolicy)
                    c0.b_2.D(composer, setLocals, headerLocals)
                    if (composer.O || composer.O() != headerHash) {
                        i5.i_2.r(headerHash, composer, headerHash, setHash)
                    }
                    c0.b_2.D(composer, setModifier, headerMaterialized)
                    val typographyKey: V0_2 = i6_2.a
                    val nameStyle = (composer.k(typographyKey) as h6_2).i
                    // The name gets the weighted modifier inside the header row, so a long name
                    // gives up space to the subtitle rather than pushing it out.
                    F5_2.b(name, rowScope.a(base, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, nameStyle, composer, 0, 3120, 55292)
                    composer.b0(473075382)
                    val subtitle = capturedSecond as String?
                    if (subtitle != null) {
                        val subtitleStyle = (composer.k(typographyKey) as h6_2).o
                        F5_2.b(subtitle, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    // p(false) closes the subtitle group and p(true) closes the header row. The
                    // spacer that follows therefore sits in the column between the header and the
                    // preview.
                    composer.p(true)
                    F.f_2.b(androidx.compose.foundation.layout.d_2.o(base, Dimens.spaceXs), composer)
                    val previewModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    val previewPolicy: C0_2 = B0_2.a(F.n_2.h(Dimens.spaceSm), centerVertically, composer, 54)
                    val previewHash = composer.P
                    val previewLocals = composer.m()
                    val previewMaterialized = o0.a_2.d(previewModifier, composer)
                    if (!hasApplier) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, previewPolicy)
                    c0.b_2.D(composer, setLocals, previewLocals)
                    if (composer.O || composer.O() != previewHash) {
                        i5.i_2.r(previewHash, composer, previewHash, setHash)
                    }
                    c0.b_2.D(composer, setModifier, previewMaterialized)
                    val preview = capturedThird as String
                    // When l9.j_2.L0 reports true for the preview, a dash is shown instead, so the
                    // row keeps its height even without preview text.
                    val previewText = if (l9.j_2.L0(preview)) "\u2014" else preview
                    val previewStyle = (composer.k(typographyKey) as h6_2).l
                    val colorSchemeKey: V0_2 = Y.s0_2.a
                    val mutedColor = (composer.k(colorSchemeKey) as Y.q0_2).s
                    F5_2.b(previewText, rowScope.a(base, 1.0f, true), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, previewStyle, composer, 0, 3120, 55288)
                    composer.b0(473109973)
                    val summary = capturedFifth as ConversationSummary
                    // The badge is drawn only for an unread count above 0. It is a 22 by 22 shape
                    // coloured from the scheme's a field, with BadgeContentLambda id 2 given the
                    // whole summary.
                    if (summary.unreadCount > 0) {
                        val badgeColor = (composer.k(colorSchemeKey) as Y.q0_2).a
                        val badgeShape = M.f_2.a
                        val badgeSize = 22f
                        X4_2.a(androidx.compose.foundation.layout.d_2.a(base, badgeSize, badgeSize), badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                            k0.d_2.f(-1934674577, composer, BadgeContentLambda(2, summary)), composer, 12582918, 120)
                    }
                    D4_2.d(composer, false, true, true, true)
                }
                unit
            }
            1 -> {
                val boxScope = scopeArg as F.w_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                // The referral statistics body uses the same 0x51 skip test on the box scope
                // before building its scrolling column.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val base = o0.o_2.b
                    val scrollModifier: Modifier = o.x_2.r(androidx.compose.foundation.layout.d_2.c, o.x_2.l(composer))
                    val horizontalPadding = Dimens.screenPadding
                    val gap = 16f
                    // The column is made scrollable first and then padded with screenPadding and
                    // 16. Its children are spaced 16 apart through columnSpacing.
                    val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.n(scrollModifier, horizontalPadding, gap)
                    val columnSpacing = F.n_2.h(gap)
                    val start = o0.c_2.x
                    val columnPolicy = F.y_2.a(columnSpacing, start, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = o0.a_2.d(paddedModifier, composer)
                    val constructor = N0.j_2.b
                    val applier = composer.a
                    if (applier !is c0.c_2) {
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
                    val setHash = N0.j_2.g
                    if (composer.O || composer.O() != columnHash) {
                        i5.i_2.r(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = N0.j_2.d
                    c0.b_2.D(composer, setModifier, columnModifier)
                    val fallbackText = Q5.b_2.R(2131888320, composer)
                    val tierResponse = (capturedFirst as c0.X_2).value as MyReferralTierResponse?
                    composer.b0(68169144)
                    // The tier block needs both a tier response and a current tier. Each of these
                    // tests has its own group, and both are closed whether or not they pass.
                    if (tierResponse != null) {
                        val currentTier = tierResponse.currentTier
                        composer.b0(68170432)
                        if (currentTier != null) {
                            val tierPolicy = F.y_2.a(F.n_2.h(4f), start, composer, 6)
                            val tierHash = composer.P
                            val tierLocals = composer.m()
                            val tierModifier = o0.a_2.d(base, composer)
                            if (applier !is c0.c_2) {
                                c0.b_2.v()
                                throw NullPointerException()
                            }
                            composer.f0()
                            if (composer.O) {
                                composer.l(constructor)
                            } else {
                                composer.p0()
                            }
                            c0.b_2.D(composer, setMeasurePolicy, tierPolicy)
                            c0.b_2.D(composer, setLocals, tierLocals)
                            if (composer.O || composer.O() != tierHash) {
                                i5.i_2.r(tierHash, composer, tierHash, setHash)
                            }
                            c0.b_2.D(composer, setModifier, tierModifier)
                            val tierTitle = Q5.b_2.R(2131888332, composer)
                            val tierTitleStyle = J3_2.q(composer).h
                            F5_2.b(tierTitle, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                tierTitleStyle, composer, 196608, 0, 65502)
                            // Example: a tier name gold becomes Gold, with the first character
                            // uppercased in Locale.ROOT and the rest appended unchanged.
                            var tierName = currentTier.name
                            val tierLabel: String
                            if (tierName != null) {
                                // capitalise the first letter
                                if (tierName.length > 0) {
                                    val builder = StringBuilder()
                                    B0.F_2.w(B0.F_2.m(tierName, 0,
                                        "null cannot be cast to non-null type java.lang.String"), Locale.ROOT,
                                        "toUpperCase(...)", builder)
                                    tierName = B0.F_2.n(tierName, 1, "substring(...)", builder)
                                }
                                // tierName is not null on this path, so an empty name gives an
                                // empty label, not the fallback text. Only a null name uses the
                                // fallback.
                                tierLabel = tierName ?: fallbackText
                            } else {
                                tierLabel = fallbackText
                            }
                            val tierNameStyle = J3_2.q(composer).f
                            F5_2.b(tierLabel, null, J3_2.n(composer).a, 0L, null, c1.y_2.t, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, tierNameStyle, composer, 196608, 0, 65498)
                            val successfulReferrals = tierResponse.successfulReferrals
                            val referralsText = Q5.b_2.S(2131888329,
                                arrayOf<Any?>(successfulReferrals ?: 0), composer)
                            val referralsStyle = J3_2.q(composer).l
                            F5_2.b(referralsText, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, referralsStyle, composer, 0, 0, 65530)
                            val rewardCredits = currentTier.rewardCredits
                            composer.b0(599247277)
                            // The credits line appears only for a non-null reward. Its value is
                            // passed through toInt() into resource 2131888319.
                            if (rewardCredits != null) {
                                F5_2.b(Q5.b_2.S(2131888319, arrayOf<Any?>(rewardCredits.toInt()), composer), null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    J3_2.q(composer).l, composer, 0, 0, 65534)
                            }
                            composer.p(false)
                            val rewardCash = currentTier.rewardCash
                            composer.b0(599263619)
                            if (rewardCash != null) {
                                // A non-null cash reward is formatted by MoneyFormat with the
                                // currency code CAD, as a double, into resource 2131888317.
                                F5_2.b(Q5.b_2.S(2131888317, arrayOf<Any?>(MoneyFormat.format("CAD", rewardCash.toDouble())),
                                    composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, J3_2.q(composer).l, composer, 0, 0, 65534)
                            }
                            composer.p(false)
                            var nextTier = tierResponse.nextTier
                            composer.b0(599270311)
                            // The next tier line appears only when a next tier name exists. It is
                            // capitalised the same way as the current tier, so an empty name stays
                            // empty.
                            if (nextTier != null) {
                                // capitalise the first letter
                                if (nextTier.length > 0) {
                                    val builder = StringBuilder()
                                    B0.F_2.w(B0.F_2.m(nextTier, 0,
                                        "null cannot be cast to non-null type java.lang.String"), Locale.ROOT,
                                        "toUpperCase(...)", builder)
                                    nextTier = B0.F_2.n(nextTier, 1, "substring(...)", builder)
                                }
                                val nextTierText = Q5.b_2.S(2131888326, arrayOf<Any?>(nextTier), composer)
                                val nextTierStyle = J3_2.q(composer).l
                                F5_2.b(nextTierText, null, J3_2.n(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, nextTierStyle, composer, 0, 0, 65530)
                            }
                            composer.p(false)
                            // p(true) closes the tier column. The two p(false) calls after it
                            // close the current-tier and response groups.
                            composer.p(true)
                        }
                        composer.p(false)
                    }
                    composer.p(false)
                    val analyticsState = capturedSecond as c0.X_2
                    val analytics = analyticsState.value as ReferralAnalyticsDetailedDto?
                    val summary: ReferralFunnelStats? = analytics?.summary
                    composer.b0(68226078)
                    val top = o0.c_2.u
                    // The funnel section appears only when analytics and its summary are both
                    // present. It draws two rows of two stat cells, each cell weighted equally.
                    if (summary != null) {
                        val funnelTitle = Q5.b_2.R(2131888322, composer)
                        val funnelTitleStyle = (composer.k(i6_2.a) as h6_2).h
                        F5_2.b(funnelTitle, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, funnelTitleStyle,
                            composer, 196608, 0, 65502)
                        val firstRowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                        val statGap = 8f
                        val firstRowPolicy: C0_2 = B0_2.a(F.n_2.h(statGap), top, composer, 6)
                        val firstRowHash = composer.P
                        val firstRowLocals = composer.m()
                        val firstRowMaterialized = o0.a_2.d(firstRowModifier, composer)
                        if (applier !is c0.c_2) {
                            c0.b_2.v()
                            throw NullPointerException()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.p0()
                        }
                        c0.b_2.D(composer, setMeasurePolicy, firstRowPolicy)
                        c0.b_2.D(composer, setLocals, firstRowLocals)
                        if (composer.O || composer.O() != firstRowHash) {
                            i5.i_2.r(firstRowHash, composer, firstRowHash, setHash)
                        }
                        c0.b_2.D(composer, setModifier, firstRowMaterialized)
                        val invitesLabel = Q5.b_2.R(2131888323, composer)
                        val totalInvites = summary.totalInvites
                        // Each funnel count defaults to 0 when missing, so a partial summary still
                        // fills all four cells.
                        val invitesText = (totalInvites ?: 0).toString()
                        T5.f_2.X(invitesLabel, invitesText, rowScope.a(base, 1.0f, true), composer, 0)
                        val clicksLabel = Q5.b_2.R(2131888318, composer)
                        val clickedLinks = summary.clickedLinks
                        T5.f_2.X(clicksLabel, (clickedLinks ?: 0).toString(),
                            rowScope.a(base, 1.0f, true), composer, 0)
                        composer.p(true)
                        val secondRowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                        val secondRowPolicy: C0_2 = B0_2.a(F.n_2.h(statGap), top, composer, 6)
                        val secondRowHash = composer.P
                        val secondRowLocals = composer.m()
                        val secondRowMaterialized = o0.a_2.d(secondRowModifier, composer)
                        if (applier !is c0.c_2) {
                            c0.b_2.v()
                            throw NullPointerException()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.p0()
                        }
                        c0.b_2.D(composer, setMeasurePolicy, secondRowPolicy)
                        c0.b_2.D(composer, setLocals, secondRowLocals)
                        if (composer.O || composer.O() != secondRowHash) {
                            i5.i_2.r(secondRowHash, composer, secondRowHash, setHash)
                        }
                        c0.b_2.D(composer, setModifier, secondRowMaterialized)
                        val signupsLabel = Q5.b_2.R(2131888327, composer)
                        val signups = summary.signups
                        val signupsText = (signups ?: 0).toString()
                        T5.f_2.X(signupsLabel, signupsText, rowScope.a(base, 1.0f, true), composer, 0)
                        val successfulLabel = Q5.b_2.R(2131888328, composer)
                        val successful = summary.successful
                        T5.f_2.X(successfulLabel, (successful ?: 0).toString(),
                            rowScope.a(base, 1.0f, true), composer, 0)
                        composer.p(true)
                        // the fraud row only shows when there is something to report
                        val fraudulentCount: Int? = (summary.fraudulent ?: 0).takeIf { it > 0 }
                        composer.b0(68260009)
                        if (fraudulentCount != null) {
                            val fraudRowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                            val fraudRowPolicy: C0_2 = B0_2.a(F.n_2.h(statGap), top, composer, 6)
                            val fraudRowHash = composer.P
                            val fraudRowLocals = composer.m()
                            val fraudRowMaterialized = o0.a_2.d(fraudRowModifier, composer)
                            if (applier !is c0.c_2) {
                                c0.b_2.v()
                                throw NullPointerException()
                            }
                            composer.f0()
                            if (composer.O) {
                                composer.l(constructor)
                            } else {
                                composer.p0()
                            }
                            c0.b_2.D(composer, setMeasurePolicy, fraudRowPolicy)
                            c0.b_2.D(composer, setLocals, fraudRowLocals)
                            if (composer.O || composer.O() != fraudRowHash) {
                                i5.i_2.r(fraudRowHash, composer, fraudRowHash, setHash)
                            }
                            c0.b_2.D(composer, setModifier, fraudRowMaterialized)
                            T5.f_2.X(Q5.b_2.R(2131888321, composer), fraudulentCount.toString(), rowScope.a(base, 1.0f, true), composer,
                                0)
                            composer.p(true)
                        }
                        composer.p(false)
                    }
                    composer.p(false)
                    val analyticsAgain = analyticsState.value as ReferralAnalyticsDetailedDto?
                    val byCode: List<*> = analyticsAgain?.byCode ?: Q8.x_2.l
                    composer.b0(68271702)
                    if (!byCode.isEmpty()) {
                        val byCodeTitle = Q5.b_2.R(2131888315, composer)
                        val byCodeTitleStyle = (composer.k(i6_2.a) as h6_2).h
                        F5_2.b(byCodeTitle, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, byCodeTitleStyle,
                            composer, 196608, 0, 65502)
                        @Suppress("UNCHECKED_CAST")
                        for (breakdown in byCode as List<ReferralByCodeBreakdown>) {
                            val codeRowModifier: Modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(base,
                                1.0f), 0.0f, 4f, 1)
                            val codeRowPolicy: C0_2 = B0_2.a(F.n_2.a, top, composer, 0)
                            val codeRowHash = composer.P
                            val codeRowLocals = composer.m()
                            val codeRowMaterialized = o0.a_2.d(codeRowModifier, composer)
                            val codeRowConstructor = N0.j_2.b
                            if (applier !is c0.c_2) {
                                c0.b_2.v()
                                throw NullPointerException()
                            }
                            composer.f0()
                            if (composer.O) {
                                composer.l(codeRowConstructor)
                            } else {
                                composer.p0()
                            }
                            c0.b_2.D(composer, N0.j_2.f, codeRowPolicy)
                            c0.b_2.D(composer, N0.j_2.e, codeRowLocals)
                            val codeRowSetHash = N0.j_2.g
                            if (composer.O || composer.O() != codeRowHash) {
                                i5.i_2.r(codeRowHash, composer, codeRowHash, codeRowSetHash)
                            }
                            c0.b_2.D(composer, N0.j_2.d, codeRowMaterialized)
                            val code = breakdown.code
                            // A missing code shows the fallback text. The code cell takes the
                            // weighted width and the counts text sits to its right.
                            val codeText = code ?: fallbackText
                            val typographyKey: V0_2 = i6_2.a
                            val codeStyle = (composer.k(typographyKey) as h6_2).k
                            val codeWeight = c1.y_2.r_2
                            if (!(1.0f > 0.0)) {
                                G.a_2.a("invalid weight; must be greater than zero")
                            }
                            F5_2.b(codeText, LayoutWeightElement(Z3.l.t(1.0f, Float.MAX_VALUE), true), 0L, 0L, null,
                                codeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 196608, 0, 65500)
                            val signups: Int = breakdown.signups ?: 0
                            val successful = breakdown.successful
                            // Missing signups or successful counts are passed as 0 to resource
                            // 2131888316, in that order.
                            val countsText = Q5.b_2.S(2131888316,
                                arrayOf<Any?>(signups, successful ?: 0), composer)
                            val countsStyle = (composer.k(typographyKey) as h6_2).l
                            F5_2.b(countsText, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, countsStyle, composer, 0, 0, 65530)
                            composer.p(true)
                        }
                    }
                    composer.p(false)
                    composer.b0(68296622)
                    val leadersState: U0_2 = capturedThird as c0.X_2
                    val hasLeaders = !(leadersState.value as List<*>).isEmpty()
                    val periodState = capturedFourth as U0_2
                    // The leaderboard stays visible when the current period returns no rows but is
                    // not all_time, so the period chips remain available to switch back. With
                    // all_time and no rows, the whole section is hidden.
                    if (hasLeaders || ((periodState as c0.X_2).value as String?) != "all_time") {
                        val leadersTitle = Q5.b_2.R(2131888324, composer)
                        val leadersTitleStyle = (composer.k(i6_2.a) as h6_2).h
                        F5_2.b(leadersTitle, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, leadersTitleStyle,
                            composer, 196608, 0, 65502)
                        val chipsModifier: Modifier = o.x_2.j(androidx.compose.foundation.layout.d_2.e(base, 1.0f), o.x_2.l(composer))
                        val chipGap = 8f
                        val chipsPolicy: C0_2 = B0_2.a(F.n_2.h(chipGap), top, composer, 6)
                        val chipsHash = composer.P
                        val chipsLocals = composer.m()
                        val chipsMaterialized = o0.a_2.d(chipsModifier, composer)
                        val chipsConstructor = N0.j_2.b
                        if (applier !is c0.c_2) {
                            c0.b_2.v()
                            throw NullPointerException()
                        }
                        composer.f0()
                        if (composer.O) {
                            composer.l(chipsConstructor)
                        } else {
                            composer.p0()
                        }
                        c0.b_2.D(composer, N0.j_2.f, chipsPolicy)
                        c0.b_2.D(composer, N0.j_2.e, chipsLocals)
                        val chipsSetHash = N0.j_2.g
                        if (composer.O || composer.O() != chipsHash) {
                            i5.i_2.r(chipsHash, composer, chipsHash, chipsSetHash)
                        }
                        c0.b_2.D(composer, N0.j_2.d, chipsMaterialized)
                        composer.b0(-1817251358)
                        // The three periods are built in a fixed order: all_time, monthly, weekly.
                        // Each has a localised label, and the key is what gets compared with the
                        // period state and sent on selection.
                        val periods = arrayOfNulls<P8.l>(3)
                        val allTimeLabel = Q5.b_2.R(2131888314, composer)
                        periods[0] = P8.l("all_time", allTimeLabel)
                        val monthlyLabel = Q5.b_2.R(2131888325, composer)
                        periods[1] = P8.l("monthly", monthlyLabel)
                        val weeklyLabel = Q5.b_2.R(2131888331, composer)
                        periods[2] = P8.l("weekly", weeklyLabel)
                        @Suppress("UNCHECKED_CAST")
                        for (period in Q8.q_2.Y(periods) as List<P8.l>) {
                            val periodKey = period.l as String
                            val periodLabel = period.m as String
                            // A chip shows as selected when the period state equals its key. Its
                            // click is PeriodSelectLambda id 12 with the ReferralViewModel from
                            // capturedFifth and that key.
                            Y.h0_2.c(((periodState as c0.X_2).value as String?) == periodKey,
                                PeriodSelectLambda(capturedFifth as ReferralViewModel, 12, periodKey),
                                k0.d_2.f(-334525501, composer, LabelContentLambda(periodLabel, 8)), null,
                                false, null, null, null, null, null, null, null, composer, 384, 0, 4088)
                        }
                        // p(false) closes the chip loop group and p(true) closes the chip row. The
                        // leader rows then follow in the column.
                        composer.p(false)
                        composer.p(true)
                        @Suppress("UNCHECKED_CAST")
                        for (row in leadersState.value as List<ReferralCampaignLeaderRow>) {
                            val leaderRowModifier: Modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(base,
                                1.0f), 0.0f, 4f, 1)
                            val centerVertically = o0.c_2.v
                            val leaderRowPolicy: C0_2 = B0_2.a(F.n_2.a, centerVertically, composer, 48)
                            val leaderRowHash = composer.P
                            val leaderRowLocals = composer.m()
                            val leaderRowMaterialized = o0.a_2.d(leaderRowModifier, composer)
                            val leaderRowConstructor = N0.j_2.b
                            if (applier !is c0.c_2) {
                                c0.b_2.v()
                                throw NullPointerException()
                            }
                            composer.f0()
                            if (composer.O) {
                                composer.l(leaderRowConstructor)
                            } else {
                                composer.p0()
                            }
                            c0.b_2.D(composer, N0.j_2.f, leaderRowPolicy)
                            c0.b_2.D(composer, N0.j_2.e, leaderRowLocals)
                            val leaderRowSetHash = N0.j_2.g
                            if (composer.O || composer.O() != leaderRowHash) {
                                i5.i_2.r(leaderRowHash, composer, leaderRowHash, leaderRowSetHash)
                            }
                            c0.b_2.D(composer, N0.j_2.d, leaderRowMaterialized)
                            val rank = row.rank
                            // A missing rank is shown as 0 through the helper with the "#" text.
                            val rankText = i5.i_2.h(rank ?: 0, "#")
                            val typographyKey: V0_2 = i6_2.a
                            val rankStyle = (composer.k(typographyKey) as h6_2).l
                            F5_2.b(rankText, androidx.compose.foundation.layout.a_2.q(base, 0.0f, 0.0f, chipGap, 0.0f, 11), 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rankStyle, composer, 48, 0,
                                65532)
                            val displayName = row.displayName
                            // A missing display name shows the fallback text. The name cell takes
                            // the weighted width between the rank and the count.
                            val displayText = displayName ?: fallbackText
                            val displayStyle = (composer.k(typographyKey) as h6_2).k
                            if (!(1.0f > 0.0)) {
                                G.a_2.a("invalid weight; must be greater than zero")
                            }
                            F5_2.b(displayText, LayoutWeightElement(Z3.l.t(1.0f, Float.MAX_VALUE), true), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, displayStyle, composer, 0, 0, 65532)
                            val successfulReferrals = row.successfulReferrals
                            // A missing successful-referral count is shown as 0, drawn in the
                            // scheme's a colour with weight c1.y_2.s.
                            val successfulText = (successfulReferrals ?: 0).toString()
                            val successfulStyle = (composer.k(typographyKey) as h6_2).l
                            val successfulWeight = c1.y_2.s
                            F5_2.b(successfulText, null, (composer.k(Y.s0_2.a) as Y.q0_2).a, 0L, null, successfulWeight, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, successfulStyle, composer, 196608, 0, 65498)
                            composer.p(true)
                        }
                    }
                    composer.p(false)
                    // This closes the outer scrolling column opened at the start of branch 1.
                    composer.p(true)
                }
                unit
            }
            2 -> itemListContent(scopeArg, composerArg, changedArg)
            3 -> detailContent(scopeArg, composerArg, changedArg)
            4 -> {
                val boxScope = scopeArg as F.w_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Branch 4 draws either an empty state or a padded list of the items in
                    // capturedFirst. The empty state's text depends on whether any filters are
                    // selected in capturedThird.
                    val items = capturedFirst as List<*>
                    if (items.isEmpty()) {
                        composer.b0(-479314181)
                        val icon = Q5.a_2.z()
                        val filters = DetailDefaults.filters
                        val selectedFilters = capturedThird as U0_2
                        val title: String
                        // With no filters selected, the title is resource 2131889674. With
                        // filters, the title is resource 2131889676 filled with the label for the
                        // category in capturedFourth.
                        if ((selectedFilters.value as List<*>).isEmpty()) {
                            title = B0.F_2.k(composer, -1262382850, 2131889674, composer, false)
                        } else {
                            composer.b0(-1262381218)
                            val categoryState: U0_2 = capturedFourth as c0.X_2
                            val category = categoryState.value as String?
                            @Suppress("UNCHECKED_CAST")
                            val categoryLabel = (capturedSecond as Map<String?, String?>)[category]
                            // The category label is looked up in the map in capturedSecond. When
                            // the key is missing or maps to null, the raw category value is shown
                            // instead.
                            title = Q5.b_2.S(2131889676, arrayOf<Any?>(categoryLabel ?: (categoryState.value as String?)), composer)
                            composer.p(false)
                        }
                        composer.b0(-1262377463)
                        // The body text appears only when no filter is selected. A filtered empty
                        // result shows the title alone.
                        val body = if ((selectedFilters.value as List<*>).isEmpty()) Q5.b_2.R(2131889675, composer) else null
                        composer.p(false)
                        EmptyStates.emptyState(icon, title, null, body, null, null, composer, 0, 52)
                        composer.p(false)
                    } else {
                        composer.b0(-478749361)
                        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                        val horizontalPadding = Dimens.screenPadding
                        val verticalPadding = 16f
                        // The list fills the available size, with horizontalPadding at start and
                        // end and 16 at top and bottom, and its items are spaced 8 apart. Its
                        // content is ListItemsLambda id 2 with the items and the callback in
                        // capturedFifth.
                        T5.f_2.r(fillMaxSize, null, F.w0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), false,
                            F.n_2.h(8f), null, null, false, null,
                            ListItemsLambda(items, capturedFifth as Function1<*, *>, 2), composer, 24966, 490)
                        composer.p(false)
                    }
                }
                unit
            }
            5 -> dropdownFieldContent(scopeArg, composerArg, changedArg)
            6 -> providerCardContent(scopeArg, composerArg, changedArg)
            7 -> listCardContent(scopeArg, composerArg, changedArg)
            8 -> invoiceContent(scopeArg, composerArg, changedArg)
            9 -> {
                val rowScopeArg = scopeArg as D0_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Branch 9 passes all five slots in slot order to e9.a_2.E, along with the
                    // composer. The third and fourth slots must hold N7.o_2 values and the fifth
                    // an N7.p_2.
                    val firstAction = capturedThird as N7.o_2
                    val secondAction = capturedFourth as N7.o_2
                    val callback = capturedFifth as N7.p_2
                    e9.a_2.E(capturedFirst as s7.k, capturedSecond as N7.L_2, firstAction, secondAction, callback, composer, 8)
                }
                unit
            }
            10 -> feedContent(scopeArg, composerArg, changedArg)
            11 -> saveButtonItem(scopeArg, composerArg, changedArg)
            12 -> preferencesSectionContent(scopeArg, composerArg, changedArg)
            13 -> supportListContent(scopeArg, composerArg, changedArg)
            14 -> adjustmentCardContent(scopeArg, composerArg, changedArg)
            15 -> taskActionsCardContent(scopeArg, composerArg, changedArg)
            else -> {
                val appBarScope = scopeArg as D0_2
                val composer = composerArg as c0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The last branch handles every id outside 0 to 15. It draws the i4.d_2.n
                    // content with the function in capturedFirst.
                    i4.d_2.n(null, capturedFirst as Function1<*, *>, null, composer, 0)
                    val noChanges = 0
                    (capturedSecond as c9.d_2).invoke(composer, noChanges)
                    // The action button uses TopBarActionLambda id 1, built from the third slot
                    // and two C1_2 values, with the icon TopBarSingletons.actionIcon.
                    J3_2.f(TopBarActionLambda(capturedThird as n9.C_2, capturedFourth as C1_2, capturedFifth as C1_2, 1), null, false, null,
                        null, TopBarSingletons.actionIcon, composer, 196608, 30)
                }
                unit
            }
        }
    }
}
