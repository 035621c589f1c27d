/*
 * Runs one of many small callbacks chosen by caseIndex, each using the two captured arguments and
 * the single runtime value. Branches cover placing keyed items, directional key handling, text
 * range paths, inbox swipe removal, permission results, uploads, photo picking, menu and semantics
 * setup, and starting and ending live location updates. Several branches register an observer,
 * component callback or location listener and return a cleanup object that keeps the same context,
 * client or callback. State-changing branches write to view-model fields, MutableStates or flows
 * that other screen code reads. No state is kept between calls: each invocation reads only the
 * three values it holds and its argument.
 */
package app.location.share

import N.N0_2
import N.c0_2
import N.g0_2
import N.j0_2
import N.q_2
import N.t0_2
import O0.A1_2
import O0.B1_2
import S.g1_2
import S.s1_2
import S.u1_2
import android.content.Context
import android.net.Uri
import android.os.WorkSource
import android.view.Choreographer
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.checkin.CheckInViewModel
import app.context.AppContextHolder
import app.effects.EffectCleanup
import app.inbox.InboxItem
import app.inbox.InboxLifecycleObserver
import app.inbox.InboxViewModel
import app.inbox.RemoveInboxItemTask
import app.listeners.TaskListener
import app.lists.IndexedLookup
import app.observers.ObserverCleanup
import app.overview.ListHandler
import app.requests.RequestItem
import app.location.share.ItemRenderer
import app.screens.AddPhotoTask
import app.screens.IndexedSelector
import app.screens.LiveLocationCallback
import app.screens.LocationShareViewModel
import app.screens.PhotoPickerViewModel
import app.screens.ShareAddressTask
import app.screens.ShowMessage
import app.screens.TaskScreenState
import app.upload.UploadTask
import app.upload.UploadViewModel
import com.google.android.gms.location.LocationRequest
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Single-argument callback that runs one of several small actions, chosen by [caseIndex],
 * on the two captured arguments.
 */
