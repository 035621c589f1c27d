package app.tasks3

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Replaces the entry at [index] with the new text on the side selected by [mode].
 */
class IndexedPairSetter(
    private val values: SnapshotStateList<Triple<String, String, Int>>,
    private val index: Int,
    private val otherText: String,
    private val number: Int,
    private val mode: Int): (String) -> Unit {
    override fun invoke(newValue: String) {
        // Mode 0 puts newValue first and any other mode puts it second; number is kept. index must
        // be inside the list.
        values[index] = when (mode) {
            0 ->
                Triple(newValue, otherText, number)
            else ->
                Triple(otherText, newValue, number)
        }
    }
}
