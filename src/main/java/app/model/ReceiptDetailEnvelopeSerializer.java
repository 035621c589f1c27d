/*
 * Supplies the KSerializer that encodes and decodes ReceiptDetailEnvelope, namely the INSTANCE
 * held by its $$serializer class.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReceiptDetailEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReceiptDetailEnvelopeSerializer {
    public final KSerializer<ReceiptDetailEnvelope> serializer() {
        return ReceiptDetailEnvelope$$serializer.INSTANCE;
    }
}
