/*
 * Returns the static INSTANCE of ScheduleBooking$$serializer as a KSerializer<ScheduleBooking>. It
 * keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.ScheduleBooking$$serializer;

import kotlinx.serialization.KSerializer;

public final class ScheduleBookingSerializer {
    public final KSerializer<ScheduleBooking> serializer() {
        return ScheduleBooking$$serializer.INSTANCE;
    }
}
