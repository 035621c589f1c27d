/*
 * Holds many small zero-argument callbacks in one class: the constructor fixes a case number and
 * three untyped slots, and invoke casts those slots to whatever that case needs. Most cases read
 * or reset Compose MutableState values, or start view-model work in its viewModelScope. Case 0 is
 * the completion callback that CollectContinuation builds from its node, result holder and state.
 * Cases 13 and 20 return a value; every other case returns Unit.
 */
package app.ui

import B.R1_2
import B.d_2
import B.h_2
import B.m_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.alert.AlertViewModel
import app.auth.AccountRequest
import app.auth.LoginViewModel
import app.checkin.CheckInViewModel
import app.compose.ui.AccountViewModel
import app.compose.ui.EmailChangeViewModel
import app.core.AppContextHolder
import app.friends.FriendsViewModel
import app.helpers.BookingFormViewModel
import app.model.AlertIdHolder
import app.model.CircleMemberDoc
import app.model.CommunityPost
import app.model.EmailChangeStub
import app.model.Expense
import app.model.FriendRequestRow
import app.model.FriendRow
import app.model.PayoutDocument
import app.model.PayoutMethod
import app.onboarding.StateSetterAction
import app.model.TextEntry
import app.navigation.DeepLinkResolver
import app.notifications.NotificationItem
import app.notifications.NotificationsViewModel
import app.onboarding.CircleDetailViewModel
import app.onboarding.CircleMembersViewModel
import app.onboarding.SubscriptionViewModel
import app.onboarding.TrustViewModel
import app.picker.PickerOption
import app.post.ScreenViewModel
import app.settings.PayoutViewModel
import app.settings.PayoutViewModel2
import ca.telbetec.mobile.network.HelperEquipmentDto
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Zero-argument callbacks; [caseId] selects which one runs.
 */
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each case casts target, first and second to the types it expects, so a callback built with
     * the wrong slot types throws ClassCastException only when it runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
    val node = target as m_2
    val requests = node.D
    // Resume and drop the newest requests while their bounds are gone or fully visible.
    while (true) {
        val vector = requests.a
        val size = vector.n
        if (size == 0) break
        if (size == 0) throw NoSuchElementException("MutableVector is empty.")
        // The newest request's bounds come from invoking h_2.a, and a null result is treated as
        // bounds that are gone.
        val bounds = (vector.l[size - 1] as h_2).a.invoke() as u0.c_2?
        if (bounds != null && !node.S0(bounds, node.H)) break
        val current = requests.a
        (current.k(current.n - 1) as h_2).b.resume(Unit)
    }
    // F is cleared only when R0 yields bounds that pass the same S0 check against H that the loop
    // uses.
    if (node.F) {
        val focusedBounds = node.R0()
        if (focusedBounds != null && node.S0(focusedBounds, node.H)) {
            node.F = false
        }
    }
    (first as R1_2).e = m_2.Q0(node, second as d_2)
            }
            1 -> {
    // Both values are read when the callback runs, not when it is built, so the latest entries are
    // submitted and nulls are passed through.
    val code = (first as MutableState<*>).value as String?
    val redirectUrl = (second as MutableState<*>).value as String?
    (target as AccountRequest).submit(code, redirectUrl)
            }
            2 -> {
    val newEmail = (second as MutableState<*>).value as String?
    (target as LoginViewModel).submitCode(first as String, newEmail)
            }
            3 -> {
    try {
        val ctx = target as Context
        // An unparsable link, or one that no activity can open, ends in the catch and sets the
        // view model's error message.
        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(first as String)))
    } catch (e: Exception) {
        (second as CircleDetailViewModel).errorMessage.value =
            AppContextHolder.context?.let {
                // The literal text is used when no context is held or the string lookup throws.
                try {
                    it.getString(2131886963)
                } catch (_: Throwable) {
                    null
                }
            } ?: "Something went wrong"
    }
            }
            4 -> {
    // The state in second is set to null at once, before the launched removal finishes, and a
    // member with a null id only clears that state.
    val vm = target as CircleMembersViewModel
    (first as CircleMemberDoc).id?.let { memberId ->
        vm.viewModelScope.launch { vm.removeMember(memberId) }
    }
    (second as MutableState<Any?>).value = null
            }
            5 -> {
    val replyState = first as MutableState<Any?>
    // A null reply scope does nothing; onDone clears both states only when submit calls it.
    val scopeId = replyState.value as String?
    if (scopeId != null) {
        val textState = second as MutableState<Any?>
        val text = (textState.value as String).trim()
        val onDone = {
            replyState.value = null
            textState.value = ""
        }
        val vm = target as TrustViewModel
        vm.viewModelScope.launch { vm.submit(scopeId, text, onDone) }
    }
            }
            // Only a non-null current email is copied into first, and then second is reset to an
            // empty string.
            6 -> {
    (target as EmailChangeStub).email?.let { current ->
        (first as MutableState<Any?>).value = current
        (second as MutableState<Any?>).value = ""
    }
            }
            7 -> {
    (target as SubscriptionViewModel).upgrade((first as StateSetterAction).id, second as String)
            }
            8 -> {
    val vm = target as ScreenViewModel
    val tag = first as String
    val post = second as CommunityPost
    vm.viewModelScope.launch { vm.loadTag(tag, post) }
            }
            9 -> {
    // The millis are read as a UTC date and formatted as ISO, so 0 gives "1970-01-01".
    val date = (target as Y.r1_2).b()?.let { millis ->
        java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneOffset.UTC).toLocalDate()
            .format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE)
    }
    // second is set to false even when no date was picked.
    if (date != null) (first as MutableState<Any?>).value = date
    (second as MutableState<Any?>).value = false
            }
            10 -> {
    val expenseId = (first as Expense).id
    val vm = target as PayoutViewModel
    vm.viewModelScope.launch { vm.removeExpense(expenseId) }
    (second as MutableState<Any?>).value = null
            }
            11 -> {
    val selectedId = (first as PayoutMethod).id
    (target as PayoutViewModel2).selectedMethodId.value = selectedId
    (second as MutableState<Any?>).value = false
            }
            12 -> {
    val payoutId = (target as PayoutDocument).id
    // A null payout id skips the cancel, but second is still cleared.
    payoutId?.let { id ->
        val vm = first as PayoutViewModel2
        // Only one cancellation may be launched at a time.
        if (vm.cancelInProgress.compareAndSet(false, true)) {
            vm.viewModelScope.launch { vm.cancelPayout(id) }
        }
    }
    (second as MutableState<Any?>).value = null
            }
            13 -> {
    // This case returns an H.j_2 built from the state, owner and callback rather than Unit.
    val state = (target as c0.U0_2).value as H.i_2
    val owner = first as H.C_2
    val callback = B1.d_2(owner.d.f.value as i9.g_2, state)
    return H.j_2(owner, state, second as H.d_2, callback)
            }
            14 -> {
    (first as MutableState<Any?>).value = false
    // first is set to false before the id check, so it closes even when the friend has no id.
    val friendUserId = (target as FriendRow).user.id
    if (friendUserId != null) {
        val vm = second as FriendsViewModel
        vm.viewModelScope.launch { vm.removeFriend(friendUserId) }
    }
            }
            15 -> {
    (second as MutableState<Any?>).value = false
    val requestId = (first as FriendRequestRow).id
    (target as FriendsViewModel).respondToRequest(requestId, false)
            }
            16 -> {
    val vm = target as BookingFormViewModel
    // The selection is stored before applySelection so that the call sees the new value.
    vm.selection.value = first as String
    vm.applySelection()
    (second as MutableState<Any?>).value = false
            }
            // LocalDate.toString also gives the ISO form; when b() returns null, the second
            // callback runs instead.
            17 -> {
    (target as Y.r1_2).b()?.let { millis ->
        val str = java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString()
        (first as (String) -> Unit)(str)
    } ?: (second as () -> Unit)()
            }
            18 -> {
    // The name is trimmed, and blank details become null before the DTO is built with true.
    val name = ((first as MutableState<*>).value as String).trim()
    val details = ((second as MutableState<*>).value as String).ifBlank { null }
    (target as (HelperEquipmentDto) -> Unit)(HelperEquipmentDto(name, details, true))
            }
            // A null text is shown as an empty string, and second is set to false.
            19 -> {
    (first as MutableState<Any?>).value = (target as TextEntry).text ?: ""
    (second as MutableState<Any?>).value = false
            }
            20 -> {
    val node = target as K.h_2
    // When Q0 finds no rect, the case returns null; otherwise the rect is offset by the negated
    // result of U0.
    val rect = K.h_2.Q0(node, first as N0.i0_2, second as O0.F_2)
    if (rect != null) {
        val responder = node.z
        if (k1.l.a(responder.H, 0L)) {
            E.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
        }
        // XOR with the sign bits negates the offset.
        return rect.k(responder.U0(rect, responder.H) xor 0x8000000080000000uL.toLong())
    }
    return null
            }
            // UNDISPATCHED runs the block on the calling thread until its first suspension.
            21 -> {
    (target as CoroutineScope).launch(
        start = CoroutineStart.UNDISPATCHED,
        block = N.v_2(first as MutableState<*>, second as R.m0_2, null) as suspend CoroutineScope.() -> Unit,
    )
            }
            22 -> {
    val link = (first as Y0.e_2<*>).a as Y0.w_2
    val uriHandler = second as O0.g0_2
    // Only v_2 links are opened; an IllegalArgumentException from the handler is ignored, and u_2
    // links do nothing.
    when (link) {
        is Y0.v_2 -> try {
            uriHandler.a(link.a)
        } catch (_: IllegalArgumentException) {
        }
        is Y0.u_2 -> {}
    }
            }
            23 -> {
    val item = first as NotificationItem
    val vm = target as NotificationsViewModel
    if (!item.isRead) vm.viewModelScope.launch { vm.markAsRead(item) }
    // The type is lowercased first, so "TASK_CANCELLED" maps to "task-history"; any other type
    // falls back to routing from the link.
    val key = item.type?.lowercase()?.let {
        when (it) {
            "agreement_cancelled" -> "agreements"
            "task_cancelled" -> "task-history"
            else -> null
        }
    } ?: DeepLinkResolver.routeFromString(item.link)
    // markAsRead is launched for unread items even when no route is found, but the panel is closed
    // and the route callback called only when a key exists.
    if (key != null) {
        vm.isOpen.value = false
        (second as (String) -> Unit)(key)
    }
            }
            24 -> {
    (target as MutableState<Any?>).value = false
    (first as (PickerOption) -> Unit)(second as PickerOption)
            }
            25 -> {
    // The attach-state listener and f1_2 are both removed from the same root view.
    val root: View = target as O0.a_2
    root.removeOnAttachStateChangeListener(first as O0.B_2)
    val listener = second as O0.f1_2
    Q8.b_2.C(root).a.remove(listener)
            }
            26 -> {
    val vm = target as CheckInViewModel
    val agreementId = first as String
    val context = second as Context
    // The context is captured in the launched coroutine and used when openAgreement runs.
    vm.viewModelScope.launch { vm.openAgreement(context, agreementId) }
            }
            27 -> {
    // Both values are read at call time and may be null.
    val email = (first as MutableState<*>).value as String?
    val password = (second as MutableState<*>).value as String?
    (target as EmailChangeViewModel).changeEmail(email, password)
            }
            28 -> {
    (second as MutableState<Any?>).value = false
    val vm = target as AccountViewModel
    val onDone = first as () -> Unit
    // onDone runs only after clearPrefs returns, inside the coroutine, while second was already
    // set to false.
    vm.viewModelScope.launch {
        vm.clearPrefs()
        onDone()
    }
            }
            else -> {
    // Any case number other than 0 to 28 lands here and removes the alert contact when the holder
    // has an id.
    val codeId = (target as AlertIdHolder).id
    codeId?.let {
        val vm = first as AlertViewModel
        vm.viewModelScope.launch { vm.removeContact(it) }
    }
    (second as MutableState<Any?>).value = null
            }
        }
        // Every case that does not return early yields Unit.
        return Unit
    }
}
