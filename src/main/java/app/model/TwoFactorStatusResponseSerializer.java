/*
 * Returns the static INSTANCE of TwoFactorStatusResponse$$serializer as a
 * KSerializer<TwoFactorStatusResponse>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.TwoFactorStatusResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class TwoFactorStatusResponseSerializer {
    public final KSerializer<TwoFactorStatusResponse> serializer() {
        return TwoFactorStatusResponse$$serializer.INSTANCE;
    }
}
