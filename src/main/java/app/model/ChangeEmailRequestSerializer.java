/*
 * Returns the kotlinx.serialization KSerializer for ChangeEmailRequest, the INSTANCE held by
 * ChangeEmailRequest$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.ChangeEmailRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ChangeEmailRequestSerializer {
    public final KSerializer<ChangeEmailRequest> serializer() {
        return ChangeEmailRequest$$serializer.INSTANCE;
    }
}
