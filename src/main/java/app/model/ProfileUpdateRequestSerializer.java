/*
 * Hands back the ProfileUpdateRequest serializer by returning the INSTANCE field of
 * ProfileUpdateRequest$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.ProfileUpdateRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ProfileUpdateRequestSerializer {
    public final KSerializer<ProfileUpdateRequest> serializer() {
        return ProfileUpdateRequest$$serializer.INSTANCE;
    }
}
