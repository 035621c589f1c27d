/*
 * Continuation for FrameAnimator.animate: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label, and calls animate again on the host with null for both leading arguments
 * and this object as the continuation.
 */
package app.ui;

import base.ValueHolder;
import coroutine.Continuation;
import coroutine.support.InterceptableContinuation;
import functions.ZeroArgFunction;

public final class AnimateContinuation extends InterceptableContinuation {
    public ValueHolder animation;
    public ZeroArgFunction onFrame;
    public FrameAnimator animator;
    public float progress;
    public Object result;
    public int label;
    public final FrameAnimator host;

    public AnimateContinuation(FrameAnimator frameAnimator, Continuation continuation) {
        super(continuation);
        this.host = frameAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.host.animate(null, null, this);
    }
}
