/*
 * Coroutine body that asks a ScreenViewModel to load the page for a fixed key. create copies the
 * captured view model and key into a new instance bound to the given continuation. invoke builds
 * such a copy and runs its body at once; the body calls loadPage a single time and finishes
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

public final class KeyedLoader extends SuspendLambda implements Function2 {
    public final ScreenViewModel loader;
    public final String key;

    public KeyedLoader(ScreenViewModel loader, String key, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyedLoader(this.loader, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        KeyedLoader keyedLoader = (KeyedLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        keyedLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.c0(obj);

        this.loader.loadPage(this.key);
        return Unit.INSTANCE;
    }
}
