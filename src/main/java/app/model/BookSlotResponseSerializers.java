/*
 * Gives callers the shared KSerializer for BookSlotResponse, so kotlinx.serialization can encode
 * and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.BookSlotResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class BookSlotResponseSerializers {
    public final KSerializer<BookSlotResponse> serializer() {
        return BookSlotResponse$$serializer.INSTANCE;
    }
}
