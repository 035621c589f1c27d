/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * AuthCurrentUser values.
 */
package app.model;

import ca.telbetec.mobile.core.model.AuthCurrentUser$$serializer;

import kotlinx.serialization.KSerializer;

public final class AuthCurrentUserCompanion {
    public final KSerializer<AuthCurrentUser> serializer() {
        return AuthCurrentUser$$serializer.INSTANCE;
    }
}
