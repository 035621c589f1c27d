/*
 * Returns the single shared serializer for ConfirmDirectInvoiceCancellationRequest. It is reached
 * through that class's static Companion field.
 */
package app.model;

import ca.telbetec.mobile.core.model.ConfirmDirectInvoiceCancellationRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ConfirmDirectInvoiceCancellationRequestCompanion {
    public final KSerializer<ConfirmDirectInvoiceCancellationRequest> serializer() {
        return ConfirmDirectInvoiceCancellationRequest$$serializer.INSTANCE;
    }
}
