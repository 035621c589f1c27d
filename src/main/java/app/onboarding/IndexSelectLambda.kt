/*
 * Provides one callback type that writes a single integer into a Compose MutableIntState, with the
 * fixed id given at construction choosing how the argument is read.
 */
package app.onboarding

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import app.helpers.ProfileSections

/** Sets [targetState] to the number it is invoked with, or to the width of an [IntSize] for other ids. */
class IndexSelectLambda(
    private val id: Int,
    private val targetState: MutableIntState
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val targetCell = targetState
        // Ids 0 through 11 read the argument as a Number and truncate it with toInt, so 3.9 stores
        // 3; any other id expects an IntSize, and an argument of the wrong type throws
        // ClassCastException.
        when (id) {
             7 -> targetCell.intValue = (p1 as Number).toInt()
             8 -> targetCell.intValue = (p1 as Number).toInt()
             9 -> targetCell.intValue = (p1 as Number).toInt()
            10 -> targetCell.intValue = (p1 as Number).toInt()
            11 -> targetCell.intValue = (p1 as Number).toInt()
             5 -> {
                 val intValue = (p1 as Number).toInt()
                 ProfileSections.json
                 targetCell.intValue = intValue
             }
             6 -> {
                 val intValue = (p1 as Number).toInt()
                 ProfileSections.json
                 targetCell.intValue = intValue
             }
             0 -> targetCell.intValue = (p1 as Number).toInt()
             1 -> targetCell.intValue = (p1 as Number).toInt()
             2 -> targetCell.intValue = (p1 as Number).toInt()
             3 -> targetCell.intValue = (p1 as Number).toInt()
             4 -> targetCell.intValue = (p1 as Number).toInt()
            else -> targetCell.intValue = (p1 as IntSize).width
        }
        // The implemented function type returns Any, so Unit is returned explicitly.
        return Unit
    }
}
