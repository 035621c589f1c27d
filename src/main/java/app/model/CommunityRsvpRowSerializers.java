/*
 * Supplies the shared KSerializer that kotlinx.serialization uses to encode and decode
 * CommunityRsvpRow rows.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityRsvpRow$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityRsvpRowSerializers {
    public final KSerializer<CommunityRsvpRow> serializer() {
        return CommunityRsvpRow$$serializer.INSTANCE;
    }
}
