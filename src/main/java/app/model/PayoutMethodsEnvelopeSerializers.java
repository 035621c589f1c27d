/*
 * Gives access to the shared KSerializer that kotlinx.serialization uses to read and write
 * PayoutMethodsEnvelope objects.
 */
package app.model;

import ca.telbetec.mobile.core.model.PayoutMethodsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class PayoutMethodsEnvelopeSerializers {
    public final KSerializer<PayoutMethodsEnvelope> serializer() {
        return PayoutMethodsEnvelope$$serializer.INSTANCE;
    }
}
