/*
 * Returns the static INSTANCE of TwoFactorEnabledResponse$$serializer as a
 * KSerializer<TwoFactorEnabledResponse>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.TwoFactorEnabledResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class TwoFactorEnabledResponseSerializer {
    public final KSerializer<TwoFactorEnabledResponse> serializer() {
        return TwoFactorEnabledResponse$$serializer.INSTANCE;
    }
}
