/*
 * Provides the shared KSerializer that kotlinx.serialization uses to encode and decode
 * CommunityComment values.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityComment$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityCommentSerializers {
    public final KSerializer<CommunityComment> serializer() {
        return CommunityComment$$serializer.INSTANCE;
    }
}
