/*
 * Carries the suspended state of TasksViewModel3.refreshData: on resume, invokeSuspend keeps the
 * delivered value, sets the top bit of state and calls refreshData again with this same
 * continuation, so the call continues from the state stored here.
 */
package app.tasks3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used to resume the `refreshData` coroutine of TasksViewModel3.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public TasksViewModel3 owner;
    public Object first;
    public Object second;
    public int state;
    public final TasksViewModel3 viewModel;

    public OwnerContinuation(TasksViewModel3 viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is kept in second; owner and first are not written anywhere in this
        // class.
        this.second = obj;
        this.state |= 0x80000000;
        
        return TasksViewModel3.refreshData(viewModel, this);
    }
}
