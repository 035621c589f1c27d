/*
 * Provides the shared KSerializer that encodes and decodes DirectInvoice through
 * kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.DirectInvoice$$serializer;

import kotlinx.serialization.KSerializer;

public final class DirectInvoiceSerializers {
    public final KSerializer<DirectInvoice> serializer() {
        return DirectInvoice$$serializer.INSTANCE;
    }
}
