/*
 * Returns the shared KSerializer for TaskRequestEnvelope, so kotlinx.serialization can encode and
 * decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskRequestEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskRequestEnvelopeSerializers {
    public final KSerializer<TaskRequestEnvelope> serializer() {
        return TaskRequestEnvelope$$serializer.INSTANCE;
    }
}
