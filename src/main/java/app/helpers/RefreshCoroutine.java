/*
 * Two-argument suspend block bound to a HelperProfileViewModel; when run, it passes a new
 * StatusCollector for that same view model to n9.E_2.x, together with the value
 * androidx.lifecycle.i0_2.k returns for the view model. Its body has no suspension point and
 * returns Unit.
 */
package app.helpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {

    public final HelperProfileViewModel viewModel;

    public RefreshCoroutine(HelperProfileViewModel helperProfileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = helperProfileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that reuses the bound view model with the new
        // continuation.
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once; invokeSuspend always returns Unit, and invoke returns Unit as
        // well.
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g4.a_2.c0(obj);
        HelperProfileViewModel helperProfileViewModel = this.viewModel;
        n9.E_2.x(androidx.lifecycle.i0_2.k(helperProfileViewModel), null, null, new StatusCollector(helperProfileViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
