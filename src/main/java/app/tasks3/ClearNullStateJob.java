/*
 * Coroutine body that reads the current value of source and writes null into target only when that
 * value is null. A non-null notification leaves target as it was. It finishes in a single step
 * with no suspension.
 */
package app.tasks3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearNullStateJob extends SuspendLambda implements Function2 {
    public final c0.X_2 target;
    public final c0.U0_2 source;

    public ClearNullStateJob(c0.X_2 source, c0.X_2 target, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same source and target and ignores obj. The cast holds
        // because the constructor only accepts a c0.X_2 for source.
        return new ClearNullStateJob((c0.X_2) source, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearNullStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g4.a_2.c0(obj);
        InviteSearchViewModel.AgreementNotification notification = (InviteSearchViewModel.AgreementNotification)source.getValue();
        if (notification == null) {
            target.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
