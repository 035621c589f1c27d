/*
 * Hands out the shared KSerializer that kotlinx.serialization uses for RefundEnvelope.
 */
package app.model;

import ca.telbetec.mobile.core.model.RefundEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class RefundEnvelopeSerializers {
    public final KSerializer<RefundEnvelope> serializer() {
        return RefundEnvelope$$serializer.INSTANCE;
    }
}
