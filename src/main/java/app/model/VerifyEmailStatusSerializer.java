/*
 * Returns the static INSTANCE of VerifyEmailStatus$$serializer as a
 * KSerializer<VerifyEmailStatus>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.VerifyEmailStatus$$serializer;

import kotlinx.serialization.KSerializer;

public final class VerifyEmailStatusSerializer {
    public final KSerializer<VerifyEmailStatus> serializer() {
        return VerifyEmailStatus$$serializer.INSTANCE;
    }
}
