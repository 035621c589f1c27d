/*
 * Returns the shared KSerializer for CommunityRsvpRequest, so kotlinx.serialization can encode and
 * decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityRsvpRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityRsvpRequestSerializers {
    public final KSerializer<CommunityRsvpRequest> serializer() {
        return CommunityRsvpRequest$$serializer.INSTANCE;
    }
}
