/*
 * Continuation for JsonConfig.await: invokeSuspend saves the resumed value in result, sets the
 * sign bit of label, and calls await on the host again with 0L, 0L, and this object.
 */
package app.ui;

import coroutine.Continuation;
import coroutine.support.InterceptableContinuation;

public final class TimeContinuation extends InterceptableContinuation {
    public final JsonConfig host;
    public long time;
    public Object result;
    public int label;

    public TimeContinuation(JsonConfig jsonConfig, Continuation continuation) {
        super(continuation);
        this.host = jsonConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.host.await(0L, 0L, this);
    }
}
