/*
 * Returns the KSerializer for NotificationSettingsRequest, which is always the static INSTANCE
 * from NotificationSettingsRequest$$serializer in the core package.
 */
package app.model;

import ca.telbetec.mobile.core.model.NotificationSettingsRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class NotificationSettingsRequestSerializer {
    public final KSerializer<NotificationSettingsRequest> serializer() {
        return NotificationSettingsRequest$$serializer.INSTANCE;
    }
}
