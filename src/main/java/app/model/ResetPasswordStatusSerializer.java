/*
 * Hands callers the kotlinx.serialization KSerializer for ResetPasswordStatus, read from
 * ResetPasswordStatus$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.ResetPasswordStatus$$serializer;

import kotlinx.serialization.KSerializer;

public final class ResetPasswordStatusSerializer {
    public final KSerializer<ResetPasswordStatus> serializer() {
        return ResetPasswordStatus$$serializer.INSTANCE;
    }
}
