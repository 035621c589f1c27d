/*
 * Hands out the shared KSerializer for FriendRequestCreate, which kotlinx.serialization uses to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendRequestCreate$$serializer;

import kotlinx.serialization.KSerializer;

public final class FriendRequestCreateSerializers {
    public final KSerializer<FriendRequestCreate> serializer() {
        return FriendRequestCreate$$serializer.INSTANCE;
    }
}
