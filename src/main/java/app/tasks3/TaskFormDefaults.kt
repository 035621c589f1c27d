/*
 * Supplies the starting value for each piece of remembered task form state, chosen by an integer
 * id fixed at construction. Every invoke builds a fresh Compose mutable state, so a shared
 * instance still hands out separate state objects. The companion holds one ready instance for each
 * id from 0 to 29. Because the result is typed Any?, the caller has to cast it to the state type
 * it expects.
 */
package app.tasks3

import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// Initial values for the task form's remembered state, one per id.
internal class TaskFormDefaults(private val id: Int) : () -> Any? {
    /**
     * Ids map to fixed types: booleans for 0, 7, 8, 15 and 22, the integer 0 for 11, null states
     * for 2, 27 and 28, and strings for every other id up to 26.
     */
    override fun invoke(): Any? {
        when (this.id) {
            0 -> {
                return mutableStateOf(true)
            }

            1 -> {
                return mutableStateOf("daily")
            }

            2 -> {
                // Here the state type is inferred as Nothing?, so a caller that wants to store
                // other values must cast the result to a wider state type.
                return mutableStateOf(null)
            }

            3 -> {
                return mutableStateOf("")
            }

            4 -> {
                return mutableStateOf("")
            }

            5 -> {
                return mutableStateOf("")
            }

            6 -> {
                return mutableStateOf("")
            }

            7 -> {
                return mutableStateOf(false)
            }

            8 -> {
                return mutableStateOf(false)
            }

            9 -> {
                return mutableStateOf("")
            }

            10 -> {
                return mutableStateOf("")
            }

            11 -> {
                return mutableStateOf(0)
            }

            12 -> {
                return mutableStateOf("")
            }

            13 -> {
                return mutableStateOf("")
            }

            14 -> {
                return mutableStateOf("")
            }

            15 -> {
                return mutableStateOf(false)
            }

            16 -> {
                return mutableStateOf("")
            }

            17 -> {
                return mutableStateOf("")
            }

            18 -> {
                return mutableStateOf("")
            }

            19 -> {
                return mutableStateOf("supplies")
            }

            20 -> {
                // This is computed on each invoke from LocalDate.now() in the device's default
                // time zone and formatted as ISO yyyy-MM-dd, so the default follows the day the
                // state is created.
                val format = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                return mutableStateOf(format)
            }

            21 -> {
                return mutableStateOf("")
            }

            22 -> {
                return mutableStateOf(false)
            }

            23 -> {
                return mutableStateOf("")
            }

            24 -> {
                return mutableStateOf("")
            }

            25 -> {
                return mutableStateOf("")
            }

            26 -> {
                return mutableStateOf("")
            }

            27 -> {
                return mutableStateOf(null)
            }

            28 -> {
                return mutableStateOf(null)
            }

            else -> {
                // Any id outside 0 to 28, including 29 from DEFAULT_29 and any negative id, lands
                // here and gets a null state, like ids 27 and 28.
                return mutableStateOf(null)
            }
        }
    }

    companion object {
        /**
         * Each constant carries its id in its name. Since invoke keeps nothing between calls, one
         * instance can be called any number of times.
         */
        @JvmField val DEFAULT_0 = TaskFormDefaults(0)
        @JvmField val DEFAULT_1 = TaskFormDefaults(1)
        @JvmField val DEFAULT_2 = TaskFormDefaults(2)
        @JvmField val DEFAULT_3 = TaskFormDefaults(3)
        @JvmField val DEFAULT_4 = TaskFormDefaults(4)
        @JvmField val DEFAULT_5 = TaskFormDefaults(5)
        @JvmField val DEFAULT_6 = TaskFormDefaults(6)
        @JvmField val DEFAULT_7 = TaskFormDefaults(7)
        @JvmField val DEFAULT_8 = TaskFormDefaults(8)
        @JvmField val DEFAULT_9 = TaskFormDefaults(9)
        @JvmField val DEFAULT_10 = TaskFormDefaults(10)
        @JvmField val DEFAULT_11 = TaskFormDefaults(11)
        @JvmField val DEFAULT_12 = TaskFormDefaults(12)
        @JvmField val DEFAULT_13 = TaskFormDefaults(13)
        @JvmField val DEFAULT_14 = TaskFormDefaults(14)
        @JvmField val DEFAULT_15 = TaskFormDefaults(15)
        @JvmField val DEFAULT_16 = TaskFormDefaults(16)
        @JvmField val DEFAULT_17 = TaskFormDefaults(17)
        @JvmField val DEFAULT_18 = TaskFormDefaults(18)
        @JvmField val DEFAULT_19 = TaskFormDefaults(19)
        @JvmField val DEFAULT_20 = TaskFormDefaults(20)
        @JvmField val DEFAULT_21 = TaskFormDefaults(21)
        @JvmField val DEFAULT_22 = TaskFormDefaults(22)
        @JvmField val DEFAULT_23 = TaskFormDefaults(23)
        @JvmField val DEFAULT_24 = TaskFormDefaults(24)
        @JvmField val DEFAULT_25 = TaskFormDefaults(25)
        @JvmField val DEFAULT_26 = TaskFormDefaults(26)
        @JvmField val DEFAULT_27 = TaskFormDefaults(27)
        @JvmField val DEFAULT_28 = TaskFormDefaults(28)
        @JvmField val DEFAULT_29 = TaskFormDefaults(29)
    }
}
