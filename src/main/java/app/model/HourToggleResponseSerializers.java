/*
 * Supplies the shared KSerializer that kotlinx.serialization uses to write and read
 * HourToggleResponse.
 */
package app.model;

import ca.telbetec.mobile.core.model.HourToggleResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class HourToggleResponseSerializers {
    public final KSerializer<HourToggleResponse> serializer() {
        return HourToggleResponse$$serializer.INSTANCE;
    }
}
