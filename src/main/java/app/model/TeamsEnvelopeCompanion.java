/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * TeamsEnvelope values.
 */
package app.model;

import ca.telbetec.mobile.core.model.TeamsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class TeamsEnvelopeCompanion {
    public final KSerializer<TeamsEnvelope> serializer() {
        return TeamsEnvelope$$serializer.INSTANCE;
    }
}
