/*
 * Returns the KSerializer for CommunityCreatePostResponse, always the static INSTANCE held by
 * CommunityCreatePostResponse$$serializer in the core package.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityCreatePostResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityCreatePostResponseSerializer {
    public final KSerializer<CommunityCreatePostResponse> serializer() {
        return CommunityCreatePostResponse$$serializer.INSTANCE;
    }
}
