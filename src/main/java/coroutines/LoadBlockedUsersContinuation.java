/*
 * Holds the suspended state of BlockedUsersViewModel.loadBlockedUsers. On resume it records the
 * outcome, sets the sign bit of state, and re-enters loadBlockedUsers with itself as the
 * continuation.
 */
package coroutines;

public final class LoadBlockedUsersContinuation extends V8.c_2 {
    public BlockedUsersViewModel source;

    /**
     * Carries the resumed outcome back into loadBlockedUsers when it re-enters.
     */
    public Object result;
    public final BlockedUsersViewModel owner;

    public int state;

    public LoadBlockedUsersContinuation(BlockedUsersViewModel blockedUsersViewModel, T8.d_2 continuation) {
        super(continuation);
        this.owner = blockedUsersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sign bit marks a resumed call for the owner's state machine.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadBlockedUsers(this);
    }
}
