/*
 * Supplies fresh Compose state holders, chosen by a fixed index, wherever a () -> Any initializer
 * is expected. Each named companion instance pins one index. Every invoke call builds a new
 * holder, so two callers using the same instance never share state. The result is typed Any, so
 * callers must cast it to the holder type for that index.
 */
package app.helpers

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

internal class InitialStateSupplier(private val index: Int) : () -> Any {
    override fun invoke(): Any {
        // Indexes 0 to 27 each map to a state. For example, emptyListDefault is index 10 and
        // yields an empty mutableStateListOf<String>(), and intermediateTextDefault is index 2 and
        // yields a text state starting at "intermediate".
        return when (index) {
            0 -> mutableStateOf(0)
            1 -> mutableStateOf("")
            2 -> mutableStateOf("intermediate")
            3 -> mutableStateOf("")
            4 -> mutableStateOf("")
            5 -> mutableStateOf("")
            6 -> mutableStateOf("")
            7 -> mutableStateOf("")
            8 -> mutableStateOf("")
            9 -> mutableStateOf("")
            10 -> mutableStateListOf<String>()
            11 -> mutableStateOf("")
            // Indexes 12 and 13 give IntState holders, starting at 60 and 15, whose intValue is
            // read without boxing.
            12 -> mutableIntStateOf(60)
            13 -> mutableIntStateOf(15)
            14 -> mutableStateOf("")
            15 -> mutableStateListOf<String>()
            16 -> mutableStateOf(false)
            17 -> mutableStateOf("")
            18 -> mutableStateOf("")
            19 -> mutableStateOf("")
            20 -> mutableStateOf("")
            21 -> mutableStateOf(false)
            22 -> mutableStateOf("")
            23 -> mutableStateListOf<String>()
            24 -> mutableStateOf("")
            25 -> mutableStateOf(false)
            26 -> mutableStateOf(false)
            27 -> mutableStateOf(false)
            // Index 28, and every index outside 0..28, returns Unit instead of a state, so
            // unitDefault (28) and unitDefault2 (29) both produce Unit.
            28 -> Unit
            else -> Unit
        }
    }

    /**
     * Each constant is created once and holds only its index; the states themselves are created
     * anew on each invoke call.
     */
    companion object {
        internal val zeroIntDefault = InitialStateSupplier(0)
        internal val emptyTextDefault = InitialStateSupplier(1)
        internal val intermediateTextDefault = InitialStateSupplier(2)
        internal val emptyTextDefault2 = InitialStateSupplier(3)
        internal val emptyTextDefault3 = InitialStateSupplier(4)
        internal val emptyTextDefault4 = InitialStateSupplier(5)
        internal val emptyTextDefault5 = InitialStateSupplier(6)
        internal val emptyTextDefault6 = InitialStateSupplier(7)
        internal val emptyTextDefault7 = InitialStateSupplier(8)
        internal val emptyTextDefault8 = InitialStateSupplier(9)
        internal val emptyListDefault = InitialStateSupplier(10)
        internal val emptyTextDefault9 = InitialStateSupplier(11)
        internal val sixtyMinuteDefault = InitialStateSupplier(12)
        internal val fifteenMinuteDefault = InitialStateSupplier(13)
        internal val emptyTextDefault10 = InitialStateSupplier(14)
        internal val emptyListDefault2 = InitialStateSupplier(15)
        internal val falseDefault = InitialStateSupplier(16)
        internal val emptyTextDefault11 = InitialStateSupplier(17)
        internal val emptyTextDefault12 = InitialStateSupplier(18)
        internal val emptyTextDefault13 = InitialStateSupplier(19)
        internal val emptyTextDefault14 = InitialStateSupplier(20)
        internal val falseDefault2 = InitialStateSupplier(21)
        internal val emptyTextDefault15 = InitialStateSupplier(22)
        internal val emptyListDefault3 = InitialStateSupplier(23)
        internal val emptyTextDefault16 = InitialStateSupplier(24)
        internal val falseDefault3 = InitialStateSupplier(25)
        internal val falseDefault4 = InitialStateSupplier(26)
        internal val falseDefault5 = InitialStateSupplier(27)
        internal val unitDefault = InitialStateSupplier(28)
        internal val unitDefault2 = InitialStateSupplier(29)
    }
}
