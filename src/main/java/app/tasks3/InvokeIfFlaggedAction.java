/*
 * A suspending block that calls a no-argument callback when a boolean state holds true at the
 * moment the block runs, and does nothing otherwise. invoke starts a fresh copy through create and
 * runs invokeSuspend once with Unit, so each start reads the state anew.
 */
package app.tasks3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.payment.PaymentUiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Invokes the callback when the flag state is true.
public final class InvokeIfFlaggedAction extends SuspendLambda implements Function2 {
    public final State flagState;
    public final Function0 onTrue;

    /**
     * The arguments are the callback, then the state. create keeps this order and casts the state
     * back to MutableState, which holds because this constructor only takes a MutableState.
     */
    public InvokeIfFlaggedAction(Function0 onTrue, MutableState state, Continuation completionContinuation) {
        super(2, completionContinuation);
        this.onTrue = onTrue;
        this.flagState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeIfFlaggedAction(this.onTrue, (MutableState) this.flagState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeIfFlaggedAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentUiKt.throwIfFailure(result);
        // The value is cast to Boolean and unboxed, so a null state value throws
        // NullPointerException instead of being read as false.
        if (((Boolean) this.flagState.getValue()).booleanValue()) {
            Function0 callback = this.onTrue;
            // A null callback is skipped without error.
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
