/*
 * Supplies the shared KSerializer that kotlinx.serialization uses to encode and decode
 * TaskRequestDocument.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskRequestDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskRequestDocumentSerializers {
    public final KSerializer<TaskRequestDocument> serializer() {
        return TaskRequestDocument$$serializer.INSTANCE;
    }
}
