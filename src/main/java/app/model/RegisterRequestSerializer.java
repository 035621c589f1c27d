/*
 * Supplies the serializer for RegisterRequest by returning the static INSTANCE of
 * RegisterRequest$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.RegisterRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class RegisterRequestSerializer {
    public final KSerializer<RegisterRequest> serializer() {
        return RegisterRequest$$serializer.INSTANCE;
    }
}
