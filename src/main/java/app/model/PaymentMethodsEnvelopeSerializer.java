/*
 * Returns the static INSTANCE of PaymentMethodsEnvelope$$serializer as a
 * KSerializer<PaymentMethodsEnvelope>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.PaymentMethodsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class PaymentMethodsEnvelopeSerializer {
    public final KSerializer<PaymentMethodsEnvelope> serializer() {
        return PaymentMethodsEnvelope$$serializer.INSTANCE;
    }
}
