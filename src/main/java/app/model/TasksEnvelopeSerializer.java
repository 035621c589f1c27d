/*
 * Gives callers the TasksEnvelope serializer by returning TasksEnvelope$$serializer.INSTANCE each
 * time.
 */
package app.model;

import ca.telbetec.mobile.core.model.TasksEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class TasksEnvelopeSerializer {
    public final KSerializer<TasksEnvelope> serializer() {
        return TasksEnvelope$$serializer.INSTANCE;
    }
}
