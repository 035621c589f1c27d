/*
 * Builds the body of a booking thread screen as a three-argument function of padding, composer and
 * an int. It shows one of three things: a loading view, an error message with a retry into
 * BookingViewModel, or a column of sections drawn from ThreadDetails, JobThread and Booking. Most
 * sections are chosen by comparing booking or thread status strings with the viewer's isOwner and
 * isParticipant flags. Setters, toggles and effects built around the constructor's state holders
 * are stored through the composer and rebuilt only when a holder they capture changes. The
 * isExpanded holder is shared by most sections as their submitting input.
 */
package app.tasks3

import alerts.WarningListContent
import android.content.Context
import androidx.compose.ui.Modifier
import banners.ErrorBannerContent
import bookings.BookingPanel
import cards.Cards
import chat.ChatActions
import content.BookingCardContent
import content.BookingSectionContent
import content.LauncherAction
import content.StatusBannerContent
import content.ThreadClickAction
import errors.ErrorViews
import handlers.CompletionPaymentAction
import handlers.CompletionPaymentLabel
import handlers.IntStateLambda
import handlers.ReportDialogDismiss
import handlers.StatePairLambda
import kotlin.jvm.internal.Lambda
import memo.NoteSaveAction
import model.Booking
import model.InvoiceDraft
import model.JobThread
import model.ThreadDetails
import offers.OfferSections
import payments.PaymentActions
import people.PeopleActions
import proposals.ProposalSubmitAction
import report.ReportConfirmButton
import report.ReportReasonPicker
import requests.RequestActions
import reviews.ReviewSubmitAction
import schedule.ScheduleSections
import support.ContextAction
import app.theme.Dimens
import threads.ThreadSections

