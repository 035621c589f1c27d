/*
 * Returns the static INSTANCE of CreateDirectInvoiceRequest$$serializer as a
 * KSerializer<CreateDirectInvoiceRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.CreateDirectInvoiceRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CreateDirectInvoiceRequestSerializer {
    public final KSerializer<CreateDirectInvoiceRequest> serializer() {
        return CreateDirectInvoiceRequest$$serializer.INSTANCE;
    }
}
