/*
 * Continuation for NeighborsViewModel.loadNeighbors: on resumption it stores the result, sets the
 * sign bit of resultState while keeping its lower bits, and calls loadNeighbors again with its
 * owner and itself.
 */
package app.onboarding;

public final class SuspendContinuation extends V8.ContinuationImpl {
    public NeighborsViewModel continuation;
    public final NeighborsViewModel owner;
    public Object result;
    public int resultState;

    public SuspendContinuation(NeighborsViewModel neighborsViewModel, T8.Continuation continuation) {
        super(continuation);
        this.owner = neighborsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return NeighborsViewModel.loadNeighbors(this.owner, null, this);
    }
}
