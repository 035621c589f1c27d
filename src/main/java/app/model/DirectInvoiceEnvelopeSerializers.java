/*
 * Exposes the shared KSerializer for DirectInvoiceEnvelope, which kotlinx.serialization uses to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.DirectInvoiceEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class DirectInvoiceEnvelopeSerializers {
    public final KSerializer<DirectInvoiceEnvelope> serializer() {
        return DirectInvoiceEnvelope$$serializer.INSTANCE;
    }
}
