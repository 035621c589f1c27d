/*
 * Returns the shared serializer instance for LiveLocationEnvelope, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.LiveLocationEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class LiveLocationEnvelopeCompanion {
    public final KSerializer<LiveLocationEnvelope> serializer() {
        return LiveLocationEnvelope$$serializer.INSTANCE;
    }
}
