/*
 * Input-side poll option carrying only its text, with no id or votes.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityPollOptionIn(val text: String)
