/*
 * Returns the static INSTANCE of CircleInviteLinkRequest$$serializer as a
 * KSerializer<CircleInviteLinkRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.CircleInviteLinkRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CircleInviteLinkRequestSerializer {
    public final KSerializer<CircleInviteLinkRequest> serializer() {
        return CircleInviteLinkRequest$$serializer.INSTANCE;
    }
}
