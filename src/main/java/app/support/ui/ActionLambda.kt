/*
 * Packs many small zero-argument UI callbacks into one class. Each instance stores a case index
 * and two untyped slots, and invoke casts those slots to the types its branch expects, then runs
 * that branch. Most branches do one of three things: write a value into a state holder, forward an
 * id to a callback, or launch a view-model job after a guard. A few compute geometry (a selection
 * handle position, a fallback bounds rectangle), refresh accessibility bounds after scrolling, or
 * build a panel controller. Each index must be paired with a target and argument of the right
 * types, because a mismatch fails only at invoke time with a cast exception.
 */
package app.support.ui

import agreements.AgreementJob
import agreements.AgreementViewModel
import alerts.AlertJob
import app.alert.AlertViewModel
import android.graphics.Rect
import androidx.lifecycle.C_2
import androidx.lifecycle.i0_2
import ca.telbetec.mobile.network.SupportTicketDto
import collections.CollectionOps
import convert.SizeConversions
import core.NoResult
import coroutines.Launcher
import coroutines.TaskScope
import functions.NoArgFunction
import geometry.Bounds
import geometry.Point
import kotlin.jvm.internal.Lambda
import messages.MessageViewModel
import messages.SendMessageJob
import model.LinkedRecord
import model.OpenableEntry
import model.PendingAction
import model.SelectableEntry
import model.SelectedOption
import model.TextEntry
import node.LayoutHandle
import observers.ObserverHost
import panels.ClosePanelJob
import panels.PanelController
import panels.PanelState
import panels.SwipeScope
import panels.SwipeState
import ranges.Ranges
import reports.ReportJob
import reports.ReportViewModel
import runtime.StateHolder
import screens.ConfirmJob
import screens.ConfirmViewModel
import screens.ItemJob
import screens.ItemViewModel
import screens.RequestJob
import screens.RequestViewModel
import screens.StateCallback
import selection.FieldSelectionController
import selection.SelectionController
import selection.SelectionGeometry
import shapes.Rects
import sizes.PackedSize
import strings.StringChecks
import tasks.AttachmentDefaults
import tasks.AttachmentViewModel
import tasks.DetailItem
import tasks.DetailJob
import tasks.DetailViewModel
import tasks.LinkJob
import tasks.LinkViewModel
import tasks.ResetJob
import tasks.ResetViewModel
import tasks.SheetMode
import tasks.SheetTarget
import textfield.SelectionHandle

// Zero-argument callbacks; caseIndex selects which one runs.
@Suppress("UNCHECKED_CAST")
class ActionLambda : Lambda<Any?>, NoArgFunction {
    /**
     * Chooses the branch in invoke. Indices 0 to 28 each have their own branch, and every other
     * value falls through to the detail-job branch.
     */
    @JvmField val caseIndex: Int
    /**
     * The type and meaning of target and argument depend entirely on caseIndex. For example, in
     * case 3 target is the agreement view model and argument is the agreement id.
     */
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(target: Any?, caseIndex: Int, argument: Any?) : super(0) {
        this.caseIndex = caseIndex
        this.target = target
        this.argument = argument
    }

    /**
     * Fixing index 10 and a Closed target makes invoke return a new PanelController that starts
     * Closed and is given onChange as its callback.
     */
    constructor(onChange: (Any?) -> Any?) : super(0) {
        caseIndex = 10
        target = PanelState.Closed
        argument = onChange
    }

