/*
 * Coroutine body that checks the value held in state. When it is a ButtonKt.Resolved, its taskId
 * and agreementId go to action as a two-argument call. Other values, including null, are ignored,
 * and the body finishes in one step.
 */
package app.tasks3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokePairJob extends SuspendLambda implements Function2 {
    /**
     * Declared as Function2 but always filled from the TaskAgreementHandler the constructor
     * receives, which is why create can cast it back.
     */
    public final Function2 action;
    public final c0.U0_2 state;

    public InvokePairJob(TaskAgreementHandler workItem, c0.X_2 isConnected, Continuation continuation) {
        super(2, continuation);
        this.action = workItem;
        this.state = isConnected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokePairJob((TaskAgreementHandler) action, (c0.X_2) state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokePairJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g4.a_2.c0(obj);
        ButtonKt.AccordionItemHeader navigation = (ButtonKt.AccordionItemHeader)state.getValue();
        if (navigation instanceof ButtonKt.Resolved) {
            ButtonKt.Resolved quickNav = (ButtonKt.Resolved) navigation;
            String str = quickNav.taskId;
            String str2 = quickNav.agreementId;
            // Arguments go in the order taskId, then agreementId. Swapping them would hand each
            // value to the other parameter of action.
            action.invoke(str, str2);
        }
        return Unit.INSTANCE;
    }
}
