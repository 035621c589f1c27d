/*
 * Returns the shared serializer instance for UserPrivacySettings, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserPrivacySettings$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserPrivacySettingsCompanion {
    public final KSerializer<UserPrivacySettings> serializer() {
        return UserPrivacySettings$$serializer.INSTANCE;
    }
}
