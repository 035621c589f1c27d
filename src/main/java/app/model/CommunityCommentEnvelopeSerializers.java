/*
 * Exposes the shared KSerializer for CommunityCommentEnvelope, so kotlinx.serialization can encode
 * and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityCommentEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityCommentEnvelopeSerializers {
    public final KSerializer<CommunityCommentEnvelope> serializer() {
        return CommunityCommentEnvelope$$serializer.INSTANCE;
    }
}
