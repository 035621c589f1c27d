/*
 * Continuation for ScrollNode.fling: invokeSuspend keeps the resumed value in result, sets the
 * sign bit of label, and calls fling again with the host node, null, and this object.
 */
package app.ui;

import coroutine.Continuation;
import coroutine.support.InterceptableContinuation;

public final class FlingContinuation extends InterceptableContinuation {
    public final ScrollNode host;
    public ComposeMenuState velocity;
    public ScrollNode scroller;
    public Object result;
    public int label;

    public FlingContinuation(ScrollNode scrollNode, Continuation continuation) {
        super(continuation);
        this.host = scrollNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ScrollNode.fling(this.host, null, this);
    }
}
