/*
 * Continuation for ScrollNode.scroll: invokeSuspend saves the resumed value in result, sets the
 * sign bit of label, and calls scroll again with the host node and this object.
 */
package app.ui;

import coroutine.Continuation;
import coroutine.support.InterceptableContinuation;

public final class ScrollContinuation extends InterceptableContinuation {
    public final ScrollNode host;
    public ScrollNode scroller;
    public Object result;
    public int label;

    public ScrollContinuation(ScrollNode scrollNode, Continuation continuation) {
        super(continuation);
        this.host = scrollNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ScrollNode.scroll(this.host, this);
    }
}
