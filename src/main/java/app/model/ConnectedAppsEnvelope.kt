package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** `{ connectedApps: ConnectedApp[] }` wrapper. */
@Serializable
data class ConnectedAppsEnvelope(
    @SerialName("connected_apps") val connectedApps: List<ConnectedAppDoc> = emptyList(),
)
