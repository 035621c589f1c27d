/*
 * Holds an email draft's recipient, subject and body as immutable text.
 */
package app.compose

data class EmailComposeDraft(
    val to: String = "",
    val subject: String = "",
    val body: String = "",
)
