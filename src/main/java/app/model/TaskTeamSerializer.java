/*
 * Returns the KSerializer for TaskTeam, namely TaskTeam$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskTeam$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskTeamSerializer {
    public final KSerializer<TaskTeam> serializer() {
        return TaskTeam$$serializer.INSTANCE;
    }
}
