/*
 * Coroutine body that copies a non-null String from source into target and then clears the pending
 * selection on repo. It clears it first through PhotoPickerScreen.resetPendingState and then by
 * updating pendingSelection with null. A null source leaves both target and repo untouched, and
 * the job completes in one step.
 */
package app.tasks3;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveTextJob extends SuspendLambda implements Function2 {
    public final c0.U0_2 source;
    public final TaskFormViewModel repo;
    public final c0.X_2 target;

    /**
     * The source value comes in as nav. create passes repo, source and target again in this order
     * after the continuation.
     */
    public SaveTextJob(Continuation continuation, TaskFormViewModel repo, c0.X_2 nav, c0.X_2 target) {
        super(2, continuation);
        this.source = nav;
        this.repo = repo;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveTextJob(continuation, repo, (c0.X_2) source, target);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveTextJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        g4.a_2.c0(obj);
        List list = PhotoPickerScreen.defaultItems;
        String path = (String)source.getValue();
        if (path != null) {
            // target receives the path before the pending state is reset, so the chosen value is
            // stored even though the selection is cleared right after.
            target.setValue(path);
            TaskFormViewModel viewModel = repo;
            PhotoPickerScreen.resetPendingState(viewModel);
            viewModel.pendingSelection.update(null);
        }
        return Unit.INSTANCE;
    }
}