class ActionDispatcher(
    val firstArg: Any?,
    val caseIndex: Int,
    val secondArg: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each branch casts value, firstArg and secondArg to the types that case expects, so building
     * this with a caseIndex whose branch does not match its arguments fails with
     * ClassCastException at call time, not at construction.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 asks c0_2.p for key/offset pairs from the captured list and start value;
                // a null result places nothing.
                val scope = value as L0.Z_2
                val startRect = (secondArg as j0_2).b
                val collected = c0_2.p(firstArg as List<*>, startRect)
                // A pair whose offset provider is null is placed at packed offset 0L; otherwise
                // the provider is invoked once per item at placement time and its k1.j_2 value is
                // used.
                if (collected != null) {
                    for (pair in collected) {
                        val key = (pair as Pair<*, *>).first as L0.a0_2
                        val offset = pair.second as (() -> Any?)?
                        L0.Z_2.f(scope, key, if (offset != null) (offset.invoke() as k1.j_2).a else 0L)
                    }
                }
                return Unit
            }
            1 -> {
                val pointerEvent = (value as F0.b_2).a
                val inputDevice = pointerEvent.device
                // The branch only goes further for a non-virtual device that supports source 513;
                // every other event returns false, so it is reported as not consumed.
                if (inputDevice != null && inputDevice.supportsSource(513) && (!inputDevice.isVirtual)) {
                    // Events whose F0.c_2.f0 check fails, or whose source is 257, also return
                    // false.
                    if (g4.a_2.U(F0.c_2.f0(pointerEvent), 2) && pointerEvent.source != 257) {
                        val keyCode = c0_2.o(19, pointerEvent)
                        val focusManager = firstArg as t0.j_2
                        // Codes 19 to 22 are tested in order and the first match moves focus
                        // through the captured manager with its own direction argument, returning
                        // that call's result.
                        if (keyCode) {
                            return (focusManager as t0.k).g(5)
                        }
                        if (c0_2.o(20, pointerEvent)) {
                            return (focusManager as t0.k).g(6)
                        }
                        if (c0_2.o(21, pointerEvent)) {
                            return (focusManager as t0.k).g(3)
                        }
                        if (c0_2.o(22, pointerEvent)) {
                            return (focusManager as t0.k).g(4)
                        }
                        // Code 23 runs the optional frame action when g0_2.c is set and reports
                        // the event consumed even when it is null; no matching code returns false.
                        if (c0_2.o(23, pointerEvent)) {
                            val frame = (secondArg as g0_2).c
                            if (frame != null) {
                                (frame as O0.u0_2).b()
                            }
                            return true
                        }
                        return false
                    }
                    return false
                }
                return false
            }
            2 -> {
                // Case 2 adds no work on start and only returns a cleanup built from the captured
                // state and interaction source.
                value as DisposableEffectScope
                return EffectCleanup(firstArg as MutableState<*>, 4, secondArg as D.l)
            }
            3 -> {
                val drawScope = value as v0.F_2
                val timeState = firstArg as N0_2
                // Case 3 draws only while the q_2 check on the captured state returns true and the
                // state holds a layout result whose N0_2.c gives a non-null range.
                val isActive = q_2(timeState, 2).invoke() as Boolean
                var drawBlock: B5.d_2? = null
                var path: v0.g_2? = null
                if (isActive) {
                    val textField = timeState.a.value as Y0.S_2?
                    if (textField != null) {
                        val positions = N0_2.c(secondArg as Y0.e_2, textField)
                        if (positions != null) {
                            val start = positions.b
                            val end = positions.c
                            val rangePath = textField.i(start, end)
                            val startBox = textField.b(start)
                            // The end position is exclusive, so the box of the last character in
                            // the range is read at end - 1.
                            val lastIndex = end - 1
                            val endBox = textField.b(lastIndex)
                            val multiParagraph = textField.b
                            // The left edge is the smaller of the two boxes' a values only when
                            // multiParagraph.d gives the same value for start and lastIndex;
                            // otherwise it is 0, so a range where those values differ keeps its
                            // original x.
                            val left = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) Math.min(endBox.a, startBox.a) else 0.0f
                            // Translate by the negated (left, top) offset, packed as two floats.
                            rangePath.h(((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(startBox.b).toLong() and 0xffffffffL)) xor (Long.MIN_VALUE or 0x80000000L))
                            path = rangePath
                        }
                    }
                }
                // When any of the checks above fails, path stays null, no draw block is set and
                // the draw scope is left untouched.
                if (path != null) {
                    drawBlock = B5.d_2(26, path)
                }
                if (drawBlock != null) {
                    drawScope.j(drawBlock)
                    drawScope.e(true)
                }
                return Unit
            }
            4 -> {
                val scope = value as L0.Z_2
                val placed = firstArg as List<*>?
                if (placed != null) {
                    // Case 4 places eagerly computed pairs first, each with its stored offset
                    // value, then the lazily computed ones; either list may be null and is then
                    // skipped.
                    for (entry in placed) {
                        L0.Z_2.f(scope, (entry as Pair<*, *>).first as L0.a0_2, (entry.second as k1.j_2).a)
                    }
                }
                val lazyPlaced = secondArg as List<*>?
                if (lazyPlaced != null) {
                    for (entry in lazyPlaced) {
                        val key = (entry as Pair<*, *>).first as L0.a0_2
                        // As in case 0, a missing offset provider means the item is placed at
                        // packed offset 0L.
                        val offset = entry.second as (() -> Any?)?
                        L0.Z_2.f(scope, key, if (offset != null) (offset.invoke() as k1.j_2).a else 0L)
                    }
                }
                return Unit
            }
            5 -> {
                value as DisposableEffectScope
                val viewModel = secondArg as InboxViewModel
                // Case 5 adds the observer as soon as the effect starts; the returned cleanup
                // keeps the same owner and observer.
                val observer = InboxLifecycleObserver(0, viewModel)
                val owner = firstArg as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return ObserverCleanup(owner, observer, 1)
            }
            6 -> {
                val dismissValue = value as SwipeToDismissBoxValue
                var confirmed = false
                // Only an EndToStart swipe is handled; any other dismiss value returns false, so
                // the swipe is not confirmed.
                if (dismissValue == SwipeToDismissBoxValue.EndToStart) {
                    val viewModel = firstArg as InboxViewModel
                    val item = secondArg as InboxItem
                    val itemsFlow = viewModel.items
                    val current = itemsFlow.value
                    val itemId = item.id
                    // Linear search for the item's position by id; index ends as -1 when no entry
                    // matches, e.g. ids [a, b, c] with item b gives 1.
                    var index = 0
                    val iterator = current.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (iterator.next().id == itemId) {
                            break
                        }
                        index++
                    }
                    // An item no longer in the list, or already in pendingRemovals, is not removed
                    // again, yet the swipe is still confirmed below.
                    if (index >= 0) {
                        val pendingRemovals = viewModel.pendingRemovals
                        if (!pendingRemovals.contains(itemId)) {
                            val wasUnread = !item.isRead
                            // The id is added to pendingRemovals before the list is rewritten, so
                            // a second swipe on the same item is ignored while its removal task is
                            // pending.
                            pendingRemovals.add(itemId)
                            val remaining = ArrayList<InboxItem>()
                            for (entry in current) {
                                if (entry.id != itemId) {
                                    remaining.add(entry)
                                }
                            }
                            itemsFlow.value = remaining
                            // The unread counter only drops for unread items and is clamped at
                            // zero, e.g. 0 stays 0 rather than becoming -1.
                            if (wasUnread) {
                                val unreadCount = viewModel.unreadCount
                                unreadCount.value = maxOf(unreadCount.value - 1, 0)
                            }
                            // The task gets the original index and read state along with the item.
                            viewModel.viewModelScope.launch(block = RemoveInboxItemTask(viewModel, item, wasUnread, index, null))
                        }
                    }
                    confirmed = true
                }
                return confirmed
            }
            7 -> {
                value as DisposableEffectScope
                // Cases 7 and 8 differ only in the callback type and the cleanup variant; both
                // register on the application context, not on the given context.
                val context = firstArg as Context
                val callback = secondArg as O0.U
                context.applicationContext.registerComponentCallbacks(callback)
                return EffectCleanup(context, 6, callback)
            }
            8 -> {
                value as DisposableEffectScope
                val context = firstArg as Context
                val callback = secondArg as O0.V
                context.applicationContext.registerComponentCallbacks(callback)
                return EffectCleanup(context, 7, callback)
            }
            9 -> {
                value as CoroutineScope
                // Case 9 builds a new O0.E0_2 from the captured value and an L0.f0_2 built from
                // the view.
                val view = secondArg as O0.Y_2
                val onDispose = L0.f0_2(9, view)
                return O0.E0_2(firstArg as P.v_2, onDispose)
            }
            10 -> {
                value as Throwable?
                val session = firstArg as O0.E0_2
                // Case 10 runs under session.c, so marking the session done and clearing its
                // entries cannot interleave with other code that takes the same lock.
                synchronized(session.c) {
                    session.e = true
                    val requests = session.d
                    val entries = requests.l
                    val count = requests.n
                    // Only the first n slots of the backing array are visited; holders that are
                    // gone, or that have no b value, are skipped.
                    for (index in 0 until count) {
                        val connectionHolder = (entries[index] as N0.E0_2).get() as d1.n_2?
                        if (connectionHolder != null) {
                            val inputConnection = connectionHolder.b
                            if (inputConnection != null) {
                                // The holder's a is called with its current b value, and b is then
                                // cleared so the same value is not passed to a again.
                                connectionHolder.a(inputConnection)
                                connectionHolder.b = null
                            }
                        }
                    }
                    session.d.g()
                }
                // After the lock is released, the input service's b reference is set to null and
                // its a.f() is called.
                val inputService = (secondArg as O0.Y_2).m
                inputService.b.set(null)
                inputService.a.f()
                return Unit
            }
            11 -> {
                value as Throwable?
                val choreographer = firstArg as O0.d0_2
                val callback = secondArg as Choreographer.FrameCallback
                // Case 11 removes the frame callback from the r collection while holding the p
                // lock.
                synchronized(choreographer.p) {
                    choreographer.r.remove(callback)
                }
                return Unit
            }
            12 -> {
                value as Throwable?
                ((firstArg as O0.f0_2).m as Choreographer).removeFrameCallback(secondArg as Choreographer.FrameCallback)
                return Unit
            }
            13 -> {
                val owners = value as O0.n_2
                val composition = firstArg as B1_2
                // Case 13 does nothing once composition.n is set; otherwise it always stores the
                // new content first.
                if (!composition.n) {
                    val lifecycle = owners.a.lifecycle
                    val content = secondArg as @Composable () -> Unit
                    composition.p = content
                    // On the first call the lifecycle is recorded and the composition added as its
                    // observer; later calls only reschedule the content through m.d when the
                    // lifecycle is at least CREATED.
                    if (composition.o == null) {
                        composition.o = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val restart = A1_2(composition, content, 1)
                        composition.m.d(k0.c_2(restart, true, -2000640158))
                    }
                }
                return Unit
            }
            14 -> {
                val granted = value as Boolean
                // The pending action is read and the state cleared before it runs, so one
                // permission result triggers it at most once, and a denial discards it.
                val pending = (secondArg as MutableState<Any?>).value as (() -> Any?)?
                (secondArg as MutableState<Any?>).value = null
                if (granted) {
                    pending?.invoke()
                } else {
                    val stateFlow = (firstArg as CheckInViewModel).uiState
                    // A compareAndSet loop: if another writer changes uiState between the read and
                    // the write, the copy is rebuilt from the new value and tried again.
                    do {
                        val current = stateFlow.value
                        val context = AppContextHolder.context
                        var string = "Location permission is required to check in or out"
                        // The literal text is used whenever no context is held or getString
                        // throws.
                        if (context != null) {
                            try {
                                string = context.getString(2131887507)
                            } catch (unused: Throwable) {
                            }
                        }
                    } while (!stateFlow.compareAndSet(current, current.copy(isLoading = false, errorMessage = string, showSettingsPrompt = true)))
                }
                return Unit
            }
            15 -> {
                val matchDecoration = value as l9.e_2
                val firstIndex = firstArg as Ref.IntRef
                // Case 15 uses -1 as the unset marker, so firstIndex takes the start of the first
                // match only, while secondArg is overwritten with each match's end; e.g. matches
                // at 3..7 and 10..12 give 3 and 12.
                if (firstIndex.element == -1) {
                    firstIndex.element = (matchDecoration.a.start() until matchDecoration.a.end()).first
                }
                (secondArg as Ref.IntRef).element = (matchDecoration.a.start() until matchDecoration.a.end()).last + 1
                // Every match is mapped to an empty string.
                return ""
            }
            16 -> {
                val uri = value as Uri?
                if (uri != null) {
                    val uploadViewModel = firstArg as UploadViewModel
                    val context = secondArg as Context
                    val uploading = uploadViewModel.isUploading
                    // isUploading is used as a guard: while it is true a newly picked uri is
                    // dropped, and a null uri does nothing.
                    if (!uploading.value) {
                        uploading.value = true
                        uploadViewModel.viewModelScope.launch(block = UploadTask(uploadViewModel, context, uri, null))
                    }
                }
                return Unit
            }
            17 -> {
                // Case 17 starts the task UNDISPATCHED, so it runs in the caller's thread up to
                // its first suspension before launch returns.
                val layoutResult = value as Y0.g_2
                (firstArg as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = R.t_2(secondArg as O0.p0_2, layoutResult, null))
                return Unit
            }
            18 -> {
                // Case 18 applies the placement to the selection state first, then passes the same
                // value to the captured callback.
                val placement = value as R.o_2
                (firstArg as R.S_2).m(placement)
                (secondArg as Function1<R.o_2, Any?>).invoke(placement)
                return Unit
            }
            19 -> {
                val menu = value as A.m_2
                val copy = t0_2.Copy
                val selection = secondArg as R.S_2
                // Copy is offered only when selection.h() is true, and Select all only when
                // selection.f() is false; each entry gets its own R.V variant.
                val canCopy = selection.h()
                val state = firstArg as A.r
                if (canCopy) {
                    A.m_2.b(menu, B.J_2(20, copy), R.V(state, selection, 0))
                }
                val result = Unit
                val selectAll = t0_2.SelectAll
                if (!selection.f()) {
                    A.m_2.b(menu, B.J_2(20, selectAll), R.V(state, selection, 1))
                }
                listOf(result, result)
                return result
            }
            20 -> {
                val semantics = value as V0.k
                val sheetState = firstArg as s1_2
                // Case 20 adds the sheet semantics only when sheetState.c() is true.
                if (sheetState.c()) {
                    val scope = secondArg as CoroutineScope
                    V0.t_2.d(semantics, g1_2(sheetState, scope, 1))
                    val draggable = sheetState.b
                    // When the current value is HalfExpanded, the u action is not added, even if
                    // that anchor exists; the t action is added instead.
                    if (draggable.f.value == ModalBottomSheetValue.HalfExpanded) {
                        semantics.d(V0.j_2.t, V0.a_2(null, g1_2(sheetState, scope, 2)))
                    } else if (draggable.f().a.containsKey(ModalBottomSheetValue.HalfExpanded)) {
                        semantics.d(V0.j_2.u, V0.a_2(null, g1_2(sheetState, scope, 3)))
                    }
                }
                return Unit
            }
            21 -> {
                val insets = value as F.K0_2
                val base = secondArg as F.K0_2
                // Case 21 combines the captured base insets with the new ones and writes the
                // result to the holder's state.
                val combined = F.H_2(base, insets)
                (firstArg as u1_2).a.value = combined
                return Unit
            }
            22 -> {
                val scope = value as H.i_2
                val items = (firstArg as State<*>).value as List<*>
                val size = items.size
                // Case 22 reads the list from state at call time and passes its size, two
                // index-based lookups and the wrapped renderer to scope.o; case 23 follows the
                // same shape for photos.
                val keyOf = IndexedLookup(22, items)
                val typeOf = IndexedLookup(23, items)
                val handler = secondArg as ListHandler
                val renderer = ItemRenderer(items, 8, handler)
                scope.o(size, keyOf, typeOf, k0.c_2(renderer, true, -632812321))
                return Unit
            }
            23 -> {
                val scope = value as H.i_2
                val photos = (firstArg as State<*>).value as List<*>
                val size = photos.size
                val keyOf = IndexedSelector(8, photos)
                val typeOf = IndexedSelector(9, photos)
                val photoViewModel = secondArg as PhotoPickerViewModel
                val renderer = ItemRenderer(photos, 10, photoViewModel)
                scope.o(size, keyOf, typeOf, k0.c_2(renderer, true, -632812321))
                return Unit
            }
            24 -> {
                val uri = value as Uri?
                if (uri != null) {
                    val selectPhotoState = firstArg as PhotoPickerViewModel
                    val context = secondArg as Context
                    // At most five photos are kept: with five or more already present a message
                    // event is posted, e.g. size 5 shows the message and size 4 starts
                    // AddPhotoTask.
                    if (selectPhotoState.photos.value.size >= 5) {
                        val message = ShowMessage("Maximum 5 photos allowed")
                        selectPhotoState.events.value = message
                    } else {
                        selectPhotoState.viewModelScope.launch(block = AddPhotoTask(selectPhotoState, context, uri, null))
                    }
                }
                return Unit
            }
            25 -> {
                // Case 25 clears the pending selection before passing the id to the captured
                // callback.
                val taskId = value as String
                (firstArg as TaskScreenState).pendingSelection.k(null)
                (secondArg as Function1<String, Any?>).invoke(taskId)
                return Unit
            }
            26 -> {
                // Case 26 passes the captured string with the request to the two-argument
                // callback.
                val request = value as RequestItem
                (firstArg as Function2<String, RequestItem, Any?>).invoke(secondArg as String, request)
                return Unit
            }
            27 -> {
                val checked = value as Boolean
                val id = firstArg as String
                val skipSet = secondArg as MutableState<Any?>
                val selected = skipSet.value as List<*>
                // Checking adds the id and removes duplicates, e.g. [a, b] plus a stays [a, b];
                // unchecking removes only the first occurrence of the id.
                skipSet.value = if (checked) (selected + id).distinct() else selected - id
                return Unit
            }
            28 -> {
                value as DisposableEffectScope
                val client = r4.d_2.a(firstArg as Context)
                r4.h_2.a(102)
                // The delay is 30000 ms, as 30000 is already above the 0 floor.
                val updateDelay = Math.max(0L, 30000L)
                val workSource = WorkSource(null)
                // The request uses priority 102, a 30000 ms interval, no expiry and no update
                // count limit.
                val locationRequest = LocationRequest(102, 30000L, 30000L, updateDelay, Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, true, 30000L, 0, 0, false, workSource, null)
                val shareViewModel = secondArg as LocationShareViewModel
                val callback = LiveLocationCallback(shareViewModel)
                // A SecurityException while requesting updates sets a message instead of failing
                // the effect; the cleanup is still returned with the same client and callback.
                try {
                    val task = client.e(locationRequest, callback, (firstArg as Context).mainLooper)
                    val listener = TaskListener(8, secondArg as LocationShareViewModel)
                    task.b(w4.j_2.a, listener)
                } catch (unused: SecurityException) {
                    val target = secondArg as LocationShareViewModel
                    val context = AppContextHolder.context
                    var errorText = "Location permission unavailable \u2014 live sharing paused."
                    if (context != null) {
                        try {
                            errorText = context.getString(2131889286)
                        } catch (unused2: Throwable) {
                        }
                    }
                    target.message.value = errorText
                }
                return EffectCleanup(client, 8, callback)
            }
            else -> {
                val agreementId = value as String
                val viewModel = firstArg as LocationShareViewModel
                val noteText = (secondArg as MutableState<*>).value as String
                // The text is trimmed before the blank check, so a note of only spaces counts as
                // empty and the shared address never has outer whitespace.
                val stripped = noteText.trim()
                if (stripped.isBlank()) {
                    val messageFlow = viewModel.message
                    val context = AppContextHolder.context
                    var errorText = "Enter the exact address."
                    if (context != null) {
                        try {
                            errorText = context.getString(2131889313)
                        } catch (unused: Throwable) {
                        }
                    }
                    messageFlow.value = errorText
                } else {
                    val context = AppContextHolder.context
                    var successText = "Address shared."
                    if (context != null) {
                        try {
                            successText = context.getString(2131889110)
                        } catch (unused: Throwable) {
                        }
                    }
                    // The success text is resolved before the task runs and handed to
                    // runWithMessage with the trimmed address and agreement id.
                    viewModel.runWithMessage(successText, ShareAddressTask(null, viewModel, agreementId, stripped))
                }
                return Unit
            }
        }
    }
}
