/*
 * Returns the static INSTANCE of TaskDocument$$serializer as a KSerializer<TaskDocument>. It keeps
 * no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskDocumentSerializer {
    public final KSerializer<TaskDocument> serializer() {
        return TaskDocument$$serializer.INSTANCE;
    }
}
