/*
 * Supplies the shared KSerializer for ScheduleWeekResponse, which kotlinx.serialization uses to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.ScheduleWeekResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class ScheduleWeekResponseSerializers {
    public final KSerializer<ScheduleWeekResponse> serializer() {
        return ScheduleWeekResponse$$serializer.INSTANCE;
    }
}
