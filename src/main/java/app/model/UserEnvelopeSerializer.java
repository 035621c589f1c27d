/*
 * Supplies the KSerializer for UserEnvelope by returning the INSTANCE of UserEnvelope$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserEnvelopeSerializer {
    public final KSerializer<UserEnvelope> serializer() {
        return UserEnvelope$$serializer.INSTANCE;
    }
}
