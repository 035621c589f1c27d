/*
 * Returns the static INSTANCE of CircleInviteDocument$$serializer as a
 * KSerializer<CircleInviteDocument>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.CircleInviteDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class CircleInviteDocumentSerializer {
    public final KSerializer<CircleInviteDocument> serializer() {
        return CircleInviteDocument$$serializer.INSTANCE;
    }
}
