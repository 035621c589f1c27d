/*
 * Resume state for FeedViewModel.refreshItem. Resuming keeps the delivered value in result, sets
 * the top bit of labelBits while leaving the lower bits, and calls refreshItem again with owner,
 * null and this continuation.
 */
package app.post;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FeedViewModel owner;
    public String key;
    public FeedViewModel stateOwner;

    public StateContinuation(FeedViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return FeedViewModel.refreshItem(this.owner, null, this);
    }
}
