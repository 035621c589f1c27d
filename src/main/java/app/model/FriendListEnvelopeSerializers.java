/*
 * Supplies the shared KSerializer for FriendListEnvelope, so kotlinx.serialization can read and
 * write it.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendListEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class FriendListEnvelopeSerializers {
    public final KSerializer<FriendListEnvelope> serializer() {
        return FriendListEnvelope$$serializer.INSTANCE;
    }
}
