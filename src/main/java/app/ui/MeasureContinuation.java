/*
 * Continuation for HelperOption.awaitEvent: invokeSuspend records the resumed value in result,
 * sets the sign bit of label, and calls awaitEvent again with null for both leading arguments and
 * this object.
 */
package app.ui;

import coroutine.Continuation;
import coroutine.support.InterceptableContinuation;
import pointer.AwaitScope;
import pointer.InputEvent;

public final class MeasureContinuation extends InterceptableContinuation {
    public InputEvent measurable;
    public AwaitScope scope;
    public Object result;
    public int label;

    public MeasureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return HelperOption.awaitEvent(null, null, this);
    }
}
