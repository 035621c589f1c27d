/*
 * Returns the KSerializer for CommunityRsvpsList, which is the INSTANCE held by
 * CommunityRsvpsList$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityRsvpsList$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityRsvpsListSerializer {
    public final KSerializer<CommunityRsvpsList> serializer() {
        return CommunityRsvpsList$$serializer.INSTANCE;
    }
}
