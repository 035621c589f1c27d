/*
 * Lists of ints to add and remove for a day, both empty by default.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class DayOverride(
    val add: List<Int> = emptyList(),
    val remove: List<Int> = emptyList(),
)
