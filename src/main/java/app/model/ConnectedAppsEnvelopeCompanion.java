/*
 * Returns the shared serializer instance for ConnectedAppsEnvelope, used to encode and decode it
 * with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.ConnectedAppsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ConnectedAppsEnvelopeCompanion {
    public final KSerializer<ConnectedAppsEnvelope> serializer() {
        return ConnectedAppsEnvelope$$serializer.INSTANCE;
    }
}
