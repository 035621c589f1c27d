/*
 * Returns the shared serializer instance for PasswordResetConfirmRequest, so it can be encoded and
 * decoded with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.PasswordResetConfirmRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class PasswordResetConfirmRequestCompanion {
    public final KSerializer<PasswordResetConfirmRequest> serializer() {
        return PasswordResetConfirmRequest$$serializer.INSTANCE;
    }
}
