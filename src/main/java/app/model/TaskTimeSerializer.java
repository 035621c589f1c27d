/*
 * Supplies the TaskTime serializer by returning TaskTime$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskTime$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskTimeSerializer {
    public final KSerializer<TaskTime> serializer() {
        return TaskTime$$serializer.INSTANCE;
    }
}
