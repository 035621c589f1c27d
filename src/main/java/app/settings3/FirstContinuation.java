/*
 * Resumption frame for a SuspendAction call: when resumed, it stores the delivered value in
 * result, sets the top bit of flags, and re-enters the action's invoke with itself, so the action
 * can see that it is resuming.
 */
package app.settings3;

import app.chat2.SuspendAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final SuspendAction service;

    public FirstContinuation(SuspendAction suspendAction, Continuation continuation) {
        super(continuation);
        this.service = suspendAction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of flags
        // intact.
        this.flags |= Integer.MIN_VALUE;
        return this.service.invoke(null, this);
    }
}
