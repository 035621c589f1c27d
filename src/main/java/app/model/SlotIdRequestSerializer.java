/*
 * Returns the KSerializer for SlotIdRequest, read from the static
 * SlotIdRequest$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.SlotIdRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class SlotIdRequestSerializer {
    public final KSerializer<SlotIdRequest> serializer() {
        return SlotIdRequest$$serializer.INSTANCE;
    }
}
