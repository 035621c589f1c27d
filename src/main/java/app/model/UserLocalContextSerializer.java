/*
 * Hands back the KSerializer for UserLocalContext, the static INSTANCE held by
 * UserLocalContext$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserLocalContext$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserLocalContextSerializer {
    public final KSerializer<UserLocalContext> serializer() {
        return UserLocalContext$$serializer.INSTANCE;
    }
}
