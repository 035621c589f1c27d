/*
 * Returns the shared serializer instance for AgreementBillingView, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementBillingView$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementBillingViewCompanion {
    public final KSerializer<AgreementBillingView> serializer() {
        return AgreementBillingView$$serializer.INSTANCE;
    }
}
