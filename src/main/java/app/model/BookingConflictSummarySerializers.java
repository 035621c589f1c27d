/*
 * Hands out the shared KSerializer for BookingConflictSummary, which kotlinx.serialization uses to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.BookingConflictSummary$$serializer;

import kotlinx.serialization.KSerializer;

public final class BookingConflictSummarySerializers {
    public final KSerializer<BookingConflictSummary> serializer() {
        return BookingConflictSummary$$serializer.INSTANCE;
    }
}
