/*
 * Returns the static INSTANCE of ScheduleAddRequest$$serializer as a
 * KSerializer<ScheduleAddRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.ScheduleAddRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ScheduleAddRequestSerializer {
    public final KSerializer<ScheduleAddRequest> serializer() {
        return ScheduleAddRequest$$serializer.INSTANCE;
    }
}
