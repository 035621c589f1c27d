/*
 * Returns the KSerializer for FriendRow, read from FriendRow$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendRow$$serializer;

import kotlinx.serialization.KSerializer;

public final class FriendRowSerializer {
    public final KSerializer<FriendRow> serializer() {
        return FriendRow$$serializer.INSTANCE;
    }
}
