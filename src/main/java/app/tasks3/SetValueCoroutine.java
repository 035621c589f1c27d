/*
 * Runs as a suspend lambda that writes the captured string into the captured MutableState and
 * returns Unit without suspending. create copies both values into a new instance and invoke runs
 * that instance's body right away, so the write happens before invoke returns.
 */
package app.tasks3;

import androidx.compose.runtime.MutableState;
import app.ui.payment.PaymentUiKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the given value into the given state.
 */
public final class SetValueCoroutine extends SuspendLambda implements Function2 {
    public final MutableState state;
    public final String value;

    /**
     * The string comes first and the state second, the reverse of the field order, so create
     * passes value before state to keep them apart.
     */
    public SetValueCoroutine(String str, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.value = str;
        this.state = mutableState;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each run gets a new instance bound to the same string and
        // state.
        return new SetValueCoroutine(value, state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SetValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked first, so the state is left as it was if
        // PaymentUiKt.throwIfFailure throws.
        PaymentUiKt.throwIfFailure(obj);
        List options = ScheduleScreens.options;
        
        // The value is stored as given, including null or an empty string, and replaces whatever
        // the state held.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
