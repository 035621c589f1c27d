/*
 * Returns the shared serializer instance for CommunityMentionResponse, used to encode and decode
 * it with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityMentionResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityMentionResponseCompanion {
    public final KSerializer<CommunityMentionResponse> serializer() {
        return CommunityMentionResponse$$serializer.INSTANCE;
    }
}
