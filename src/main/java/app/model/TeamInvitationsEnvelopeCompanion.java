/*
 * Returns the shared serializer instance for TeamInvitationsEnvelope, used to encode and decode it
 * with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.TeamInvitationsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class TeamInvitationsEnvelopeCompanion {
    public final KSerializer<TeamInvitationsEnvelope> serializer() {
        return TeamInvitationsEnvelope$$serializer.INSTANCE;
    }
}
