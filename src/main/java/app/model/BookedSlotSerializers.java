/*
 * Provides the shared KSerializer that kotlinx.serialization uses to encode and decode BookedSlot.
 */
package app.model;

import ca.telbetec.mobile.core.model.BookedSlot$$serializer;

import kotlinx.serialization.KSerializer;

public final class BookedSlotSerializers {
    public final KSerializer<BookedSlot> serializer() {
        return BookedSlot$$serializer.INSTANCE;
    }
}
