/*
 * Carries a nullable conversation id and prints it in a short Visible(...) form.
 */
package app.helpers

internal data class ConversationVisible(
    val conversationId: String?,
) : StateBase() {
    override fun toString(): String = "Visible(conversationId=$conversationId)"
}
