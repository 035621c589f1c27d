/*
 * Coroutine body that opens one post on a PostViewModel by passing the stored string to openPost.
 * create copies the view model and string into a new instance bound to the given continuation.
 * invoke builds that copy and runs it at once; the body makes that single call and returns Unit
 * without suspending.
 */
package app.post;

import app.ui.payment.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetStatusCoroutine extends SuspendLambda implements Function2 {
    public final PostViewModel target;
    public final String value;

    public SetStatusCoroutine(PostViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.target = viewModel;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetStatusCoroutine(this.target, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation, or these casts throw
        // ClassCastException.
        SetStatusCoroutine coroutine = (SetStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit1 = Unit.INSTANCE;
        coroutine.invokeSuspend(unit1);
        return unit1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.c0(obj);
        this.target.openPost(this.value);
        return Unit.INSTANCE;
    }
}
