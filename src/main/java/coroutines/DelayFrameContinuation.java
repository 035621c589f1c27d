/*
 * Holds the suspended state of BlockedUsersViewModel.delayFrame. On resume it stores the outcome,
 * flags state, and calls delayFrame again with itself as the continuation.
 */
package coroutines;

public final class DelayFrameContinuation extends V8.c_2 {
    /**
     * Holds the resumed outcome until delayFrame reads it back.
     */
    public Object result;
    public final BlockedUsersViewModel owner;

    public int state;

    public DelayFrameContinuation(BlockedUsersViewModel blockedUsersViewModel, T8.d_2 continuation) {
        super(continuation);
        this.owner = blockedUsersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sign bit marks a resumed call for the owner's state machine.
        this.state |= Integer.MIN_VALUE;
        return this.owner.delayFrame(0L, this);
    }
}
