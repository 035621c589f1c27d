/*
 * Coroutine body that calls refresh on a ModerationViewModel once. create copies the view model
 * into a new instance tied to the given continuation. invoke builds that copy and runs its body
 * directly; the body finishes without suspending and returns Unit.
 */
package app.post;

import app.ui.payment.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PollRefresher extends SuspendLambda implements Function2 {
    public final ModerationViewModel poller;

    public PollRefresher(ModerationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.poller = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PollRefresher(this.poller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing anything other than a CoroutineScope and a Continuation throws
        // ClassCastException here.
        PollRefresher refresher = (PollRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.c0(result);
        this.poller.refresh();
        return Unit.INSTANCE;
    }
}
