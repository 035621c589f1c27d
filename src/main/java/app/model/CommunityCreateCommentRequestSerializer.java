/*
 * Returns the KSerializer used to encode and decode CommunityCreateCommentRequest, which is the
 * INSTANCE of its $$serializer class.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityCreateCommentRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityCreateCommentRequestSerializer {
    public final KSerializer<CommunityCreateCommentRequest> serializer() {
        return CommunityCreateCommentRequest$$serializer.INSTANCE;
    }
}
