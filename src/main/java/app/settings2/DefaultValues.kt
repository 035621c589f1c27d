/*
 * Builds the starting value for a numbered slot: each instance fixes a kind, and each invoke call
 * makes a fresh Compose state for that kind. The shared companion instances can therefore be
 * handed out as factories without sharing the states they return.
 */
package app.settings2

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class DefaultValues(val kind: Int) : Function0<Any?> {
  /**
   * Kind 6 returns Unit instead of a state, and any kind outside 0 to 18, negatives included,
   * falls to the last branch and gets a false Boolean state.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> mutableStateOf("")
    1 -> mutableStateOf("")
    2 -> mutableStateOf(false)
    3 -> mutableStateOf("")
    4 -> mutableStateOf(null)
    5 -> mutableStateOf("bank")
    6 -> Unit
    7 -> mutableStateOf(false)
    8 -> mutableStateOf("")
    9 -> mutableStateOf("")
    10 -> mutableStateOf("")
    11 -> mutableStateOf("")
    12 -> mutableStateOf(false)
    // An Int-specialized state holding 0, unlike the boxed mutableStateOf used by every other
    // branch.
    13 -> mutableIntStateOf(0)
    14 -> mutableStateOf(null)
    15 -> mutableStateOf("")
    16 -> mutableStateOf("")
    17 -> mutableStateOf(false)
    18 -> mutableStateOf(false)
    else -> mutableStateOf(false)
  }

  companion object {
    val Default0: DefaultValues = DefaultValues(0)
    val Default1: DefaultValues = DefaultValues(1)
    val Default2: DefaultValues = DefaultValues(2)
    val Default3: DefaultValues = DefaultValues(3)
    val Default4: DefaultValues = DefaultValues(4)
    val Default5: DefaultValues = DefaultValues(5)
    val Default6: DefaultValues = DefaultValues(6)
    val Default7: DefaultValues = DefaultValues(7)
    val Default8: DefaultValues = DefaultValues(8)
    val Default9: DefaultValues = DefaultValues(9)
    val Default10: DefaultValues = DefaultValues(10)
    val Default11: DefaultValues = DefaultValues(11)
    val Default12: DefaultValues = DefaultValues(12)
    val Default13: DefaultValues = DefaultValues(13)
    val Default14: DefaultValues = DefaultValues(14)
    val Default15: DefaultValues = DefaultValues(15)
    val Default16: DefaultValues = DefaultValues(16)
    val Default17: DefaultValues = DefaultValues(17)
    val Default18: DefaultValues = DefaultValues(18)
    /**
     * Kind 19 has no branch of its own, so it gives the same false state as the fallback.
     */
    val Default19: DefaultValues = DefaultValues(19)
  }
}
