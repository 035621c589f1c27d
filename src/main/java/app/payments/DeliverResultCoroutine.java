/*
 * Coroutine body that sends one analytics event: when run, it asks the store's request factory for
 * a request built from the event and the event's property map, then passes that request to the
 * store's executor. It finishes without suspending and returns Unit.
 */
package app.payments;

import app.ui.payment.PaymentUiKt;
import app.ui.util.ViewUtilsHelper;

import c9.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import n9.C_2;

public final class DeliverResultCoroutine extends SuspendLambda implements d_2 {
    public final ViewUtilsHelper event;
    public final InitUsersLambda store;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeliverResultCoroutine(this.store, this.event, continuation);
    }

    @Override // c9.d_2
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy at once with Unit; the C_2 argument is cast for the call but not kept.
        return ((DeliverResultCoroutine) create((C_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public DeliverResultCoroutine(InitUsersLambda initUsersLambda, ViewUtilsHelper viewUtilsHelper, Continuation continuation) {
        super(2, continuation);
        this.store = initUsersLambda;
        this.event = viewUtilsHelper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The request is only built after throwIfFailure returns normally.
        PaymentUiKt.throwIfFailure(obj);
        // Returns right after execute is called, without waiting for the request.
        this.store.executor.execute(this.store.requestFactory.createRequest(this.event, this.event.getCountryMap()));
        return Unit.INSTANCE;
    }
}
