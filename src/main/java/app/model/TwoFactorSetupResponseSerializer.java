/*
 * Returns the static INSTANCE of TwoFactorSetupResponse$$serializer as a
 * KSerializer<TwoFactorSetupResponse>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.TwoFactorSetupResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class TwoFactorSetupResponseSerializer {
    public final KSerializer<TwoFactorSetupResponse> serializer() {
        return TwoFactorSetupResponse$$serializer.INSTANCE;
    }
}
