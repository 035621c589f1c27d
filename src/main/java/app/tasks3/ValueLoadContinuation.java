/*
 * Holds the suspension state of RequestsViewModel.fetchRequests for one owner. On resume it
 * records the result and calls that function again with this object so that the function can
 * continue.
 */
package app.tasks3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of RequestsViewModel.fetchRequests.
public final class ValueLoadContinuation extends ContinuationImpl {
    public final RequestsViewModel owner;
    public RequestsViewModel pendingState;
    public Object result;
    public boolean resultReady;
    public int label;

    public ValueLoadContinuation(RequestsViewModel owner, Continuation completionContinuation) {
        super(completionContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // On resumption the boolean argument is passed as false, alongside the owner and this
        // object.
        return RequestsViewModel.fetchRequests(this.owner, false, this);
    }
}
