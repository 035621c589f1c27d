/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * TeamInvitation values.
 */
package app.model;

import ca.telbetec.mobile.core.model.TeamInvitation$$serializer;

import kotlinx.serialization.KSerializer;

public final class TeamInvitationCompanion {
    public final KSerializer<TeamInvitation> serializer() {
        return TeamInvitation$$serializer.INSTANCE;
    }
}
