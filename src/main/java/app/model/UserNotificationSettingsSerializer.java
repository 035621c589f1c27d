/*
 * Returns the KSerializer for UserNotificationSettings, the same INSTANCE object from
 * UserNotificationSettings$$serializer on every call.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserNotificationSettings$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserNotificationSettingsSerializer {
    public final KSerializer<UserNotificationSettings> serializer() {
        return UserNotificationSettings$$serializer.INSTANCE;
    }
}
