package app.model

import kotlinx.serialization.Serializable

/** `{ connectedApps: ConnectedApp[] }` wrapper. */
@Serializable
data class ConnectedAppsEnvelope(
    val connectedApps: List<ConnectedAppDoc> = emptyList(),
)
