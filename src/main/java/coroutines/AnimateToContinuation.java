/*
 * Holds the suspended state of BlockedUsersViewModel.animateTo. On resume it stores the outcome,
 * flags state, and re-enters animateTo with itself as the continuation.
 */
package coroutines;

public final class AnimateToContinuation extends V8.c_2 {
    public BlockedUsersViewModel source;

    public float value;

    /**
     * Keeps the outcome that the coroutine was resumed with, for animateTo to read when it
     * re-enters.
     */
    public Object result;
    public final BlockedUsersViewModel owner;

    public int state;

    public AnimateToContinuation(BlockedUsersViewModel blockedUsersViewModel, T8.d_2 continuation) {
        super(continuation);
        this.owner = blockedUsersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sign bit marks a resumed call for the owner's state machine.
        this.state |= Integer.MIN_VALUE;
        return this.owner.animateTo(0.0f, this);
    }
}
