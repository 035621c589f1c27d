/*
 * Returns the static INSTANCE of TaskComp$$serializer as a KSerializer<TaskComp>. It keeps no
 * state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskComp$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskCompSerializer {
    public final KSerializer<TaskComp> serializer() {
        return TaskComp$$serializer.INSTANCE;
    }
}
