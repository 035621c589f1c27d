/*
 * Exposes the shared KSerializer for HourlyChargeOutcome, which kotlinx.serialization uses to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.HourlyChargeOutcome$$serializer;

import kotlinx.serialization.KSerializer;

public final class HourlyChargeOutcomeSerializers {
    public final KSerializer<HourlyChargeOutcome> serializer() {
        return HourlyChargeOutcome$$serializer.INSTANCE;
    }
}
