/*
 * Supplies the shared KSerializer for PrivacySettingsRequest, which kotlinx.serialization uses to
 * encode and decode these requests.
 */
package app.model;

import ca.telbetec.mobile.core.model.PrivacySettingsRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class PrivacySettingsRequestSerializers {
    public final KSerializer<PrivacySettingsRequest> serializer() {
        return PrivacySettingsRequest$$serializer.INSTANCE;
    }
}
