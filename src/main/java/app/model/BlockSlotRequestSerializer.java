/*
 * Returns the static INSTANCE of BlockSlotRequest$$serializer as a KSerializer<BlockSlotRequest>.
 * It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.BlockSlotRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class BlockSlotRequestSerializer {
    public final KSerializer<BlockSlotRequest> serializer() {
        return BlockSlotRequest$$serializer.INSTANCE;
    }
}
