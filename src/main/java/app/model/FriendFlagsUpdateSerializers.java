/*
 * Returns the shared KSerializer that kotlinx.serialization uses to encode and decode
 * FriendFlagsUpdate values.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendFlagsUpdate$$serializer;

import kotlinx.serialization.KSerializer;

public final class FriendFlagsUpdateSerializers {
    public final KSerializer<FriendFlagsUpdate> serializer() {
        return FriendFlagsUpdate$$serializer.INSTANCE;
    }
}
