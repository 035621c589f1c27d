/*
 * Hands back the TaskSummaryInRequest serializer, which is the INSTANCE field of
 * TaskSummaryInRequest$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskSummaryInRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskSummaryInRequestSerializer {
    public final KSerializer<TaskSummaryInRequest> serializer() {
        return TaskSummaryInRequest$$serializer.INSTANCE;
    }
}
