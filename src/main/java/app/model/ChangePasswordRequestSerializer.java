/*
 * Hands back the KSerializer for ChangePasswordRequest by reading the static INSTANCE of
 * ChangePasswordRequest$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.ChangePasswordRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ChangePasswordRequestSerializer {
    public final KSerializer<ChangePasswordRequest> serializer() {
        return ChangePasswordRequest$$serializer.INSTANCE;
    }
}
