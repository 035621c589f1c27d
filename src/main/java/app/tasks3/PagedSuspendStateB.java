/*
 * Continuation for OffersViewModel.loadCurrentUser. On resumption it keeps the incoming value in
 * result and calls loadCurrentUser again with itself as the only argument.
 */
package app.tasks3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedSuspendStateB extends ContinuationImpl {
    public PagedSuspendStateB(OffersViewModel outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    public final OffersViewModel outer;

    public OffersViewModel owner;
    public Object result;
    public int bits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        bits |= Integer.MIN_VALUE;
        return outer.loadCurrentUser(this);
    }
}
