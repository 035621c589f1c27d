/*
 * Returns the shared serializer instance for UserPayoutSettings, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserPayoutSettings$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserPayoutSettingsCompanion {
    public final KSerializer<UserPayoutSettings> serializer() {
        return UserPayoutSettings$$serializer.INSTANCE;
    }
}
