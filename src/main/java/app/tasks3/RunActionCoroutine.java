/*
 * Runs as a suspend lambda that passes the captured action string to InvoiceViewModel.setEmail and
 * finishes with Unit, without suspending. create copies both captured values into a new instance,
 * and invoke builds that instance and runs its body at once.
 */
package app.tasks3;

import app.ui.payment.PaymentUiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Passes the given string to the view model's setEmail.
 */
public final class RunActionCoroutine extends SuspendLambda implements Function2 {
    public final InvoiceViewModel repository;
    public final String action;

    public RunActionCoroutine(InvoiceViewModel invoiceViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = invoiceViewModel;
        this.action = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The CoroutineScope argument is not used; each run gets its own instance holding the same
        // view model and string.
        return new RunActionCoroutine(repository, action, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend is called directly with Unit, so setEmail runs on the caller's thread
        // before invoke returns.
        return ((RunActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentUiKt.throwIfFailure(obj);
        
        // The string is forwarded exactly as captured; a null or empty action reaches setEmail
        // unchanged.
        repository.setEmail(action);
        return Unit.INSTANCE;
    }
}
