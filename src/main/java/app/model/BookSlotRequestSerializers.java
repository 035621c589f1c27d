/*
 * Returns the shared KSerializer that kotlinx.serialization uses to write and read BookSlotRequest
 * values.
 */
package app.model;

import ca.telbetec.mobile.core.model.BookSlotRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class BookSlotRequestSerializers {
    public final KSerializer<BookSlotRequest> serializer() {
        return BookSlotRequest$$serializer.INSTANCE;
    }
}
