/*
 * Returns the shared serializer instance for LeaderboardEnvelope, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.LeaderboardEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class LeaderboardEnvelopeCompanion {
    public final KSerializer<LeaderboardEnvelope> serializer() {
        return LeaderboardEnvelope$$serializer.INSTANCE;
    }
}
