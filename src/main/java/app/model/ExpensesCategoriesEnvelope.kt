/*
 * Decodes a list of category strings from JSON; if the categories key is missing, the list is
 * empty.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ExpensesCategoriesEnvelope(val categories: List<String> = emptyList())
