/*
 * Dispatches on kind to one of eight unrelated behaviours behind a single four-argument function
 * value. Each branch casts the untyped arguments and target to the types it needs, so a caller
 * must pass arguments matching the chosen kind or a ClassCastException is thrown. The branches
 * cover these jobs: a boolean gate, a Compose lazy-item content wrapper, payment item building,
 * ending a selection drag, submitting a rating, resolving a typeface, choosing a text field list
 * and setting ViewStructure dimensions. The branches share no state; whatever they read or change
 * lives in target.
 */
package app.ui.bridge

import android.content.Context
import android.graphics.Typeface
import android.view.ViewStructure
import androidx.compose.foundation.lazy.LazyItemScope
import cache.Deferred
import callbacks.Callback2
import config.DisplayMode
import config.UpdatePolicy
import core.AppContextHolder
import font.FontFamilyKey
import font.FontLoaded
import font.FontResolver
import font.FontStyleKey
import font.FontSynthesisKey
import font.FontWeight
import app.address.FieldLink
import app.address.FieldNone
import forms.FieldVisibility
import app.address.TextFieldState
import functions.ComposableFunction3
import functions.ComposableFunction4
import geometry.Constraints
import groups.ItemGroup
import kotlin.jvm.internal.Lambda
import layout.MeasureScope2
import lists.ListBuilder
import matching.FieldMatcher
import payments.buildPaymentItems
import runtime.Composer
import R.DragEvent2
import R.SelectionDragger
import app.tasks3.SubmitRatingCoroutine
import app.tasks3.TaskDetailViewModel2
import text.FontLoader

/**
 * Four-argument function whose behaviour is selected by [kind]; [target] is the object it works on.
 */
class LambdaAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(4), ComposableFunction4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Any kind outside 0 to 6 falls to the final ViewStructure branch.
     */
    override fun invoke2(a: Any?, b: Any?, c: Any?, d: Any?): Any? = when (kind) {
        0 -> {
            val learn = a as Boolean
            val exam = b as Boolean
            val writer = c as Boolean
            val English = d as Boolean
            val holder = target as ConfigHolder
            // With options.enabled, exam alone decides; otherwise learn must also be true, e.g.
            // enabled=false, learn=false, exam=true gives false.
            val effectiveExam = if (holder.options.enabled) exam else learn && exam
            val poolMode = holder.screenConfig
            // writer is required only when updatePolicy is Always, and English only when
            // displayMode is Full; e.g. Always with writer=false makes the whole result false.
            val pacingAllowsNext =
                (writer || poolMode.updatePolicy != UpdatePolicy.Always) &&
                    (English || poolMode.displayMode != DisplayMode.Full)
            effectiveExam && pacingAllowsNext
        }
        1 -> {
            val scope = a as LazyItemScope
            (b as Number).toInt()
            val composer = c as Composer
            var changed = (d as Number).toInt()
            // Compose change tracking: the content is skipped when nothing it depends on changed.
            if ((changed and 6) == 0) {
                // When neither bit of mask 6 is set, scope is checked against the composer and 4
                // (changed) or 2 (unchanged) is recorded.
                changed = changed or (if (composer.changed(scope)) 4 else 2)
            }
            // The second argument is false only when the 0x83 bits equal exactly 130, e.g.
            // changed=130; the content then receives only bits 1 to 3 of changed (mask 0xE).
            if (composer.shouldExecute(changed and 1, (changed and 0x83) != 130)) {
                (target as ComposableFunction3<LazyItemScope, Composer, Int, Unit>).invoke(
                    scope, composer, changed and 0xE
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val group = a as ItemGroup?
            val isMine = b as Boolean?
            val loginVisible = c as Boolean
            val balance = d as Boolean
            // A null group is treated as having no pages.
            val items = group?.pages ?: emptyList()
            // A null isMine gives an empty list without calling buildPaymentItems; the login and
            // ownership flags pass through only while builder.isEnabled is true.
            val builder = target as ListBuilder
            (if (isMine == null) null
            else buildPaymentItems(
                items,
                loginVisible && builder.isEnabled,
                isMine && builder.isEnabled,
                builder.config,
                balance,
                builder.availabilityCheck()
            )) ?: emptyList()
        }
        3 -> {
            val active = a as Boolean
            val scope = b as MeasureScope2
            var position = (c as Constraints).packedValue
            val dragEvent = d as DragEvent2
            // size packs width in its high 32 bits and height in its low 32 bits as integers,
            // while position packs two raw Float bit patterns.
            val size = scope.size()
            val width = (size shr 32).toInt().toFloat()
            val height = (size and 0xffffffffL).toInt().toFloat()
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            // A position outside the bounds is clamped into them.
            if (!(0.0f <= x && x <= width && 0.0f <= y && y <= height)) {
                // For example, with width 100, x=-5 becomes 0, x=120 becomes 100 and x=40 is kept.
                val clampedX = if (x < 0.0f) 0.0f else if (!(x > width)) x else width
                val clampedY = if (y < 0.0f) 0.0f else if (!(y > height)) y else height
                // Repacks the clamped coordinates into the same high/low Float bit layout.
                position = (clampedX.toRawBits().toLong() shl 32) or (clampedY.toRawBits().toLong() and 0xffffffffL)
            }
            val instance = target as SelectionDragger
            val contentPosition = SelectionDragger.contentCoords(instance, scope, position)
            // Both halves NaN marks an unspecified position.
            if ((0x7fffffff7fffffffL and contentPosition) != 0x7fc000007fc00000L) {
                // The drag is applied only after activation and clearing pending, and the callback
                // is dispatched before dragging is reset and end is called.
                instance.setActive(active)
                instance.pending = null
                // The second position is passed as the unspecified NaN pair.
                instance.dragTo(contentPosition, 0x7fc000007fc00000L, false, dragEvent)
                Callback2.dispatch(instance.callback)
                instance.dragging = false
                instance.end()
            }
            Unit
        }
        4 -> {
            val agId = a as String
            val standardKey = (b as Number).toInt()
            val packageValue = (c as Number).toDouble()
            val note = d as String
            val context = target as TaskDetailViewModel2
            val appContext: Context? = AppContextHolder.context
            // runGuarded receives the message text together with a SubmitRatingCoroutine built
            // from the four arguments.
            context.runGuarded(
                // Localized message from resources, with a fixed fallback.
                try {
                    // A null application context or any exception while reading the string leads
                    // to the fallback text.
                    appContext?.getString(2131889115)
                } catch (e: Throwable) {
                    null
                } ?: "Extension requested.",
                SubmitRatingCoroutine(context, agId, standardKey, packageValue, note, null)
            )
            Unit
        }
        5 -> {
            val family = a as FontFamilyKey?
            val weight = b as FontWeight?
            val style = (c as FontStyleKey).value
            val synthesis = (d as FontSynthesisKey).value
            val fontLoader = target as FontLoader
            // A FontLoaded result is returned directly; any other result is wrapped in a Deferred
            // chained to the previous pending value and stored as the new pending before its value
            // is returned.
            val result = (fontLoader.resolver as FontResolver).resolve(family, weight, style, synthesis)
            if (result !is FontLoaded) {
                val coroutine = Deferred(result, fontLoader.pending)
                fontLoader.pending = coroutine
                coroutine.value as Typeface
            } else {
                result.value as Typeface
            }
        }
        6 -> {
            val key = a as String?
            val otherFields = b as List<*>
            val settings = c as Unit
            val reducer = d as Unit
            val state = target as TextFieldState
            val cachedState = state.primaryField
            val itemKind = state.omitSecondary
            val cachedPolicy = state.secondaryField
            // Nulls are dropped, and the secondary field is left out whenever omitSecondary is
            // true.
            val baseFields = listOfNotNull(
                cachedState,
                if (!itemKind) cachedPolicy else null,
                state.extraField
            )
            val optionalPolicy = if (!itemKind) cachedPolicy else null
            val expandedFields = listOfNotNull(state.primaryField, optionalPolicy).plus(otherFields)
            val qual = state.kind
            // FieldLink uses baseFields when FieldMatcher accepts key, else expandedFields;
            // FieldNone always uses expandedFields; any other kind keeps only the secondary field
            // (when not omitted) plus otherFields, e.g. omitSecondary=true and otherFields=[f]
            // gives [f].
            val fields = if (qual is FieldLink) {
                if (FieldMatcher.matches(qual, key, state.matchOption)) baseFields else expandedFields
            } else if (qual is FieldNone) {
                expandedFields
            } else {
                val candidateInvalidation = if (itemKind) null else cachedPolicy
                (if (candidateInvalidation != null) listOf(candidateInvalidation) else emptyList()).plus(otherFields)
            }
            // The trailing field is appended unless the kind's visibility is HIDDEN.
            if (qual.visibility() != FieldVisibility.HIDDEN) fields.plus(state.trailingField) else fields
        }
        else -> {
            // For example, edges 10, 20, 110, 70 give origin (10, 20), width 100 and height 50,
            // with both scroll values 0.
            val left = (a as Number).toInt()
            val top = (b as Number).toInt()
            val right = (c as Number).toInt()
            val bottom = (d as Number).toInt()
            // Edges come in; ViewStructure takes the origin plus width and height.
            (target as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
            Unit
        }
    }
}
