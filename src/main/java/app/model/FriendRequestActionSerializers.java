/*
 * Exposes the shared KSerializer that kotlinx.serialization uses to encode and decode
 * FriendRequestAction.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendRequestAction$$serializer;

import kotlinx.serialization.KSerializer;

public final class FriendRequestActionSerializers {
    public final KSerializer<FriendRequestAction> serializer() {
        return FriendRequestAction$$serializer.INSTANCE;
    }
}
