/*
 * Gives kotlinx.serialization the KSerializer for FriendStatusEnvelope by returning
 * FriendStatusEnvelope$$serializer.INSTANCE on every call.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendStatusEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class FriendStatusEnvelopeSerializer {
    public final KSerializer<FriendStatusEnvelope> serializer() {
        return FriendStatusEnvelope$$serializer.INSTANCE;
    }
}
