/*
 * Returns the shared serializer instance for AddPayoutMethodRequest, used to encode and decode it
 * with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.AddPayoutMethodRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class AddPayoutMethodRequestCompanion {
    public final KSerializer<AddPayoutMethodRequest> serializer() {
        return AddPayoutMethodRequest$$serializer.INSTANCE;
    }
}
