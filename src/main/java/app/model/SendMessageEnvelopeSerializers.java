/*
 * Returns the shared KSerializer that kotlinx.serialization uses to write and read
 * SendMessageEnvelope.
 */
package app.model;

import ca.telbetec.mobile.core.model.SendMessageEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class SendMessageEnvelopeSerializers {
    public final KSerializer<SendMessageEnvelope> serializer() {
        return SendMessageEnvelope$$serializer.INSTANCE;
    }
}
