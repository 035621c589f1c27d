/*
 * Two-argument suspend lambda that advances the SuggestionFetch of a FrameScope by using the frame
 * time captured at construction. create copies the frame time into a new instance and stores its
 * first argument as scope, and invoke runs that copy at once with Unit. Scope must therefore be
 * set through create before invokeSuspend reads it.
 */
package app.ui;

import app.ui.payment.PaymentUiKt;
import base.Unit;
import coroutine.Continuation;
import coroutine.support.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;

public final class FrameContinuation extends SuspendLambda implements Function2 {
    public final long frameTime;
    public Object scope;

    public FrameContinuation(long frameTime, Continuation continuation) {
        super(2, continuation);
        this.frameTime = frameTime;
    }

    @Override
    public final Continuation create(Object requestMap, Continuation continuation) {
        FrameContinuation frameContinuation = new FrameContinuation(this.frameTime, continuation);
        // Whatever is stored here is cast to FrameScope in invokeSuspend, so any other type throws
        // ClassCastException there.
        frameContinuation.scope = requestMap;
        return frameContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentUiKt.throwIfFailure(obj);
        SuggestionFetch suggestionFetch = ((FrameScope) this.scope).fetch;
        // Passes the fetch's current state and this frame's time.
        SuggestionFetch.advance(suggestionFetch, suggestionFetch.state, this.frameTime, 1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FrameContinuation) create((FrameScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
