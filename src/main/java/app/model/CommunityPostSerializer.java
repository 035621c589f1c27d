/*
 * Returns the static INSTANCE of CommunityPost$$serializer as a KSerializer<CommunityPost>. It
 * keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityPost$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityPostSerializer {
    public final KSerializer<CommunityPost> serializer() {
        return CommunityPost$$serializer.INSTANCE;
    }
}
