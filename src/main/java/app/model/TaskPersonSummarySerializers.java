/*
 * Provides the shared KSerializer for TaskPersonSummary, which kotlinx.serialization uses to read
 * and write it.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskPersonSummary$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskPersonSummarySerializers {
    public final KSerializer<TaskPersonSummary> serializer() {
        return TaskPersonSummary$$serializer.INSTANCE;
    }
}
