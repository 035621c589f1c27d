/*
 * Returns the static INSTANCE of VouchRequestFromUser$$serializer as a
 * KSerializer<VouchRequestFromUser>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.VouchRequestFromUser$$serializer;

import kotlinx.serialization.KSerializer;

public final class VouchRequestFromUserSerializer {
    public final KSerializer<VouchRequestFromUser> serializer() {
        return VouchRequestFromUser$$serializer.INSTANCE;
    }
}
