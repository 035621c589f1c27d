/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * FriendUserCard values.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendUserCard$$serializer;

import kotlinx.serialization.KSerializer;

public final class FriendUserCardCompanion {
    public final KSerializer<FriendUserCard> serializer() {
        return FriendUserCard$$serializer.INSTANCE;
    }
}
