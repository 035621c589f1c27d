/*
 * Groups many small, unrelated behaviours into one class, chosen by the integer kind that each
 * constructor sets, with two untyped slots, state1 and state2, holding whatever that kind needs.
 * Most methods cast those slots to the types they expect, so a method called on a holder built for
 * a different kind fails with a ClassCastException. Some kinds work in pairs: apply and update
 * keep a FriendItem snapshot in state1 in step with an EditingBuffer in state2. The span methods
 * share an IntArray in state1 with a SpanItem list in state2. A kind-5 holder's maps are pruned by
 * onComplete and drained by failPending. execute builds kind-25 and kind-26 holders for its own
 * registrations.
 */
@file:Suppress("UNCHECKED_CAST")

package text.editing

import actions.SupportActionMode
import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.RemoteException
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import androidx.fragment.app.M_2
import api.CallbackKey
import api.RemoteOperation
import app.billing.DragHandler
import app.billing.InitUsersLambda
import appcompat.CompatDelegate
import appcompat.CompatListener
import binder.RemoteProxy
import callbacks.CallbackHandle
import cancel.CancelSignal
import casts.CastHelper
import collection.KeyMap
import collection.ValueList
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task
import common.CancelToken
import common.CancelTokenProxy
import common.Checks
import errors.ApiError
import features.ApiSettings
import features.Availability
import features.Feature
import flow.FlowHandle
import flow.MutableValueFlow
import flow.ValueFlow
import flow.ValueFlows
import flowstate.DefaultValueFlow
import forms.BlankFieldState
import forms.FieldConfig
import forms.FieldState
import forms.IncompleteFieldState
import forms.ValidFieldState
import formatting.GroupingTransformation
import foundation.DragController
import foundation.FoundationLambda
import foundation.RuntimeErrors
import functions.PairFunction
import gestures.DragLambda
import holders.CallbackHolder
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import lambdas.MergedLambda
import location.CallbackRequest
import location.CancelHandle
import location.ListenerRegistration
import location.LocationClient
import location.LocationService
import location.ParcelWriter
import location.ResultCallback
import location.TaskForwarder
import location.UpdateListener
import locreq.CurrentLocationSpec
import locreq.RequestBuilder
import lookup.Bin
import lookup.DataSource
import lookup.DefaultLoader
import lookup.LookupRequest
import markers.ConvertedList
import markers.ConvertedMap
import markers.ConvertedType
import markers.ConvertedValue
import menus.MenuModel
import modes.ActionCallback
import mutation.MutationPriority
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsers.ItemParser
import parsing.ResponseParser
import recycler.BoundsCallback
import recycler.BoundsCheck
import recycler.SizedBuffer
import recycler.SpanItem
import registration.ListenerOwner
import registry.Registry
import responses.ParsedResponse
import results.RangeResponse
import richtext.StyledText
import richtext.TextRange
import richtext.TextRanges
import saving.SaveScope
import saving.StateSaver
import serializers.ArrayConverters
import serializers.DateConverters
import serializers.TypeConverter
import states.States
import store.BinStore
import tasks.CancelListener
import tasks.CompleteListener
import tasks.CompletionSource
import tasks.ListenerEntry
import tasks.TaskExecutors
import text.segment.BoundaryFinder
import text.segment.SegmentFinder
import textutil.Concat
import tracking.TrackedKey
import ui.span.EditOperation
import ui.span.EditingBuffer
import ui.span.FriendItem
import ui.span.TextTransformation
import ui.span.ValueChangeListener

/**
 * Holder whose behaviour depends on [kind]; [state1] and [state2] keep the values that kind works with.
 */
