/*
 * On resume, stores the incoming result, marks flags, and calls action.execute again with null and
 * itself.
 */
package app.onboarding;

import app.chat2.SuspendAction;

public final class RetryContinuation extends V8.c_2 {
    public int flags;
    public Object result;
    public final SuspendAction action;

    public RetryContinuation(SuspendAction action, T8.d_2 completion) {
        super(completion);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets only the top bit and keeps the lower ones. For example, flags 0 becomes
        // Integer.MIN_VALUE, flags 3 becomes Integer.MIN_VALUE + 3, and a second resume changes
        // nothing.
        flags |= Integer.MIN_VALUE;
        return action.execute(null, this);
    }
}
