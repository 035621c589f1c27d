/*
 * Each invoke builds a brand-new Compose state, so every caller sharing one of the prebuilt
 * instances still gets its own state object. Most indices start from an empty string; the others
 * start from false, zero, or fixed text such as "1", "flexible", "all", "recent" or "weekly".
 */
package app.tasks3

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

// Initial values for remembered mutable states, selected by index.
class InitialValueLambdas(val index: Int) : () -> Any? {
    /**
     * Indices outside 0 to 28, including negatives and 29, fall to the else branch and get an
     * empty string state.
     */
    override fun invoke(): Any? = when (index) {
        0 -> mutableStateOf("")
        1 -> mutableStateOf("")
        2 -> mutableStateOf("")
        3 -> mutableStateOf("")
        4 -> mutableStateOf("")
        5 -> mutableStateOf("")
        6 -> mutableStateOf("")
        7 -> mutableStateOf("")
        8 -> mutableStateOf(false)
        9 -> mutableStateOf("")
        10 -> mutableStateOf(false)
        11 -> mutableStateOf("")
        12 -> mutableStateOf(false)
        13 -> mutableStateOf("")
        14 -> mutableStateOf("")
        15 -> mutableStateOf("")
        16 -> mutableStateOf("1")
        17 -> mutableStateOf(false)
        18 -> mutableStateOf("flexible")
        19 -> mutableStateOf("")
        20 -> mutableStateOf("")
        21 -> mutableStateOf("all")
        22 -> mutableStateOf("recent")
        // Index 23 returns an int-specialized state, while index 26 holds its zero in a generic
        // state, so the two do not share a state type.
        23 -> mutableIntStateOf(0)
        24 -> mutableStateOf("")
        25 -> mutableStateOf("")
        26 -> mutableStateOf(0)
        27 -> mutableStateOf("weekly")
        28 -> mutableStateOf(false)
        else -> mutableStateOf("")
    }
    /**
     * One shared instance per index from 0 through 29 lets callers pass a lambda without
     * allocating; DEFAULT_29 has no branch of its own and yields an empty string state.
     */
    companion object {
        val DEFAULT_0 = InitialValueLambdas(0)
        val DEFAULT_1 = InitialValueLambdas(1)
        val DEFAULT_2 = InitialValueLambdas(2)
        val DEFAULT_3 = InitialValueLambdas(3)
        val DEFAULT_4 = InitialValueLambdas(4)
        val DEFAULT_5 = InitialValueLambdas(5)
        val DEFAULT_6 = InitialValueLambdas(6)
        val DEFAULT_7 = InitialValueLambdas(7)
        val DEFAULT_8 = InitialValueLambdas(8)
        val DEFAULT_9 = InitialValueLambdas(9)
        val DEFAULT_10 = InitialValueLambdas(10)
        val DEFAULT_11 = InitialValueLambdas(11)
        val DEFAULT_12 = InitialValueLambdas(12)
        val DEFAULT_13 = InitialValueLambdas(13)
        val DEFAULT_14 = InitialValueLambdas(14)
        val DEFAULT_15 = InitialValueLambdas(15)
        val DEFAULT_16 = InitialValueLambdas(16)
        val DEFAULT_17 = InitialValueLambdas(17)
        val DEFAULT_18 = InitialValueLambdas(18)
        val DEFAULT_19 = InitialValueLambdas(19)
        val DEFAULT_20 = InitialValueLambdas(20)
        val DEFAULT_21 = InitialValueLambdas(21)
        val DEFAULT_22 = InitialValueLambdas(22)
        val DEFAULT_23 = InitialValueLambdas(23)
        val DEFAULT_24 = InitialValueLambdas(24)
        val DEFAULT_25 = InitialValueLambdas(25)
        val DEFAULT_26 = InitialValueLambdas(26)
        val DEFAULT_27 = InitialValueLambdas(27)
        val DEFAULT_28 = InitialValueLambdas(28)
        val DEFAULT_29 = InitialValueLambdas(29)
    }
}
