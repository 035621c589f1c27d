/*
 * Coroutine body that passes the current String in source to callback. It skips the call when
 * either the string or the callback is null. It runs to completion in one step and returns
 * Unit.INSTANCE.
 */
package app.tasks3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FireNonNullJob extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final c0.U0_2 source;

    /**
     * Takes the continuation first, unlike most sibling jobs. create keeps this order when it
     * copies the captured source and callback.
     */
    public FireNonNullJob(Continuation continuation, c0.X_2 nav, Function1 callback) {
        super(2, continuation);
        this.source = nav;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FireNonNullJob(continuation, (c0.X_2) source, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FireNonNullJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g4.a_2.c0(obj);
        String route = (String)source.getValue();
        if (route != null) {
            Function1 function1 = callback;
            // callback may be null, so this check lets the job run with no listener and do
            // nothing.
            if (function1 != null) {
                function1.invoke(route);
            }
        }
        return Unit.INSTANCE;
    }
}
