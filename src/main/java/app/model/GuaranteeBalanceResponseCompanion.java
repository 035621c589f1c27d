/*
 * Returns the shared serializer instance for GuaranteeBalanceResponse, used to encode and decode
 * it with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.GuaranteeBalanceResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class GuaranteeBalanceResponseCompanion {
    public final KSerializer<GuaranteeBalanceResponse> serializer() {
        return GuaranteeBalanceResponse$$serializer.INSTANCE;
    }
}
