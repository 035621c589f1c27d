/*
 * Hands callers the FriendRequestsEnvelope serializer, which is the INSTANCE of
 * FriendRequestsEnvelope$$serializer, the same object each time.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendRequestsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class FriendRequestsEnvelopeSerializer {
    public final KSerializer<FriendRequestsEnvelope> serializer() {
        return FriendRequestsEnvelope$$serializer.INSTANCE;
    }
}
