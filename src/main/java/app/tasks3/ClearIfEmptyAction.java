/*
 * A suspending block that clears a target state to null when SignUpUiUtils.readBoolean returns
 * false for a second state, and otherwise leaves the target unchanged. invoke builds a fresh copy
 * through create and runs invokeSuspend once with Unit, so the check is made again each time the
 * block is started.
 */
package app.tasks3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.signup.ui.SignUpUiUtils;
import app.ui.payment.PaymentUiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Clears the target state when the flag state reads false.
public final class ClearIfEmptyAction extends SuspendLambda implements Function2 {
    public final State valueState;
    public final MutableState target;

    public ClearIfEmptyAction(MutableState state, MutableState target, Continuation completionContinuation) {
        super(2, completionContinuation);
        this.valueState = state;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The cast back to MutableState holds because the constructor only accepts a MutableState
        // for this field.
        return new ClearIfEmptyAction((MutableState) this.valueState, this.target, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearIfEmptyAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before either state is read.
        PaymentUiKt.throwIfFailure(result);
        if (!SignUpUiUtils.readBoolean(this.valueState)) {
            this.target.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