// Content of the booking thread screen, written directly against the composer.
@Suppress("UNCHECKED_CAST")
class BookingDetailContent(
    @JvmField val thread: JobThread?,
    titleState: c0.X_2,
    loading: c0.X_2,
    detailsState: c0.X_2,
    @JvmField val viewModel: BookingViewModel,
    @JvmField val booking: Booking?,
    @JvmField val actions: Function0<Any?>,
    @JvmField val notes: c0.X_2,
    @JvmField val reason: c0.X_2,
    @JvmField val scrollIndex: c0.d0_2,
    @JvmField val searchQuery: c0.X_2,
    @JvmField val scrollOffset: c0.d0_2,
    @JvmField val visibleCount: c0.d0_2,
    @JvmField val pageSize: c0.d0_2,
    @JvmField val totalCount: c0.d0_2,
    @JvmField val showDialog: c0.X_2,
    @JvmField val reportEnabled: c0.X_2,
    isExpanded: c0.X_2,
    @JvmField val reportNote: c0.X_2,
    @JvmField val reportReason: c0.X_2,
    @JvmField val canCancel: c0.X_2,
    isMuted: c0.X_2,
    canReview: c0.X_2,
    @JvmField val canPay: c0.X_2,
    @JvmField val context: Context,
    @JvmField val onDismiss: Function1<Any?, Any?>,
    @JvmField val onClick: Function1<Any?, Any?>,
    @JvmField val note: c0.X_2,
    @JvmField val hint: c0.X_2,
    @JvmField val subtitle: c0.X_2,
    @JvmField val startDate: c0.X_2,
    @JvmField val endDate: c0.X_2,
    @JvmField val invoiceState: c0.X_2,
    invoiceDraft: c0.X_2,
    @JvmField val vouchesList: c0.X_2,
    @JvmField val colors: e.g_2,
    @JvmField val onAccept: Function1<Any?, Any?>,
    @JvmField val onReject: Function1<Any?, Any?>,
    @JvmField val onCancel: Function1<Any?, Any?>,
    warnings: c0.X_2,
    @JvmField val onWarningClick: Function1<Any?, Any?>,
    @JvmField val onSubmit: Function2<Any?, Any?, Any?>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    // Eight constructor parameters arrive as c0.X_2 but are stored as c0.U0_2. The body reads
    // value on them and later casts titleState, isExpanded and warnings back to c0.X_2, so the
    // objects passed in must really be X_2 instances or those casts throw.
    @JvmField val titleState: c0.U0_2 = titleState
    @JvmField val loading: c0.U0_2 = loading
    @JvmField val detailsState: c0.U0_2 = detailsState
    @JvmField val isExpanded: c0.U0_2 = isExpanded
    @JvmField val isMuted: c0.U0_2 = isMuted
    @JvmField val canReview: c0.U0_2 = canReview
    @JvmField val invoiceDraft: c0.U0_2 = invoiceDraft
    @JvmField val warnings: c0.U0_2 = warnings

    // p1 is the padding, p2 the composer and p3 the changed bits, and the result is always Unit.
    // Exactly one of three paths runs: the early exit through composer.V, the loading view, or the
    // details/error branch.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as F.u0_2
        val composer = p2 as c0.o_2
        val changed = (p3 as Number).toInt()
        // The padding check is or-ed in only when changed has none of the 0xe bits set. For
        // changed = 0 this gives dirty = 4 if composer.g(padding) is true and 2 otherwise. For
        // changed = 6, 6 and 0xe is 6, so dirty stays 6 and g is not called.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
        // composer.E() is consulted only when the 0x5b bits of dirty equal exactly 18. For
        // example, changed = 18 keeps dirty at 18, and 18 and 0x5b = 18. A dirty of 4 masks to 0
        // and a dirty of 2 masks to 2, so a call with changed = 0 always falls through to the
        // rendering branches.
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else if (loading.value as Boolean) {
            composer.b0(678232685)
            Z.X_2.c(0, 2, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding),
                composer, null)
            composer.p(false)
        } else {
            val detailsState = this.detailsState
            val details = detailsState.value as ThreadDetails?
            val viewModel = this.viewModel
            // companion is the start of every section's Modifier chain below. Each row adds its
            // own width and padding calls to it, so changing it changes every section at once.
            val companion = o0.o_2.b
            val titleState = this.titleState
            val thread = this.thread
            // The full screen needs both the details value and the constructor's thread. If either
            // is null, the else branch shows titleState's text, or a string resource when that
            // text is null, with a retry into viewModel.
            if (details != null && thread != null) {
                composer.b0(680004893)
                // current is the snapshot that every section below reads: viewerId, isOwner,
                // bookings, offers, proposals, review, tasks and the profiles all come from it.
                val current = detailsState.value as ThreadDetails?
                if (current == null) {
                    composer.p(false)
                } else {
                    // The same scrollState object goes into both the error effect and the column's
                    // modifier, so the effect and the column share one state.
                    val scrollState = o.x_2.l(composer)
                    // titleState's value is used as the screen's error text. It keys the scroll
                    // effect, decides whether the error banner shows, is passed to BookingDetails
                    // and becomes the report dialog's errorText.
                    val errorState = titleState as c0.X_2
                    val errorKey = errorState.value as String?
                    composer.b0(-670825133)
                    // A new ErrorScrollEffect is built when composer.g reports a change in
                    // titleState or scrollState, or when the stored object is the sentinel c0.k.a.
                    // Otherwise the stored effect is reused, so a recomposition with the same
                    // holders keeps the same effect instance.
                    val scrollInvalid = composer.g(titleState) or composer.g(scrollState)
                    var scrollEffect = composer.O()
                    // empty is the sentinel that every cache check below compares against with
                    // identity (===), so the first pass through each check always builds its
                    // object.
                    val empty = c0.k.a
                    if (scrollInvalid || scrollEffect === empty) {
                        scrollEffect = ErrorScrollEffect(scrollState, errorState, null)
                        composer.m0(scrollEffect)
                    }
                    val onErrorChanged = scrollEffect as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    // The effect is registered with errorKey as its key, so a new error string is
                    // what causes it to be run again, not every recomposition.
                    c0.b_2.f(composer, onErrorChanged, errorKey)
                    // horizontalPadding is applied to almost every section through a_2.o(...,
                    // horizontalPadding, 0f, 2). Exceptions: the tasks card and the report button
                    // get no side padding, and the column, loading and error views get the outer
                    // padding instead.
                    val horizontalPadding = Dimens.horizontalPadding
                    val columnModifier: Modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.l(
                            o.x_2.r(androidx.compose.foundation.layout.d_2.c, scrollState), padding
                        ),
                        0.0f, 12f, 1
                    )
                    // The policy computed here, the locals map and the materialized modifier are
                    // the three values written onto the column node in the block that follows,
                    // each through c0.b_2.D with its own N0.j_2 key.
                    val measurePolicy = F.y_2.a(F.n_2.h(14f), o0.c_2.x, composer, 6)
                    // compoundKey is read before the node is emitted so it can be compared later
                    // with what composer.O() returns.
                    val compoundKey = composer.P
                    val localMap = composer.m()
                    val materialized: Modifier = o0.a_2.d(columnModifier, composer)
                    val nodeFactory = N0.j_2.b
                    // Inlined column layout: emit the node and set its policy, locals, key hash and modifier
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // composer.O picks between creating the node with nodeFactory through l and
                    // calling p0. The same flag is tested again before the key hash, so the l path
                    // always writes the hash.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    // The key hash is written when composer.O is true or when the stored value
                    // differs from compoundKey. An unchanged key on the p0 path is left alone.
                    if (composer.O || composer.O() != compoundKey) {
                        i5.i_2.r(compoundKey, composer, compoundKey, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    ThreadSections.ThreadHeader(thread, composer, 8)
                    val isExpanded = this.isExpanded
                    // The submitting flag given to ParticipantRow comes from isExpanded. The
                    // proposal, booking, review and report sections read the same holder the same
                    // way.
                    val submitting = Q8.b_2.l(isExpanded)
                    // The two participant callbacks are PeopleActions bound to the same viewModel
                    // and differ only in their int argument.
                    val onFirstParticipantAction = PeopleActions(16, viewModel)
                    val onSecondParticipantAction = PeopleActions(20, viewModel)
                    val participantModifier: Modifier =
                        androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, 0.0f, 2)
                    // ParticipantRow receives viewerId and isOwner from current rather than from
                    // thread, so the row follows the details snapshot.
                    ThreadSections.ParticipantRow(thread, current.viewerId, current.isOwner, submitting,
                        onFirstParticipantAction, onSecondParticipantAction, participantModifier, composer, 1572872)
                    composer.b0(-1874010781)
                    // The error banner needs text that is neither null nor blank. A value of only
                    // spaces shows nothing, while the same value still reaches BookingDetails and
                    // the report dialog unchanged.
                    val bannerText = errorState.value as String?
                    if (bannerText != null && !bannerText.isBlank()) {
                        // The container colour is the c field of the Y.q0_2 object returned by
                        // composer.k(Y.s0_2.a). The status banner below uses the y or h field of
                        // the same object.
                        val containerColor = (composer.k(Y.s0_2.a) as Y.q0_2).c
                        val shape = M.f_2.a(16f)
                        Y.X4_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(companion,
                                1.0f), horizontalPadding, 0.0f, 2), shape, containerColor, 0L, 0.0f, 0.0f, null,
                            k0.d_2.f(1794735800, composer, ErrorBannerContent(errorState, 16, viewModel)), composer,
                            12582918, 120)
                    }
                    composer.p(false)
                    composer.b0(-1873965228)
                    val booking = this.booking
                    // The status banner needs three things together: a booking, a raw status of
                    // "in_progress", and a canCancel value of true. The cast means canCancel must
                    // hold a non-null Boolean.
                    if (booking != null && booking.status == "in_progress" && (canCancel.value as Boolean)) {
                        val highlighted = isMuted
                        val bannerColor: Long
                        // isMuted only picks the colour here. For example, a true value selects
                        // field y and a false value selects field h, and the same holder is also
                        // handed to StatusBannerContent.
                        if (highlighted.value as Boolean) {
                            composer.b0(-1873953251)
                            bannerColor = (composer.k(Y.s0_2.a) as Y.q0_2).y
                            composer.p(false)
                        } else {
                            composer.b0(-1873950623)
                            bannerColor = (composer.k(Y.s0_2.a) as Y.q0_2).h
                            composer.p(false)
                        }
                        val shape = M.f_2.a(16f)
                        Y.X4_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(companion,
                                1.0f), horizontalPadding, 0.0f, 2), shape, bannerColor, 0L, 0.0f, 0.0f, null,
                            k0.d_2.f(783636015, composer, StatusBannerContent(highlighted, 27)), composer, 12582918, 120)
                    }
                    composer.p(false)
                    composer.b0(-1873907625)
                    // inProgress reuses the raw status test from the banner above. The button
                    // appears only when canReview and canPay are also both true, so a false in
                    // either hides it.
                    val inProgress = booking != null && booking.status == "in_progress"
                    val context = this.context
                    if (inProgress && (canReview.value as Boolean) && (canPay.value as Boolean)) {
                        Y.J3_2.j(ContextAction(context, 11),
                            androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, 0.0f, 2),
                            false, null, null, null, null, null, null, BookingDetailLabels.inProgressButtonLabel, composer,
                            805306416, 508)
                    }
                    composer.p(false)
                    composer.b0(-1873880838)
                    val isOwner = current.isOwner
                    // The pay button is offered only to the owner and only while the booking's raw
                    // status is "pending_payment". It is disabled whenever isExpanded holds true,
                    // because enabled is the negation of that value.
                    if (isOwner && booking != null && booking.status == "pending_payment") {
                        val enabled = !(isExpanded.value as Boolean)
                        val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.d_2.e(companion, 1.0f), horizontalPadding, 0.0f, 2
                            ), 52f
                        )
                        Y.J3_2.b(BookingClickAction(booking, viewModel, 0), buttonModifier, enabled, null, null, null,
                            null, null, null, BookingDetailLabels.payButtonLabel, composer, 805306416, 504)
                    }
                    composer.p(false)
                    composer.b0(-1873846760)
                    if (isOwner && booking != null && booking.status == "completion_payment_pending") {
                        val paymentState = booking.paymentState
                        // The safe call makes reauthorize false when paymentState is null: null ==
                        // "reauthorize_card" is false. The same flag goes to both the action and
                        // the label, so the two always agree.
                        val reauthorize = paymentState?.requiredAction == "reauthorize_card"
                        val enabled = !(isExpanded.value as Boolean)
                        val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.d_2.e(companion, 1.0f), horizontalPadding, 0.0f, 2
                            ), 52f
                        )
                        Y.J3_2.b(CompletionPaymentAction(booking, reauthorize, viewModel), buttonModifier, enabled,
                            null, null, null, null, null, null,
                            k0.d_2.f(-1592901177, composer, CompletionPaymentLabel(11, reauthorize)), composer,
                            805306416, 504)
                    }
                    composer.p(false)
                    composer.b0(-1873798946)
                    // The schedule card needs a non-null scheduledAt and one of four raw statuses.
                    // For example, "pending_payment" shows no card even with a date set. isOwner
                    // is passed both negated and as is.
                    if (booking != null && booking.scheduledAt != null && listOf("scheduled", "in_progress",
                            "completion_payment_pending", "completed").contains(booking.status)) {
                        val owner = current.isOwner
                        val onScheduleAction = BookingClickAction(booking, viewModel, 1)
                        val scheduleModifier: Modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                        ScheduleSections.ScheduleCard(booking.scheduledAt, !owner, owner, onScheduleAction,
                            scheduleModifier, composer, 24576)
                    }
                    composer.p(false)
                    // threadStatus comes from the constructor's thread, not from current. It
                    // drives the owner controls, the offers branch and the tasks card.
                    val threadStatus = thread.status
                    val actions = this.actions
                    // onProfileClick is the constructor's onClick. Both profile cards below wrap
                    // it in ProfileClickAction with their own profile.
                    val onProfileClick = onClick
                    if (isOwner) {
                        composer.b0(2042659963)
                        val bookings = current.bookings
                        val bookingCount = bookings.size
                        val statuses = bookings.map { it.status }
                        // canRequest is decided by BookingStatusRules from the thread status and
                        // the statuses of every booking in current, in list order.
                        val canRequest = BookingStatusRules.canRequest(threadStatus, statuses)
                        // Offers stay open while the thread is open, or in progress without an active booking
                        val acceptingOffers = threadStatus == "open" || (threadStatus == "in_progress" &&
                            bookings.none {
                                listOf("scheduled", "in_progress", "completion_payment_pending").contains(it.status)
                            })
                        val submittingNow = isExpanded.value as Boolean
                        val onDismiss = this.onDismiss
                        // OwnerControls takes the count of bookings rather than the list. It also
                        // takes the constructor's actions, and onDismiss wrapped with thread in a
                        // ThreadClickAction.
                        ThreadSections.OwnerControls(thread, bookingCount, canRequest, acceptingOffers, submittingNow,
                            ThreadClickAction(thread, onDismiss, 8), actions, ChatActions(28, viewModel),
                            ChatActions(29, viewModel), ViewModelHandler(0, viewModel),
                            androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, 0.0f, 2), composer,
                            8, 6)
                        composer.p(false)
                    } else {
                        composer.b0(2044708412)
                        val title = Q5.b_2.R(2131889371, composer)
                        val profile = current.helperProfile
                        val vouches = profile?.vouchStats
                        // The vouch figure is received minus revoked, so 5 received and 2 revoked
                        // passes 3 to i5.i_2.h along with "Vouches ". Missing stats pass a null
                        // label instead.
                        val vouchLabel = if (vouches != null) {
                            i5.i_2.h(vouches.received - vouches.revoked, "Vouches ")
                        } else {
                            null
                        }
                        Q5.b_2.l(title, profile, vouchLabel,
                            androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.o(companion,
                                horizontalPadding, 0.0f, 2), false, null, null,
                                ProfileClickAction(current, 7, onProfileClick), 7), composer, 64)
                        composer.p(false)
                    }
                    composer.b0(-1873682374)
                    // Owners also see the owner profile card, but only when ownerProfile is
                    // non-null. Non-owners get only the helper card from the else branch above.
                    if (isOwner) {
                        val ownerProfile = current.ownerProfile
                        if (ownerProfile != null) {
                            val title = Q5.b_2.R(2131889468, composer)
                            composer.b0(-1873673816)
                            val jobCount = ownerProfile.jobCount
                            // A null jobCount gives no label. Otherwise the count is converted
                            // with toInt and formatted into a string resource, so a count outside
                            // the Int range would be cut down by that conversion.
                            val jobLabel = if (jobCount == null) null
                            else Q5.b_2.S(2131889202, arrayOf<Any>(jobCount.toInt()), composer)
                            composer.p(false)
                            Q5.b_2.l(title, ownerProfile, jobLabel,
                                androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.o(companion,
                                    horizontalPadding, 0.0f, 2), false, null, null,
                                    ProfileClickAction(ownerProfile, 8, onProfileClick), 7), composer, 64)
                        }
                    }
                    composer.p(false)
                    // The owner sees the offer list while the thread is "open" or "in_progress".
                    // Everyone else, and owners of threads in any other status, fall through to
                    // the proposal area.
                    if (isOwner && listOf("open", "in_progress").contains(threadStatus)) {
                        composer.b0(2046146750)
                        val submittingNow = isExpanded.value as Boolean
                        val onFirstOfferAction = ViewModelCallback(viewModel, 0)
                        val onSecondOfferAction = ViewModelCallback(viewModel, 1)
                        val offersModifier: Modifier =
                            androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, 0.0f, 2)
                        OfferSections.OfferList(current.offers, thread, submittingNow, onFirstOfferAction,
                            onSecondOfferAction, offersModifier, composer, 196680)
                        composer.p(false)
                    } else {
                        val accepted = current.acceptedBooking
                        // When the accepted booking's helperId equals viewerId, this branch emits
                        // nothing, so that helper sees neither the proposal list nor the form. A
                        // null acceptedBooking always leads to the form.
                        if (accepted != null && accepted.helperId == current.viewerId) {
                            composer.b0(2047995187)
                            composer.p(false)
                        } else {
                            composer.b0(2046802586)
                            val submittingNow = isExpanded.value as Boolean
                            val onFirstProposalAction = PeopleActions(17, viewModel)
                            val onSecondProposalAction = PeopleActions(18, viewModel)
                            val proposalsModifier: Modifier =
                                androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, 0.0f, 2)
                            OfferSections.ProposalList(current.proposals, submittingNow, onFirstProposalAction,
                                onSecondProposalAction, proposalsModifier, composer, 24584)
                            val notes = this.notes
                            val notesText = notes.value as String?
                            val reason = this.reason
                            val reasonText = reason.value as String?
                            val submittingFlag = Q8.b_2.l(isExpanded)
                            composer.b0(-1873614639)
                            // The notes and reason setters follow the same pattern as the other
                            // cached setters: each is rebuilt only when composer.g reports its
                            // holder changed or the stored object is the sentinel. Otherwise
                            // typing reuses the stored setter.
                            val notesChanged = composer.g(notes)
                            var notesSetter = composer.O()
                            if (notesChanged || notesSetter === empty) {
                                notesSetter = TextStateSetter(notes, 23)
                                composer.m0(notesSetter)
                            }
                            val onNotesChange = notesSetter as Function1<Any?, Any?>
                            composer.s()
                            composer.b0(-1873611835)
                            val reasonChanged = composer.g(reason)
                            var reasonSetter = composer.O()
                            if (reasonChanged || reasonSetter === empty) {
                                reasonSetter = TextStateSetter(reason, 24)
                                composer.m0(reasonSetter)
                            }
                            val onReasonChange = reasonSetter as Function1<Any?, Any?>
                            composer.s()
                            // ProposalForm is given the current texts for display.
                            // ProposalSubmitAction instead receives the notes and reason holders
                            // themselves, not the notesText and reasonText snapshots.
                            OfferSections.ProposalForm(current, notesText, reasonText, submittingFlag, onNotesChange,
                                onReasonChange, ProposalSubmitAction(viewModel, notes, reason, 20),
                                ViewModelHandler(1, viewModel), ViewModelListener(viewModel, 0),
                                androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, 0.0f, 2), composer,
                                805306376)
                            composer.s()
                        }
                    }
                    composer.b0(-1873594447)
                    // The booking panel appears for any non-null booking whatever its status. Five
                    // callbacks are cached before the call: note, hint, subtitle, date range and
                    // invoice toggle.
                    if (booking != null) {
                        val note = this.note
                        val noteText = note.value as String?
                        val submittingFlag = Q8.b_2.l(isExpanded)
                        composer.b0(-577666003)
                        val noteChanged = composer.g(note)
                        var noteSetter = composer.O()
                        if (noteChanged || noteSetter === empty) {
                            noteSetter = TextStateSetter(note, 25)
                            composer.m0(noteSetter)
                        }
                        val onNoteChange = noteSetter as Function1<Any?, Any?>
                        composer.s()
                        val onFirstBookingAction = ViewModelCallback(viewModel, 4)
                        val onNoteSave = NoteSaveAction(viewModel, 29, note)
                        val onSecondBookingAction = PeopleActions(19, viewModel)
                        composer.b0(-577645847)
                        val hint = this.hint
                        val hintChanged = composer.g(hint)
                        var hintSetter = composer.O()
                        if (hintChanged || hintSetter === empty) {
                            hintSetter = TextStateSetter(hint, 26)
                            composer.m0(hintSetter)
                        }
                        val onHintChange = hintSetter as Function1<Any?, Any?>
                        composer.s()
                        composer.b0(-577642649)
                        val subtitle = this.subtitle
                        val subtitleChanged = composer.g(subtitle)
                        var subtitleSetter = composer.O()
                        if (subtitleChanged || subtitleSetter === empty) {
                            subtitleSetter = TextStateSetter(subtitle, 27)
                            composer.m0(subtitleSetter)
                        }
                        val onSubtitleChange = subtitleSetter as Function1<Any?, Any?>
                        composer.s()
                        val onThirdBookingAction = ViewModelHandler(2, viewModel)
                        composer.b0(-577636655)
                        val startDate = this.startDate
                        val startChanged = composer.g(startDate)
                        val endDate = this.endDate
                        // The range setter captures both dates, so a change to either holder
                        // rebuilds it. For example, editing only endDate still makes rangeChanged
                        // true and yields a new StatePairLambda over both holders.
                        val rangeChanged = startChanged or composer.g(endDate)
                        var rangeSetter = composer.O()
                        if (rangeChanged || rangeSetter === empty) {
                            rangeSetter = StatePairLambda(startDate, endDate, 5)
                            composer.m0(rangeSetter)
                        }
                        val onRangeChange = rangeSetter as Function2<Any?, Any?, Any?>
                        composer.s()
                        composer.b0(-577629801)
                        val invoiceState = this.invoiceState
                        val invoiceChanged = composer.g(invoiceState)
                        var invoiceToggle = composer.O()
                        if (invoiceChanged || invoiceToggle === empty) {
                            // The invoice callback takes no arguments, unlike the text setters, so
                            // it is stored and cast as a Function0.
                            invoiceToggle = DialogStateToggle(invoiceState, 9)
                            composer.m0(invoiceToggle)
                        }
                        val onInvoiceToggle = invoiceToggle as Function0<Any?>
                        composer.s()
                        // Besides the cached setters, BookingDetails receives fresh action objects
                        // built on every call. It also gets the error text and the invoiceDraft
                        // value, which must be null or an InvoiceDraft or the cast throws.
                        BookingPanel.BookingDetails(current, booking, noteText, submittingFlag, onNoteChange,
                            onFirstBookingAction, onNoteSave, onSecondBookingAction, onHintChange, onSubtitleChange,
                            onThirdBookingAction, onRangeChange, onInvoiceToggle, actions, PaymentActions(4, viewModel),
                            ViewModelListener(viewModel, 1), ViewModelListener(viewModel, 2),
                            ViewModelListener(viewModel, 3), ViewModelCallback(viewModel, 2),
                            ViewModelCallback(viewModel, 3), ViewModelListener(viewModel, 4),
                            RequestActions(6, viewModel), ViewModelListener(viewModel, 5), errorState.value as String?,
                            invoiceDraft.value as InvoiceDraft?,
                            androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, 0.0f, 2), composer, 72,
                            0, 229376)
                    }
                    composer.s()
                    composer.b0(-1873504524)
                    // This check and the ones after it call booking.currentStatus(), while the
                    // earlier sections compare booking.status directly.
                    if (booking != null && booking.currentStatus() == "completed") {
                        val review = current.review
                        // With no review in current, the review form is shown. Once current.review
                        // is non-null, only the summary is shown.
                        if (review == null) {
                            composer.b0(2050974349)
                            val scrollIndex = this.scrollIndex
                            // rating and the four counts are read from c0.d0_2 holders through
                            // M(). photoCount is the size of vouchesList's value, which must be a
                            // non-null List or the cast throws.
                            val rating = scrollIndex.M()
                            val searchQuery = this.searchQuery
                            val comment = searchQuery.value as String?
                            val vouchesList = this.vouchesList
                            val photoCount = (vouchesList.value as List<*>).size
                            val scrollOffset = this.scrollOffset
                            val scrollOffsetValue = scrollOffset.M()
                            val visibleCount = this.visibleCount
                            val visibleCountValue = visibleCount.M()
                            val pageSize = this.pageSize
                            val pageSizeValue = pageSize.M()
                            val totalCount = this.totalCount
                            val totalCountValue = totalCount.M()
                            val submittingFlag = Q8.b_2.l(isExpanded)
                            composer.b0(-1873486076)
                            // Each of the five d0_2 holders gets its own cached IntStateLambda.
                            // The ints run from 7 to 11, and each setter is rebuilt only when its
                            // own holder changes.
                            val scrollIndexChanged = composer.g(scrollIndex)
                            var scrollIndexSetter = composer.O()
                            if (scrollIndexChanged || scrollIndexSetter === empty) {
                                scrollIndexSetter = IntStateLambda(7, scrollIndex)
                                composer.m0(scrollIndexSetter)
                            }
                            val onScrollIndexChange = scrollIndexSetter as Function1<Any?, Any?>
                            composer.s()
                            composer.b0(-1873483728)
                            val searchQueryChanged = composer.g(searchQuery)
                            var searchQuerySetter = composer.O()
                            if (searchQueryChanged || searchQuerySetter === empty) {
                                searchQuerySetter = TextStateSetter(searchQuery, 28)
                                composer.m0(searchQuerySetter)
                            }
                            val onSearchQueryChange = searchQuerySetter as Function1<Any?, Any?>
                            composer.s()
                            composer.b0(-1873480821)
                            val scrollOffsetChanged = composer.g(scrollOffset)
                            var scrollOffsetSetter = composer.O()
                            if (scrollOffsetChanged || scrollOffsetSetter === empty) {
                                scrollOffsetSetter = IntStateLambda(8, scrollOffset)
                                composer.m0(scrollOffsetSetter)
                            }
                            val onScrollOffsetChange = scrollOffsetSetter as Function1<Any?, Any?>
                            composer.s()
                            composer.b0(-1873478135)
                            val visibleCountChanged = composer.g(visibleCount)
                            var visibleCountSetter = composer.O()
                            if (visibleCountChanged || visibleCountSetter === empty) {
                                visibleCountSetter = IntStateLambda(9, visibleCount)
                                composer.m0(visibleCountSetter)
                            }
                            val onVisibleCountChange = visibleCountSetter as Function1<Any?, Any?>
                            composer.s()
                            composer.b0(-1873475643)
                            val pageSizeChanged = composer.g(pageSize)
                            var pageSizeSetter = composer.O()
                            if (pageSizeChanged || pageSizeSetter === empty) {
                                pageSizeSetter = IntStateLambda(10, pageSize)
                                composer.m0(pageSizeSetter)
                            }
                            val onPageSizeChange = pageSizeSetter as Function1<Any?, Any?>
                            composer.s()
                            composer.b0(-1873473341)
                            val totalCountChanged = composer.g(totalCount)
                            var totalCountSetter = composer.O()
                            if (totalCountChanged || totalCountSetter === empty) {
                                totalCountSetter = IntStateLambda(11, totalCount)
                                composer.m0(totalCountSetter)
                            }
                            val onTotalCountChange = totalCountSetter as Function1<Any?, Any?>
                            composer.s()
                            val colors = this.colors
                            // ReviewSubmitAction gets booking, viewModel, context and all six
                            // review holders. The values read above only feed the form's display.
                            ThreadSections.ReviewForm(rating, comment, photoCount, scrollOffsetValue, visibleCountValue,
                                pageSizeValue, totalCountValue, submittingFlag, onScrollIndexChange, onSearchQueryChange,
                                onScrollOffsetChange, onVisibleCountChange, onPageSizeChange, onTotalCountChange,
                                LauncherAction(colors, 5),
                                ReviewSubmitAction(booking, viewModel, context, scrollIndex, searchQuery, vouchesList,
                                    scrollOffset, visibleCount, pageSize, totalCount),
                                androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, 0.0f, 2), composer,
                                0, 1572864)
                            composer.s()
                        } else {
                            composer.b0(2053272968)
                            if (review != null) {
                                ThreadSections.ReviewSummary(review,
                                    androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, 0.0f, 2),
                                    composer, 56)
                            }
                            composer.s()
                        }
                    }
                    composer.s()
                    composer.b0(-1873404323)
                    // The rating card needs five things: a helper user, a participant viewer, one
                    // of three statuses, a provider that PaymentProviders.isSupported accepts, and
                    // no existing rating. A "no_show" booking never shows it.
                    if (booking != null && booking.helperUserId() != null && current.isParticipant()
                        && listOf("scheduled", "in_progress", "completed").contains(booking.currentStatus())) {
                        val provider = booking.paymentInfo()?.method()?.provider
                        if (PaymentProviders.isSupported(provider) && booking.rating() == null) {
                            // Both rating fields come from Z.X_2.c0 with an input array holding
                            // only helperUserId, plus their own SaveableDefaults entry.
                            val firstField = Z.X_2.c0(arrayOf<Any?>(booking.helperUserId()), null, null,
                                SaveableDefaults.firstRatingField, composer, 3080, 6) as c0.X_2
                            val secondField = Z.X_2.c0(arrayOf<Any?>(booking.helperUserId()), null, null,
                                SaveableDefaults.secondRatingField, composer, 3080, 6) as c0.X_2
                            val cardModifier: Modifier = androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.d_2.f(companion), horizontalPadding, 0.0f, 2
                            )
                            val submittingState = isExpanded as c0.X_2
                            Cards.SectionCard(cardModifier, null, null, 0.0f, null,
                                k0.d_2.f(1659153161, composer,
                                    BookingCardContent(firstField, secondField, submittingState, booking, viewModel, 14)),
                                composer, 196614, 30)
                        }
                    }
                    composer.s()
                    composer.b0(-1873284501)
                    // The tip card is narrower than the rating card: the status must be
                    // "completed", the viewer a participant, the provider supported and the tip
                    // still null. helperUserId is used only as the saveable input.
                    if (booking != null && booking.currentStatus() == "completed" && current.isParticipant()) {
                        val provider = booking.paymentInfo()?.method()?.provider
                        if (PaymentProviders.isSupported(provider) && booking.tip() == null) {
                            val tipField = Z.X_2.c0(arrayOf<Any?>(booking.helperUserId()), null, null,
                                SaveableDefaults.tipField, composer, 3080, 6) as c0.X_2
                            val cardModifier: Modifier = androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.d_2.f(companion), horizontalPadding, 0.0f, 2
                            )
                            val submittingState = isExpanded as c0.X_2
                            Cards.SectionCard(cardModifier, null, null, 0.0f, null,
                                k0.d_2.f(-1084159606, composer,
                                    BookingSectionContent(tipField, submittingState, booking, viewModel, 14)),
                                composer, 196614, 30)
                        }
                    }
                    composer.s()
                    composer.b0(-1873193801)
                    // This card has no participant or owner check. It appears for any booking with
                    // a helper in one of four statuses, "no_show" included, and passes on the
                    // constructor's accept, reject and cancel callbacks.
                    if (booking != null && booking.helperUserId() != null && listOf("completed", "in_progress",
                            "scheduled", "no_show").contains(booking.currentStatus())) {
                        val cardModifier: Modifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.f(companion), horizontalPadding, 0.0f, 2
                        )
                        val onCancel = this.onCancel
                        val onAccept = this.onAccept
                        val onReject = this.onReject
                        Cards.SectionCard(cardModifier, null, null, 0.0f, null,
                            k0.d_2.f(467494923, composer,
                                BookingCardContent(booking, current, onAccept, onReject, onCancel, 15)),
                            composer, 196614, 30)
                    }
                    composer.s()
                    composer.b0(-1873052792)
                    val warningsState = warnings as c0.X_2
                    // The warnings card shows only when the list value is non-empty. A null value
                    // fails the List cast rather than hiding the card.
                    if (!(warningsState.value as List<*>).isEmpty()) {
                        val cardModifier: Modifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.f(companion), horizontalPadding, 0.0f, 2
                        )
                        val onWarningClick = this.onWarningClick
                        Cards.SectionCard(cardModifier, null, null, 0.0f, null,
                            k0.d_2.f(2019149452, composer, WarningListContent(warningsState, onWarningClick, 4)),
                            composer, 196614, 30)
                    }
                    composer.s()
                    composer.b0(-1872930468)
                    // The tasks card depends on the thread's status, not the booking's, so it
                    // appears even when booking is null. It is the one section card without side
                    // padding.
                    if (threadStatus == "in_progress" && !current.tasks.isEmpty()) {
                        val cardModifier: Modifier = androidx.compose.foundation.layout.d_2.f(companion)
                        val onSubmit = this.onSubmit
                        val submittingState = isExpanded as c0.X_2
                        Cards.SectionCard(cardModifier, null, null, 0.0f, null,
                            k0.d_2.f(-724163315, composer,
                                BookingSectionContent(current, onSubmit, submittingState, thread)),
                            composer, 196614, 30)
                    }
                    composer.s()
                    composer.b0(-1872873437)
                    val participant = current.isParticipant()
                    val showDialog = this.showDialog
                    // Only non-participants get the report button. Its toggle over showDialog is
                    // cached with the same rebuild rule as the setters.
                    if (!participant) {
                        composer.b0(-1872870838)
                        val dialogChanged = composer.g(showDialog)
                        var dialogToggle = composer.O()
                        if (dialogChanged || dialogToggle === empty) {
                            dialogToggle = DialogStateToggle(showDialog, 10)
                            composer.m0(dialogToggle)
                        }
                        val onOpenReport = dialogToggle as Function0<Any?>
                        composer.s()
                        Y.J3_2.j(onOpenReport, androidx.compose.foundation.layout.d_2.f(companion), false, null, null,
                            null, null, null, null, BookingDetailLabels.reportButtonLabel, composer, 805306416, 508)
                    }
                    composer.s()
                    composer.b0(-1872855767)
                    // The dialog check reads only showDialog, so the dialog shows whenever that
                    // holder is true, whatever the participant flag is.
                    if (showDialog.value as Boolean) {
                        val reportTitle = Q5.b_2.R(2131889319, composer)
                        val reportEnabled = this.reportEnabled
                        val reportEnabledValue = reportEnabled.value as Boolean
                        val submittingFlag: Boolean = Q8.b_2.l(isExpanded)
                        val errorText = errorState.value as String?
                        composer.b0(-1872843502)
                        // The report effect captures seven holders or values, and a change in any
                        // one rebuilds it. For example, a new localized reportTitle alone makes
                        // keysChanged true and yields a fresh ReportSubmitEffect.
                        val keysChanged = composer.g(reportEnabled) or composer.g(isExpanded) or
                            composer.g(titleState) or composer.g(reportTitle) or composer.g(showDialog)
                        val reportNote = this.reportNote
                        val noteChanged = keysChanged or composer.g(reportNote)
                        val reportReason = this.reportReason
                        val reasonChanged = noteChanged or composer.g(reportReason)
                        var reportEffect = composer.O()
                        if (reasonChanged || reportEffect === empty) {
                            val submittingState = isExpanded as c0.X_2
                            reportEffect = ReportSubmitEffect(reportTitle, reportEnabled, submittingState, errorState,
                                showDialog, reportNote, reportReason, null)
                            composer.m0(reportEffect)
                        }
                        val onReportStateChanged = reportEffect as Function2<Any?, Any?, Any?>
                        composer.s()
                        // The effect object is passed to c0.b_2.h along with the current enabled
                        // flag, submitting flag and error text.
                        c0.b_2.h(reportEnabledValue, submittingFlag, errorText, onReportStateChanged, composer)
                        // Each report reason pairs a fixed code string with its localized label,
                        // in a fixed order. ReportReasonPicker gets this list along with the
                        // reportReason and reportNote holders.
                        val reasons = listOf(
                            "spam" to Q5.b_2.R(2131889397, composer),
                            "harassment" to Q5.b_2.R(2131889389, composer),
                            "inappropriate" to Q5.b_2.R(2131889390, composer),
                            "off_platform" to Q5.b_2.R(2131889394, composer),
                            "no_show" to Q5.b_2.R(2131889392, composer),
                            "other" to Q5.b_2.R(2131889395, composer)
                        )
                        composer.b0(-1872806302)
                        // The dismiss callback captures only reportEnabled and showDialog, so it
                        // is rebuilt only when one of those two changes.
                        val dismissChanged = composer.g(reportEnabled) or composer.g(showDialog)
                        var dismiss = composer.O()
                        if (dismissChanged || dismiss === empty) {
                            dismiss = ReportDialogDismiss(reportEnabled, showDialog, 15)
                            composer.m0(dismiss)
                        }
                        val onDismissRequest = dismiss as Function0<Any?>
                        composer.s()
                        val submittingState = isExpanded as c0.X_2
                        // The dialog's confirm content gets viewModel and the report holders. Its
                        // second slot gets a StatePairLambda over showDialog and reportEnabled,
                        // and its title is a fixed label from BookingDetailLabels.
                        Y.J3_2.a(onDismissRequest,
                            k0.d_2.f(-200211920, composer,
                                ReportConfirmButton(viewModel, reportEnabled, reportNote, reportReason, submittingState, 5)),
                            null, k0.d_2.f(-1330475086, composer, StatePairLambda(showDialog, reportEnabled, 6)), null,
                            BookingDetailLabels.reportDialogTitle,
                            k0.d_2.f(-878386187, composer, ReportReasonPicker(reportReason, reasons, reportNote)), null,
                            0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276)
                    }
                    composer.s()
                    composer.r()
                    composer.s()
                }
            } else {
                composer.b0(678385639)
                // On this path titleState's text is the message shown. A null text falls back to a
                // string resource, while an empty or blank string is shown as it is.
                val message = titleState.value as String?
                composer.b0(-670851391)
                val text = message ?: Q5.b_2.R(2131889343, composer)
                composer.s()
                // The retry is RetryAction bound to viewModel, and the outer padding goes directly
                // on the base modifier because no column is built here.
                ErrorViews.ErrorMessage(text, RetryAction(viewModel, 0),
                    androidx.compose.foundation.layout.a_2.l(companion, padding), composer, 0, 0)
                composer.s()
            }
        }
        // Every path, including the early exit, returns Unit, as the Function3 result type
        // requires.
        return Unit
    }
}
