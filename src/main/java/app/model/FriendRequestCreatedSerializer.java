/*
 * Returns the KSerializer for FriendRequestCreated, the INSTANCE field held by
 * FriendRequestCreated$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendRequestCreated$$serializer;

import kotlinx.serialization.KSerializer;

public final class FriendRequestCreatedSerializer {
    public final KSerializer<FriendRequestCreated> serializer() {
        return FriendRequestCreated$$serializer.INSTANCE;
    }
}
