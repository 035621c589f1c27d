/*
 * Provides the shared KSerializer that encodes and decodes UserContact through
 * kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserContact$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserContactSerializers {
    public final KSerializer<UserContact> serializer() {
        return UserContact$$serializer.INSTANCE;
    }
}
