/*
 * Returns the shared serializer instance for AddPaymentMethodRequest, used to encode and decode it
 * with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.AddPaymentMethodRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class AddPaymentMethodRequestCompanion {
    public final KSerializer<AddPaymentMethodRequest> serializer() {
        return AddPaymentMethodRequest$$serializer.INSTANCE;
    }
}
