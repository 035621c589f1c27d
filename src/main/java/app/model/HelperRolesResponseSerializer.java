/*
 * Returns the static INSTANCE of HelperRolesResponse$$serializer as a
 * KSerializer<HelperRolesResponse>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.HelperRolesResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class HelperRolesResponseSerializer {
    public final KSerializer<HelperRolesResponse> serializer() {
        return HelperRolesResponse$$serializer.INSTANCE;
    }
}
