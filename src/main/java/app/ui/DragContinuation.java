/*
 * Continuation for ScrollNode.drag: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label, and re-enters drag with the host node, null as the middle argument, and this
 * object.
 */
package app.ui;

import coroutine.Continuation;
import coroutine.support.InterceptableContinuation;
import drag.DragDelta;

public final class DragContinuation extends InterceptableContinuation {
    public final ScrollNode host;
    public DragDelta delta;
    public ActionSpec pointer;
    public ScrollNode scroller;
    public Object result;
    public int label;

    public DragContinuation(ScrollNode scrollNode, Continuation continuation) {
        super(continuation);
        this.host = scrollNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ScrollNode.drag(this.host, null, this);
    }
}
