/*
 * Returns the shared serializer instance for UserVerification, so kotlinx.serialization can encode
 * and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserVerification$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserVerificationCompanion {
    public final KSerializer<UserVerification> serializer() {
        return UserVerification$$serializer.INSTANCE;
    }
}
