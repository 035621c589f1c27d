/*
 * Continuation for OffersViewModel.loadOffers. When resumed, it records the incoming result in
 * result and calls loadOffers again, passing itself as the continuation argument.
 */
package app.tasks3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedSuspendState extends ContinuationImpl {
    public PagedSuspendState(OffersViewModel outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    public final OffersViewModel outer;

    public OffersViewModel owner;
    public boolean flag;
    public long timestamp;
    public Object result;
    public int bits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        bits |= Integer.MIN_VALUE;
        return outer.loadOffers(0L, this, false);
    }
}
