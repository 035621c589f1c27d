/*
 * Returns the static INSTANCE of TaskDetailDocument$$serializer as a
 * KSerializer<TaskDetailDocument>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskDetailDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskDetailDocumentSerializer {
    public final KSerializer<TaskDetailDocument> serializer() {
        return TaskDetailDocument$$serializer.INSTANCE;
    }
}
