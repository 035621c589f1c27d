/*
 * Supplies the KSerializer that encodes and decodes FriendRequestRow by returning
 * FriendRequestRow$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendRequestRow$$serializer;

import kotlinx.serialization.KSerializer;

public final class FriendRequestRowSerializer {
    public final KSerializer<FriendRequestRow> serializer() {
        return FriendRequestRow$$serializer.INSTANCE;
    }
}