class MultiKindHolder : DragHandler, CompleteListener, SegmentFinder, ResponseParser, DataSource, FieldConfig,
  ActionCallback, StateSaver, RemoteOperation, ListenerRegistration, CancelListener {
  /**
   * Selects the branch in when-based methods such as load, toString and execute. It is fixed at
   * construction: for example, 0 for the EditText constructor, 9 for the field-list constructor
   * and 18 for the BinStore constructor.
   */
  @JvmField
  val kind: Int

  /**
   * First slot. Its type depends on kind, for example the span IntArray, the FriendItem snapshot,
   * Resources, a BoundsCallback or a CurrentLocationSpec, and methods cast it without checking
   * kind.
   */
  @JvmField
  var state1: Any? = null

  /**
   * Second slot, cast per method like state1. It is reassigned by apply, update, clear and the
   * span methods as well as by constructors.
   */
  @JvmField
  var state2: Any? = null

  /**
   * Leaves both slots null; the Boolean only separates this signature from the single-Int
   * constructor, which fills the slots.
   */
  constructor(kind: Int, unused: Boolean) {
    this.kind = kind
  }

  /**
   * Both branches cast state2 to FlowHandle, so kind does not change the result; it throws when
   * state2 holds anything else.
   */
  override fun stateHandle(): FlowHandle =
    when (kind) {
      18 -> {
        state2 as FlowHandle
      }
      else -> {
        state2 as FlowHandle
      }
    }

  /**
   * Kind 6: holder() returns the CallbackHolder from state1, and replaceHolder refuses any
   * replacement, so the holder stays the one given here.
   */
  constructor(owner: ListenerOwner, holder: CallbackHolder, unused: Int) {
    kind = 6
    state2 = owner
    state1 = holder
  }

  /**
   * Reads state2, while valueFlow reads state1, so one holder can expose two flows, as the kind-20
   * constructor fills both slots from ValueFlows.create.
   */
  override fun loadingFlow(): MutableValueFlow {
    return state2 as MutableValueFlow
  }

  /**
   * Kind 0: keeps the EditText in state1 and the watcher in state2, attaches the watcher, and then
   * installs a factory shared by every EditText set up this way.
   */
  constructor(editText: EditText) {
    kind = 0
    state1 = editText
    val watcher = InputWatcher(editText)
    state2 = watcher
    editText.addTextChangedListener(watcher)
    // Double-checked creation: the outer test skips the lock once the factory exists, and the
    // inner test under the lock ensures that racing threads publish only one factory.
    if (EditableFactory.instance == null) {
      val lock = EditableFactory.lock
      synchronized(lock) {
        if (EditableFactory.instance == null) {
          val factory = EditableFactory()
          // The class is looked up without initialisation; any failure is swallowed, so
          // watcherClass may stay unset while the factory is still created and installed.
          try {
            EditableFactory.watcherClass = Class.forName(
              "android.text.DynamicLayout\$ChangeWatcher",
              false,
              EditableFactory::class.java.classLoader
            )
          } catch (ignored: Throwable) {
          }
          // Assigned after the class lookup, so the outer null check keeps routing callers into
          // the lock until the lookup has finished.
          EditableFactory.instance = factory
        }
      }
    }
    // Every kind-0 holder installs the same factory instance on its EditText.
    editText.setEditableFactory(EditableFactory.instance)
  }

  /**
   * Generic constructor whose first argument goes to state2 and whose third goes to state1, the
   * reverse of the four-argument constructor below.
   */
  constructor(second: Any?, kind: Int, first: Any?) {
    this.kind = kind
    state2 = second
    state1 = first
  }

  /**
   * Stores its arguments in order; execute uses this form for its kind-25 registration and kind-26
   * cancel holders.
   */
  constructor(first: Any?, second: Any?, unused: Boolean, kind: Int) {
    this.kind = kind
    state1 = first
    state2 = second
  }

  /**
   * Kind 10: findString searches names only within the package that owns the fixed resource id
   * given here.
   */
  constructor(context: Context) {
    kind = 10
    Checks.notNull(context)
    val resources = context.resources
    state1 = resources
    state2 = resources.getResourcePackageName(2131886471)
  }

  /**
   * Kind 9: addField collects entries in the list and toString prints them after owner's simple
   * class name.
   */
  constructor(owner: Any?) {
    kind = 9
    Checks.notNull(owner)
    state2 = owner
    state1 = ArrayList<String>()
  }

  /**
   * Kind 1: settings is accepted but not stored.
   */
  constructor(name: String, registry: Registry, settings: ApiSettings) {
    kind = 1
    state2 = name
    state1 = registry
  }

  /**
   * Kind 18: load reads lists out of the store's cache.
   */
  constructor(store: BinStore) {
    kind = 18
    state1 = store
    state2 = States.of(false)
  }

  /**
   * Kind 17: parse wraps its parsed items with this bin.
   */
  constructor(bin: Bin) {
    kind = 17
    state1 = bin
    state2 = ItemParser(3)
  }

  /**
   * The initial contents of both slots depend on kind; any kind not listed falls into the
   * converter-registry branch at the end.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      // Kind 5: two synchronized maps with weak keys, so entries can vanish once their keys are
      // unreachable; failPending copies them under their locks, and onComplete removes finished
      // sources from state2.
      5 -> {
        state1 = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
        state2 = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
        return
      }
      // Kind 11: clearCounts empties this SparseIntArray.
      11 -> {
        val availability = Availability.shared
        state1 = SparseIntArray()
        state2 = availability
        return
      }
      // Kind 14: dropKey removes keys from the map in state2.
      14 -> {
        state1 = KeyMap()
        state2 = KeyMap()
        return
      }
      15 -> {
        state1 = DefaultValueFlow()
        state2 = SizedBuffer(16)
        return
      }
      // Kind 19: load's non-18 branch delegates to this loader.
      19 -> {
        val loader = DefaultLoader()
        state1 = loader
        state2 = States.of(false)
        return
      }
      20 -> {
        state1 = ValueFlows.create(null)
        state2 = ValueFlows.create(false)
        return
      }
      27 -> {
        state1 = SparseIntArray()
        state2 = SparseIntArray()
        return
      }
      else -> {
        // Builds a map from Java classes to converters for dates and for primitive and boxed
        // arrays, with an initial capacity of 100.
        val map = ConcurrentHashMap<Any, Any>(100)
        map[Date::class.java] = DateConverters.DEFAULT
        val ints = ArrayConverters.INTS
        map[IntArray::class.java] = ints
        val boxedIntsClass: Class<*> = Array<Int>::class.java
        val boxedInts = ArrayConverters.BOXED_INTS
        map[boxedIntsClass] = boxedInts
        // Short arrays have no converter of their own: ShortArray reuses the INTS converter, and
        // Array<Short> below reuses BOXED_INTS.
        map[ShortArray::class.java] = ints
        map[Array<Short>::class.java] = boxedInts
        val longs = ArrayConverters.LONGS
        map[LongArray::class.java] = longs
        map[Array<Long>::class.java] = ArrayConverters.BOXED_LONGS
        val bytes = ArrayConverters.BYTES
        map[ByteArray::class.java] = bytes
        map[Array<Byte>::class.java] = ArrayConverters.BOXED_BYTES
        val chars = ArrayConverters.CHARS
        map[CharArray::class.java] = chars
        map[Array<Char>::class.java] = ArrayConverters.BOXED_CHARS
        val floats = ArrayConverters.FLOATS
        map[FloatArray::class.java] = floats
        map[Array<Float>::class.java] = ArrayConverters.BOXED_FLOATS
        val doubles = ArrayConverters.DOUBLES
        map[DoubleArray::class.java] = doubles
        map[Array<Double>::class.java] = ArrayConverters.BOXED_DOUBLES
        val booleans = ArrayConverters.BOOLEANS
        map[BooleanArray::class.java] = booleans
        map[Array<Boolean>::class.java] = ArrayConverters.BOXED_BOOLEANS
        // Two TypeConverter instances are bound to this holder with modes 0 and 1; only the mode-0
        // one is registered for the four Converted* marker classes.
        val converter = TypeConverter(this, 0)
        state1 = converter
        state2 = TypeConverter(this, 1)
        map[ConvertedType::class.java] = converter
        map[ConvertedList::class.java] = converter
        map[ConvertedMap::class.java] = converter
        map[ConvertedValue::class.java] = converter
        return
      }
    }
  }

  /**
   * Kind 13: the dispatch methods iterate this copy-on-write list, whose iterator works on a
   * snapshot, so changes during a dispatch cannot cause ConcurrentModificationException.
   */
  constructor(manager: M_2) {
    kind = 13
    state1 = CopyOnWriteArrayList<Any?>()
    state2 = manager
  }

  /**
   * Kind 29: one BoundsCheck is reused by every bounds query, which overwrite its fields on each
   * call, so this holder is not meant for concurrent queries.
   */
  constructor(callback: BoundsCallback) {
    kind = 29
    state1 = callback
    val check = BoundsCheck()
    check.preferredBoundsFlags = 0
    state2 = check
  }

  /**
   * Kind 12 holds either an Animation in state1 or, through the next constructor, an Animator in
   * state2, with the other slot null.
   */
  constructor(animation: Animation) {
    kind = 12
    state1 = animation
    state2 = null
  }

  constructor(animator: Animator) {
    kind = 12
    state1 = null
    state2 = animator
  }

  /**
   * Kind 3: drag passes its work to this controller, and state1 holds a FoundationLambda built
   * around the same controller.
   */
  constructor(controller: DragController) {
    kind = 3
    state2 = controller
    state1 = FoundationLambda(2, controller)
  }

  companion object {
    /**
     * Counts how many groups of [groupSize] are needed for [total] items.
     */
    @JvmStatic
    fun groupCount(total: Int, groupSize: Int): Int {
      // Counts full groups only, because column runs back to 0 each time it reaches groupSize.
      // With groupSize 3, totals 6 and 7 both give 2, since the trailing column stays below
      // groupSize. With groupSize 1 the result equals total. With groupSize 0, every item adds a
      // group and the final check adds one more, so total 3 gives 4 and total 0 gives 1.
      var column = 0
      var groups = 0
      for (index in 0 until total) {
        column++
        if (column == groupSize) {
          // Reaching groupSize closes a group and starts the next at column 0.
          groups++
          column = 0
        } else if (column > groupSize) {
          // Reached only when groupSize is below 1: the item counts as a group and column restarts
          // at 1.
          groups++
          column = 1
        }
      }
      // After the loop, column is below groupSize whenever groupSize is at least 1, so this adds
      // one only in the zero-or-negative case.
      return if (column + 1 > groupSize) groups + 1 else groups
    }
  }

  /**
   * Completes the CompletionSource in state2 with a null result.
   */
  override fun complete() {
    (state2 as CompletionSource).setResult(null)
  }

  /**
   * The action-mode callbacks forward to the wrapped ActionCallback in state1; state2 is the
   * CompatDelegate that the prepare and destroy callbacks also update.
   */
  override fun onCreateActionMode(mode: SupportActionMode, menu: MenuModel): Boolean {
    return (state1 as ActionCallback).onCreateActionMode(mode, menu)
  }

  /**
   * Moves forward through boundaries from the BoundaryFinder in state2 over the text in state1,
   * skipping boundaries that land on whitespace. If the finder gives 1 for "a  b" and then 3, the
   * result is 3, the index of 'b'.
   */
  override fun nextStartBoundary(offset: Int): Int {
    var current = offset
    while (true) {
      current = (state2 as BoundaryFinder).following(current)
      if (current == -1) {
        return -1
      }
      val text = state1 as CharSequence
      // A boundary at the end of the text has no character to start a segment, so the search gives
      // -1.
      if (current == text.length) {
        break
      }
      if (!Character.isWhitespace(text[current])) {
        return current
      }
    }
    return -1
  }

  /**
   * Moves back until the character just before the boundary is not whitespace; a boundary at 0 has
   * no such character and gives -1.
   */
  override fun previousEndBoundary(offset: Int): Int {
    var current = offset
    do {
      current = (state2 as BoundaryFinder).preceding(current)
      if (current == -1 || current == 0) {
        return -1
      }
    } while (Character.isWhitespace((state1 as CharSequence)[current - 1]))
    return current
  }

  /**
   * Stores "name=value" for toString; a null value is written as "null" by Kotlin's nullable
   * toString.
   */
  fun addField(value: Any?, name: String) {
    val entry = Concat.join(name, "=", value.toString())
    (state1 as ArrayList<String>).add(entry)
  }

  /**
   * Applies each EditOperation in order to the EditingBuffer in state2, then snapshots the
   * buffer's text, selection and composition into a new FriendItem. That snapshot replaces state1
   * and is returned.
   */
  fun apply(commands: List<*>): FriendItem {
    var kept: TextRange? = null
    var failed: EditOperation? = null
    try {
      val size = commands.size
      failed = null
      for (index in 0 until size) {
        // Assigned before applyTo runs, so when an operation throws, failed holds that operation
        // for the error listing.
        failed = commands[index] as EditOperation
        failed.applyTo(state2 as EditingBuffer)
      }
    } catch (e: Exception) {
      val builder = StringBuilder()
      val length = (state2 as EditingBuffer).chars.length()
      val composition = (state2 as EditingBuffer).composition().toString()
      val buffer = state2 as EditingBuffer
      builder.append(
        "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
          ", selection=" + TextRange.describe(TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
      )
      builder.append('\n')
      // Each command is written by the MergedLambda transform, which receives the failing
      // operation and this holder.
      commands.joinTo(builder, transform = MergedLambda(failed, 17, this))
      val message = builder.toString()
      // The original exception is kept as the cause. Operations before the failing one have
      // already changed the buffer, but state1 keeps the previous snapshot because the assignment
      // below is skipped.
      throw RuntimeException(message, e)
    }
    val buffer = state2 as EditingBuffer
    val text = buffer.chars.toString()
    val content = StyledText(text)
    val current = state2 as EditingBuffer
    val selection = TextRanges.pack(current.selectionStart, current.selectionEnd)
    val range = TextRange(selection)
    // Checks the orientation of the previous snapshot's selection, not the new one.
    if (!TextRange.isReversed((state1 as FriendItem).selection)) {
      kept = range
    }
    // When the previous selection was reversed, the buffer selection is repacked with its end
    // first and its start second. For example, a buffer selection from 2 to 5 is packed as (5, 2),
    // so the reversed orientation carries over.
    val finalSelection =
      if (kept != null) kept.packed else TextRanges.pack(TextRange.end(selection), TextRange.start(selection))
    val composition = (state2 as EditingBuffer).composition()
    val value = FriendItem(content, finalSelection, composition)
    state1 = value
    return value
  }

  /**
   * Resets every span slot to -1 without shrinking the array, and drops the SpanItem list
   * entirely.
   */
  fun clear() {
    val spans = state1 as IntArray?
    if (spans != null) {
      Arrays.fill(spans, -1)
    }
    state2 = null
  }

  /**
   * The value read from v, when present, receives the same dispatch with true before this holder
   * looks at its own list in state1; with an empty list the call ends there.
   */
  fun dispatchActivityCreated(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchActivityCreated(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same order as dispatchActivityCreated: parent first, then the list in state1.
   */
  fun dispatchAttached(recursiveOnly: Boolean) {
    val manager = state2 as M_2
    val context = manager.t.m
    val parent = manager.v
    if (parent != null) {
      parent.n().l.dispatchAttached(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchCreated(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchCreated(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchDestroyed(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchDestroyed(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchDetached(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchDetached(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchPaused(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchPaused(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same order as dispatchAttached, including the read of t.m.
   */
  fun dispatchPreAttached(recursiveOnly: Boolean) {
    val manager = state2 as M_2
    val context = manager.t.m
    val parent = manager.v
    if (parent != null) {
      parent.n().l.dispatchPreAttached(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchPreCreated(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchPreCreated(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchResumed(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchResumed(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchSaveInstanceState(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchSaveInstanceState(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchStarted(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchStarted(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchStopped(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchStopped(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchViewCreated(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchViewCreated(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Same parent-first order as dispatchActivityCreated.
   */
  fun dispatchViewDestroyed(recursiveOnly: Boolean) {
    val parent = (state2 as M_2).v
    if (parent != null) {
      parent.n().l.dispatchViewDestroyed(true)
    }
    val iterator = (state1 as CopyOnWriteArrayList<*>).iterator()
    if (iterator.hasNext()) {
      CastHelper.check(iterator.next())
      if (recursiveOnly) {
        throw NullPointerException()
      }
      throw NullPointerException()
    }
  }

  /**
   * Makes index position valid in the span array, with -1 marking empty slots.
   */
  fun ensureSize(position: Int) {
    val spans = state1 as IntArray?
    if (spans == null) {
      // The first array has at least 11 slots: position 3 gives max(3, 10) + 1 = 11.
      val created = IntArray(Math.max(position, 10) + 1)
      state1 = created
      Arrays.fill(created, -1)
    } else if (position >= spans.size) {
      var newLength = spans.size
      // Doubles until the length exceeds position: a size of 11 with position 30 grows 11, 22, 44,
      // and slots 11 to 43 are filled with -1 after the copy.
      while (newLength <= position) {
        newLength *= 2
      }
      state1 = IntArray(newLength)
      System.arraycopy(spans, 0, state1, 0, spans.size)
      val grown = state1 as IntArray
      Arrays.fill(grown, spans.size, grown.size, -1)
    }
  }

  /**
   * Scans children from fromIndex toward toIndex, excluding toIndex, in whichever direction the
   * bounds point. A child matching preferredFlags is returned at once. Otherwise the last child in
   * scan order that matches acceptableFlags is returned, or null. Passing 0 for either flag set
   * skips that check.
   */
  fun findViewInBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
    val callback = state1 as BoundsCallback
    val parentStart = callback.parentStart()
    val parentEnd = callback.parentEnd()
    val step = if (toIndex > fromIndex) 1 else -1
    var acceptable: View? = null
    var index = fromIndex
    while (index != toIndex) {
      val child = callback.childAt(index)
      val childStart = callback.childStart(child)
      val childEnd = callback.childEnd(child)
      val check = state2 as BoundsCheck
      // The parent's start and end go into the fields named Left and Top, and the child's start
      // and end into the bounds fields; the same mapping is used by isViewInBounds.
      check.preferredBoundsLeft = parentStart
      check.preferredBoundsTop = parentEnd
      check.boundsLeft = childStart
      check.boundsTop = childEnd
      if (preferredFlags != 0) {
        check.preferredBoundsFlags = preferredFlags
        if (check.matches()) {
          return child
        }
      }
      if (acceptableFlags != 0) {
        check.preferredBoundsFlags = acceptableFlags
        if (check.matches()) {
          acceptable = child
        }
      }
      index += step
    }
    return acceptable
  }

  fun findString(name: String): String? {
    val packageName = state2 as String
    val resources = state1 as Resources
    // getIdentifier returns 0 when no string resource of that name exists in the package, which
    // becomes null here.
    val identifier = resources.getIdentifier(name, "string", packageName)
    if (identifier == 0) {
      return null
    }
    return resources.getString(identifier)
  }

  /**
   * Clears cached span values from position onward and returns the end of the cleared range, or -1
   * when there is no array or position lies beyond it. With an array of 20, items starting at 4
   * and 9, and position 4: the item at 4 is removed, the item at 9 is removed next, and slots 4 to
   * 9 are reset, so the result is 10.
   */
  fun invalidateAfter(position: Int): Int {
    val spans = state1 as IntArray? ?: return -1
    if (position >= spans.size) {
      return -1
    }
    val items = state2 as MutableList<SpanItem>?
    var lastItemPosition = -1
    if (items != null) {
      var match: SpanItem? = null
      // Searches from the end, so if several items start exactly at position, only the last one is
      // removed here.
      for (index in items.size - 1 downTo 0) {
        val item = (state2 as MutableList<SpanItem>)[index]
        if (item.start == position) {
          match = item
          break
        }
      }
      if (match != null) {
        (state2 as MutableList<SpanItem>).remove(match)
      }
      val size = (state2 as MutableList<SpanItem>).size
      var found = -1
      for (index in 0 until size) {
        if ((state2 as MutableList<SpanItem>)[index].start >= position) {
          found = index
          break
        }
      }
      if (found != -1) {
        val item = (state2 as MutableList<SpanItem>)[found]
        (state2 as MutableList<SpanItem>).removeAt(found)
        lastItemPosition = item.start
      }
    }
    // With no item at or after position, every slot from position to the end is reset, and the
    // array length is returned.
    if (lastItemPosition == -1) {
      val all = state1 as IntArray
      Arrays.fill(all, position, all.size, -1)
      return (state1 as IntArray).size
    }
    // Capped at the array length so an item start beyond the array cannot overrun the fill.
    val end = Math.min(lastItemPosition + 1, (state1 as IntArray).size)
    Arrays.fill(state1 as IntArray, position, end, -1)
    return end
  }

  override fun label(): Int? = 2131888765

  /**
   * Empties the kind-11 SparseIntArray in state1.
   */
  fun clearCounts() {
    (state1 as SparseIntArray).clear()
  }

  /**
   * Same slot mapping as findViewInBounds, but with a fixed flag mask instead of caller-supplied
   * flags.
   */
  fun isViewInBounds(view: View): Boolean {
    val callback = state1 as BoundsCallback
    val parentStart = callback.parentStart()
    val parentEnd = callback.parentEnd()
    val childStart = callback.childStart(view)
    val childEnd = callback.childEnd(view)
    val check = state2 as BoundsCheck
    check.preferredBoundsLeft = parentStart
    check.preferredBoundsTop = parentEnd
    check.boundsLeft = childStart
    check.boundsTop = childEnd
    check.preferredBoundsFlags = 24579
    return check.matches()
  }

  override fun visualTransformation(): TextTransformation = GroupingTransformation

  /**
   * Opens itemCount empty slots at position by shifting later values right; values pushed past the
   * end are dropped. With position 3 and count 2, slot 3 moves to 5, slots 3 and 4 become -1, and
   * an item starting at 7 moves to 9. Nothing changes when there is no array or position is beyond
   * it.
   */
  fun offsetForAddition(position: Int, itemCount: Int) {
    val spans = state1 as IntArray?
    if (spans != null && position < spans.size) {
      val end = position + itemCount
      // Grows the array so index end exists before the shift.
      ensureSize(end)
      val grown = state1 as IntArray
      System.arraycopy(grown, position, grown, end, grown.size - position - itemCount)
      Arrays.fill(state1 as IntArray, position, end, -1)

      // Adjust range starts that are impacted by the insertion
      val items = state2 as MutableList<SpanItem>?
      if (items != null) {
        for (index in items.size - 1 downTo 0) {
          val item = (state2 as MutableList<SpanItem>)[index]
          val start = item.start
          if (start >= position) {
            item.start = start + itemCount
          }
        }
      }
    }
  }

  /**
   * Raw and display forms are the same for this field; convertToRaw is the identity too.
   */
  override fun convertFromRaw(rawValue: String): String {
    return rawValue
  }

  /**
   * Closes itemCount slots at position by shifting later values left and filling the freed tail
   * with -1. With position 3 and count 2, slot 5 moves to 3, an item starting at 4 is removed, and
   * one starting at 8 becomes 6.
   */
  fun offsetForRemoval(position: Int, itemCount: Int) {
    val spans = state1 as IntArray?
    if (spans != null && position < spans.size) {
      val end = position + itemCount
      ensureSize(end)
      val grown = state1 as IntArray
      System.arraycopy(grown, end, grown, position, grown.size - position - itemCount)
      val current = state1 as IntArray
      Arrays.fill(current, current.size - itemCount, current.size, -1)

      // Adjust range starts that are impacted by the removal
      val items = state2 as MutableList<SpanItem>?
      if (items != null) {
        // Iterates backward so that removeAt does not shift entries that have not been visited
        // yet.
        for (index in items.size - 1 downTo 0) {
          val item = (state2 as MutableList<SpanItem>)[index]
          val start = item.start
          if (start >= position) {
            if (start < end) {
              (state2 as MutableList<SpanItem>).removeAt(index)
            } else {
              item.start = start - itemCount
            }
          }
        }
      }
    }
  }

  override fun placeholder(): String = "10-80-00"

  /**
   * Brings the buffer in state2 in line with a new FriendItem. Different text replaces the buffer.
   * A different selection only moves it. Otherwise the buffer is left as is. The stored snapshot
   * is then replaced and the listener, if any, receives the old and new values.
   */
  fun update(newState: FriendItem, listener: ValueChangeListener?) {
    var value = newState
    // Compared against the buffer before it may be replaced below, so it reflects the composition
    // the buffer had on entry.
    val sameComposition = value.composition == (state2 as EditingBuffer).composition()
    var textReplaced = true
    val compositionChanged = !sameComposition
    val oldText = (state1 as FriendItem).content.text
    val newContent = value.content
    val sameText = oldText == newContent.text
    var selectionMoved = false
    val selection = value.selection
    if (!sameText) {
      state2 = EditingBuffer(newContent, selection)
    } else if (!TextRange.same((state1 as FriendItem).selection, selection)) {
      (state2 as EditingBuffer).setSelection(TextRange.start(selection), TextRange.end(selection))
      selectionMoved = true
      textReplaced = false
    } else {
      textReplaced = false
    }
    val composition = value.composition
    // A null composition clears the buffer's composition; a collapsed one leaves the existing
    // buffer composition untouched.
    if (composition == null) {
      val buffer = state2 as EditingBuffer
      buffer.compositionStart = -1
      buffer.compositionEnd = -1
    } else {
      val range = composition.packed
      if (!TextRange.isCollapsed(range)) {
        (state2 as EditingBuffer).setComposition(TextRange.start(range), TextRange.end(range))
      }
    }
    // After a text replacement, or a composition change without a selection move, the composition
    // is cleared in the buffer and the stored value is rebuilt through FriendItem.copyDefault.
    if (textReplaced || !selectionMoved && compositionChanged) {
      val buffer = state2 as EditingBuffer
      buffer.compositionStart = -1
      buffer.compositionEnd = -1
      value = FriendItem.copyDefault(value, null, 0L, 3)
    }
    val oldValue = state1 as FriendItem
    state1 = value
    if (listener != null) {
      listener.onValueChanged(oldValue, value)
    }
  }

  /**
   * Kind 26, as built by execute: state1 is the client and state2 the callback key. A
   * RemoteException from removing updates is ignored, so cancelling does not throw for that
   * reason.
   */
  override fun onCanceled() {
    val client = state1 as LocationClient
    val key = state2 as CallbackKey
    try {
      client.removeUpdates(key, true, CompletionSource())
    } catch (ignored: RemoteException) {
    }
  }

  /**
   * A key that is absent, or whose ValueList is empty, is simply removed from the map in state2.
   */
  fun dropKey(key: TrackedKey) {
    val removed = (state2 as KeyMap).remove(key)
    if (removed != null) {
      if (removed !is ValueList) {
        RuntimeErrors.unexpectedValue(removed)
        throw NullPointerException()
      }
      val items = removed.items
      if (removed.size > 0) {
        val first = items[0] as Any
        RuntimeErrors.unexpectedValue(first)
        throw NullPointerException()
      }
    }
  }

  override fun capitalization(): Int = 0

  /**
   * Each synchronized map is copied while its own lock is held, so the loops run over snapshots
   * and are not disturbed by concurrent changes to the kind-5 maps.
   */
  fun failPending(status: Status, withCancel: Boolean) {
    val pendingResults = synchronized(state1 as Map<*, *>) {
      HashMap(state1 as Map<Any?, Any?>)
    }
    val pendingSources = synchronized(state2 as Map<*, *>) {
      HashMap(state2 as Map<Any?, Any?>)
    }
    for (entry in pendingResults.entries) {
      if (withCancel || entry.value as Boolean) {
        CastHelper.check(entry.key)
        throw NullPointerException()
      }
    }
    // A source is failed with ApiError(status) when withCancel is true or when its own Boolean
    // flag is true; other sources stay pending.
    for (entry in pendingSources.entries) {
      if (!withCancel && !(entry.value as Boolean)) {
        continue
      }
      (entry.key as CompletionSource).setException(ApiError(status))
    }
  }

  /**
   * state2 is another holder whose state2 map tracks pending sources. Removing this
   * CompletionSource once its task finishes keeps failPending from touching it later.
   */
  override fun onComplete(task: Task<*>) {
    ((state2 as MultiKindHolder).state2 as MutableMap<Any?, Any?>).remove(state1 as CompletionSource)
  }

  override fun valueFlow(): ValueFlow {
    return state1 as MutableValueFlow
  }

  override fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
    return (state1 as ActionCallback).onActionItemClicked(mode, item)
  }

  override fun convertToRaw(displayName: String): String {
    return displayName
  }

  /**
   * The controller in state2 runs the block, wrapped in a DragLambda with this holder, at
   * UserInput priority.
   */
  override suspend fun drag(block: InitUsersLambda) {
    val priority = MutationPriority.UserInput
    val action = DragLambda(this, block, null, 2)
    (state2 as DragController).drag(priority, action)
  }

  /**
   * Unlike previousEndBoundary, a boundary at 0 is accepted here when text[0] is not whitespace.
   */
  override fun previousStartBoundary(offset: Int): Int {
    var current = offset
    do {
      current = (state2 as BoundaryFinder).preceding(current)
      if (current == -1) {
        return -1
      }
    } while (Character.isWhitespace((state1 as CharSequence)[current]))
    return current
  }

  /**
   * Moves forward until the character just before the boundary is not whitespace.
   */
  override fun nextEndBoundary(offset: Int): Int {
    var current = offset
    do {
      current = (state2 as BoundaryFinder).following(current)
      if (current == -1) {
        return -1
      }
    } while (Character.isWhitespace((state1 as CharSequence)[current - 1]))
    return current
  }

  @Throws(JSONException::class)
  override fun parse(json: JSONObject): ParsedResponse {
    // A response without "data" is treated as an empty array and yields an empty RangeResponse.
    var data = json.optJSONArray("data")
    if (data == null) {
      data = JSONArray()
    }
    val items = ArrayList<Any>()
    for (index in 0 until data.length()) {
      // getJSONObject throws JSONException for an element that is not an object, and parsed items
      // that come back null are skipped.
      val item = data.getJSONObject(index)
      val parsed = ItemParser.parse(item)
      if (parsed != null) {
        items.add(parsed)
      }
    }
    return RangeResponse(state1 as Bin, items)
  }

  /**
   * Restoring calls the one-argument function in state2, while save uses the PairFunction in
   * state1, so one holder carries both directions.
   */
  override fun restore(value: Any?): Any? {
    return (state2 as (Any?) -> Any?).invoke(value)
  }

  override fun holder(): CallbackHolder {
    return state1 as CallbackHolder
  }

  override fun keyboardType(): Int = 8

  /**
   * Keeps digits only, including non-ASCII digits accepted by Character.isDigit, and cuts to six:
   * "12-34 56a7" gives "123456".
   */
  override fun filter(userTyped: String): String {
    val builder = StringBuilder()
    val length = userTyped.length
    for (index in 0 until length) {
      val ch = userTyped[index]
      if (Character.isDigit(ch)) {
        builder.append(ch)
      }
    }
    val digits = builder.toString()
    return digits.take(6)
  }

  override suspend fun load(request: LookupRequest): Any? {
    when (kind) {
      // A request without a bin yields null. A bin missing from the cache yields an empty list. A
      // cached value that is not a List throws on the cast.
      18 -> {
        val bin = request.bin
        var result: Any?
        if (bin != null) {
          result = (state1 as BinStore).cache.get(bin)
          if (result == null) {
            result = emptyList<Any?>()
          }
          result = result as List<*>
        } else {
          result = null
        }
        return result
      }
      else -> {
        // Every kind other than 18 uses the DefaultLoader in state1, as set up by kind 19.
        return (state1 as DefaultLoader).load(request)
      }
    }
  }

  override fun toString(): String =
    when (kind) {
      // Produces "SimpleName{a=1, b=2}" from the owner's class and the entries added by addField;
      // with no entries it gives "SimpleName{}".
      9 -> {
        val builder = StringBuilder(100)
        builder.append(state2!!.javaClass.simpleName)
        builder.append('{')
        val fields = state1 as ArrayList<*>
        val size = fields.size
        for (i in 0 until size) {
          builder.append(fields[i] as String)
          if (i < size - 1) {
            builder.append(", ")
          }
        }
        builder.append('}').toString()
      }
      else -> {
        super.toString()
      }
    }

  override fun save(scope: SaveScope, value: Any?): Any? {
    return (state1 as PairFunction).invoke(scope, value)
  }

  override fun replaceHolder(holder: CallbackHolder) {
    throw IllegalStateException()
  }

  /**
   * Only the length is checked: whitespace-only input is blank, 1 to 5 characters are incomplete,
   * and 6 or more are valid.
   */
  override fun determineState(input: String): FieldState {
    return if (input.isBlank()) {
      BlankFieldState
    } else if (input.length < 6) {
      IncompleteFieldState(2131888766)
    } else {
      ValidFieldState
    }
  }

  /**
   * Insets are requested on the sub-decor before the wrapped callback prepares the menu.
   */
  override fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
    val subDecor = (state2 as CompatDelegate).subDecor
    InsetsSupport.requestApplyInsets(subDecor)
    return (state1 as ActionCallback).onPrepareActionMode(mode, menu)
  }

  /**
   * Tears down the action mode. After the wrapped callback, any pending popup show is unscheduled,
   * a running fade is cancelled before a new fade to alpha 0 replaces it, and the mode is cleared
   * before insets and back state are refreshed.
   */
  override fun onDestroyActionMode(mode: SupportActionMode) {
    (state1 as ActionCallback).onDestroyActionMode(mode)
    val delegate = state2 as CompatDelegate
    if (delegate.actionModePopup != null) {
      delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
    }
    if (delegate.actionModeView != null) {
      val running = delegate.fadeAnimation
      if (running != null) {
        running.cancel()
      }
      val animator = ViewSupport.animate(delegate.actionModeView)
      animator.alpha(0.0f)
      delegate.fadeAnimation = animator
      animator.setListener(CompatListener(2, this))
    }
    delegate.actionMode = null
    val subDecor = delegate.subDecor
    InsetsSupport.requestApplyInsets(subDecor)
    delegate.refreshBackState()
  }

  /**
   * Kind 23 gets a current location by trying three routes in order: a callback-based remote call,
   * a direct remote call, and finally a registration for updates. Any other kind requests updates
   * using the handle in state1 and the LocationRequest in state2.
   */
  override fun execute(client: Any?, source: Any?) {
    val kind = this.kind
    val completion = source as CompletionSource?
    val locationClient = client as LocationClient
    when (kind) {
      23 -> {
        val spec = state1 as CurrentLocationSpec
        val cancelSignal = state2 as CancelSignal?
        val features = locationClient.availableFeatures()
        var token: CancelToken? = null
        if (features != null) {
          var index = 0
          var feature: Feature?
          while (true) {
            if (index >= features.size) {
              feature = null
              break
            }
            feature = features[index]
            // Linear search by name; feature ends as null when the client does not list it.
            if ("location_updates_with_callback" == feature.name) {
              break
            }
            index++
          }
          // This route needs the named feature at version 1 or higher; otherwise control falls
          // through to the next route.
          if (feature != null && feature.version() >= 1L) {
            val service: RemoteProxy = locationClient.service() as LocationService
            val callback = ResultCallback(completion)
            val request = CallbackRequest(4, null, callback, null, null)
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.descriptor)
            ParcelWriter.write(parcel, spec)
            ParcelWriter.write(parcel, request)
            val reply = service.transact(parcel, 92)
            val binder = reply.readStrongBinder()
            if (binder != null) {
              // queryLocalInterface gives the local object when the binder lives in this process;
              // otherwise a proxy is wrapped around the binder.
              val local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
              if (local is CancelToken) {
                token = local
              } else {
                token = CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 1)
              }
            }
            // The reply is recycled after the binder has been read from it.
            reply.recycle()
            if (cancelSignal != null) {
              cancelSignal.register(CancelHandle(token, 1))
            }
            return
          }
        }
        val currentFeatures = locationClient.availableFeatures()
        if (currentFeatures != null) {
          var index = 0
          var feature: Feature?
          while (true) {
            if (index >= currentFeatures.size) {
              feature = null
              break
            }
            feature = currentFeatures[index]
            if ("get_current_location" == feature.name) {
              break
            }
            index++
          }
          // The second route needs "get_current_location" at version 2 or higher, and it passes
          // the callback as a binder instead of a CallbackRequest.
          if (feature != null && feature.version() >= 2L) {
            val service: RemoteProxy = locationClient.service() as LocationService
            val callback = ResultCallback(completion)
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.descriptor)
            ParcelWriter.write(parcel, spec)
            parcel.writeStrongBinder(callback)
            val reply = service.transact(parcel, 87)
            val binder = reply.readStrongBinder()
            if (binder != null) {
              val local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
              if (local is CancelToken) {
                token = local
              } else {
                token = CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 1)
              }
            }
            reply.recycle()
            if (cancelSignal != null) {
              cancelSignal.register(CancelHandle(token, 0))
            }
            return
          }
        }
        // Fallback route: registers for location updates with a request built from the spec, with
        // completion receiving the result through the listener.
        val listener = UpdateListener(locationClient, completion)
        val holder = CallbackHolder(listener)
        val key = holder.key as CallbackKey
        // Fails with NullPointerException when the holder has no key, before anything is
        // registered.
        Objects.requireNonNull(key)
        val registration = MultiKindHolder(holder, completion, false, 25)
        val registered = CompletionSource()
        val builder = RequestBuilder(spec.priority, 0L)
        builder.minUpdateInterval = 0L
        val duration = spec.durationMillis
        // Rejects a duration that is not positive before it is copied into the builder.
        Checks.argument("durationMillis must be greater than 0", duration > 0L)
        builder.durationMillis = duration
        builder.setMaxUpdateAge(spec.maxUpdateAge)
        builder.setGranularity(spec.granularity)
        builder.bypassFlag = spec.bypassFlag
        val throttle = spec.throttleBehavior
        var shown: Int
        val valid: Boolean
        // Accepts throttle behaviours 0, 1 and 2. Any other value, for example 5, is put in the
        // message and raises IllegalArgumentException.
        if (throttle != 0 && throttle != 1) {
          shown = 2
          if (throttle == 2) {
            valid = true
          } else {
            valid = false
            shown = throttle
          }
        } else {
          valid = true
          shown = throttle
        }
        val args = arrayOf<Any?>(shown)
        if (!valid) {
          throw IllegalArgumentException(
            String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", *args)
          )
        }
        builder.throttleBehavior = throttle
        builder.waitForAccurate = true
        builder.workSource = spec.workSource
        // The outcome of the registration reaches completion through TaskForwarder, which runs on
        // the immediate executor.
        locationClient.requestUpdates(registration, builder.build(), registered)
        val task = registered.task
        val forwarder = TaskForwarder(completion)
        val executor = TaskExecutors.immediate
        val entry = ListenerEntry(executor, forwarder)
        task.queue.add(entry)
        task.flush()
        if (cancelSignal != null) {
          // Cancelling later runs the kind-26 holder's onCanceled, which removes the updates
          // registered under this key.
          cancelSignal.register(MultiKindHolder(locationClient, key, false, 26))
        }
        return
      }
      else -> {
        locationClient.requestUpdatesWith(state1 as CallbackHandle, state2 as LocationRequest, completion)
        return
      }
    }
  }
}
