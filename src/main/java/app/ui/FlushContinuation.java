/*
 * Two-argument suspend lambda that flushes its EmptyContentHolder once it runs. invokeSuspend
 * first passes its incoming result to PaymentUiKt.throwIfFailure and only then calls flush,
 * finishing with Unit.
 */
package app.ui;

import app.ui.payment.PaymentUiKt;
import async.CoroutineScope;
import base.Unit;
import coroutine.Continuation;
import coroutine.support.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;

public final class FlushContinuation extends SuspendLambda implements Function2 {
    public final EmptyContentHolder owner;

    public FlushContinuation(EmptyContentHolder emptyContentHolder, Continuation continuation) {
        // An arity of 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.owner = emptyContentHolder;
    }

    @Override
    public final Continuation create(Object requestMap, Continuation continuation) {
        return new FlushContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentUiKt.throwIfFailure(obj);
        this.owner.flush();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create for the given continuation and runs it
        // immediately with Unit; the scope argument is cast but not kept.
        return ((FlushContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
