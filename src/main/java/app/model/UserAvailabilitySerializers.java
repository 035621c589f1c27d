/*
 * Hands out the shared KSerializer that kotlinx.serialization uses to encode and decode
 * UserAvailability.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserAvailability$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserAvailabilitySerializers {
    public final KSerializer<UserAvailability> serializer() {
        return UserAvailability$$serializer.INSTANCE;
    }
}
