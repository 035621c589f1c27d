/*
 * Coroutine body that hands a new LoadFilteredItems coroutine for a FeedViewModel to E_2.x. create
 * copies the view model into a new instance tied to the given continuation. invoke builds that
 * copy and runs its body directly; the body returns Unit as soon as E_2.x returns.
 */
package app.post;

import androidx.lifecycle.i0_2;
import app.ui.payment.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import n9.E_2;

public final class PollStarter extends SuspendLambda implements Function2 {
    public final FeedViewModel viewModel;

    public PollStarter(FeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PollStarter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PollStarter starter = (PollStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.c0(result);

        FeedViewModel vm = this.viewModel;
        // Throws NullPointerException here if the view model is null, before anything is passed to
        // E_2.x.
        vm.getClass();
        E_2.x(i0_2.k(vm), null, null, new LoadFilteredItems(vm, null), 3);

        return Unit.INSTANCE;
    }
}
