/*
 * Continuation for ConfigHolder.awaitInput: invokeSuspend saves the resumed value in result, sets
 * the sign bit of label, and re-enters awaitInput with null, 0L, null, and this object.
 */
package app.ui;

import coroutine.Continuation;
import coroutine.support.InterceptableContinuation;
import kotlin.jvm.functions.Function1;
import pointer.AwaitScope;

public final class PointerInputContinuation extends InterceptableContinuation {
    public AwaitScope inputScope;
    public Function1 handler;
    public Object result;
    public int label;

    public PointerInputContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ConfigHolder.awaitInput(null, 0L, null, this);
    }
}
