/*
 * Returns the shared KSerializer that encodes and decodes HourSlot through kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.HourSlot$$serializer;

import kotlinx.serialization.KSerializer;

public final class HourSlotSerializers {
    public final KSerializer<HourSlot> serializer() {
        return HourSlot$$serializer.INSTANCE;
    }
}
