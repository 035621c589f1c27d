/*
 * Bundles fifteen unrelated three-argument function bodies into one class: kind picks which body
 * runs, and that body reads the receiver given at construction. Some bodies emit UI through the
 * composer passed as p2: a range toggle label, two request dialogs with their opening buttons, a
 * support ticket card, a badge count, a shared location card and a schedule entry line. Two bodies
 * act on a view model, one submitting a service request and one validating and sending a schedule
 * update. The rest build and return values, such as a modifier, an address icon state, a payment
 * button state, a value from measured width and height, and customer selection state. Each branch
 * casts receiver to its own type, so a kind must be paired with the receiver type its branch
 * expects or the cast fails.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.schedule

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import app.common.StatePairAction
import app.common.StatePairContent
import app.components.StateContent
import app.model.BadgeInfo
import app.model.ScheduleEntry
import app.model.ServiceRequest
import app.model.SharedLocation
import app.requests.DialogConfirmButton
import app.requests.RequestComposables
import app.requests.RequestStateInitializers
import app.requests.RequestViewModel
import app.requests.RequestsScreenState
import app.requests.StateLambda
import app.requests.SubmitRequestJob
import app.scheduling.ScheduleFormat
import app.scheduling.ScheduleViewModel
import app.scheduling.UpdateScheduleJob
import app.context.AppContextHolder
import ca.telbetec.mobile.network.SupportTicketDto
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Several three-argument lambdas share this class: [kind] selects the body that runs
 * and [receiver] holds the value that body captured.
 */
