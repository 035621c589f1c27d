/*
 * Packs several unrelated one-argument callbacks into one class. The variant field picks the
 * branch in invoke, and the seven untyped slots hold whatever that branch casts them to. Each
 * typed constructor fixes a slot layout: the date one uses variant 5, the navigation one uses 7,
 * and the scope and view-model one matches what branches 2 and 3 read. The branches reset form
 * state, add list items, launch tasks, place a popup, check typed dates and build transition
 * specs. A slot of the wrong type only fails when invoke reaches its cast.
 */
package app.onboarding

import accepting.AcceptInviteTask
import accepting.AcceptInviteViewModel
import actions.InviteCallback
import android.content.Context
import composition.TrackedLambda
import config.AppConfig
import config.ApplyConfigTask
import config.ConfigLoader
import core.Done
import dates.CalendarSource
import dates.CalendarSourceImpl
import dates.DatePattern
import dates.ParsedDate
import dates.StateChecks
import input.FieldValue
import invites.InviteItemContent
import invites.InviteListModel
import invites.ListItemKey
import joining.JoinInviteTask
import joining.JoinInviteViewModel
import lists.ListScope
import material.DateInputChecker
import material.NumberText
import material.TooltipOffsets
import navigation.Destination
import navstate.NavigationState
import numbers.Rounding
import placement.MeasureArea
import placement.PlacedItem
import placement.PlacementArea
import remote.RemoteService
import runtime.FloatValue
import runtime.IntValue
import runtime.MutableValue
import runtime.ValueHolder
import sizing.MenuSizes
import storage.Store
import strings.StringTools
import tasks.TaskScope
import tasks.Tasks
import transitions.ContentSwap
import transitions.EnterSpec
import transitions.ExitSpec
import transitions.SizeSpec
import transitions.TransitionScope
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

class InviteStateLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Any value outside 0 to 6 falls to the transition branch.
     */
    val variant: Int
    /**
     * Slot meaning depends on variant, and the constructors store arguments out of order to match
     * what invoke reads; for example, the date constructor puts errorText in first and fieldValue
     * in second.
     */
    val third: Any?
    val first: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val second: Any?

    constructor(
        format: DatePattern?,
        errorText: MutableValue?,
        onDateChange: ((Any?) -> Any?)?,
        calendar: CalendarSource?,
        checker: DateInputChecker?,
        locale: Locale?,
        fieldValue: MutableValue?
    ) : super(1) {
        variant = 5
        third = format
        first = errorText
        fourth = onDateChange
        fifth = calendar
        sixth = checker
        seventh = locale
        second = fieldValue
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        variant: Int
    ) : super(1) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    constructor(
        zIndices: Map<*, *>?,
        navigation: NavigationState?,
        enter: ((Any?) -> Any?)?,
        exit: ((Any?) -> Any?)?,
        size: ((Any?) -> Any?)?,
        destinations: ValueHolder?,
        reverse: MutableValue?
    ) : super(1) {
        // The reverse flag goes into first, where the transition branch checks it with
        // StateChecks.isTrue.
        variant = 7
        second = zIndices
        third = navigation
        fourth = enter
        fifth = exit
        sixth = size
        seventh = destinations
        first = reverse
    }

    constructor(
        scope: TaskScope?,
        viewModel: androidx.lifecycle.n0_2?,
        code: String?,
        visible: MutableValue?,
        context: Context?,
        label: String?,
        detail: String?,
        variant: Int
    ) : super(1) {
        // The visibility state is stored in first and the task scope in second, which is the
        // layout that branches 2 and 3 read.
        this.variant = variant
        second = scope
        third = viewModel
        fourth = code
        first = visible
        fifth = context
        sixth = label
        seventh = detail
    }

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                // True clears the nullable first value, empties the text in second and sets the
                // five IntValue slots to 5; false changes nothing.
                if (arg as Boolean) {
                    (first as MutableValue).setValue(null)
                    (second as MutableValue).setValue("")
                    (third as IntValue).setInt(5)
                    (fourth as IntValue).setInt(5)
                    (fifth as IntValue).setInt(5)
                    (sixth as IntValue).setInt(5)
                    (seventh as IntValue).setInt(5)
                }
                return Done.VALUE
            }
            1 -> {
                val scope = arg as ListScope
                // The list is read when the list scope runs this callback, and ListItemKey with 5
                // and 6 derives item keys and content types from that same list, so the count,
                // keys and contents stay consistent.
                val invites = (first as ValueHolder).getValue() as List<*>
                val size = invites.size
                val keys = ListItemKey(5, invites)
                val contentTypes = ListItemKey(6, invites)
                val callback = second as InviteCallback?
                val state = seventh as MutableValue?
                val model = third as InviteListModel?
                val context = fourth as Context?
                val label = fifth as String?
                val detail = sixth as String?
                val content = InviteItemContent(invites, callback, model, context, label, detail, state)
                scope.items(size, keys, contentTypes, TrackedLambda(content, true, -632812321))
                return Done.VALUE
            }
            2 -> {
                // True hides the prompt and launches a JoinInviteTask in the scope with the code,
                // context, model and both strings. False shows the prompt again and sends the code
                // to inviteEvents; in that path the model must be non-null.
                val accepted = arg as Boolean
                val visible = first as MutableValue
                if (accepted) {
                    visible.setValue(false)
                    val code = fourth as String?
                    val context = fifth as Context?
                    val model = third as JoinInviteViewModel?
                    val label = sixth as String?
                    val detail = seventh as String?
                    val task = JoinInviteTask(context, model, label, detail, code, null)
                    Tasks.launch(second as TaskScope?, null, null, task, 3)
                } else {
                    visible.setValue(true)
                    (third as JoinInviteViewModel).inviteEvents.send(fourth as String?)
                }
                return Done.VALUE
            }
            3 -> {
                // This branch mirrors branch 2, using AcceptInviteViewModel and AcceptInviteTask.
                val accepted = arg as Boolean
                val visible = first as MutableValue
                if (accepted) {
                    visible.setValue(false)
                    val code = fourth as String?
                    val context = fifth as Context?
                    val model = third as AcceptInviteViewModel?
                    val label = sixth as String?
                    val detail = seventh as String?
                    val task = AcceptInviteTask(context, model, label, detail, code, null)
                    Tasks.launch(second as TaskScope?, null, null, task, 3)
                } else {
                    visible.setValue(true)
                    (third as AcceptInviteViewModel).inviteEvents.send(fourth as String?)
                }
                return Done.VALUE
            }
            4 -> {
                val placement = arg as PlacementArea
                val popup = first as PlacedItem
                val width = popup.width
                val threshold = MenuSizes.wideThreshold
                val density = second as MeasureArea
                // A popup wider than MenuSizes.wideThreshold, converted to pixels, uses the wide
                // offsets; otherwise both offsets are TooltipOffsets.compact.
                val wide = width > density.toPixels(threshold)
                val horizontalOffset = if (wide) TooltipOffsets.wideHorizontal else TooltipOffsets.compact
                val verticalOffset = if (wide) TooltipOffsets.wideVertical else TooltipOffsets.compact
                val anchor = third as PlacedItem
                PlacementArea.place(placement, anchor, 0, 0)
                // The anchor sits at 0,0, so the popup starts just inside the anchor's right edge
                // and one popup height above its top.
                val x = anchor.width - density.toPixels(horizontalOffset)
                val negativeHeight = -popup.height
                val y = density.toPixels(verticalOffset) + negativeHeight
                val top = (fourth as FloatValue).getFloat() + y
                val right = (fifth as FloatValue).getFloat() + x + popup.width
                // Here fourth and fifth offset the popup's top and left, while sixth and seventh
                // are the right and top limits. Example: with anchor width 100, a popup of 80 by
                // 40 and offsets of 10 and 8 pixels, x is 90 and y is -32. With fifth 300 and
                // sixth 450, the right edge is 470 and overflowRight is -20, so x becomes 70. With
                // fourth 20 and seventh 0, overflowTop is -12, so y becomes -20.
                val overflowRight = (sixth as FloatValue).getFloat() - right
                val overflowTop = top - (seventh as FloatValue).getFloat()
                // Shift the popup back inside the bounds where it overflows
                PlacementArea.place(
                    placement,
                    popup,
                    if (overflowRight < 0.0f) x + Rounding.round(overflowRight) else x,
                    if (overflowTop < 0.0f) y - Rounding.round(overflowTop) else y
                )
                return Done.VALUE
            }
            5 -> {
                // A rejected edit leaves the field, the error and the callback untouched, so
                // letters or extra characters never appear in the field.
                val fieldValue = arg as FieldValue
                val length = fieldValue.text.plain.length
                val format = third as DatePattern
                // The edit is taken only while it fits the pattern and holds nothing but digits
                if (length <= format.pattern.length) {
                    val text = fieldValue.text
                    val raw = text.plain
                    var i = 0
                    while (true) {
                        // Every character was a digit, so the edit is accepted and stored.
                        if (i >= raw.length) {
                            (second as MutableValue).setValue(fieldValue)
                            val trimmed = StringTools.trim(text.plain).toString()
                            val trimmedLength = trimmed.length
                            val onDateChange = fourth as (Any?) -> Any?
                            var error = ""
                            val errorText = first as MutableValue
                            val noDate: Long? = null
                            // Empty input, or input shorter than the pattern, clears the error and
                            // reports null. For an 8-character pattern, "1234567" is stored but no
                            // date is reported.
                            if (trimmedLength != 0) {
                                val pattern = format.pattern
                                if (trimmed.length >= pattern.length) {
                                    val formatter = DateTimeFormatter.ofPattern(pattern)
                                    var parsed: ParsedDate? = null
                                    try {
                                        val date = LocalDate.parse(trimmed, formatter)
                                        val year = date.year
                                        val month = date.month.value
                                        val dayOfMonth = date.dayOfMonth
                                        // The date is taken at midnight in CalendarSourceImpl.UTC,
                                        // so the reported millis do not depend on the device zone.
                                        val epochMillis = date.atTime(LocalTime.MIDNIGHT).atZone(CalendarSourceImpl.UTC)
                                            .toInstant().toEpochMilli()
                                        parsed = ParsedDate(year, month, dayOfMonth, epochMillis)
                                    } catch (e: DateTimeParseException) {
                                    }
                                    val checker = sixth as DateInputChecker
                                    // Text that fails to parse gets formatError, filled with the
                                    // display pattern in upper case.
                                    if (parsed == null) {
                                        error = String.format(
                                            checker.formatError,
                                            checker.inputFormat.displayPattern.uppercase(Locale.ROOT)
                                        )
                                    } else {
                                        val years = checker.yearRange
                                        val year = parsed.year
                                        // A date outside yearRange gets yearError, with both ends
                                        // of the range formatted by NumberText.
                                        if (!years.includes(year)) {
                                            error = String.format(
                                                checker.yearError,
                                                NumberText.format(years.start, 0, 7),
                                                NumberText.format(years.end, 0, 7)
                                            )
                                        } else {
                                            val filter = checker.dateFilter
                                            val yearAllowed = filter.isYearAllowed(year)
                                            val millis = parsed.epochMillis
                                            // A date is also refused if dateFilter rejects its
                                            // year or its exact millis; the message shows the date
                                            // formatted with the locale from seventh.
                                            if (!yearAllowed || !filter.isDateAllowed(millis)) {
                                                error = String.format(
                                                    checker.dateError,
                                                    checker.dateFormatter.format(millis, seventh as Locale?, false)
                                                )
                                            }
                                        }
                                    }
                                    errorText.setValue(error)
                                    // The callback gets the millis only when no error was set; any
                                    // error reports null.
                                    onDateChange.invoke(
                                        if ((errorText.getValue() as CharSequence).length == 0 && parsed != null)
                                            parsed.epochMillis
                                        else noDate
                                    )
                                    break
                                }
                            }
                            errorText.setValue("")
                            onDateChange.invoke(null)
                            break
                        }
                        // A single non-digit rejects the whole edit.
                        if (!Character.isDigit(raw[i])) {
                            break
                        }
                        i++
                    }
                }
                return Done.VALUE
            }
            6 -> {
                // The config may be null and is passed through unchanged; ApplyConfigTask receives
                // every slot, including the same scope it is launched in.
                val config = arg as AppConfig?
                val store = seventh as Store?
                val loader = second as ConfigLoader?
                val context = third as Context?
                val callback = fourth as ((Any?) -> Any?)?
                val started = fifth as AtomicBoolean?
                val remote = sixth as RemoteService?
                val scope = first as TaskScope?
                Tasks.launch(
                    scope,
                    null,
                    null,
                    ApplyConfigTask(loader, context, callback, config, started, remote, scope, store, null),
                    3
                )
                return Done.VALUE
            }
            else -> {
                // Only targets listed in the destinations held by seventh get animated specs; any
                // other target gets a2.c with both specs set to NONE.
                val scope = arg as TransitionScope
                val transform: ContentSwap
                if (((seventh as ValueHolder).getValue() as List<*>).contains(scope.target())) {
                    val route = (scope.target() as Destination).route
                    val zIndices = second as MutableMap<Any?, Any?>
                    // A route with no stored value is first recorded in the map as 0.
                    val stored = zIndices[route] as Float?
                    var zIndex: Float
                    if (stored != null) {
                        zIndex = stored
                    } else {
                        zIndices[(scope.target() as Destination).route] = 0.0f
                        zIndex = 0.0f
                    }
                    // Staying on the same route keeps the z-index unchanged. Moving forward, with
                    // backState false and reverse not set, adds 1; otherwise it subtracts 1.
                    if ((scope.initial() as Destination).route != (scope.target() as Destination).route) {
                        if (!((third as NavigationState).backState.getValue() as Boolean) &&
                            !StateChecks.isTrue(first as MutableValue)
                        ) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // The result is stored under the initial route, not the target. Example: from
                    // a to a new route b going forward, b is stored as 0, zIndex becomes 1, and a
                    // is stored as 1.
                    zIndices[(scope.initial() as Destination).route] = zIndex
                    val enter = (fourth as (Any?) -> Any?).invoke(scope) as EnterSpec
                    val exit = (fifth as (Any?) -> Any?).invoke(scope) as ExitSpec
                    val size = (sixth as (Any?) -> Any?).invoke(scope) as SizeSpec
                    transform = ContentSwap(enter, exit, zIndex, size)
                } else {
                    transform = androidx.compose.animation.a_2.c(EnterSpec.NONE, ExitSpec.NONE)
                }
                return transform
            }
        }
    }
}
