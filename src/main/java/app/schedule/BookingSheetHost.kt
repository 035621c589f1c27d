/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. The first constructor sets kind 0 and stores the BookingSheet arguments, and the
 * second sets kind 1 and stores those for na.b_2.i. Both write into the same untyped fields, whose
 * meaning depends on kind, and invoke casts each field back to the type its constructor stored.
 */
package app.schedule

import androidx.compose.ui.Modifier

import app.api.ScheduleApi
import schedule.BookingSheets
import app.ui.BookingLambda

/**
 * Re-invokes a composable with its captured arguments; [kind] selects which one.
 */
class BookingSheetHost : (c0.o_2, Int) -> Unit {
    /**
     * Only 0 and 1 are ever assigned; invoke sends any non-zero kind to the na.b_2.i branch.
     */
    val kind: Int
    val text: String
    val secondArg: Any?
    val thirdArg: Any?
    val number: Int
    /**
     * The slot fields change meaning with kind: for kind 0, fifthArg and sixthArg hold the two
     * amounts and fourthArg the fourth text, while for kind 1 they hold the v0.j_2, A0.b_2 and
     * L0.l arguments.
     */
    val fifthArg: Any?
    val sixthArg: Any?
    val fourthArg: Any?
    val flag: Boolean
    val seventhArg: Any?
    val callback: Function<*>
    val secondCallback: Function<*>
    /**
     * For kind 0, flags and defaults feed the last two call arguments; for kind 1, number feeds
     * the first of them, flags the second, and defaults is passed through unchanged.
     */
    val flags: Int
    val defaults: Int

    constructor(
        text: String,
        secondText: String,
        thirdText: String,
        number: Int,
        firstAmount: Double?,
        secondAmount: Double?,
        fourthText: String,
        flag: Boolean,
        repository: ScheduleApi,
        callback: () -> Unit,
        onSlotAvailable: BookingLambda,
        flags: Int,
        defaults: Int,
    ) {
        kind = 0
        this.text = text
        secondArg = secondText
        thirdArg = thirdText
        this.number = number
        fifthArg = firstAmount
        sixthArg = secondAmount
        fourthArg = fourthText
        this.flag = flag
        seventhArg = repository
        this.callback = callback
        secondCallback = onSlotAvailable
        this.flags = flags
        this.defaults = defaults
    }

    constructor(
        text: String,
        second: u8.r,
        modifier: Modifier,
        fourth: L0.l,
        fifth: v0.j_2,
        sixth: A0.b_2,
        seventh: o0.e_2,
        flag: Boolean,
        callback: (Any?, Any?, Any?) -> Any?,
        secondCallback: (Any?, Any?, Any?) -> Any?,
        number: Int,
        flags: Int,
        defaults: Int,
    ) {
        kind = 1
        this.text = text
        secondArg = second
        thirdArg = modifier
        fourthArg = fourth
        fifthArg = fifth
        sixthArg = sixth
        seventhArg = seventh
        this.flag = flag
        this.callback = callback
        this.secondCallback = secondCallback
        this.number = number
        this.flags = flags
        this.defaults = defaults
    }

    /**
     * The incoming changed argument is unused, and each branch derives its own value through
     * c0.b_2.G with bit 1 set first, so stored flags of 4 become 5. The casts depend on kind
     * matching the constructor that filled the fields, and a mismatch would end in
     * ClassCastException.
     */
    override fun invoke(composer: c0.o_2, changed: Int) {
        when (kind) {
            0 -> {
                val updatedChanged = c0.b_2.G(flags or 1)
                val updatedDefaults = c0.b_2.G(this.defaults)
                val repository = seventhArg as ScheduleApi
                val onSlotAvailable = secondCallback as BookingLambda
                BookingSheets.BookingSheet(
                    text,
                    secondArg as String,
                    thirdArg as String,
                    this.number,
                    fifthArg as Double?,
                    sixthArg as Double?,
                    fourthArg as String,
                    this.flag,
                    repository,
                    callback as () -> Unit,
                    onSlotAvailable,
                    composer,
                    updatedChanged,
                    updatedDefaults,
                )
            }
            else -> {
                val updatedChanged = c0.b_2.G(this.number or 1)
                val updatedFlags = c0.b_2.G(flags)
                val flag = this.flag
                val defaults = this.defaults
                na.b_2.i(
                    text,
                    secondArg as u8.r,
                    thirdArg as Modifier,
                    fourthArg as L0.l,
                    fifthArg as v0.j_2,
                    sixthArg as A0.b_2,
                    this.seventhArg as o0.e_2,
                    flag,
                    callback as (Any?, Any?, Any?) -> Any?,
                    this.secondCallback as (Any?, Any?, Any?) -> Any?,
                    composer,
                    updatedChanged,
                    updatedFlags,
                    defaults,
                )
            }
        }
    }
}