class TeamInvitesViewModel(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The drawing and action branches return Unit, and the other branches return the value they
     * build, so a caller must know from kind what the Any? result holds. The three parameters mean
     * different things in each branch. In kind 6 they are an id, a start and an end; in kind 8
     * they are a modifier and a composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Label of the day / other range toggle button
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                // The body is skipped only when changed masked with 0x51 is exactly 16 and
                // composer.E() returns true; in that case composer.V() runs instead. For changed =
                // 0x12 the mask gives 0x10 = 16, so E() is consulted. For changed = 0x13 it gives
                // 0x11 = 17, so the text is emitted. The same test guards kinds 2, 3, 4, 5 and 7.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val day = ScheduleRange.DAY
                    val groupKey: Int
                    val labelRes: Int
                    // Only DAY is tested, so every other ScheduleRange value takes the second
                    // group key and label pair.
                    if ((receiver as ScheduleRange) == day) {
                        groupKey = 433374290
                        labelRes = 2131888521
                    } else {
                        groupKey = 433375697
                        labelRes = 2131888483
                    }
                    // Only the label text and the composer vary here. Kinds 4 and 7 pass the same
                    // trailing 0, 0, 131070 when they set just the text.
                    Y.F5_2.b(
                        B0.F_2.k(composer, groupKey, labelRes, composer, false), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            1 -> {
                // The arguments arrive as a request, a success callback and a failure callback.
                // onFailure is cast to Function1 with star types, so its parameter type is not
                // checked here.
                val request = p1 as ServiceRequest
                val onSuccess = p2 as Function0<Unit>
                val onFailure = p3 as Function1<*, *>
                val viewModel = receiver as RequestViewModel
                // Only one request may run at a time
                if (viewModel.submitting.compareAndSet(false, true)) {
                    // The job carries the view model, the request and both callbacks. It is handed
                    // to n9.E_2.x together with androidx.lifecycle.i0_2.k(viewModel), two nulls
                    // and 3.
                    n9.E_2.x(
                        androidx.lifecycle.i0_2.k(viewModel), null, null,
                        SubmitRequestJob(viewModel, request, onSuccess, onFailure, null), 3
                    )
                }
                return Unit
            }
            2 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Four state holders are created through Z.X_2.c0, each with its own
                    // initializer from RequestStateInitializers: a visibility flag and an input
                    // value for each of the two dialogs. Each dialog's dismiss action, confirm
                    // button and content share the same pair of states.
                    val showFirstDialog = Z.X_2.c0(
                        arrayOf<Any>(), null, null, RequestStateInitializers.firstDialogVisible, composer, 3080, 6
                    ) as c0.X_2
                    val showSecondDialog = Z.X_2.c0(
                        arrayOf<Any>(), null, null, RequestStateInitializers.secondDialogVisible, composer, 3080, 6
                    ) as c0.X_2
                    val firstValue = Z.X_2.c0(
                        arrayOf<Any>(), null, null, RequestStateInitializers.firstValue, composer, 3080, 6
                    ) as c0.X_2
                    val secondValue = Z.X_2.c0(
                        arrayOf<Any>(), null, null, RequestStateInitializers.secondValue, composer, 3080, 6
                    ) as c0.X_2
                    composer.b0(-1082375392)
                    val firstVisible = showFirstDialog.value as Boolean
                    val empty = c0.k.a
                    val state = receiver as RequestsScreenState
                    // The first dialog is emitted only while showFirstDialog.value reads true.
                    if (firstVisible) {
                        composer.b0(-1082373634)
                        // The dismiss action is rebuilt only when composer.g reports a change for
                        // either of its two states, or when composer.O() returns the c0.k.a
                        // marker. The new object is handed to composer.m0; otherwise the stored
                        // object is reused, so the action keeps its identity across passes. The
                        // same pattern caches the second dialog's dismiss action and both button
                        // actions below.
                        val invalid = composer.g(showFirstDialog) or composer.g(firstValue)
                        var onDismiss = composer.O()
                        if (invalid || onDismiss === empty) {
                            onDismiss = StatePairAction(showFirstDialog, firstValue, 11)
                            composer.m0(onDismiss)
                        }
                        composer.p(false)
                        // The confirm button receives the screen state, this dialog's pair of
                        // states and index 0. The second dialog passes index 1, so one
                        // DialogConfirmButton class serves both dialogs.
                        Y.J3_2.a(
                            onDismiss as Function0<Unit>,
                            k0.d_2.f(1857739238, composer, DialogConfirmButton(state, showFirstDialog, firstValue, 0)),
                            null,
                            k0.d_2.f(-1573457944, composer, StatePairContent(showFirstDialog, firstValue, 3)),
                            null, RequestComposables.firstDialogTitle,
                            k0.d_2.f(1869680875, composer, StateContent(firstValue, 27)),
                            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276
                        )
                    }
                    // Unlike the first dialog, the second dialog's visibility is read through
                    // B0.F_2.i together with a group key, and the result is cast to Boolean.
                    if (B0.F_2.i(composer, false, -1082322801, showSecondDialog) as Boolean) {
                        composer.b0(-1082321162)
                        val invalid = composer.g(showSecondDialog) or composer.g(secondValue)
                        var onDismiss = composer.O()
                        if (invalid || onDismiss === empty) {
                            onDismiss = StatePairAction(showSecondDialog, secondValue, 13)
                            composer.m0(onDismiss)
                        }
                        composer.p(false)
                        Y.J3_2.a(
                            onDismiss as Function0<Unit>,
                            k0.d_2.f(387015823, composer, DialogConfirmButton(state, showSecondDialog, secondValue, 1)),
                            null,
                            k0.d_2.f(1541407249, composer, StatePairContent(showSecondDialog, secondValue, 4)),
                            null, RequestComposables.secondDialogTitle,
                            k0.d_2.f(-1021972908, composer, StateContent(secondValue, 28)),
                            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276
                        )
                    }
                    composer.p(false)
                    // The two buttons sit in a node built with an 8f spacing value and alignment
                    // o0.c_2.x. Its policy, locals, key hash and modifier are all read before the
                    // node starts at f0.
                    val spacing = F.n_2.h(8f)
                    val companion = o0.o_2.b
                    val policy = F.y_2.a(spacing, o0.c_2.x, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifier = o0.a_2.d(companion, composer)
                    val factory = N0.j_2.b
                    // The node is emitted only when composer.a is a c0.c_2. With any other
                    // applier, c0.b_2.v() runs and a NullPointerException is thrown, so nothing
                    // below executes.
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // When the composer.O property is true, the node is created from factory
                    // through l; otherwise p0 is called. Kinds 3 and 5 follow the same order.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, policy)
                    c0.b_2.D(composer, N0.j_2.e, locals)
                    val setKeyHash = N0.j_2.g
                    // The key hash is written only when composer.O is true or the value returned
                    // by composer.O() differs from keyHash, so an unchanged hash is not written
                    // again.
                    if (composer.O || composer.O() != keyHash) {
                        i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, modifier)
                    composer.b0(787228003)
                    val firstChanged = composer.g(showFirstDialog)
                    var openFirst = composer.O()
                    if (firstChanged || openFirst === empty) {
                        // StateLambda wraps the first dialog's visibility state with code 8, and
                        // the second button wraps the second dialog's state with code 9. Each is
                        // cached under the same change-or-marker rule as the dismiss actions, but
                        // keyed on one state only.
                        openFirst = StateLambda(showFirstDialog, 8)
                        composer.m0(openFirst)
                    }
                    composer.p(false)
                    Y.J3_2.h(
                        openFirst as Function0<Unit>, androidx.compose.foundation.layout.d_2.e(companion, 1.0f), false,
                        null, null, null, null, null, null, RequestComposables.firstButtonContent, composer,
                        805306416, 508
                    )
                    composer.b0(787233535)
                    val secondChanged = composer.g(showSecondDialog)
                    var openSecond = composer.O()
                    if (secondChanged || openSecond === empty) {
                        openSecond = StateLambda(showSecondDialog, 9)
                        composer.m0(openSecond)
                    }
                    composer.p(false)
                    Y.J3_2.h(
                        openSecond as Function0<Unit>, androidx.compose.foundation.layout.d_2.e(companion, 1.0f), false,
                        null, null, null, null, null, null, RequestComposables.secondButtonContent, composer,
                        805306416, 508
                    )
                    // composer.p(true) ends the node started at f0, so the F.f_2.b call that
                    // follows is emitted outside it, with a 16f value.
                    composer.p(true)
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, 16f), composer)
                }
                return Unit
            }
            3 -> {
                // Support ticket card: title row with status, message preview and last activity time
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val companion = o0.o_2.b
                    // Three nodes nest here. The outer node has 16f padding and 6f spacing, a
                    // full-width header node sits inside it, and a weighted title node sits inside
                    // the header. Each goes through the same applier check, creation step and
                    // setter order, and each is closed by a composer.p(true).
                    val padded = androidx.compose.foundation.layout.a_2.m(companion, 16f)
                    val columnPolicy = F.y_2.a(F.n_2.h(6f), o0.c_2.x, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = o0.a_2.d(padded, composer)
                    val factory = N0.j_2.b
                    // The applier check is computed once and reused for all three nodes.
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
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != columnKeyHash) {
                        i5.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    c0.b_2.D(composer, setModifier, columnModifier)
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                    val headerArrangement = F.n_2.g
                    val rowAlignment = o0.c_2.v
                    val headerPolicy = F.B0_2.a(headerArrangement, rowAlignment, composer, 54)
                    val headerKeyHash = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = o0.a_2.d(fullWidth, composer)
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
                    c0.b_2.D(composer, setPolicy, headerPolicy)
                    c0.b_2.D(composer, setLocals, headerLocals)
                    if (composer.O || composer.O() != headerKeyHash) {
                        i5.i_2.r(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, headerModifier)
                    val ticket = receiver as SupportTicketDto
                    // Blank subject falls back to the ticket type with its first letter upper-cased
                    var subject: String? = ticket.subject
                    // When l9.j_2.L0 returns true for the subject, the subject is set to null, so
                    // it falls through to the ticket type exactly like a missing subject.
                    if (subject != null && l9.j_2.L0(subject)) {
                        subject = null
                    }
                    if (subject == null) {
                        subject = ticket.type
                        // An empty type skips the rewrite, and a null type leaves subject null.
                        // Otherwise the text is rebuilt from the first character (index 0),
                        // handled with Locale.ROOT, followed by the rest of the string from index
                        // 1.
                        if (subject != null && subject.length > 0) {
                            val builder = StringBuilder()
                            B0.F_2.w(
                                B0.F_2.m(subject, 0, "null cannot be cast to non-null type java.lang.String"),
                                Locale.ROOT, "toUpperCase(...)", builder
                            )
                            subject = B0.F_2.n(subject, 1, "substring(...)", builder)
                        }
                    }
                    composer.b0(460180409)
                    // When both subject and type are null, the title falls back to the resource
                    // string. An empty non-null type gives an empty title, because only null
                    // triggers the fallback.
                    val title = subject ?: Q5.b_2.R(2131889105, composer)
                    composer.p(false)
                    val titleSpacing = F.n_2.h(8f)
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = Z3.l.t(1.0f, Float.MAX_VALUE)
                    // LayoutWeightElement with fill set to true lets the title node take the
                    // header's remaining width. The status text, emitted after the title node
                    // inside the header, keeps its own width.
                    val weighted = LayoutWeightElement(weight, true)
                    val titlePolicy = F.B0_2.a(titleSpacing, rowAlignment, composer, 54)
                    val titleKeyHash = composer.P
                    val titleLocals = composer.m()
                    val titleModifier = o0.a_2.d(weighted, composer)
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
                    c0.b_2.D(composer, setPolicy, titlePolicy)
                    c0.b_2.D(composer, setLocals, titleLocals)
                    if (composer.O || composer.O() != titleKeyHash) {
                        i5.i_2.r(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, titleModifier)
                    composer.b0(187444954)
                    // Unread marker dot
                    if (ticket.unread) {
                        F.t_2.a(
                            androidx.compose.foundation.a_2.b(
                                na.b_2.n(androidx.compose.foundation.layout.d_2.o(companion, 10f), M.f_2.a),
                                (composer.k(Y.s0_2.a) as Y.q0_2).a, v0.E_2.a
                            ),
                            composer, 0
                        )
                    }
                    composer.p(false)
                    val typographyLocal = Y.i6_2.a
                    val titleStyle = (composer.k(typographyLocal) as Y.h6_2).h
                    // Unread tickets pass c1.y_2.t as the sixth argument instead of c1.y_2.s; that
                    // is the only difference between read and unread titles.
                    Y.F5_2.b(
                        title, null, 0L, 0L, null, if (ticket.unread) c1.y_2.t else c1.y_2.s, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65502
                    )
                    composer.p(true)
                    var status: String? = ticket.status
                    // A null status and a status flagged by L0 are both treated as absent, and
                    // then no status text is emitted. A present status gets the same first-letter
                    // rewrite as the type.
                    if (status == null || l9.j_2.L0(status)) {
                        status = null
                    }
                    composer.b0(460215420)
                    if (status != null) {
                        if (status.length > 0) {
                            val builder = StringBuilder()
                            B0.F_2.w(
                                B0.F_2.m(status, 0, "null cannot be cast to non-null type java.lang.String"),
                                Locale.ROOT, "toUpperCase(...)", builder
                            )
                            status = B0.F_2.n(status, 1, "substring(...)", builder)
                        }
                        val statusStyle = (composer.k(typographyLocal) as Y.h6_2).n
                        Y.F5_2.b(
                            status, null, (composer.k(Y.s0_2.a) as Y.q0_2).a, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                    var message: String? = ticket.message
                    // The message goes through the same absent check, and only a present message
                    // is emitted, with body style k and color s.
                    if (message == null || l9.j_2.L0(message)) {
                        message = null
                    }
                    composer.b0(1041174734)
                    if (message != null) {
                        val messageStyle = (composer.k(typographyLocal) as Y.h6_2).k
                        Y.F5_2.b(
                            message, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null, null,
                            0L, 2, false, 2, 0, null, messageStyle, composer, 0, 3120, 55290
                        )
                    }
                    composer.p(false)
                    // The first non-null of lastReplyAt, updatedAt and createdAt is chosen. If
                    // that chosen value is flagged by L0, no time is shown, even when a later
                    // field holds a value.
                    var lastReplyAt: String? = ticket.lastReplyAt ?: ticket.updatedAt ?: ticket.createdAt
                    if (lastReplyAt != null && !l9.j_2.L0(lastReplyAt)) {
                        val raw: String = lastReplyAt
                        // The pattern is built with the device's default locale, so month names
                        // follow that locale. Parsed times are converted to the system default
                        // zone before formatting.
                        val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.getDefault())
                        // Offset timestamp first, then a plain instant; unparseable text is shown as is
                        try {
                            // If OffsetDateTime.parse rejects the string, it throws
                            // DateTimeParseException and the string gets a second try with
                            // Instant.parse. Any exception from that second try is swallowed and
                            // lastReplyAt keeps the raw text, so malformed times are still shown.
                            lastReplyAt = OffsetDateTime.parse(raw)
                                .atZoneSameInstant(ZoneId.systemDefault()).format(formatter)
                        } catch (e: DateTimeParseException) {
                            try {
                                lastReplyAt = Instant.parse(raw).atZone(ZoneId.systemDefault()).format(formatter)
                            } catch (ignored: Exception) {
                            }
                        }
                    } else {
                        lastReplyAt = null
                    }
                    composer.b0(1041193544)
                    // Only a non-null time is emitted. It uses style l and the same color s as the
                    // message.
                    if (lastReplyAt != null) {
                        val timeStyle = (composer.k(Y.i6_2.a) as Y.h6_2).l
                        Y.F5_2.b(
                            lastReplyAt, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65530
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            4 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The badge count is the single format argument passed to Q5.b_2.S with the
                    // badge resource.
                    Y.F5_2.b(
                        Q5.b_2.S(2131888462, arrayOf<Any?>((receiver as BadgeInfo).count), composer), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            5 -> {
                // Shared location card: name, coordinates and optional detail line
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // This node uses 12f padding, with F.n_2.c and flag 0 for its policy. The
                    // applier check, creation step and setter order match kinds 2 and 3.
                    val padded = androidx.compose.foundation.layout.a_2.m(o0.o_2.b, 12f)
                    val policy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifier = o0.a_2.d(padded, composer)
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
                    c0.b_2.D(composer, N0.j_2.f, policy)
                    c0.b_2.D(composer, N0.j_2.e, locals)
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != keyHash) {
                        i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, modifier)
                    val location = receiver as SharedLocation
                    val name = location.name
                    composer.b0(1933661223)
                    // A null name is replaced by a resource string before formatting, so the
                    // heading always has an argument. A non-null but blank name is kept as it is.
                    val displayName = name ?: Q5.b_2.R(2131889350, composer)
                    composer.p(false)
                    val heading = Q5.b_2.S(2131889296, arrayOf<Any?>(displayName), composer)
                    val typographyLocal = Y.i6_2.a
                    val headingStyle = (composer.k(typographyLocal) as Y.h6_2).n
                    Y.F5_2.b(
                        heading, null, 0L, 0L, null, c1.y_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        headingStyle, composer, 196608, 0, 65502
                    )
                    // Locale.US fixes the decimal point whatever the device locale is, and %.4f
                    // rounds to four places. For example, latitude 45.123456 and longitude
                    // -73.98768 give "45.1235, -73.9877".
                    val coordinates = String.format(
                        Locale.US, "%.4f, %.4f", location.latitude, location.longitude
                    )
                    val coordinatesStyle = (composer.k(typographyLocal) as Y.h6_2).k
                    Y.F5_2.b(
                        coordinates, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        coordinatesStyle, composer, 0, 0, 65534
                    )
                    composer.b0(1933687835)
                    val detail = location.detail
                    // Only a non-null detail adds a third line. Unlike the ticket fields, an empty
                    // detail string is not filtered out and still produces the line.
                    if (detail != null) {
                        val detailText = Q5.b_2.S(2131889301, arrayOf<Any?>(detail), composer)
                        val detailStyle = (composer.k(typographyLocal) as Y.h6_2).l
                        Y.F5_2.b(
                            detailText, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            6 -> {
                val agId = p1 as String
                val start = p2 as String
                val end = p3 as String
                val viewModel = receiver as ScheduleViewModel
                // The update runs only when agId passes the L0 check and
                // ScheduleFormat.isValidRange accepts start and end. Otherwise no job is created
                // and only the error text is set.
                if (!l9.j_2.L0(agId) && ScheduleFormat.isValidRange(start, end)) {
                    val context = AppContextHolder.context
                    var successMessage = "Schedule updated."
                    // The English text is used when AppContextHolder.context is null or getString
                    // throws. Every Throwable is caught, so a failed lookup never stops the
                    // update.
                    if (context != null) {
                        try {
                            val string = context.getString(2131889125)
                            successMessage = string
                        } catch (ignored: Throwable) {
                        }
                    }
                    // runUpdate gets the success text and an UpdateScheduleJob that holds the view
                    // model and the three arguments; the job's last argument is null.
                    viewModel.runUpdate(successMessage, UpdateScheduleJob(viewModel, agId, start, end, null))
                } else {
                    val errorMessage = viewModel.errorMessage
                    val context = AppContextHolder.context
                    var text = "Enter a start and end time."
                    if (context != null) {
                        try {
                            val string = context.getString(2131889320)
                            text = string
                        } catch (ignored: Throwable) {
                        }
                    }
                    // The text goes to the l method of viewModel.errorMessage, with null as the
                    // first argument. The same context fallback applies here as in the success
                    // path.
                    errorMessage.l(null, text)
                }
                return Unit
            }
            7 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Y.D4_2.b builds the line from three pieces: a resource label, the separator
                    // " · " and the entry as formatted by ScheduleFormat.format.
                    Y.F5_2.b(
                        Y.D4_2.b(
                            Q5.b_2.R(2131889347, composer), " \u00b7 ",
                            ScheduleFormat.format(receiver as ScheduleEntry)
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070
                    )
                }
                return Unit
            }
            8 -> {
                // This branch builds on the incoming modifier and returns the result instead of
                // Unit.
                val modifier = p1 as Modifier
                val composer = p2 as c0.o_2
                composer.b0(-1541271084)
                val position = receiver as Y.o5_2
                val animationSpec = Y.A5_2.c
                // Both fields of position go through y.h_2.a with the same spec, Y.A5_2.c: field b
                // feeds widthState and field a feeds offsetState.
                val widthState = y.h_2.a(position.b, animationSpec, null, composer, 0, 12)
                val offsetState = y.h_2.a(position.a, animationSpec, null, composer, 0, 12)
                val filled = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), o0.c_2.r, 2
                )
                val offsetChanged = composer.g(offsetState)
                var offset = composer.O()
                // The offset object is rebuilt only when offsetState changes or composer.O()
                // returns the marker, using the change-or-marker rule from kind 2; otherwise the
                // cached object is reused.
                if (offsetChanged || offset === c0.k.a) {
                    offset = B.e1_2(offsetState, 7)
                    composer.m0(offset)
                }
                // The filled modifier is wrapped by a_2.j with the offset object. That result goes
                // to d_2.s together with field l of the value read from widthState.
                val result = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.a_2.j(filled, offset as Function1<Any?, Any?>),
                    (widthState.value as k1.f_2).l
                )
                composer.p(false)
                return result
            }
            9 -> {
                val number = p1 as String
                val brands = p2 as List<*>
                val chosen = p3 as c7.h_2
                val controller = receiver as g8.u0_2
                var choice: app.address.S0_2? = null
                val icon: app.address.W0_2
                // The brand list is used only when controller.v is true and number is non-empty.
                // An empty number takes the else path even when v is true.
                if (controller.v && number.length > 0) {
                    val unknown = c7.h_2.Unknown
                    val unknownChoice = app.address.S0_2(unknown.l, n4.r.r(2131888789), unknown.n)
                    // With exactly one brand, that brand is chosen whatever chosen says. With zero
                    // or several brands, chosen is used unless it is Unknown; in that case choice
                    // stays null and unknownChoice fills in.
                    if (brands.size == 1) {
                        val only = brands[0] as c7.h_2
                        choice = app.address.S0_2(only.l, n4.r.s(only.m), only.n)
                    } else {
                        when (chosen) {
                            c7.h_2.Unknown -> {
                            }
                            else -> choice = app.address.S0_2(chosen.l, n4.r.s(chosen.m), chosen.n)
                        }
                    }
                    val items = (brands as List<c7.h_2>).map { app.address.S0_2(it.l, n4.r.s(it.m), it.n) }
                    // The second argument is true for zero or one brand (size < 2), and items
                    // lists every brand in the same order.
                    icon = app.address.T0_2(n4.r.r(2131888790), brands.size < 2, choice ?: unknownChoice, items)
                } else {
                    val source = controller.C
                    // When source.a() returns an account, its field n.m.n alone feeds a single
                    // V0_2.
                    if (source.a() != null) {
                        val account = source.a()!!
                        icon = app.address.V0_2(account.n.m.n, false, null, 10)
                    } else {
                        // Otherwise the candidates come from X3.g_2.h(number), and each maps to a
                        // V0_2. The mapped lists go to Q8.o_2.O0 and Q8.o_2.n0, each with 3, and
                        // become U0_2's two arguments.
                        val possible = X3.g_2.h(number) as Iterable<c7.h_2>
                        val first = Q8.o_2.O0(possible.map { app.address.V0_2(it.n, false, null, 10) }, 3)
                        val rest = Q8.o_2.n0(3, possible.map { app.address.V0_2(it.n, false, null, 10) })
                        icon = app.address.U0_2(first, rest)
                    }
                }
                return icon
            }
            10 -> {
                val flow = p1 as v9.f_2
                val collector = receiver as p9.g_2
                // The third argument, the collector and the flow go to R.q0_2 with code 23, and
                // its result is returned.
                return R.q0_2(p3, collector, flow, 23)
            }
            11 -> {
                // The arguments are an optional selection flag, an optional label and an enabled
                // flag. All three are passed unchanged to g4.a_2.S along with values from the
                // sheet's payment method.
                val selected = p1 as Boolean?
                val label = p2 as String?
                val enabled = p3 as Boolean
                val sheet = receiver as s7.h1
                val paymentMethod = sheet.x.l.q
                val saved = paymentMethod.x_3
                val methods = paymentMethod.O()
                val buttonType = A7.b_2.Pay
                // isCard is true only when paymentMethod.l is a c7.U1_2. The button type is always
                // A7.b_2.Pay here, and the two s7.g1_2 objects differ only by code 0 or 1.
                val isCard = paymentMethod.l is c7.U1_2
                return g4.a_2.S(
                    selected, label, saved, buttonType, enabled, methods, null, s7.g1_2(sheet, 0),
                    s7.g1_2(sheet, 1), isCard
                )
            }
            12 -> {
                val scope = p1 as L0.O_2
                // The measurable in p2 is given field a of the k1.a_2 in p3. The returned
                // placeable's l_2 and m give the width and height passed to scope.Y. The placement
                // object wraps the placeable and state with code 15.
                val placeable = (p2 as L0.L_2).a((p3 as k1.a_2).a)
                val width = placeable.l_2
                val height = placeable.m
                val state = receiver as x.t_2
                val placement = o1.h_2(placeable, 15, state)
                return scope.Y(width, height, Q8.y_2.l, placement)
            }
            13 -> {
                val composer = p2 as c0.o_2
                composer.b0(438406499)
                composer.p(false)
                // composer.b0 and composer.p(false) are called back to back, and then the stored
                // receiver is returned cast to FiniteAnimationSpec.
                return receiver as FiniteAnimationSpec<*>
            }
            else -> {
                val customerState = p1 as x6.J_2
                val selectionConfirmationState = p2 as x6.K_2
                val flag = p3 as Boolean
                // editing needs both the flag in p3 and customerState.h. With flag true and h
                // true, editing is true, which forces selectionChanged to false and clears
                // selectionLabel. With flag false, selectionChanged depends only on whether args.a
                // differs from current.
                val editing = flag && customerState.h
                val args = receiver as x6.b0_2
                val current = customerState.b
                val selectionChanged = !editing && args.a != current
                val name = args.f.n
                val allowed = args.k.invoke() as Boolean
                val customer = customerState.c
                // saved is false when no customer is set, so a null customer never counts as
                // saved.
                val saved = customer != null && customer.x_3
                val processing = customerState.g is e8.a_2
                // The label is computed from current with args.f.q whenever current is non-null,
                // then dropped unless the selection changed. A null current gives null either way.
                var selectionLabel: u6.c_2? = current?.i(args.f.q, false)
                if (!selectionChanged) {
                    selectionLabel = null
                }
                val confirmed = selectionConfirmationState.a
                val hasCustomer = customerState.h
                val methods = customerState.a
                val ready = customerState.f
                val confirmationText = selectionConfirmationState.b
                // The thirteen values are passed in this order. hasCustomer repeats
                // customerState.h, the same value that also feeds editing.
                return x6.g0_2(
                    name, methods, current, allowed, confirmed, editing, saved, selectionChanged, hasCustomer, ready,
                    confirmationText, selectionLabel, processing
                )
            }
        }
    }
}
