/*
 * Hands out the shared KSerializer for PayoutsEnvelope, so kotlinx.serialization can encode and
 * decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.PayoutsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class PayoutsEnvelopeSerializers {
    public final KSerializer<PayoutsEnvelope> serializer() {
        return PayoutsEnvelope$$serializer.INSTANCE;
    }
}
