/*
 * Serializable connected-app record mapping the "_id" and "connected_at" keys to properties;
 * permissions default to an empty list.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectedAppDoc(
    @SerialName("_id") val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val permissions: List<String> = emptyList(),
    @SerialName("connected_at") val connectedAt: String? = null,
)
