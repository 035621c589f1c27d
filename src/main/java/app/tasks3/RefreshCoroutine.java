/*
 * Runs as a two-argument suspend lambda whose single step hands a new FetchSyncStatusJob for the
 * captured SearchViewModel to n9.E_2.x, together with androidx.lifecycle.i0_2.k(viewModel) and the
 * argument 3. create makes a fresh copy per run and invoke executes the body at once.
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
 * Launches FetchSyncStatusJob in the search view model's scope.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final SearchViewModel searchViewModel;

    public RefreshCoroutine(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.searchViewModel = searchViewModel;
    }

    /**
     * The scope argument is ignored; only searchViewModel is copied, so every run works on the
     * same view model through a new instance.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(searchViewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately with Unit as the resume value; because nothing in it suspends,
        // the result is Unit.INSTANCE unless an exception is thrown.
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        // The resume value goes through PaymentUiKt.throwIfFailure before any work, so the job is
        // not handed off when that call throws.
        PaymentUiKt.throwIfFailure(obj);
        
        SearchViewModel viewModel = this.searchViewModel;
        
        // Launch the job inside the view model's scope
        n9.E_2.x(androidx.lifecycle.i0_2.k(viewModel), null, null, new FetchSyncStatusJob(viewModel, null), 3);
        
        return Unit.INSTANCE;
    }
}
