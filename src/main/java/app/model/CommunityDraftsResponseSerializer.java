/*
 * Hands kotlinx.serialization the CommunityDraftsResponse serializer by returning the INSTANCE
 * field of CommunityDraftsResponse$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityDraftsResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityDraftsResponseSerializer {
    public final KSerializer<CommunityDraftsResponse> serializer() {
        return CommunityDraftsResponse$$serializer.INSTANCE;
    }
}
