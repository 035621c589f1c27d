/*
 * Hands out the shared KSerializer that kotlinx.serialization uses to encode and decode
 * SessionsEnvelope.
 */
package app.model;

import ca.telbetec.mobile.core.model.SessionsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class SessionsEnvelopeSerializers {
    public final KSerializer<SessionsEnvelope> serializer() {
        return SessionsEnvelope$$serializer.INSTANCE;
    }
}
