/*
 * Exposes the shared KSerializer that kotlinx.serialization uses to read and write
 * TaskSchedulePool.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskSchedulePool$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskSchedulePoolSerializers {
    public final KSerializer<TaskSchedulePool> serializer() {
        return TaskSchedulePool$$serializer.INSTANCE;
    }
}
