/*
 * Returns the shared serializer instance for CommunityFeedResponse, used to encode and decode it
 * with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityFeedResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityFeedResponseCompanion {
    public final KSerializer<CommunityFeedResponse> serializer() {
        return CommunityFeedResponse$$serializer.INSTANCE;
    }
}
