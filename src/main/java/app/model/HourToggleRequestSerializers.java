/*
 * Gives access to the shared KSerializer for HourToggleRequest, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.HourToggleRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class HourToggleRequestSerializers {
    public final KSerializer<HourToggleRequest> serializer() {
        return HourToggleRequest$$serializer.INSTANCE;
    }
}
