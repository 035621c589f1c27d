/*
 * Coroutine body that reads one event from state and sends it to one of two callbacks. A
 * LoadingEndEvent passes the task id from payload to onText, and an ErrorEvent calls onEmpty. Any
 * other value, including null, fails both instanceof checks and triggers neither callback. The
 * body has no suspension point, so each run completes on its first call.
 */
package app.tasks3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchStateJob extends SuspendLambda implements Function2 {
    public final Function0 onEmpty;
    public final TaskDetailViewModel payload;
    public final Function1 onText;
    public final c0.U0_2 state;

    /**
     * Stores the four captured values. create passes them on unchanged, so every copy dispatches
     * to the same callbacks.
     */
    public DispatchStateJob(Function1 onText, TaskDetailViewModel payload, Function0 onEmpty, c0.X_2 state, Continuation continuation) {
        super(2, continuation);
        this.onText = onText;
        this.payload = payload;
        this.onEmpty = onEmpty;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DispatchStateJob(onText, payload, onEmpty, (c0.X_2) state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, otherwise the casts throw
        // ClassCastException. The copy's body then runs with Unit.INSTANCE as its input.
        return ((DispatchStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g4.a_2.c0(obj);
        PayoutActivitysNotificationsNotification.PendingResult event = (PayoutActivitysNotificationsNotification.PendingResult)state.getValue();
        if (event instanceof PayoutActivitysNotificationsNotification.LoadingEndEvent) {
            TaskDetailViewModel viewModel = payload;
            onText.invoke(viewModel.taskId);
        } else if (event instanceof PayoutActivitysNotificationsNotification.ErrorEvent) {
            onEmpty.invoke();
        }
        return Unit.INSTANCE;
    }
}
