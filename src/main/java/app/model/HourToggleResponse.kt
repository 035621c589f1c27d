/*
 * Reports whether an hour toggle was saved, with that hour's date, number and availability.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
class HourToggleResponse {
    val saved: Boolean = false
    val date: String = ""
    val hour: Int = 0
    val available: Boolean = false
}
