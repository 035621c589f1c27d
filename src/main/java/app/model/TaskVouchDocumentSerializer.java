/*
 * Returns the KSerializer for TaskVouchDocument, the static INSTANCE held by
 * TaskVouchDocument$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskVouchDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskVouchDocumentSerializer {
    public final KSerializer<TaskVouchDocument> serializer() {
        return TaskVouchDocument$$serializer.INSTANCE;
    }
}
