/*
 * Runs one of many one-argument bodies, chosen by the switchId fixed at construction, against the
 * argument and the three captured values. Each branch casts the argument and the captures to the
 * types it needs, so a wrong pairing of switchId and captures fails with a ClassCastException at
 * call time, not at construction. Branch 23 hands off to runEditCommand, and branch 24 builds a
 * second instance with switchId 21 and calls it once per stored range, so those two ids depend on
 * each other. Branches 5, 7, 15, 16, 21 and 25 return a computed value, and every other branch
 * returns Unit.
 */
package app.ui

import android.content.Context
import app.browse.BrowseCallbacks
import app.browse.FilterOptions
import app.browse.IndexedEntryLambda
import app.browse.RowCallbacks
import app.chat2.ChatViewModel
import app.chat.IndexedItemLambda
import app.chat.ItemContentLambda
import app.chat.TypingTimeout
import app.components.BoundFunctionReference
import app.components.ChipItemLambda
import app.components.ItemCallbacks
import app.components.LifecycleHandler
import app.components.LifecycleObserverLambda
import app.components.ObserverDisposer
import app.forms.SendAction
import app.forms.SubmitAction
import app.home.QuickActionChip
import app.items.ItemActions
import app.profile.FormSubmitAction
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One class for many one-argument lambdas: switchId picks the body, captured0..2 hold what it captured.
class DispatchingLambda(
   @JvmField val captured0: Any?,
   @JvmField val captured1: Any?,
   @JvmField val captured2: Any?,
   @JvmField val switchId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

   /**
    * The when below is exhaustive only through its else arm, so any switchId outside 0..27,
    * negative ones included, runs the last branch.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(arg: Any?): Any? {
      return when (switchId) {
         // Compares how much of a requested delta was consumed. The sign taken from node.B_3 is
         // applied both before the value goes through logic.h, logic.e and B.m1_2.a and again
         // after logic.g, so consumed is expressed in the same direction as delta.
         0 -> {
            val delta = (arg as Number).toFloat()
            val node = captured0 as B.m_2
            val sign = if (node.B_3) 1.0f else -1.0f
            val scaled = sign * delta
            val logic = node.A
            val offset = logic.e(logic.h(scaled))
            val scrollLogic = (captured2 as B.j1_2).a
            val consumed = logic.g(logic.e(B.m1_2.a(scrollLogic, scrollLogic.j, offset, 1))) * sign
            // Compares magnitudes, so direction does not matter. For example, delta 10 with
            // consumed 4 cancels through captured1.c, while consumed -10 against delta 10 does
            // not.
            if (Math.abs(consumed) < Math.abs(delta)) {
               val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")"
               val exception = CancellationException(message)
               // Throwable.initCause may be called only once, so passing null here fixes the cause
               // as null and makes any later initCause call throw IllegalStateException.
               exception.initCause(null)
               (captured1 as n9.j0_2).c(exception)
            }
            Unit
         }
         // Feeds one pointer change into the tracker, reads a velocity for each axis capped by the
         // node's maximum, then resets both per-axis trackers and the tracker's long field so the
         // next gesture starts empty.
         1 -> {
            val change = arg as H0.s_2
            val tracker = captured0 as I0.d_2
            F0.c_2.N(tracker, change)
            val node = captured1 as H0.N_2
            val maxVelocity = N0.f_2.x(node).L.a()
            val velocityLimit = Z1.j_2.g(maxVelocity, maxVelocity)
            // Written as !(x > 0) so that a NaN component also fails the check, along with zero
            // and negative values, before the message built from k1.q_2.g is reported.
            if (!(k1.q_2.b(velocityLimit) > 0.0f) || !(k1.q_2.c(velocityLimit) > 0.0f)) {
               K0.a_2.b("maximumVelocity should be a positive value. You specified=" + k1.q_2.g(velocityLimit))
            }
            val limitX = k1.q_2.b(velocityLimit)
            val xTracker = tracker.a
            val velocityX = xTracker.b(limitX)
            val limitY = k1.q_2.c(velocityLimit)
            val yTracker = tracker.b
            val velocity = Z1.j_2.g(velocityX, yTracker.b(limitY))
            // This reset must come after both axis velocities have been read, because it clears
            // the samples the reads depend on. It runs even when the channel below is null, so the
            // velocity is then dropped but the tracker is still cleared.
            xTracker.d.fill(null)
            xTracker.e = 0
            yTracker.d.fill(null)
            yTracker.e = 0
            tracker.c = 0L
            val channel = (captured2 as B.Y_2).F
            if (channel != null) {
               // Any NaN component becomes 0, so the value sent on the channel never carries NaN.
               // For example, (NaN, 120) is sent as (0, 120).
               val finalVelocity = Z1.j_2.g(
                  if (k1.q_2.b(velocity).isNaN()) 0.0f else k1.q_2.b(velocity),
                  if (!k1.q_2.c(velocity).isNaN()) k1.q_2.c(velocity) else 0.0f
               )
               channel.w(B.x_2(finalVelocity))
            }
            Unit
         }
         // Handles each text change in a chat input. It writes the text to the UI state, updates
         // the per-conversation draft and drives the typing indicator.
         2 -> {
            val text = arg as String
            (captured2 as c0.X_2).value = text
            val viewModel = captured0 as ChatViewModel
            val conversationId = captured1 as String
            val drafts = viewModel.draftStore.drafts
            // An empty string removes the draft for this conversation, while any other text, even
            // whitespace only, is stored as the draft.
            if (text.length == 0) {
               drafts.remove(conversationId)
            } else {
               drafts.put(conversationId, text)
            }
            // Typing is judged on the trimmed text. "  " is kept as a two-character draft but
            // still goes to stopTyping.
            if (text.trim().toString().length > 0) {
               val typingChannelId = viewModel.typingChannelId
               // Without a typing channel id, non-blank text changes nothing beyond the draft, so
               // no job is started and no typing flag is set.
               if (typingChannelId != null) {
                  val typingJob = viewModel.typingJob
                  if (typingJob != null) {
                     // Cancels the previous timeout job before starting a new one, so each
                     // keystroke restarts the timeout instead of stacking jobs.
                     typingJob.c(null)
                  }
                  viewModel.typingJob = n9.E_2.x(androidx.lifecycle.i0_2.k(viewModel), null, null, TypingTimeout(viewModel, null), 3)
                  // The typing notification goes out only on the first keystroke after
                  // isTypingSent was cleared. Later keystrokes only restart the timeout.
                  if (!viewModel.isTypingSent) {
                     viewModel.isTypingSent = true
                     viewModel.typingNotifier.setTyping(typingChannelId, true)
                  }
               }
            } else {
               viewModel.stopTyping()
            }
            Unit
         }
         // Ignores the argument and reads both state holders when called, so the submit action
         // receives the latest values and not those seen when the instance was built.
         3 -> {
            val value = (captured1 as c0.X_2).value as String
            val value1 = (captured2 as c0.X_2).value as String
            (captured0 as SubmitAction).submit(value, value1)
            Unit
         }
         // Sends captured1 together with the current value of the state in captured2, which is
         // read at call time.
         4 -> {
            val value = (captured2 as c0.X_2).value as String
            (captured0 as SendAction).send(captured1 as String, value)
            Unit
         }
         // Registers a LifecycleObserverLambda on the owner's value from i(). It returns an
         // ObserverDisposer built from the same owner and observer, so that object has what it
         // needs to detach exactly this observer.
         5 -> {
            val handler = captured1 as LifecycleHandler
            val state = captured2 as c0.X_2
            val observer = LifecycleObserverLambda(handler, 0, state)
            val owner = captured0 as androidx.lifecycle.E_2
            owner.i().e(observer)
            ObserverDisposer(owner, observer, 0)
         }
         // Passes the list size, a key lambda (id 26) and a content-type lambda (id 27) over the
         // same list to scope.o. It also passes the content lambda wrapped by k0.c_2 with a
         // constant shared with branches 8 and 17.
         6 -> {
            val scope = arg as H.i_2
            val list = captured0 as List<*>
            val size = list.size
            val key = IndexedItemLambda(26, list)
            val contentType = IndexedItemLambda(27, list)
            val count = captured1 as c0.d0_2
            val callbacks = captured2 as ItemCallbacks
            val content = ItemContentLambda(list, count, callbacks, 2)
            // The size is read once here, so the lambdas must see the same list instance to stay
            // in range.
            scope.o(size, key, contentType, k0.c_2(content, true, -632812321))
            Unit
         }
         // Chooses between two result launchers for CollectBankAccountContract, depending on
         // args.a. Each launcher is registered under its own key string and bound to its matching
         // handler on the view model.
         7 -> {
            // The !! throws NullPointerException if captured1 is null, before anything is
            // registered.
            val registryOwner = (captured1 as g.j_2?)!!
            val viewModel = captured0 as D7.N_2
            val args = viewModel.a
            val instantDebits = args.a
            val hostedSurface = args.l
            val launcher: h7.e_2
            // The two paths differ in registry key, callback handler and the last h7.e_2 argument
            // (1 here, 0 below). args.l is passed through unchanged in both.
            if (instantDebits) {
               val callback = BoundFunctionReference(1, viewModel, D7.N_2::class.java, "handleInstantDebitsResult",
                  "handleInstantDebitsResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountForInstantDebitsResult;)V",
                  0, 5)
               val activityLauncher = registryOwner.g()
                  .c("CollectBankAccountForInstantDebitsLauncher", CollectBankAccountContract(), h7.f_2(0, callback))
               launcher = h7.e_2(activityLauncher, hostedSurface, 1)
            } else {
               val callback = BoundFunctionReference(1, viewModel, D7.N_2::class.java, "handleCollectBankAccountResult",
                  "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V",
                  0, 6)
               val activityLauncher = registryOwner.g()
                  .c("CollectBankAccountLauncher", CollectBankAccountContract(), h7.g_2(callback, 0))
               launcher = h7.e_2(activityLauncher, hostedSurface, 0)
            }
            // The launcher is stored on the view model before D7.k runs, so D7.k already sees it.
            // This branch returns whatever D7.k returns.
            viewModel.y = launcher
            D7.k(captured2 as D7.m_2, 0, viewModel)
         }
         // Works like branch 6, but the list is read from captured0's value on each call, and it
         // uses key and content-type ids 28 and 29 with content id 3.
         8 -> {
            val scope = arg as H.i_2
            val items = (captured0 as c0.U0_2).value as List<*>
            val size = items.size
            val key = IndexedItemLambda(28, items)
            val contentType = IndexedItemLambda(29, items)
            val callbacks = captured2 as BrowseCallbacks
            val state = captured1 as c0.X_2
            val content = ItemContentLambda(items, state, callbacks, 3)
            scope.o(size, key, contentType, k0.c_2(content, true, -632812321))
            Unit
         }
         // Builds entries from the fixed FilterOptions.options list instead of a captured one, so
         // the entry count does not depend on the captures. No key lambda is given, and each entry
         // gets the selected map, the label and the onSelect callback.
         9 -> {
            val scope = arg as H.i_2
            val options = FilterOptions.options
            val size = options.size
            val onSelect = captured2 as Function1<*, *>
            val selected = captured0 as Map<*, *>
            val label = captured1 as String
            val item = ChipItemLambda(1, selected, label, onSelect, options)
            H.i_2.p(scope, size, null, k0.c_2(item, true, 2088926769), 6)
            Unit
         }
         // Works like branch 9, but over the captured list with ItemContentLambda id 5 and no key
         // or content-type lambda.
         10 -> {
            val scope = arg as H.i_2
            val list = captured0 as List<*>
            val size = list.size
            val callbacks = captured2 as RowCallbacks
            val state = captured1 as c0.X_2
            val content = ItemContentLambda(list, state, callbacks, 5)
            H.i_2.p(scope, size, null, k0.c_2(content, true, -1407814872), 6)
            Unit
         }
         // Places the captured placeable at the node's z and A values, each converted through the
         // captured density's T. The node's B flag picks L0.Z_2.g when true and L0.Z_2.e
         // otherwise.
         11 -> {
            val placementScope = arg as L0.Z_2
            val offsetNode = captured0 as F.r0_2
            val rtlAware = offsetNode.B
            val placeable = captured1 as L0.a0_2
            val density: k1.c_2 = captured2 as L0.O_2
            if (rtlAware) {
               L0.Z_2.g(placementScope, placeable, density.T(offsetNode.z), density.T(offsetNode.A))
            } else {
               L0.Z_2.e(placementScope, placeable, density.T(offsetNode.z), density.T(offsetNode.A))
            }
            Unit
         }
         // Computes the offset by calling the node's z with the captured density, then places the
         // placeable. The node's A flag picks h when true and k otherwise.
         12 -> {
            val placementScope = arg as L0.Z_2
            val offsetNode = captured0 as F.s0_2
            val offset = (offsetNode.z.invoke(captured1 as L0.O_2) as k1.j_2).a
            if (offsetNode.A) {
               // The offset long holds two ints, the first in the high 32 bits and the second in
               // the low 32. For example, (3 shl 32) or 5 gives 3 and 5, and low bits 0xFFFFFFFF
               // come back as -1 through toInt.
               L0.Z_2.h(placementScope, captured2 as L0.a0_2, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
            } else {
               L0.Z_2.k(placementScope, captured2 as L0.a0_2, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
            }
            Unit
         }
         // Same as branch 11 for a different node type, where the flag comes from D instead of B.
         13 -> {
            val placementScope = arg as L0.Z_2
            val offsetNode = captured0 as F.t0_2
            val rtlAware = offsetNode.D
            val placeable = captured1 as L0.a0_2
            val density: k1.c_2 = captured2 as L0.O_2
            if (rtlAware) {
               L0.Z_2.g(placementScope, placeable, density.T(offsetNode.z), density.T(offsetNode.A))
            } else {
               L0.Z_2.e(placementScope, placeable, density.T(offsetNode.z), density.T(offsetNode.A))
            }
            Unit
         }
         // Clears the boolean state first in both outcomes. A null result invokes captured0, and a
         // non-null result is stored in captured2's state.
         14 -> {
            val result = arg as String?
            (captured1 as c0.X_2).value = false
            if (result == null) {
               (captured0 as c9.a_2).invoke()
            } else {
               (captured2 as c0.X_2).value = result
            }
            Unit
         }
         // Returns a new F6.e_2 built from the context, the given environment and a fixed config
         // of (false, Min, false). The two captured dependencies are passed in their captured
         // order.
         15 -> {
            val environment = arg as F6.i_2
            val format = c6.d_2.Min
            val config = c6.e_2(false, format, false)
            val context = captured0 as Context
            val firstDependency = captured1 as m7.f_2
            val secondDependency = captured2 as m6.d_2
            F6.e_2(context, environment, config, true, true, firstDependency, secondDependency)
         }
         // Formats a minute count with one of three format strings. For example, 45 uses captured0
         // with 45, 120 uses captured1 with 2, and 135 uses captured2 with 2 and 15. Any value
         // under 60, negatives included, takes the first form.
         16 -> {
            val minutes = (arg as Number).toInt()
            val text: String
            if (minutes < 60) {
               text = String.format(captured0 as String, minutes)
            } else {
               val remainder = minutes % 60
               if (remainder == 0) {
                  text = String.format(captured1 as String, minutes / 60)
               } else {
                  text = String.format(captured2 as String, minutes / 60, remainder)
               }
            }
            text
         }
         // Works like branch 8, but with no key lambda. It uses IndexedEntryLambda id 28 for
         // content type and ItemContentLambda id 6 with the click callback and actions.
         17 -> {
            val scope = arg as H.i_2
            val items = (captured0 as c0.U0_2).value as List<*>
            val size = items.size
            val contentType = IndexedEntryLambda(28, items)
            val onClick = captured1 as Function1<*, *>
            val actions = captured2 as ItemActions
            val content = ItemContentLambda(items, onClick, actions, 6)
            scope.o(size, null, contentType, k0.c_2(content, true, -632812321))
            Unit
         }
         // Adds three fixed entries keyed "ask", "event" and "browse", always in that order. Each
         // wraps its captured callback in a QuickActionChip with ids 1 to 3.
         18 -> {
            val scope = arg as H.i_2
            val onAsk = captured0 as c9.a_2
            val askChip = QuickActionChip(onAsk, 1)
            H.i_2.n(scope, "ask", k0.c_2(askChip, true, -1274862637), 2)
            val onEvent = captured1 as c9.a_2
            val eventChip = QuickActionChip(onEvent, 2)
            H.i_2.n(scope, "event", k0.c_2(eventChip, true, -1195723268), 2)
            val onBrowse = captured2 as c9.a_2
            val browseChip = QuickActionChip(onBrowse, 3)
            H.i_2.n(scope, "browse", k0.c_2(browseChip, true, 1287676827), 2)
            Unit
         }
         // Stores the whole new value in captured1, then mirrors its string into captured2.
         19 -> {
            val value = arg as d1.y_2
            (captured1 as c0.X_2).value = value
            val textState = captured2 as c0.X_2
            // The comparison must happen before textState is overwritten. Because of that, the
            // captured0 callback fires only when the string actually changed, and updates that
            // keep the string equal skip it.
            val changed = (textState.value as String?) != value.a.m
            val annotated = value.a
            textState.value = annotated.m
            if (changed) {
               (captured0 as Function1<Any?, Any?>).invoke(annotated.m)
            }
            Unit
         }
         // Draws a text field's highlight and text when a layout result exists, and draws nothing
         // when it is null.
         20 -> {
            val drawScope = arg as x0.d_2
            val state = captured0 as N.g0_2
            val layoutResult = state.d()
            if (layoutResult != null) {
               val canvas = drawScope.H().f()
               val selection = (state.z.value as Y0.U).a
               val composition = (state.A.value as Y0.U).a
               val highlightColor = state.y
               // Only one highlight is drawn, in this order of priority: a non-collapsed selection
               // in the state's highlight color, then a non-collapsed composition range, then the
               // captured value's b range in the highlight color.
               val collapsed = Y0.U.b(selection)
               val offsetMapping = captured2 as d1.q_2
               val textLayout = layoutResult.a
               val paint = state.x
               if (!collapsed) {
                  paint.l(highlightColor)
                  // Range ends are mapped through offsetMapping.x before drawing. A range that
                  // maps to equal ends is skipped, because it would give an empty path.
                  val start = offsetMapping.x(Y0.U.e(selection))
                  val end = offsetMapping.x(Y0.U.d(selection))
                  if (start != end) {
                     canvas.e(textLayout.i(start, end), paint)
                  }
               } else if (!Y0.U.b(composition)) {
                  val textColor = textLayout.a.b.c()
                  // 16L marks an unspecified color
                  val baseColor = if (textColor != 16L) textColor else v0.p_2.b
                  // The composition tint scales the value read by v0.p_2.d from the base color by
                  // 0.2 and combines it with that base color.
                  paint.l(v0.p_2.b(v0.p_2.d(baseColor) * 0.2f, baseColor))
                  val start = offsetMapping.x(Y0.U.e(composition))
                  val end = offsetMapping.x(Y0.U.d(composition))
                  if (start != end) {
                     canvas.e(textLayout.i(start, end), paint)
                  }
               } else {
                  val value = captured1 as d1.y_2
                  if (!Y0.U.b(value.b)) {
                     paint.l(highlightColor)
                     val range = value.b
                     val start = offsetMapping.x(Y0.U.e(range))
                     val end = offsetMapping.x(Y0.U.d(range))
                     if (start != end) {
                        canvas.e(textLayout.i(start, end), paint)
                     }
                  }
               }
               val hasOverflow = textLayout.d()
               val input = textLayout.a
               // Clipping is applied only when textLayout.d() is true and Z3.l.I on input.f with 3
               // is false.
               val clip = hasOverflow && !Z3.l.I(input.f, 3)
               if (clip) {
                  val size = textLayout.c
                  // The size long holds width in its high 32 bits and height in its low 32 bits.
                  // Each is converted to a float's raw bits and repacked with width high. For
                  // example, 100 by 40 becomes the bits of 100f and 40f.
                  val width = (size shr 32).toInt().toFloat().toRawBits().toLong()
                  val height = (size and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                  val clipRect = o.x_2.d(0L, (height and 0xffffffffL) or (width shl 32))
                  // canvas.p runs only when clip is true, and the finally block calls canvas.o
                  // under the same condition, so the two stay paired even if drawing throws.
                  canvas.p()
                  v0.n_2.a(canvas, clipRect)
               }
               val style = input.b.a
               // Each null style part falls back to a shared default, so drawing always receives
               // non-null decoration, shadow and draw style.
               val decoration = style.m ?: j1.l.b
               val foreground = style.a
               val shadow = style.n ?: v0.H_2.d
               val drawStyle: x0.e_2 = style.p ?: x0.g_2.a
               try {
                  val brush = foreground.c()
                  // A brush-based foreground draws through Y0.y_2.j with an alpha, and any other
                  // foreground draws through Y0.y_2.i with a color. The j1.n_2.a instance uses
                  // 1.0f alpha or the v0.p_2.b color instead of its own values.
                  if (brush != null) {
                     val alpha = if (foreground !== j1.n_2.a) foreground.a() else 1.0f
                     Y0.y_2.j(textLayout.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                  } else {
                     val color = if (foreground !== j1.n_2.a) foreground.b() else v0.p_2.b
                     Y0.y_2.i(textLayout.b, canvas, color, shadow, decoration, drawStyle)
                  }
               } finally {
                  if (clip) {
                     canvas.o()
                  }
               }
            }
            Unit
         }
         // Restyles one range per call, using matched to carry state between consecutive calls in
         // list order.
         21 -> {
            val range = arg as Y0.e_2
            val matched = captured0 as Ref.BooleanRef
            val previousMatched = matched.element
            val reference = captured1 as Y0.e_2
            val result: Y0.e_2
            // A range is restyled only if the previous range equaled the reference, this one has a
            // Y0.N_2 item, and its b and c bounds match the reference. In effect it targets the
            // entry right after an exact match that covers the same span.
            if (previousMatched && range.a is Y0.N_2 && range.b == reference.b && range.c == reference.c) {
               val style = captured2 as Y0.N_2?
               val linkStyle = style
                  ?: Y0.N_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
               result = Y0.e_2(linkStyle, range.b, range.c)
            } else {
               result = range
            }
            // Updated after the decision, so it affects only the next call. Keep ranges in their
            // stored order, or the pairing breaks.
            matched.element = reference == range
            result
         }
         // Applies the command list to captured0 and pushes the new value to the session held in
         // the ObjectRef if one is set. It then always passes the new value to the captured
         // callback.
         22 -> {
            val commands = arg as List<*>
            val session = (captured2 as Ref.ObjectRef<*>).element as d1.E_2?
            val newValue = (captured0 as Y1.a_2).F(commands)
            if (session != null) {
               session.a(null, newValue)
            }
            (captured1 as Function1<Any?, Any?>).invoke(newValue)
            Unit
         }
         23 -> runEditCommand(arg)
         // Builds the style for a link range from interaction bits in interactions.b.M(): 1 is
         // focused, 2 is hovered and 4 is pressed.
         24 -> {
            val builder = arg as N.s0_2
            val range = captured1 as Y0.e_2
            val styles = (range.a as Y0.w_2).a()
            val baseStyle: Y0.N_2? = styles?.a
            val interactions = captured2 as N.h0_2
            val focused = (interactions.b.M() and 1) != 0
            val annotation = range.a
            // Styles are chained in order, base with focused, then that with hovered, then that
            // with pressed. At each step the running value replaces the next stage's value only
            // when c returns non-null.
            var focusedStyle: Y0.N_2? = if (focused) (annotation as Y0.w_2).a()?.b else null
            if (baseStyle != null) {
               val merged = baseStyle.c(focusedStyle)
               if (merged != null) {
                  focusedStyle = merged
               }
            }
            val interactionState = interactions.b
            var hoveredStyle: Y0.N_2? = if ((2 and interactionState.M()) != 0) (annotation as Y0.w_2).a()?.c else null
            if (focusedStyle != null) {
               val merged = focusedStyle.c(hoveredStyle)
               if (merged != null) {
                  hoveredStyle = merged
               }
            }
            var pressedStyle: Y0.N_2? = null
            var combinedStyle: Y0.N_2? = null
            // combinedStyle starts as the pressed style alone. It is replaced by the merge only
            // when hoveredStyle is non-null, so with bit 4 set and every earlier stage null, the
            // pressed style alone is used.
            if ((interactionState.M() and 4) != 0) {
               val pressed = (annotation as Y0.w_2).a()
               if (pressed != null) {
                  pressedStyle = pressed.d
                  combinedStyle = pressedStyle
               }
            }
            if (hoveredStyle != null) {
               val merged = hoveredStyle.c(pressedStyle)
               if (merged != null) {
                  combinedStyle = merged
               }
            }
            // A fresh BooleanRef per call means the match state always starts false, so the first
            // stored range can never be restyled.
            val matched = Ref.BooleanRef()
            val restyle = DispatchingLambda(matched, range, combinedStyle, 21)
            val text = builder.a
            val textBuilder = Y0.d_2(text)
            val ranges = textBuilder.n
            val size = ranges.size
            // Each range is passed through restyle after calling a with Int.MIN_VALUE and written
            // back at the same index with its tag kept. builder.b is then rebuilt from the
            // modified list.
            for (index in 0 until size) {
               val updated = restyle.invoke((ranges.get(index) as Y0.c_2).a(Int.MIN_VALUE)) as Y0.e_2
               val item = updated.a
               val start = updated.b
               val end = updated.c
               val tag = updated.d
               ranges.set(index, Y0.c_2(tag, start, end, item))
            }
            builder.b = textBuilder.f()
            Unit
         }
         // Turns a payment method code into a selection using the three captured values, and
         // returns the B7.u_2 built from it with false.
         25 -> {
            val paymentMethodCode = arg as String
            val selection = e5.b_2.g0(paymentMethodCode, captured0 as O7.f_2, captured1 as Z6.l, captured2 as z5.s_2)
            B7.u_2(selection, false)
         }
         // A check result of 0, the value of PackageManager.PERMISSION_GRANTED, runs the action at
         // once.
         26 -> {
            val action = arg as c9.a_2
            if (A1.d_2.a(captured0 as Context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
               action.invoke()
            } else {
               (captured2 as c0.X_2).value = action
               (captured1 as e.g_2).a("android.permission.ACCESS_FINE_LOCATION", null)
            }
            Unit
         }
         // Same as branch 3, but for FormSubmitAction. Both values are read at call time.
         27 -> {
            val value = (captured1 as c0.X_2).value as String
            val value1 = (captured2 as c0.X_2).value as String
            (captured0 as FormSubmitAction).submit(value, value1)
            Unit
         }
         else -> {
            // Calls R.j_2.n with 0 and the full length of the selection state's text as bounds, so
            // the range always covers the whole text.
            val selectionState = arg as R.m_2
            val length = selectionState.f.a.a.m.length
            R.j_2.n(captured1 as v.C_2, captured2 as R.o_2, selectionState, 0, length)
            Unit
         }
      }
   }

   // Applies the key command in captured0 to the prepared selection, using the key input handler in captured1.
   private fun runEditCommand(arg: Any?): Any {
      // Dispatches on the ordinal of the captured N.W value, so reordering that enum changes which
      // edit runs. Ordinals 26 to 41 repeat an earlier case and then call prepared.o().
      val prepared = arg as R.c0_2
      val ordinal = (captured0 as N.W).ordinal
      var restored: d1.y_2? = null
      val keyInput = captured1 as N.z0_2
      when (ordinal) {
         0 -> {
            // Most movement cases clear prepared.e.a first, and nearly all of them do nothing to
            // the selection when the text is empty.
            prepared.e.a = null
            if (prepared.g.m.length > 0) {
               // Case 0 calls prepared.i() when the selection is collapsed. Otherwise it collapses
               // the selection to one end, and prepared.f() picks the Y0.U.e end when true or the
               // Y0.U.d end when false.
               if (Y0.U.b(prepared.f)) {
                  prepared.i()
               } else if (prepared.f()) {
                  val end = Y0.U.e(prepared.f)
                  prepared.p(end, end)
               } else {
                  val start = Y0.U.d(prepared.f)
                  prepared.p(start, start)
               }
            }
         }
         1 -> {
            prepared.e.a = null
            if (prepared.g.m.length > 0) {
               // Mirror of case 0: prepared.l() for a collapsed selection, with the ends swapped
               // for the f() test.
               if (Y0.U.b(prepared.f)) {
                  prepared.l()
               } else if (prepared.f()) {
                  val start = Y0.U.d(prepared.f)
                  prepared.p(start, start)
               } else {
                  val end = Y0.U.e(prepared.f)
                  prepared.p(end, end)
               }
            }
         }
         2 -> {
            val history = prepared.e
            history.a = null
            if (prepared.g.m.length > 0) {
               // Case 2 takes d() when f() is true and e() when it is false. Case 3 uses the
               // opposite pairing. A null result leaves the selection unchanged.
               if (prepared.f()) {
                  history.a = null
                  if (prepared.g.m.length > 0) {
                     val number = prepared.d()
                     if (number != null) {
                        val offset = number.toInt()
                        prepared.p(offset, offset)
                     }
                  }
               } else {
                  history.a = null
                  if (prepared.g.m.length > 0) {
                     val number = prepared.e()
                     if (number != null) {
                        val offset = number.toInt()
                        prepared.p(offset, offset)
                     }
                  }
               }
            }
         }
         3 -> {
            val history = prepared.e
            history.a = null
            if (prepared.g.m.length > 0) {
               if (prepared.f()) {
                  history.a = null
                  if (prepared.g.m.length > 0) {
                     val number = prepared.e()
                     if (number != null) {
                        val offset = number.toInt()
                        prepared.p(offset, offset)
                     }
                  }
               } else {
                  history.a = null
                  if (prepared.g.m.length > 0) {
                     val number = prepared.d()
                     if (number != null) {
                        val offset = number.toInt()
                        prepared.p(offset, offset)
                     }
                  }
               }
            }
         }
         4 -> prepared.j()
         5 -> prepared.k()
         6 -> prepared.n()
         7 -> prepared.m()
         8 -> {
            prepared.e.a = null
            if (prepared.g.m.length > 0) {
               if (prepared.f()) {
                  prepared.n()
               } else {
                  prepared.m()
               }
            }
         }
         9 -> {
            prepared.e.a = null
            if (prepared.g.m.length > 0) {
               if (prepared.f()) {
                  prepared.m()
               } else {
                  prepared.n()
               }
            }
         }
         // Cases 10 to 13 step by -1 or +1 through g with layout c, or through h with layout i.
         // Each skips when that layout is null, and none of them clears prepared.e.a.
         10 -> {
            if (prepared.g.m.length > 0) {
               val layout = prepared.c
               if (layout != null) {
                  val offset = prepared.g(layout, -1)
                  prepared.p(offset, offset)
               }
            }
         }
         11 -> {
            if (prepared.g.m.length > 0) {
               val layout = prepared.c
               if (layout != null) {
                  val offset = prepared.g(layout, 1)
                  prepared.p(offset, offset)
               }
            }
         }
         12 -> {
            if (prepared.g.m.length > 0) {
               val layout = prepared.i
               if (layout != null) {
                  val offset = prepared.h(layout, -1)
                  prepared.p(offset, offset)
               }
            }
         }
         13 -> {
            if (prepared.g.m.length > 0) {
               val layout = prepared.i
               if (layout != null) {
                  val offset = prepared.h(layout, 1)
                  prepared.p(offset, offset)
               }
            }
         }
         // Case 14 moves the cursor to 0 and case 15 to the text length. For "abc" they give (0,0)
         // and (3,3).
         14 -> {
            prepared.e.a = null
            if (prepared.g.m.length > 0) {
               prepared.p(0, 0)
            }
         }
         15 -> {
            prepared.e.a = null
            val text = prepared.g
            if (text.m.length > 0) {
               val length = text.m.length
               prepared.p(length, length)
            }
         }
         // Cases 16 to 18 act on keyInput.b whatever the text or selection is.
         16 -> keyInput.b.d(false)
         17 -> keyInput.b.o()
         18 -> keyInput.b.f()
         19 -> {
            // Cases 19 to 24 build a command list from one of the N.h_2 constants. When a returns
            // null, nothing is sent.
            val commands = prepared.a(N.h_2.t)
            if (commands != null) {
               keyInput.a(commands)
            }
         }
         20 -> {
            val commands = prepared.a(N.h_2.u)
            if (commands != null) {
               keyInput.a(commands)
            }
         }
         21 -> {
            val commands = prepared.a(N.h_2.v)
            if (commands != null) {
               keyInput.a(commands)
            }
         }
         22 -> {
            val commands = prepared.a(N.h_2.w)
            if (commands != null) {
               keyInput.a(commands)
            }
         }
         23 -> {
            val commands = prepared.a(N.h_2.x)
            if (commands != null) {
               keyInput.a(commands)
            }
         }
         24 -> {
            val commands = prepared.a(N.h_2.y)
            if (commands != null) {
               keyInput.a(commands)
            }
         }
         25 -> {
            prepared.e.a = null
            val text = prepared.g
            if (text.m.length > 0) {
               // Selects the whole text, so "abc" gives the range 0 to 3. Empty text leaves the
               // selection unchanged.
               prepared.p(0, text.m.length)
            }
         }
         // Unlike case 0, this calls i() with no empty-text check and no collapsed-selection test,
         // and then calls o().
         26 -> {
            prepared.i()
            prepared.o()
         }
         27 -> {
            prepared.l()
            prepared.o()
         }
         // Cases 28 to 33 and 36 to 41 are cases 10 to 15 and 4 to 9 followed by prepared.o().
         // Case 34 repeats case 3 and case 35 repeats case 2.
         28 -> {
            if (prepared.g.m.length > 0) {
               val layout = prepared.c
               if (layout != null) {
                  val offset = prepared.g(layout, -1)
                  prepared.p(offset, offset)
               }
            }
            prepared.o()
         }
         29 -> {
            if (prepared.g.m.length > 0) {
               val layout = prepared.c
               if (layout != null) {
                  val offset = prepared.g(layout, 1)
                  prepared.p(offset, offset)
               }
            }
            prepared.o()
         }
         30 -> {
            if (prepared.g.m.length > 0) {
               val layout = prepared.i
               if (layout != null) {
                  val offset = prepared.h(layout, -1)
                  prepared.p(offset, offset)
               }
            }
            prepared.o()
         }
         31 -> {
            if (prepared.g.m.length > 0) {
               val layout = prepared.i
               if (layout != null) {
                  val offset = prepared.h(layout, 1)
                  prepared.p(offset, offset)
               }
            }
            prepared.o()
         }
         32 -> {
            prepared.e.a = null
            if (prepared.g.m.length > 0) {
               prepared.p(0, 0)
            }
            prepared.o()
         }
         33 -> {
            prepared.e.a = null
            val text = prepared.g
            if (text.m.length > 0) {
               val length = text.m.length
               prepared.p(length, length)
            }
            prepared.o()
         }
         34 -> {
            val history = prepared.e
            history.a = null
            if (prepared.g.m.length > 0) {
               if (prepared.f()) {
                  history.a = null
                  if (prepared.g.m.length > 0) {
                     val number = prepared.e()
                     if (number != null) {
                        val offset = number.toInt()
                        prepared.p(offset, offset)
                     }
                  }
               } else {
                  history.a = null
                  if (prepared.g.m.length > 0) {
                     val number = prepared.d()
                     if (number != null) {
                        val offset = number.toInt()
                        prepared.p(offset, offset)
                     }
                  }
               }
            }
            prepared.o()
         }
         35 -> {
            val history = prepared.e
            history.a = null
            if (prepared.g.m.length > 0) {
               if (prepared.f()) {
                  history.a = null
                  if (prepared.g.m.length > 0) {
                     val number = prepared.d()
                     if (number != null) {
                        val offset = number.toInt()
                        prepared.p(offset, offset)
                     }
                  }
               } else {
                  history.a = null
                  if (prepared.g.m.length > 0) {
                     val number = prepared.e()
                     if (number != null) {
                        val offset = number.toInt()
                        prepared.p(offset, offset)
                     }
                  }
               }
            }
            prepared.o()
         }
         36 -> {
            prepared.j()
            prepared.o()
         }
         37 -> {
            prepared.k()
            prepared.o()
         }
         38 -> {
            prepared.n()
            prepared.o()
         }
         39 -> {
            prepared.m()
            prepared.o()
         }
         40 -> {
            prepared.e.a = null
            if (prepared.g.m.length > 0) {
               if (prepared.f()) {
                  prepared.n()
               } else {
                  prepared.m()
               }
            }
            prepared.o()
         }
         41 -> {
            prepared.e.a = null
            if (prepared.g.m.length > 0) {
               if (prepared.f()) {
                  prepared.m()
               } else {
                  prepared.n()
               }
            }
            prepared.o()
         }
         42 -> {
            prepared.e.a = null
            if (prepared.g.m.length > 0) {
               val range = prepared.f
               // Collapses to the low 32 bits of f. For example, f of (2 shl 32) or 7 gives p(7,
               // 7).
               val end = (range and 0xffffffffL).toInt()
               prepared.p(end, end)
            }
         }
         43 -> {
            // When keyInput.e is false, a newline goes in as a commit command. When it is true,
            // keyInput.a.w is invoked instead with a d1.j_2 built from keyInput.l.
            if (!keyInput.e) {
               keyInput.a(listOf(d1.a_2("\n", 1)))
            } else {
               keyInput.a.w.invoke(d1.j_2(keyInput.l))
            }
         }
         44 -> {
            if (!keyInput.e) {
               keyInput.a(listOf(d1.a_2("\t", 1)))
            } else {
               (captured2 as Ref.BooleanRef).element = false
            }
         }
         45 -> {
            // Undo first pushes the current state through the manager's a. It then pops the undo
            // top only if an older entry exists below it, so the bottom entry is never removed.
            val undoManager = keyInput.h
            if (undoManager != null) {
               val current = prepared.f
               val text = prepared.g
               undoManager.a(d1.y_2.a(prepared.h, text, current, 4))
            }
            val manager = keyInput.h
            if (manager != null) {
               val undoTop = manager.b
               if (undoTop != null) {
                  val previous = undoTop.m as P.p_2?
                  if (previous != null) {
                     // Moving an entry between stacks keeps the manager's d equal to the summed
                     // text length. Undo subtracts the popped entry's length and redo adds it
                     // back. For example, popping "hello" lowers d by 5.
                     manager.b = previous
                     manager.d -= (undoTop.n as d1.y_2).a.m.length
                     val undone = undoTop.n as d1.y_2
                     val redoTop = manager.c
                     // The undone entry becomes the new redo top, linked to the previous redo top,
                     // so repeated undos can be redone in reverse order.
                     manager.c = P.p_2(redoTop, 14, undone)
                     restored = previous.n as d1.y_2
                  }
               }
               if (restored != null) {
                  keyInput.k.invoke(restored)
               }
            }
         }
         46 -> {
            val manager = keyInput.h
            if (manager != null) {
               val redoTop = manager.c
               if (redoTop != null) {
                  // Redo pops the redo top and pushes its value onto the undo stack without first
                  // saving the current state. The restored value is passed to keyInput.k only when
                  // an entry was popped.
                  manager.c = redoTop.m as P.p_2?
                  val redone = redoTop.n as d1.y_2
                  val undoTop = manager.b
                  manager.b = P.p_2(undoTop, 14, redone)
                  val size = manager.d
                  manager.d = redone.a.m.length + size
                  restored = redoTop.n as d1.y_2
               }
               if (restored != null) {
                  keyInput.k.invoke(restored)
               }
            }
         }
         else -> {
         }
      }
      // Every ordinal returns Unit, so branch 23's result never depends on which command ran.
      return Unit
   }
}
