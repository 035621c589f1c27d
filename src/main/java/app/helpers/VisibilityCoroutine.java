/*
 * Two-argument suspend block that calls onSaved when savedState currently holds true.
 * TaskPickerContent builds it with that screen's callback and saved-flag state, then passes it to
 * c0.b_2.f together with the saved value.
 */
package app.helpers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityCoroutine extends SuspendLambda implements Function2 {

    public final Function0 onSaved;
    public final c0.U0_2 savedState;

    public VisibilityCoroutine(Function0 onSaved, c0.X_2 savedState, Continuation continuation) {
        super(2, continuation);
        this.onSaved = onSaved;
        this.savedState = savedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The field is typed c0.U0_2, but the constructor only ever assigns it from a c0.X_2, so
        // this cast back always succeeds.
        c0.X_2 state = (c0.X_2) this.savedState;
        return new VisibilityCoroutine(this.onSaved, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VisibilityCoroutine visibilityCoroutine = (VisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        visibilityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g4.a_2.c0(obj);
        List categoryList = TaskPickerScreen.presetCategories;
        // The state value is unboxed, so it must hold a non-null Boolean; when it is false,
        // onSaved is not called.
        if (((Boolean) this.savedState.getValue()).booleanValue()) {
            this.onSaved.invoke();
        }
        return Unit.INSTANCE;
    }
}
