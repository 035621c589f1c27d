/*
 * Returns the static INSTANCE of TaskBudget$$serializer as a KSerializer<TaskBudget>. It keeps no
 * state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.TaskBudget$$serializer;

import kotlinx.serialization.KSerializer;

public final class TaskBudgetSerializer {
    public final KSerializer<TaskBudget> serializer() {
        return TaskBudget$$serializer.INSTANCE;
    }
}
