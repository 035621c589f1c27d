/*
 * Holds the suspension state of TaskFormViewModel.scheduleRecurringTask for one owner. On resume
 * it records the result and calls that function again with this object so that the function can
 * continue.
 */
package app.tasks3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of TaskFormViewModel.scheduleRecurringTask.
public final class TextLoadContinuation extends ContinuationImpl {
    public final TaskFormViewModel owner;
    public TaskFormViewModel pendingState;
    public String text;
    public Object result;
    public int label;

    public TextLoadContinuation(TaskFormViewModel owner, Continuation completionContinuation) {
        super(completionContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Every argument other than the owner and this object is passed as null on resumption.
        return TaskFormViewModel.scheduleRecurringTask(this.owner, null, null, null, null, null, null, null, this);
    }
}