    /**
     * Returns NoResult for side-effect branches, a Point for cases 5 and 6, true for case 9, the
     * new controller for case 10, and a bounds value or null for case 11.
     */
    override fun invoke(): Any? {
        // Both 32-bit halves hold NaN: no position.
        var packed = 9205357640488583168L
        val done = NoResult.INSTANCE
        return when (caseIndex) {
            // Delta is the current range position minus the one recorded on the previous call, so
            // with lastHorizontal 40 and a position of 55, deltaX is 15. On the first call the
            // last values are null, so the deltas stay 0 and only the baseline is recorded at the
            // end.
            0 -> {
                val observation = target as ScrollObservation
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val lastHorizontal = observation.lastHorizontal
                val lastVertical = observation.lastVertical
                val deltaX = if (horizontal != null && lastHorizontal != null) (horizontal.position.invoke() as Number).toFloat() - lastHorizontal else 0.0f
                val deltaY = if (vertical != null && lastVertical != null) (vertical.position.invoke() as Number).toFloat() - lastVertical else 0.0f
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val semanticsId = observation.semanticsId
                    val delegate = argument as AccessibilityDelegate
                    val virtualId = delegate.toVirtualId(semanticsId)
                    val firstNode = delegate.nodesById().get(delegate.firstNodeId) as NodeWithBounds?
                    if (firstNode != null) {
                        // After a scroll the screen bounds of the two tracked nodes are refreshed.
                        // An IllegalStateException thrown while doing so is swallowed, so one
                        // failing node does not stop the rest of the update.
                        try {
                            val info = delegate.firstNodeInfo
                            if (info != null) {
                                val rect: Rect = delegate.boundsOf(firstNode)
                                info.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val secondNode = delegate.nodesById().get(delegate.secondNodeId) as NodeWithBounds?
                    if (secondNode != null) {
                        try {
                            val info = delegate.secondNodeInfo
                            if (info != null) {
                                val rect: Rect = delegate.boundsOf(secondNode)
                                info.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    // Schedules a redraw of the host view after the bounds update.
                    delegate.view.invalidate()
                    val changed = delegate.nodesById().get(virtualId) as NodeWithBounds?
                    if (changed != null) {
                        val node = changed.node
                        if (node != null) {
                            val element = node.layoutElement
                            // Ranges are stored under the virtual id, and a change is notified,
                            // only when the scrolled node still has a layout element.
                            if (element != null) {
                                if (horizontal != null) {
                                    delegate.horizontalRanges.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.verticalRanges.put(virtualId, vertical)
                                }
                                delegate.notifyChanged(element)
                            }
                        }
                    }
                }
                // Runs whether or not anything changed, so the next call measures its delta from
                // the current positions.
                if (horizontal != null) {
                    observation.lastHorizontal = horizontal.position.invoke() as Float?
                }
                if (vertical != null) {
                    observation.lastVertical = vertical.position.invoke() as Float?
                }
                done
            }
            // Cases 1 and 2 undo a registration by removing the listener or observer passed as
            // argument from the target.
            1 -> {
                (target as HostView).removeOnAttachStateChangeListener(argument as AttachListener)
                done
            }
            2 -> {
                (target as ObserverHost).detach(argument as C_2)
                done
            }
            3 -> {
                val viewModel = target as AgreementViewModel
                val agreementId = argument as String
                // Launcher.launch is called with the same argument shape in cases 7, 13, 14, 16,
                // 17, 20, 22 and 27 and in the final branch: a job built from the view model plus
                // any id or text, with a trailing null.
                Launcher.launch(i0_2.k(viewModel), null, null, AgreementJob(viewModel, agreementId, null), 3)
                done
            }
            // Cases 4, 16, 22 and 28 do nothing when their id or amount is null, so the callback
            // or job never receives a null.
            4 -> {
                val id = (target as SelectableEntry).id
                if (id != null) {
                    (argument as (Any?) -> Any?).invoke(id)
                }
                done
            }
            5 -> {
                // The size is read from the state holder at invoke time, so each call uses the
                // latest packed size.
                val size = ((argument as StateHolder).value as PackedSize).packed
                val controller = target as SelectionController
                val selection = controller.selection()
                if (selection != null) {
                    // With no dragging handle the result stays the NaN no-position value. CURSOR
                    // is rejected with an IllegalStateException from error.
                    when (controller.draggingHandle()) {
                        null -> {}
                        SelectionHandle.START -> packed = SelectionGeometry.handlePosition(controller, size, selection.start)
                        SelectionHandle.END -> packed = SelectionGeometry.handlePosition(controller, size, selection.end)
                        SelectionHandle.CURSOR -> error("SelectionContainer does not support cursor")
                    }
                }
                Point(packed)
            }
            6 -> {
                val size = ((argument as StateHolder).value as PackedSize).packed
                val controller = target as FieldSelectionController
                val dragPosition = controller.currentDragPosition()
                if (dragPosition != null) {
                    val text = controller.fieldState?.delegate?.text
                    if (text != null && text.text.length != 0) {
                        val handle = controller.draggingHandleState.value as SelectionHandle?
                        if (handle != null) {
                            // START and CURSOR read the selection start from the high 32 bits of
                            // the packed selection, and END reads the end from the low 32 bits.
                            // With start 3 and end 7, START yields offset 3 and END yields 7.
                            val rangeBits = when (handle) {
                                SelectionHandle.CURSOR, SelectionHandle.START -> controller.fieldValue().selection shr 32
                                SelectionHandle.END -> controller.fieldValue().selection and 0xffffffffL
                            }
                            val offset = rangeBits.toInt()
                            val layoutResult = controller.fieldState?.layoutResult()
                            if (layoutResult != null) {
                                val currentText = controller.fieldState?.delegate?.text
                                if (currentText != null) {
                                    // The offset is mapped through offsetMapping and then clamped
                                    // to the text length, so lineForOffset never receives an index
                                    // past the end.
                                    val textOffset = Ranges.clampInt(controller.offsetMapping.mapOffset(offset), 0, currentText.text.length)
                                    // Only the high half of the translated drag position is used,
                                    // as the x coordinate compared against the line edges.
                                    val dragX = java.lang.Float.intBitsToFloat((layoutResult.translateToText(dragPosition.packed) shr 32).toInt())
                                    val layout = layoutResult.layout
                                    val line = layout.paragraphLayout.lineForOffset(textOffset)
                                    val left = layout.lineLeft(line)
                                    val right = layout.lineRight(line)
                                    // min and max are taken because the line's right edge may be
                                    // smaller than its left edge.
                                    val x = Ranges.clampFloat(dragX, Math.min(left, right), Math.max(left, right))
                                    // A position is produced only if the size is zero or the drag
                                    // lies within half of the size's high half of the clamped x.
                                    // With dragX 150, line edges 10 and 120 and a high half of 40,
                                    // x is 120, the gap of 30 exceeds 20, and the result stays
                                    // NaN.
                                    if (PackedSize.areEqual(size, 0L) || !(Math.abs(dragX - x) > (size shr 32).toInt() / 2)) {
                                        val paragraphs = layout.paragraphLayout
                                        val top = paragraphs.lineTop(line)
                                        val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                        val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
                                        // Packs x into the high 32 bits and the line's vertical
                                        // center into the low 32 bits. A line from 100 to 140
                                        // gives a centerY of 120.
                                        packed = (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL) or (xBits shl 32)
                                    }
                                }
                            }
                        }
                    }
                }
                Point(packed)
            }
            7 -> {
                val reason = (argument as StateHolder).value as String
                val viewModel = target as ReportViewModel
                // Requires a non-blank subject and a reason of at least 10 characters after
                // trimming. Submitting is set to true before the launch, so any call made while it
                // is true does nothing.
                if (!StringChecks.isBlank(viewModel.subjectId) && StringChecks.trim(reason).toString().length >= 10) {
                    val submitting = viewModel.submitting
                    if (!(submitting.value as Boolean)) {
                        submitting.updateState(null, true)
                        Launcher.launch(i0_2.k(viewModel), null, null, ReportJob(viewModel, reason, null), 3)
                    }
                }
                done
            }
            8 -> {
                val state = target as SwipeState
                val scope = state.dragScope as SwipeScope
                // A NaN position means argument has no anchor. In that case offset, velocity and
                // drag target are left untouched and only the current value changes.
                val position = state.anchors().positionOf(argument)
                if (!position.isNaN()) {
                    val owner = scope.state
                    owner.offsetState.setFloatValue(position)
                    owner.velocityState.setFloatValue(0.0f)
                    state.setDragTarget(null)
                }
                state.setCurrentValue(argument)
                done
            }
            9 -> {
                val controller = target as PanelController
                // Closes only if confirmChange accepts Closed, but the branch returns true either
                // way.
                if (controller.dragState.confirmChange.invoke(PanelState.Closed) as Boolean) {
                    val job = ClosePanelJob(controller, null)
                    Launcher.launch(argument as TaskScope, null, null, job, 3)
                }
                true
            }
            10 -> PanelController(target as PanelState, argument as (Any?) -> Any?)
            11 -> {
                // Bounds from the optional provider take priority. Otherwise the result is a
                // rectangle at offset 0 sized to the handle, or null when the handle is detached.
                val provider = target as NoArgFunction?
                if (provider != null) {
                    val bounds = provider.invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val handle = argument as LayoutHandle
                if (handle.isAttached()) Rects.fromOffsetAndSize(0L, SizeConversions.toSize(handle.size())) else null
            }
            12 -> {
                (argument as StateHolder).value = target as SelectedOption
                done
            }
            // The state in argument is reset to false before the selected id is read. With no
            // selection, nothing is launched.
            13 -> {
                (argument as StateHolder).value = false
                val viewModel = target as AlertViewModel
                val selectedId = viewModel.selectedId.value as String?
                if (selectedId != null) {
                    Launcher.launch(i0_2.k(viewModel), null, null, AlertJob(viewModel, selectedId, null), 3)
                }
                done
            }
            14 -> {
                val pendingState = target as StateHolder
                // The job starts only when compareAndSet flips inProgress from false to true, and
                // any pending request is cancelled first. The pending state is cleared on every
                // path, including when nothing was launched.
                val pending = pendingState.value as PendingAction?
                if (pending != null) {
                    val id = pending.id
                    if (id != null) {
                        val viewModel = argument as RequestViewModel
                        if (viewModel.inProgress.compareAndSet(false, true)) {
                            viewModel.pendingRequest.cancel(null)
                            Launcher.launch(i0_2.k(viewModel), null, null, RequestJob(viewModel, id, null), 3)
                        }
                    }
                }
                pendingState.value = null
                done
            }
            15 -> {
                (argument as StateHolder).value = target as PendingAction
                done
            }
            16 -> {
                val id = (target as OpenableEntry).id
                if (id != null) {
                    val viewModel = argument as ItemViewModel
                    Launcher.launch(i0_2.k(viewModel), null, null, ItemJob(viewModel, id, null), 3)
                }
                done
            }
            17 -> {
                val viewModel = target as ConfirmViewModel
                val busy = viewModel.busy
                // The busy flag blocks a second launch. The state in argument is set to false
                // whether or not a job started.
                if (!(busy.value as Boolean)) {
                    busy.updateState(null, true)
                    Launcher.launch(i0_2.k(viewModel), null, null, ConfirmJob(viewModel, null), 3)
                }
                (argument as StateHolder).value = false
                done
            }
            18 -> {
                val text = (target as TextEntry).text
                (argument as StateHolder).value = text
                done
            }
            19 -> {
                (target as MessageViewModel).accept(argument as String)
                done
            }
            20 -> {
                val textState = argument as StateHolder
                val value = textState.value as String
                val onSent = StateCallback(textState, 25)
                val viewModel = target as MessageViewModel
                val sending = viewModel.sending
                if (!(sending.value as Boolean)) {
                    // The trimmed text is both what is checked for blankness and what gets sent.
                    // Nothing launches while sending is true or when the target id is blank.
                    val text = StringChecks.trim(value).toString()
                    if (!StringChecks.isBlank(text) && !StringChecks.isBlank(viewModel.targetId)) {
                        sending.updateState(null, true)
                        Launcher.launch(i0_2.k(viewModel), null, null, SendMessageJob(viewModel, text, onSent, null), 3)
                    }
                }
                done
            }
            21 -> {
                // The id is forwarded to the callback without a null check.
                val id = (argument as SupportTicketDto).id
                (target as (Any?) -> Any?).invoke(id)
                done
            }
            22 -> {
                val id = (target as LinkedRecord).id
                if (id != null) {
                    val viewModel = argument as LinkViewModel
                    Launcher.launch(i0_2.k(viewModel), null, null, LinkJob(viewModel, id, null), 3)
                }
                done
            }
            23 -> {
                (argument as StateHolder).value = target as SheetMode
                done
            }
            24 -> {
                (argument as StateHolder).value = target as SheetTarget
                done
            }
            25 -> {
                (target as AttachmentViewModel).clear()
                val defaults: List<*> = AttachmentDefaults.items
                (argument as StateHolder).value = false
                done
            }
            26 -> {
                val viewModel = target as AttachmentViewModel
                val url = argument as String
                val urls = viewModel.urls
                // The result of CollectionOps.combine on the current url collection and the new
                // url replaces the state value through updateState.
                urls.updateState(null, CollectionOps.combine(urls.value as Iterable<*>, url))
                done
            }
            27 -> {
                (argument as StateHolder).value = false
                val viewModel = target as ResetViewModel
                Launcher.launch(i0_2.k(viewModel), null, null, ResetJob(viewModel, null), 3)
                done
            }
            28 -> {
                val amount = target as Double?
                if (amount != null) {
                    (argument as (Any?) -> Any?).invoke(amount)
                }
                done
            }
            else -> {
                val id = (argument as DetailItem).id
                val viewModel = target as DetailViewModel
                Launcher.launch(i0_2.k(viewModel), null, null, DetailJob(viewModel, id, null), 3)
                done
            }
        }
    }
}
