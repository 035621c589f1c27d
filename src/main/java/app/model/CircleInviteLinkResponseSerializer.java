/*
 * Returns the static INSTANCE of CircleInviteLinkResponse$$serializer as a
 * KSerializer<CircleInviteLinkResponse>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.CircleInviteLinkResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CircleInviteLinkResponseSerializer {
    public final KSerializer<CircleInviteLinkResponse> serializer() {
        return CircleInviteLinkResponse$$serializer.INSTANCE;
    }
}
