/*
 * Returns the shared serializer instance for CommunityImageUploadResponse, so it can be encoded
 * and decoded with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityImageUploadResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityImageUploadResponseCompanion {
    public final KSerializer<CommunityImageUploadResponse> serializer() {
        return CommunityImageUploadResponse$$serializer.INSTANCE;
    }
}
