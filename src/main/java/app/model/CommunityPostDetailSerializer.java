/*
 * Returns the static INSTANCE of CommunityPostDetail$$serializer as a
 * KSerializer<CommunityPostDetail>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityPostDetail$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityPostDetailSerializer {
    public final KSerializer<CommunityPostDetail> serializer() {
        return CommunityPostDetail$$serializer.INSTANCE;
    }
}
