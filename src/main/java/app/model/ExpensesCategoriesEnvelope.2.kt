package app.model

import kotlinx.serialization.Serializable

/**
 * A missing categories key decodes to an empty list.
 */
@Serializable
data class ExpensesCategoriesEnvelope(val categories: List<String> = emptyList())
