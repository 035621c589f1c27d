/*
 * Supplies the shared KSerializer used by kotlinx.serialization to encode and decode BookSlotComp.
 */
package app.model;

import ca.telbetec.mobile.core.model.BookSlotComp$$serializer;

import kotlinx.serialization.KSerializer;

public final class BookSlotCompSerializers {
    public final KSerializer<BookSlotComp> serializer() {
        return BookSlotComp$$serializer.INSTANCE;
    }
}
