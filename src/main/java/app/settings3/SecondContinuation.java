package app.settings3;

import app.chat2.SuspendAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final SuspendAction service;

    public SecondContinuation(SuspendAction suspendAction, Continuation continuation) {
        super(continuation);
        this.service = suspendAction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // As in FirstContinuation, the sign bit tells the service this frame is being resumed
        // rather than newly started.
        return this.service.invoke(null, this);
    }
}
