/*
 * Runs as a suspend lambda that copies the labels of two selected choices into an
 * AgreementsViewModel and then calls its refresh, finishing with Unit without suspending. create
 * binds a fresh instance to the same view model and holders, and invoke runs that instance at
 * once, so the view model is updated before invoke returns.
 */
package app.tasks3;

import androidx.compose.runtime.MutableState;
import app.ui.payment.PaymentUiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Copies the two selected options into the view model and refreshes it.
 */
public final class SyncSelectionCoroutine extends SuspendLambda implements Function2 {
    public final AgreementsViewModel form;
    public final MutableState startChoice;
    public final MutableState endChoice;

    /**
     * The first holder is read as a ButtonCallback and supplies selectedStatus; the second is read
     * as a RefreshFriendsJob and supplies statusFilter.
     */
    public SyncSelectionCoroutine(
        AgreementsViewModel agreementsViewModel, 
        MutableState mutableState, 
        MutableState mutableState2, 
        Continuation continuation) {
        
        super(2, continuation);
        this.form = agreementsViewModel;
        this.startChoice = mutableState;
        this.endChoice = mutableState2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the view model and the two holders are carried into
        // the new instance.
        MutableState mutableState = this.startChoice;
        MutableState mutableState2 = this.endChoice;
        
        SyncSelectionCoroutine coroutine = new SyncSelectionCoroutine(
            this.form, 
            mutableState, 
            mutableState2, 
            continuation
        );
        return coroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        SyncSelectionCoroutine coroutine = (SyncSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped and Unit is returned, which matches because
        // the body never suspends.
        coroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    /**
     * Both choices are read before either field is written, then refresh runs last, so refresh
     * always sees a matching pair, and a failed read leaves the view model unchanged.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        PaymentUiKt.throwIfFailure(obj);
        
        // Read current selected state choices
        ButtonCallback statusChoice = (ButtonCallback)this.startChoice.getValue();
        // A null in either holder throws NullPointerException when label is read, and a value of
        // another type throws ClassCastException, in both cases before the view model is touched.
        String selectedStatusString = statusChoice.label;
        
        RefreshFriendsJob refreshFriendsJob = (RefreshFriendsJob)this.endChoice.getValue();
        String selectedFilter = refreshFriendsJob.label;
        
        // Write the selection into the view model
        this.form.selectedStatus = selectedStatusString;
        this.form.statusFilter = selectedFilter;
        
        // Reload with the new selection
        this.form.refresh();
        
        return Unit.INSTANCE;
    }
}
