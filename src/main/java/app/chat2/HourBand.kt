/*
 * Pairs a label's string resource id with the list of hours it covers.
 */
package app.chat2

data class HourBand(
    val labelRes: Int,
    val hours: List<Int>,
)
