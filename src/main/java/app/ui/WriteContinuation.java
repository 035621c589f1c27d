/*
 * Continuation for EmptyContentHolder.write: invokeSuspend saves the resumed value in result, sets
 * the sign bit of label, and calls write on the host again with this object.
 */
package app.ui;

import coroutine.Continuation;
import coroutine.support.InterceptableContinuation;

public final class WriteContinuation extends InterceptableContinuation {
    public EmptyContentHolder state;
    public Object result;
    public int label;
    public final EmptyContentHolder host;

    public WriteContinuation(EmptyContentHolder emptyContentHolder, Continuation continuation) {
        super(continuation);
        this.host = emptyContentHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.host.write(this);
    }
}
