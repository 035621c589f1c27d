/*
 * Produces Compose state holders on demand, each `invoke` building a new object chosen by `kind`,
 * so the shared companion instances can be handed out as initializers without callers sharing one
 * state. Kinds 8, 12, 17 to 20, 23, 24 and 27 give int states. Kinds 5 and 6 give boolean states,
 * 21 and 25 give null states, and the rest give text states. Kind 28 and any unlisted kind return
 * Unit instead of a state.
 */
package app.onboarding

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

// Initial values for remembered state; `kind` selects the value.
class DefaultStateFactory(private val kind: Int) : () -> Any? {

    /**
     * There is no caching. Two calls with the same kind return two distinct state objects with the
     * same starting value; for example, kind 17 yields a new int state holding 5 each time.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> mutableStateOf("")
            1 -> mutableStateOf("")
            2 -> mutableStateOf("")
            3 -> mutableStateOf("")
            // Kinds 4, 11, 13 and 14 start from fixed non-empty strings rather than the empty
            // string used by the other text kinds.
            4 -> mutableStateOf("need")
            5 -> mutableStateOf(false)
            6 -> mutableStateOf(false)
            7 -> mutableStateOf("")
            // The int kinds use mutableIntStateOf, which stores the value as a primitive Int
            // without boxing.
            8 -> mutableIntStateOf(0)
            9 -> mutableStateOf("")
            10 -> mutableStateOf("")
            11 -> mutableStateOf("all")
            12 -> mutableIntStateOf(0)
            13 -> mutableStateOf("all")
            14 -> mutableStateOf("default")
            15 -> mutableStateOf("")
            16 -> mutableStateOf("")
            17 -> mutableIntStateOf(5)
            18 -> mutableIntStateOf(5)
            19 -> mutableIntStateOf(5)
            20 -> mutableIntStateOf(5)
            21 -> mutableStateOf(null)
            22 -> mutableStateOf("")
            23 -> mutableIntStateOf(5)
            24 -> mutableIntStateOf(0)
            25 -> mutableStateOf(null)
            26 -> mutableStateOf("")
            27 -> mutableIntStateOf(0)
            28 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val blankText = DefaultStateFactory(0)
        @JvmField
        val blankTextB = DefaultStateFactory(1)
        @JvmField
        val blankTextC = DefaultStateFactory(2)
        @JvmField
        val blankTextD = DefaultStateFactory(3)
        @JvmField
        val needText = DefaultStateFactory(4)
        @JvmField
        val falseFlag = DefaultStateFactory(5)
        @JvmField
        val falseFlagB = DefaultStateFactory(6)
        @JvmField
        val blankTextE = DefaultStateFactory(7)
        @JvmField
        val zeroCount = DefaultStateFactory(8)
        @JvmField
        val blankTextF = DefaultStateFactory(9)
        @JvmField
        val blankTextG = DefaultStateFactory(10)
        @JvmField
        val allText = DefaultStateFactory(11)
        @JvmField
        val zeroCountB = DefaultStateFactory(12)
        @JvmField
        val allTextB = DefaultStateFactory(13)
        @JvmField
        val defaultText = DefaultStateFactory(14)
        @JvmField
        val blankTextH = DefaultStateFactory(15)
        @JvmField
        val blankTextI = DefaultStateFactory(16)
        @JvmField
        val sizeFiveState = DefaultStateFactory(17)
        @JvmField
        val sizeFiveStateB = DefaultStateFactory(18)
        @JvmField
        val sizeFiveStateC = DefaultStateFactory(19)
        @JvmField
        val sizeFiveStateD = DefaultStateFactory(20)
        @JvmField
        val nullState = DefaultStateFactory(21)
        @JvmField
        val blankTextJ = DefaultStateFactory(22)
        @JvmField
        val sizeFiveStateE = DefaultStateFactory(23)
        @JvmField
        val zeroCountC = DefaultStateFactory(24)
        @JvmField
        val nullStateB = DefaultStateFactory(25)
        @JvmField
        val blankTextK = DefaultStateFactory(26)
        @JvmField
        val zeroCountD = DefaultStateFactory(27)
        @JvmField
        val unitState = DefaultStateFactory(28)
        @JvmField
        val unitStateB = DefaultStateFactory(29)
    }
}
