/*
 * Returns the shared KSerializer for DirectInvoicesListEnvelope, letting kotlinx.serialization
 * read and write it.
 */
package app.model;

import ca.telbetec.mobile.core.model.DirectInvoicesListEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class DirectInvoicesListEnvelopeSerializers {
    public final KSerializer<DirectInvoicesListEnvelope> serializer() {
        return DirectInvoicesListEnvelope$$serializer.INSTANCE;
    }
}
