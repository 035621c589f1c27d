/*
 * Coroutine body that checks the value in state and, when it is a ClientsViewModel.TaskCreated,
 * passes that event's taskId to callback. Any other event type, or null, leaves callback uncalled.
 * There is no suspension point, so the job completes on its first invocation.
 */
package app.tasks3;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeTextJob extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final c0.U0_2 state;

    /**
     * The state value arrives as profileName, after the continuation. create repeats this argument
     * order.
     */
    public InvokeTextJob(Continuation continuation, c0.X_2 profileName, Function1 callback) {
        super(2, continuation);
        this.callback = callback;
        this.state = profileName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeTextJob(continuation, (c0.X_2) state, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeTextJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g4.a_2.c0(obj);
        // Reading PhotoPickerScreen.defaultItems initializes PhotoPickerScreen, if that has not
        // happened yet, before state is read.
        List list = PhotoPickerScreen.defaultItems;
        ClientsViewModel.ShowSubscriptionModalEvent event = (ClientsViewModel.ShowSubscriptionModalEvent)state.getValue();
        if (event instanceof ClientsViewModel.TaskCreated) {
            ClientsViewModel.TaskCreated aiCreated = (ClientsViewModel.TaskCreated) event;
            String str = aiCreated.taskId;
            callback.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
